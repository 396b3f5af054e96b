// Stand-in for the Pangle ad SDK.
// init logs the config it is given, creates the ad manager (one line, tag TTAdSdk).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {

    public interface InitCallback {
    }

    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        Log.d("TTAdSdk", "init " + config);
        adManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
