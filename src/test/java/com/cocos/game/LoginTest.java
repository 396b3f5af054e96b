/*
 * Drives StartActivity against the YSDKApi stub, which logs every call under the tag YSDK, and
 * treats those log messages as the record of what the activity asked of the SDK. Most tests first
 * accept the agreement, because that is what first calls init. The returning-player test instead
 * stores the first-start flag before the activity is built. Opening the game is checked through
 * the next started intent and through the activity finishing.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cocos.game.sdk.TTAdManagerHolder;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Guest login, anti-addiction notices and the game screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * This returns only the messages, in the order they were logged, so tests can compare whole
     * call sequences with equals.
     */
    private static List<String> ysdkCalls() {
        return ShadowLog.getLogsForTag("YSDK").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * On a fresh install the agreement dialog is the latest one shown during setup; pressing its
     * confirm button accepts the agreement.
     */
    private static StartActivity acceptAgreement() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns and gives null when nothing was
     * started, so each call checks one start.
     */
    private static void assertOpened(Activity activity, Class<?> next) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void firstStartLogsInAsGuestAndOpensGame() {
        StartActivity activity = acceptAgreement();
        activity.findViewById(R.id.startGame).performClick();
        // The order matters: the listeners are registered before login, and the stub answers login
        // at once with flag 0. So the game-start report and the opening of AppActivity both happen
        // inside this one click.
        assertEquals(Arrays.asList("init", "setUserListener YSDKCallback", "setAntiAddictListener YSDKCallback",
                "setAntiAddictLogEnable false", "login Guest", "setAntiAddictGameStart"), ysdkCalls());
        assertOpened(activity, AppActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoginKeepsUserAndNextPressLogsInAgain() {
        StartActivity activity = acceptAgreement();
        // YSDKCallback is an inner class, so it needs the activity as its enclosing instance.
        StartActivity.YSDKCallback callback = activity.new YSDKCallback();
        // Three non-zero flags are passed straight to the callback, with no login call. None of
        // them may start the game, finish the activity or report a game start.
        for (int flag : new int[] {3103, 3105, 1}) {
            UserLoginRet ret = new UserLoginRet();
            ret.flag = flag;
            callback.OnLoginNotify(ret);
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(ysdkCalls().contains("setAntiAddictGameStart"));

        // After the failures, start calls login again; the stub answers with flag 0 this time, so
        // the game opens.
        activity.findViewById(R.id.startGame).performClick();
        assertTrue(ysdkCalls().contains("login Guest"));
        assertOpened(activity, AppActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returningPlayerOpensGameWithoutDialogOrLogin() {
        // commit writes synchronously, so the flag is stored before the activity reads it in
        // onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("NB_FIRST_START", Activity.MODE_PRIVATE)
                .edit().putBoolean("FIRST_START", false).commit();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.startGame).performClick();
        assertOpened(activity, AppActivity.class);
        // A returning player's start makes no YSDK call at all, not even init.
        assertTrue(ysdkCalls().isEmpty());
    }

    @Test
    public void onlyAntiAddictNoticesWithRetZeroAreReported() {
        StartActivity.YSDKCallback callback = acceptAgreement().new YSDKCallback();
        long before = System.currentTimeMillis();
        // Each value goes to both notify methods, four notices in all. Only the two with ret 0 may
        // be reported, which with the earlier init gives three log lines.
        for (int ret : new int[] {0, 1}) {
            AntiAddictRet notice = new AntiAddictRet();
            notice.ret = ret;
            callback.onTimeLimitNotify(notice);
            callback.onLoginLimitNotify(notice);
        }
        List<String> calls = ysdkCalls();
        assertEquals(3, calls.size());
        for (String report : calls.subList(1, 3)) {
            // This skips the init at index 0, then parses the time after the fixed prefix. The
            // time must not be earlier than the moment the notices were sent.
            long time = Long.parseLong(report.substring("reportAntiAddictExecute ret=0 time=".length()));
            assertTrue(report.startsWith("reportAntiAddictExecute ret=0 ") && time >= before);
        }
    }

    @Test
    public void gameScreenInitsAdSdk() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // The stub's init creates the manager, so a non-null manager shows that
        // AppActivity.onCreate ran the ad SDK's init.
        assertNotNull(TTAdManagerHolder.get());
    }
}
