/*
 * Checks TTAdManagerHolder against the TTAdSdk stub, which logs one TTAdSdk line per init and
 * creates the manager there. The tests cover one-time init and the fields of the reward and splash
 * ad slots.
 */
package com.cocos.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The ad SDK's one-time init and the ad slots. */
@RunWith(RobolectricTestRunner.class)
public class TTAdManagerHolderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void initRunsOnceAndGetReturnsTheManager() {
        // An array lets the lambda set the flag, because a captured local must be effectively
        // final.
        boolean[] started = {false};
        TTAdManagerHolder.init(context, () -> started[0] = true);
        // The callback must have run by the time init returns.
        assertTrue(started[0]);
        TTAdManager manager = TTAdManagerHolder.get();
        assertNotNull(manager);
        TTAdManagerHolder.init(context, null);
        assertSame(manager, TTAdManagerHolder.get());
        // A second init gives the same manager and only one TTAdSdk log line, so the SDK was not
        // initialized again.
        assertEquals(1, ShadowLog.getLogsForTag("TTAdSdk").size());
        assertTrue(ShadowLog.getLogsForTag("TTAdSdk").get(0).msg.startsWith("init appId=YOUR_APP_ID "));
    }

    @Test
    public void rewardSlotIsPortraitAndUnmuted() {
        AdSlot slot = TTAdManagerHolder.buildRewardAdSlot();
        assertEquals("YOUR_REWARD_CODE_ID", slot.getCodeId());
        // The test's name takes orientation 1 to mean portrait.
        assertEquals(1, slot.getOrientation());
        assertFalse(slot.getMediationAdSlot().isMuted());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void splashSlotTakesScreenSizeInPixels() {
        AdSlot slot = TTAdManagerHolder.buildSplashAdSlot(context);
        assertEquals("YOUR_SPLASH_CODE_ID", slot.getCodeId());
        assertEquals(1080, slot.getImgAcceptedWidth());
        assertEquals(2340, slot.getImgAcceptedHeight());
    }
}
