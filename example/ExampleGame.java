/*
 * Runs as one Robolectric test that walks through a game's use of the library in order and prints
 * what happens instead of asserting anything. It fills PlatformManager's static activity and
 * config first, then initialises the single-player and ad SDKs, shows a banner, an interstitial
 * and a reward video, and finally launches SplashActivity with a 2000 ms timeout. Output comes
 * from the listener callbacks, from log entries under one tag, from the last view added to the
 * window, and from isFinishing read before and after idling the main looper.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_xiaomi_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Map;

import zalvaza.SdkManager;

/**
 * The example: a game's part, with Robolectric as the Android host. Run: mvn -B test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    @Test
    public void play() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        SfAdConfig config = new SfAdConfig();
        config.appId = "2882303761520000000";
        config.appName = "Example Game";
        config.appKey = "5652000000000";
        config.splashId = "example-splash";
        config.bannerId = "example-banner";
        // PlatformManager reads both fields on each call, so they are set before any SdkManager
        // call below.
        PlatformManager.activity = game;
        PlatformManager.sfAdConfig = config;

        SdkManager.initDanJiSDK(game.getApplication());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("!!!!!!!!!")) {
            System.out.println("single-player SDK: " + item.msg);
        }
        SdkManager.initSdk(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                System.out.println("ad SDK: init succeeded");
            }

            @Override
            public void onFailed(String msg) {
                System.out.println("ad SDK: init failed, code " + msg);
            }
        });

        SdkManager.initBanner();
        SdkManager.showBanner();
        // Runs the tasks queued on the main looper so layout has happened and the container's
        // position and size are real rather than zero.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup window = (ViewGroup) game.getWindow().getDecorView();
        // The banner container is taken to be the decor view's newest child.
        ViewGroup banner = (ViewGroup) window.getChildAt(window.getChildCount() - 1);
        System.out.println("banner: " + banner.getChildCount() + " ad view, container at x=" + banner.getX()
                + " y=" + banner.getY() + " size " + banner.getWidth() + "x" + banner.getHeight());

        SdkManager.initInsertAd(Map.of("pause", "example-insert"));
        SdkManager.showInsertAd("pause");

        SdkManager.initVideoAd(Map.of("coins", "example-video"), false);
        SdkManager.showVideoAd("coins", result -> System.out.println("reward video: " + result));

        // SplashActivity keeps its own static config, separate from PlatformManager's, so it is
        // set on its own.
        SplashActivity.sfAdConfig = config;
        Intent intent = new Intent().putExtra("timeout", 2000);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        System.out.println("splash: finished right away? " + splash.isFinishing());
        // SplashActivityTest expects the activity to finish once its timeout has passed, so the
        // second print is expected to differ from the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        System.out.println("splash: finished after its 2000 ms? " + splash.isFinishing());
    }
}
