// Stand-in for Tencent's YSDK sign-in and anti-addiction service.
// Each call logs one line under the tag YSDK with what it was given; a login answers the user
// listener with a successful guest login.
package com.tencent.ysdk.api;

import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

public class YSDKApi {

    private static final String TAG = "YSDK";
    private static UserListener userListener;

    public static void init() {
        Log.d(TAG, "init");
    }

    public static void setUserListener(UserListener listener) {
        Log.d(TAG, "setUserListener " + listener.getClass().getSimpleName());
        userListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        Log.d(TAG, "setAntiAddictListener " + listener.getClass().getSimpleName());
    }

    public static void setAntiAddictLogEnable(boolean enable) {
        Log.d(TAG, "setAntiAddictLogEnable " + enable);
    }

    public static void login(ePlatform platform) {
        Log.d(TAG, "login " + platform);
        UserLoginRet ret = new UserLoginRet();
        ret.flag = 0;
        userListener.OnLoginNotify(ret);
    }

    public static void setAntiAddictGameStart() {
        Log.d(TAG, "setAntiAddictGameStart");
    }

    public static void reportAntiAddictExecute(AntiAddictRet ret, long time) {
        Log.d(TAG, "reportAntiAddictExecute ret=" + ret.ret + " time=" + time);
    }
}
