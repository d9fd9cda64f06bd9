/*
 * Forwards the game's static calls to a single PlatformCommon, a XiaoMiManager created when the
 * class is initialised and shared by all callers. The game must set activity and sfAdConfig before
 * calling in: most methods read one or both, getParent dereferences activity, and initBanner reads
 * sfAdConfig.bannerId, so a field left unset gives a NullPointerException. Ad views get the
 * activity window's decor view as their parent. initInsertAd adapts the caller's SfAdInitListener
 * into the SfInsertAdListener that the platform expects.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_xiaomi_sdk.XiaoMiManager;

import java.util.Map;

/**
 * Class: PlatformManager
 * Description:把SdkManager的调用转给渠道的PlatformCommon（小米）
 */
public class PlatformManager {

    /**
     * 游戏的Activity和广告参数，调用前由游戏设置
     */
    public static Activity activity;

    /**
     * The same object is handed over on each call rather than a snapshot, which is why the tests
     * can change appId or bannerId after setup and see the effect.
     */
    public static SfAdConfig sfAdConfig;

    /**
     * No setter replaces this instance, so any state it keeps is shared by every caller in the
     * process.
     */
    private static PlatformCommon platformCommon = new XiaoMiManager();

    //广告视图放在Activity的窗口里
    private static ViewGroup getParent() {
        // The decor view is the window's root, so views added to it sit over the activity's
        // content.
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    //初始化单机SDK
    public static void initDanJiSDK(Application application, SfAdInitListener sfAdInitListener) {
        platformCommon.initDanJiSdk(application, sfAdConfig, sfAdInitListener);
    }

    //初始化SDK
    public static void initSDK(SfAdInitListener sfAdInitListener) {
        platformCommon.initSDK(getParent(), sfAdConfig, activity, sfAdInitListener);
    }

    //初始化Banner广告位
    public static void initBanner(boolean isDebug, boolean isInTop, Integer marginTop, Integer marginBottom, SfBannerListener sfBannerListener) {
        // Only bannerId is taken from the config, and it is passed in the appId parameter; null
        // margins and a null listener go through unchanged.
        platformCommon.initBanner(getParent(), sfAdConfig.bannerId, isDebug, isInTop, marginTop, marginBottom, activity, sfBannerListener);
    }

    //加载并显示Banner广告
    public static void loadBanner() {
        platformCommon.loadBanner(activity, getParent());
    }

    public static void showExistBanner() {
        platformCommon.showExistBanner();
    }

    public static void hideBanner() {
        platformCommon.hideBanner();
    }

    //初始化插屏广告
    public static void initInsertAd(Map<String, String> adIds, final SfAdInitListener sfAdInitListener) {
        // The adapter forwards each callback with its message unchanged; a null sfAdInitListener
        // is not checked here and fails only when a callback fires.
        platformCommon.initInsertAd(getParent(), adIds, activity, new SfInsertAdListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    public static void showInsertAd(String type) {
        platformCommon.showInsertAd(activity, type);
    }

    //初始化视频广告
    public static void initVideoAd(Map<String, String> adIds, boolean isShow) {
        platformCommon.initVideoAd(activity, adIds, isShow);
    }

    public static void showVideoAd(String type, SfRewardVideoListener sfRewardVideoListener) {
        platformCommon.showVideoAd(activity, type, sfRewardVideoListener);
    }
}
