// Stand-in for the Pangle ad SDK.
// init logs the config it is given, creates the ad manager (one line, tag TTAdSdk) and reports
// success to the callback, if one is given.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {

    /**
     * This stub has only success; the SDK's InitCallback also has fail(int, String).
     */
    public interface InitCallback {
        void success();
    }

    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        Log.d("TTAdSdk", "init " + config);
        adManager = new TTAdManager();
        if (callback != null) {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
