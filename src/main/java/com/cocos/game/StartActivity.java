/*
 * Launch screen that leads to AppActivity only after a one-time agreement dialog and a guest login
 * through YSDK. A SharedPreferences flag records whether the agreement has been accepted: on the
 * first start the dialog appears, and its confirm button clears the flag and initializes the SDK.
 * Later, a tap on the start button either starts guest login, which registers this activity's
 * callback for login and anti-addiction notices, or opens AppActivity directly once isCheck is
 * set. A successful login opens AppActivity and finishes this screen.
 */
package com.cocos.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.cocos.game.utils.DialogUtils;
import com.cocos.game.utils.OnClickCallback;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

public class StartActivity extends Activity {

    /**
     * Holds FIRST_START in the NB_FIRST_START file; true, which is also the default when the key
     * is absent, means the agreement has not been accepted yet.
     */
    private SharedPreferences preferences;
    /**
     * Set only when isFirstStart builds the agreement dialog, so it stays null on later starts.
     */
    private AlertDialog alertDialog;
    private Button startBtn;
    /**
     * Chooses the start button's path: false means log in through ySdkInit first, true means open
     * AppActivity at once. isFirstStart sets it on later starts, and a successful login also sets
     * it.
     */
    private boolean isCheck=false;

    /**
     * One callback object is registered for both user and anti-addiction events before login is
     * called, so the login result reaches it; anti-addiction logging is switched off.
     */
    private void ySdkInit() {
        YSDKCallback ysdkCallback = new YSDKCallback();
        YSDKApi.setUserListener(ysdkCallback);
        YSDKApi.setAntiAddictListener(ysdkCallback);
        YSDKApi.setAntiAddictLogEnable(false);
        YSDKApi.login(ePlatform.Guest);
    }

    /**
     * Non-static, so its handlers can start AppActivity and finish this activity.
     */
    public class YSDKCallback implements UserListener, AntiAddictListener {

        @Override
        public void OnLoginNotify(UserLoginRet ret) {
            // Only flag 0 moves on to the game; 3103, 3105 and any other flag are at most logged,
            // and the user stays on this screen.
            switch (ret.flag) {
                case 0: // 登录成功
                    Log.d("xyc", "OnLoginNotify: Succ");
                    // Game start is reported to the anti-addiction module for every login type
                    // except 2.
                    if (ret.getLoginType() != 2) {
                        YSDKApi.setAntiAddictGameStart(); // 登录成功后调用
                    }
                    isCheck=true;
                    startActivity(new Intent(StartActivity.this, AppActivity.class));
                    // Finishing removes the start screen from the back stack, so Back from the
                    // game does not return here.
                    finish();
                    break;
                case 3103:
                    Log.d("xyc", "OnLoginNotify: Login_NeedRegisterRealName");
                    break; // 需要进行实名认证
                case 3105:
                    Log.d("xyc", "OnLoginNotify: Login_User_Logout");
                    break; // 用户注销登录
                default:
                    break;
            }
        }

        @Override
        public void OnWakeupNotify(WakeupRet wakeupRet) {

        }

        @Override
        public void OnRelationNotify(UserRelationRet userRelationRet) {

        }

        @Override
        public void onTimeLimitNotify(AntiAddictRet antiAddictRet) {
            // Only results with ret 0 are acknowledged back to the SDK, stamped with the current
            // time in milliseconds.
            if (antiAddictRet.ret == 0) {
                Log.d("xyc", "onTimeLimitNotify: 防沉迷指令2");
                YSDKApi.reportAntiAddictExecute(antiAddictRet, System.currentTimeMillis());
            }
        }

        @Override
        public void onLoginLimitNotify(AntiAddictRet antiAddictRet) {
            // Same acknowledgement as in onTimeLimitNotify, for the login-limit notice.
            if (antiAddictRet.ret == 0) {
                Log.d("xyc", "onLoginLimitNotify: 防沉迷指令1");
                YSDKApi.reportAntiAddictExecute(antiAddictRet, System.currentTimeMillis());
            }
        }
    }

    /**
     * Runs once from onCreate. On a later start it only sets isCheck, so the button skips login;
     * on the first start it builds and shows the agreement dialog, and that dialog's callbacks
     * decide whether the app goes on.
     */
    public void isFirstStart() {
        boolean isStart = preferences.getBoolean("FIRST_START", true);
        Log.d("xyc", "isFirstStart: " + isStart);
        if (!isStart) { // false为不是第一次启动
            preferences.edit().putBoolean("FIRST_START", false).apply();
            // 游戏入口
            isCheck=true;
            return;
        }
        alertDialog = DialogUtils.showProtocolDialog(this, new OnClickCallback() {
            @Override
            public void cancelClick() {
                // Declining the agreement closes the start screen.
                finish();
            }

            @Override
            public void confirmClick() {
                // The flag is stored before the SDK starts, so the next launch skips the dialog.
                // isCheck stays false here, so the next tap on the start button goes through
                // ySdkInit.
                preferences.edit().putBoolean("FIRST_START", false).apply();
                YSDKApi.init();// 启动 SDK
            }

            @Override
            public void privacyClick() {
                Log.d("xyc", "privacyClickThread=: " + Thread.currentThread().getName());
                Intent intent = new Intent(StartActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void protocolClick() {
                Log.d("xyc", "protocolClickThread=: " + Thread.currentThread().getName());
                Intent intent = new Intent(StartActivity.this, ProtocolActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags and the no-title feature are set before super.onCreate and setContentView,
        // because requestFeature must be called before any content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        startBtn=findViewById(R.id.startGame);
        preferences = getSharedPreferences("NB_FIRST_START", MODE_PRIVATE);
        isFirstStart();
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the agreement is still unaccepted, a tap only shows the dialog again;
                // alertDialog is non-null on this path because isFirstStart built it when the flag
                // was true.
                if(preferences.getBoolean("FIRST_START", true)){
                    if(alertDialog!=null){
                        alertDialog.show();
                    }
                }else{
                    // Without a completed check, the tap starts guest login, and AppActivity then
                    // opens from OnLoginNotify instead of from here.
                    if(!isCheck){
                        ySdkInit();
                    }else{
                        isCheck=true;
                        startActivity(new Intent(StartActivity.this, AppActivity.class));
                    }
                }
            }
        });
        // The age notice can be opened at any time, whatever the agreement flag holds.
        findViewById(R.id.age_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showAgeTip(StartActivity.this);
            }
        });
    }
}
