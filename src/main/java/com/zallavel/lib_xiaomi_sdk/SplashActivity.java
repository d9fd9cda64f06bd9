/*
 * Shows a full-screen Xiaomi mediation splash ad and finishes when the ad ends or fails. onCreate
 * reads an optional timeout, builds the loader from the static sfAdConfig and loads at once. The
 * canJump flag, cleared by onPause and set by onResume, makes a dismiss or skip that arrives while
 * in the background wait for the next resume.
 */
package com.zallavel.lib_xiaomi_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zallavel.lib_commons.SfAdConfig;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashActivity extends Activity {

    /**
     * 是否后台运行、暂停
     */
    private boolean canJump = false;

    private MMAdSplash mAdSplash;

    /**
     * Must be assigned before this activity is created, since onCreate reads splashId from it.
     */
    public static SfAdConfig sfAdConfig;

    public static Activity activity;

    private int timeout = 1000;//超时时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Intent intent = getIntent();

        // Falls back to 1000 when the starting intent carries no timeout extra; the value becomes
        // splashAdTimeOut.
        timeout = intent.getIntExtra("timeout", 1000);


        mAdSplash = new MMAdSplash(this, sfAdConfig.splashId);
        mAdSplash.onCreate();
        requestAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume only sets canJump, because it starts false. For example, the ad opens
        // another screen, onPause clears the flag, the ad is dismissed meanwhile and sets it, and
        // this resume then finishes.
        if (canJump) {
            goDummyHomePage();
        }

        canJump = true;
    }

    private void requestAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        adConfig.splashAdTimeOut = timeout;
        adConfig.setSplashActivity(this);
        adConfig.setSplashContainer(findViewById(R.id.splash_container));
        mAdSplash.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismissed() {
                // Finishes now if in the foreground; otherwise marks the ad done so the next
                // onResume finishes.
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onAdSkip() {
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onError(MMAdError mmAdError) {
                // Errors finish immediately, whatever canJump holds.
                goDummyHomePage();
            }
        });
    }

    /**
     * Swallowing back keeps the splash up until the ad ends.
     */
    @Override
    public void onBackPressed() {
        //防止用户返回键退出APP
    }

    /**
     * Only finishes this activity; nothing else is started.
     */
    private void goDummyHomePage() {
        finish();
    }
}
