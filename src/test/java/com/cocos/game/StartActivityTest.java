/*
 * Checks the launch screen on a fresh install. JUnit makes a new instance for every test, so the
 * field initializers give each test its own StartActivity, the agreement dialog shown during its
 * setup, and the same preferences file the activity writes. Documents are checked by following the
 * started intent into the page activity and reading what its WebView loaded.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The launch screen's agreement dialog, document pages and age notice. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    /**
     * The cast assumes the agreement dialog is an AlertDialog and is the latest one shown; any
     * other dialog would fail every test here.
     */
    private final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    private final SharedPreferences preferences = activity.getSharedPreferences("NB_FIRST_START", Activity.MODE_PRIVATE);

    @Test
    public void freshStartShowsAgreementThatCannotBeCancelled() {
        // Masking with FLAG_FULLSCREEN checks that single bit of the window flags, whatever the
        // other flags are.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(dialog.isShowing());
        // A dialog that is not cancelable cannot be dismissed with back or by a touch outside it,
        // so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void acceptStoresFlagAndInitsSdk() {
        dialog.findViewById(R.id.confirmBtn).performClick();
        assertFalse(dialog.isShowing());
        // This uses a default of true, so it passes only if false was actually stored.
        assertFalse(preferences.getBoolean("FIRST_START", true));
        assertEquals("init", ShadowLog.getLogsForTag("YSDK").get(0).msg);
    }

    @Test
    public void declineFinishesAndStoresNothing() {
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // contains is used, not the value, because declining must leave the key absent, so the
        // next launch shows the agreement again.
        assertFalse(preferences.contains("FIRST_START"));
        assertTrue(ShadowLog.getLogsForTag("YSDK").isEmpty());
    }

    @Test
    public void linksOpenTheirPagesAndDialogStays() {
        dialog.findViewById(R.id.tvProtocol).performClick();
        WebView protocol = openPage(ProtocolActivity.class);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(protocol).getLastLoadedUrl());
        assertFalse(protocol.getSettings().getJavaScriptEnabled());

        dialog.findViewById(R.id.tvPrivacy).performClick();
        WebView privacy = openPage(PrivacyActivity.class);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(privacy).getLastLoadedUrl());
        // The privacy page turns JavaScript on while the agreement page leaves it off, and neither
        // link closes the dialog.
        assertTrue(privacy.getSettings().getJavaScriptEnabled());
        assertTrue(dialog.isShowing());
    }

    /**
     * The page is built with the very intent that was started, so any extras the link set reach
     * it. Its view with id webView is returned.
     */
    private WebView openPage(Class<? extends Activity> page) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get().findViewById(R.id.webView);
    }

    @Test
    public void startBeforeAgreeingShowsDialogAgain() {
        // Dismissing without a choice stores nothing, so the start button must bring back this
        // same dialog and still make no SDK call.
        dialog.dismiss();
        activity.findViewById(R.id.startGame).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("YSDK").isEmpty());
    }

    @Test
    public void ageTipShowsMessageAndEachButtonDismisses() {
        // Each round opens the age notice anew and reads the latest dialog, so each button is
        // tried on a fresh notice.
        for (int button : new int[] {R.id.closeBtn, R.id.confirmBtn2}) {
            activity.findViewById(R.id.age_tip).performClick();
            AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(tip.isShowing());
            assertTrue(((TextView) tip.findViewById(R.id.message)).getText().toString().startsWith("(1)"));
            tip.findViewById(button).performClick();
            assertFalse(tip.isShowing());
        }
    }
}
