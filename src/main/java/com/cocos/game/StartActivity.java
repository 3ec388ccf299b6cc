/*
 * Launch screen that holds the game behind a first-run consent dialog, with the decision stored in
 * SharedPreferences. On first start it builds the dialog. Confirming saves the flag, initialises
 * ToBidManager and starts a guest YSDK login, whose success callback opens AppActivity and closes
 * this screen. Cancelling closes it. On later starts it initialises ToBidManager and, after 300
 * ms, asks ToBidManager to start the splash ad. The start button reopens the dialog while the flag
 * is still true and otherwise goes straight to AppActivity.
 */
package com.cocos.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cocos.game.sdk.ToBidManager;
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

    private Button startBtn;
    private AlertDialog alertDialog;
    private LinearLayout llSettings;
    private SharedPreferences preferences;
    private boolean isCheck = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags and requestFeature must come before setContentView; requestFeature after
        // the content is set throws AndroidRuntimeException.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);
        startBtn = findViewById(R.id.startBtn);
        llSettings = findViewById(R.id.ll_settings);

        // preferences must be assigned before checkFirstStart(), which reads it.
        preferences = getSharedPreferences("NB_FIRST_START", MODE_PRIVATE);
        checkFirstStart();

        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read again on every tap, so once the dialog has been confirmed the
                // button goes straight to AppActivity.
                boolean isFirstStart = preferences.getBoolean("FIRST_START", true);
                if (isFirstStart) {
                    // alertDialog is built only on the first-start path of checkFirstStart, so it
                    // can be null here.
                    if (alertDialog != null) {
                        alertDialog.show();
                    }
                } else {
                    isCheck = true;
                    // Unlike the login path, this path does not finish StartActivity, so Back
                    // returns here.
                    startActivity(new Intent(StartActivity.this, AppActivity.class));
                }
            }
        });

        llSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, SettingsActivity.class));
            }
        });

        findViewById(R.id.tv_age).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showAgeTip(StartActivity.this);
            }
        });
    }

    public void checkFirstStart() {
        // Defaults to true, so a fresh install with no stored key counts as a first start.
        boolean first = preferences.getBoolean("FIRST_START", true);
        Log.d("xyc", "isFirstStart: " + first);
        if (first) { // 第一次启动显示隐私弹窗
            alertDialog = DialogUtils.showProtocolDialog(this, new OnClickCallback() {
                @Override
                public void confirmClick() {
                    // The flag is cleared before login finishes, so the next launch skips the
                    // dialog even if this login never succeeds.
                    preferences.edit().putBoolean("FIRST_START", false).apply();
                    Log.d("xyc", "confirmClick: YSDKApi.init");
                    // On first run, ad initialisation waits for consent; on later runs it happens
                    // straight away in the else branch.
                    ToBidManager.getInstance().init(BaseApplication.getInstance());
                    ySdkInit();
                }

                @Override
                public void cancelClick() {
                    // The flag stays true, so the dialog appears again on the next launch.
                    finish();
                }

                @Override
                public void privacyClick() {
                    Log.d("xyc", "privacyClickThread=: " + Thread.currentThread().getName());
                    startActivity(new Intent(StartActivity.this, PrivacyActivity.class));
                }

                @Override
                public void protocolClick() {
                    Log.d("xyc", "protocolClickThread=: " + Thread.currentThread().getName());
                    startActivity(new Intent(StartActivity.this, ProtocolActivity.class));
                }
            });

        } else {
            preferences.edit().putBoolean("FIRST_START", false).apply();
            isCheck = true;
            ToBidManager.getInstance().init(BaseApplication.getInstance());
            // A Handler built in onCreate uses the main looper, so startSplashAd runs on the UI
            // thread 300 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startSplashAd();
                }
            }, 300);
        }
    }


    private void startSplashAd() {
        // This activity is passed as the host for the splash ad.
        ToBidManager.getInstance().startSplashAd(this);
    }

    /**
     * 腾讯SDK初始化
     */
    private void ySdkInit() {
        // One object serves as both the user listener and the anti-addiction listener.
        YSDKCallback ysdkCallback = new YSDKCallback();
        YSDKApi.setUserListener(ysdkCallback);
        YSDKApi.setAntiAddictListener(ysdkCallback);
        YSDKApi.setAntiAddictLogEnable(false);//是否打印djson
        // Guest login; the result arrives later in OnLoginNotify.
        YSDKApi.login(ePlatform.Guest);
    }

    /**
     * A non-static inner class, so it can start AppActivity and finish the enclosing screen.
     */
    public class YSDKCallback implements UserListener, AntiAddictListener {

        @Override
        public void OnLoginNotify(UserLoginRet userLoginRet) {
            // Only flag 0 moves on. 3103 and 3105 are just logged, and other flags are ignored,
            // leaving the user on this screen.
            switch (userLoginRet.flag) {
                case 0:
                    // 这里直接跳转
                    Log.d("xyc", "OnLoginNotify: Succ");
                    // Game-start reporting is skipped when the login type is 2.
                    if (userLoginRet.getLoginType() != 2) {
                        YSDKApi.setAntiAddictGameStart();//游戏开始玩
                    }
                    isCheck = true;
                    startActivity(new Intent(StartActivity.this, AppActivity.class));
                    finish();
                    break;
                case 3103:
                    Log.d("xyc", "OnLoginNotify: Login_NeedRegisterRealName");
                    break;
                case 3105:
                    Log.d("xyc", "OnLoginNotify: Login_User_Logout");
                    break;

            }
        }

        @Override
        public void OnRelationNotify(UserRelationRet userRelationRet) {

        }

        @Override
        public void OnWakeupNotify(WakeupRet wakeupRet) {

        }

        @Override
        public void onLoginLimitNotify(AntiAddictRet antiAddictRet) {
            // Only ret 0 is reported back, stamped with the current time in milliseconds; other
            // values are ignored.
            if (antiAddictRet.ret == 0) {
                Log.d("xyc", "onLoginLimitNotify: 防沉迷指令1");
                YSDKApi.reportAntiAddictExecute(antiAddictRet, System.currentTimeMillis());
            }
        }

        @Override
        public void onTimeLimitNotify(AntiAddictRet antiAddictRet) {
            if (antiAddictRet.ret == 0) {
                Log.d("xyc", "onTimeLimitNotify: 防沉迷指令2");
                YSDKApi.reportAntiAddictExecute(antiAddictRet, System.currentTimeMillis());
            }
        }
    }
}
