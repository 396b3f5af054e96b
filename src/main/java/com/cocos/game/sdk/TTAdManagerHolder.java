/*
 * Static holder for the TTAdSdk ad SDK: init starts it once per process with a fixed
 * configuration, and get returns the SDK's ad manager. Two builders make ad slot requests, one for
 * portrait reward ads with sound on and one for splash ads sized to the full screen in pixels.
 */
package com.cocos.game.sdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.cocos.game.utils.UIUtils;

/**
 * 穿山甲SDK 初始化管理者
 */
public class TTAdManagerHolder {

    private static final String TAG = "xyc";
    /**
     * Set right after TTAdSdk.init is called, so later init calls return at once and their
     * callbacks are never passed to the SDK.
     */
    private static boolean sInit;
    private static boolean sStart;

    private static void doInit(final Context context, TTAdSdk.InitCallback initCallback) {
        if (sInit) {
            return;
        }
        TTAdSdk.init(context, buildConfig(context), initCallback);
        sInit = true;
    }

    private static TTAdConfig buildConfig(Context context) {
        // The same configuration is built on every call, with mediation enabled, debug output off
        // and multi-process support off.
        return new TTAdConfig.Builder().appId("YOUR_APP_ID")   // 在穿山甲平台申请的应用唯一标识
                .appName("捉小猪")        // 在穿山甲平台申请的应用名称
                .useMediation(true)
                .debug(false)
                .themeStatus(0)
                .supportMultiProcess(false) // 是否支持多进程
                .build();
    }

    public static AdSlot buildRewardAdSlot() {
        return new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_CODE_ID")
                .setOrientation(1) // 竖屏
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .build())
                .build();
    }

    public static AdSlot buildSplashAdSlot(Context context) {
        // The screen size is read at call time, so the requested splash image matches the screen's
        // current pixel width and height.
        int width = UIUtils.getScreenWidthInPx(context);
        int height = UIUtils.getScreenHeightInPx(context);
        return new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(width, height)
                .build();
    }

    public static void init(Context context, TTAdSdk.InitCallback initCallback) {
        doInit(context, initCallback);
    }

    /**
     * Calling get does not start initialization.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
