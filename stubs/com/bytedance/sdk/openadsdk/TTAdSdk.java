// Stand-in for the Pangle ad SDK.
// init keeps the config, creates the ad manager and logs one line under the tag TTAdSdk.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {

    public interface InitCallback {
    }

    private static TTAdConfig config;
    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        Log.d("TTAdSdk", "init " + config);
        TTAdSdk.config = config;
        adManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
