/*
 * Adapts the Xiaomi mediation and stand-alone game SDKs to the PlatformCommon interface. Reward
 * videos and full-screen interstitials are registered by caller-chosen type names in initVideoAd
 * and initInsertAd, then loaded and shown on demand by showVideoAd and showInsertAd; a type never
 * registered is silently ignored. Banners follow a similar order: initBanner builds the container,
 * config and banner object, and loadBanner uses them. The container is placed on screen through
 * HeightAndWidthUtil's static screen and banner sizes, which resizeBanner also reads.
 */
package com.zallavel.lib_xiaomi_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

import java.util.HashMap;
import java.util.Map;

public class XiaoMiManager implements PlatformCommon {

    /**
     * Created by initBanner; while null, loadBanner does nothing.
     */
    private MMAdBanner mAdBanner;

    private String TAG = "---";

    /**
     * FrameLayout created by initBanner and added to its parent; showExistBanner, hideBanner and
     * resizeBanner act on it and do nothing while it is null.
     */
    private ViewGroup mContainer;

    /**
     * One flag is shared by all reward ads. Completion or reward callbacks set it, and it is
     * cleared when a new ad loads and when a reward is paid on close.
     */
    private boolean hasReward = false;

    /**
     * Filled once by initBanner and reused by every loadBanner call.
     */
    private MMAdConfig bannerAdConfig = new MMAdConfig();

    /**
     * Keyed by the caller's type name; a repeated key replaces the earlier ad object.
     */
    private Map<String, MMAdRewardVideo> mmAdRewardVideoMap = new HashMap<>();

    private Map<String, MMAdFullScreenInterstitial> mmAdFullScreenInterstitialMap = new HashMap<>();

    /**
     * A single listener shared by all interstitial types; each initInsertAd call with at least one
     * ad id replaces it.
     */
    private SfInsertAdListener sfInsertAdListener;

    /**
     * Remembered from the last initBanner so resizeBanner knows which edge to measure from.
     */
    private boolean isInTop = false;

    /**
     * Gets marginTop or marginBottom in initBanner and may become null; HeightAndWidthUtil treats
     * null as zero.
     */
    private Integer numSub = 0;//banner 上下边距

    @Override
    public void initSDK(final ViewGroup container, SfAdConfig config, Activity activity, final SfAdInitListener sfAdInitListener) {
        //初始化SDK
        MiMoNewSdk.init(activity, config.appId, config.appName, new MIMOAdSdkConfig.Builder()
                .setDebug(config.isDebug)
                .setStaging(config.isDebug)
                .build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                sfAdInitListener.onSucceed();
                Log.d(TAG, "--------------小米sdk初始化成功--------------");
            }

            @Override
            public void onFailed(int code) {
                sfAdInitListener.onFailed(code + "");
                Log.d(TAG, "--------------小米sdk初始化失败----------" + code);
            }
        });


    }

    @Override
    public void Login(Context activity) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestory(Activity activity) {

    }

    //播放视频广告
    @Override
    public void showVideoAd(final Activity activity, String type, final SfRewardVideoListener sfVideoListener) {

        // An unregistered type gets no load and no listener callback at all.
        MMAdRewardVideo rewardVideo = mmAdRewardVideoMap.get(type);
        if (rewardVideo != null) {
            // Each call builds a new portrait config and loads a new ad, so nothing is preloaded
            // between shows.
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.imageWidth = 1080;
            adConfig.imageHeight = 1920;//激励视频广告以竖版为例
            adConfig.setRewardVideoActivity(activity);
            rewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    // Clears the shared flag so reward state from an earlier ad cannot pay out for
                    // this one.
                    hasReward = false;
                    mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdShown(MMRewardVideoAd ad) {//激励视频广告展示成功
                            sfVideoListener.onVideoAdShow();
                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd ad) {//激励视频广告点击

                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd ad) {//激励视频广告跳过视频播放

                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd ad) {//激励视频广告视频播放完成
                            // Either finishing the video or the SDK's reward callback counts as
                            // earned.
                            hasReward = true;
                        }

                        @Override
                        public void onAdError(MMRewardVideoAd ad, MMAdError error) {//激励视频广告展示出错
                            sfVideoListener.onVideoAdFailed(error.errorMessage);
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd ad) {//激励视频广告关闭，播放完成才发放奖励
                            // Pays at most once per earned reward, because the flag is cleared
                            // after paying. Closing before completion or reward gives the listener
                            // no callback at all.
                            if (hasReward) {
                                sfVideoListener.onVideoAdReward();
                                hasReward = false;
                            }


                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd ad, MMAdReward mmAdReward) { // 获得奖励
                            hasReward = true;
                        }
                    });
                    // The ad is shown as soon as it loads, on the activity passed to showVideoAd.
                    mmRewardVideoAd.showAd(activity);
                }

                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                    sfVideoListener.onVideoAdFailed(mmAdError.errorMessage);
                }
            });
        }
    }

    @Override
    public void initVideoAd(Activity activity, Map<String, String> adIds, boolean isShow) {

        for (Map.Entry<String, String> entry : adIds.entrySet()) {
            // The map value is the ad id and the key is the type name used later by showVideoAd.
            MMAdRewardVideo rewardVideo = new MMAdRewardVideo(activity, entry.getValue());

            rewardVideo.onCreate();
            mmAdRewardVideoMap.put(entry.getKey(), rewardVideo);
        }


    }

    @Override
    public void showInsertAd(final Activity activity, String type) {
        // Unregistered types are ignored, the same as in showVideoAd.
        MMAdFullScreenInterstitial adFullScreenInterstitial = mmAdFullScreenInterstitialMap.get(type);

        if (adFullScreenInterstitial != null) {
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.supportDeeplink = true;

            adConfig.imageWidth = 1080;
            adConfig.imageHeight = 1920;

            adConfig.setInsertActivity(activity);
            adFullScreenInterstitial.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                    // The listener is null until initInsertAd has run with at least one id.
                    if (sfInsertAdListener != null) {
                        sfInsertAdListener.onFailed(error.errorMessage);
                    }
                }

                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                    ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd ad) {
                            // Success is reported when the ad is shown, not when it loads.
                            if (sfInsertAdListener != null) {
                                sfInsertAdListener.onSucceed();
                            }
                        }

                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                        }

                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                        }

                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd ad) {
                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd ad) {
                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                            // Render failures go to the same onFailed callback as load errors,
                            // with the SDK message.
                            if (sfInsertAdListener != null) {
                                sfInsertAdListener.onFailed(msg);
                            }
                        }
                    });

                    ad.showAd(activity);
                }


            });
        }
    }

    @Override
    public void initInsertAd(ViewGroup parent, Map<String, String> adIds, Activity activity, SfInsertAdListener sfInsertAdListener) {
        for (Map.Entry<String, String> entry : adIds.entrySet()) {
            MMAdFullScreenInterstitial adFullScreenInterstitial = new MMAdFullScreenInterstitial(activity, entry.getValue());
            adFullScreenInterstitial.onCreate();
            mmAdFullScreenInterstitialMap.put(entry.getKey(), adFullScreenInterstitial);
            // Set inside the loop, so an empty adIds map leaves the earlier listener in place.
            this.sfInsertAdListener = sfInsertAdListener;
        }

    }

    @Override
    public void initBanner(ViewGroup parent, String appId, boolean isDebug, boolean isInTop, Integer marginTop, Integer marginBottom, Activity activity, SfBannerListener sfBannerListener) {
        // Each call creates a new container and a new banner object, replacing the fields.
        this.isInTop = isInTop;
        //创建banner
        mContainer = new FrameLayout(activity);


        // Full width and content height; a null margin leaves that side at zero.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );

        if (marginBottom != null) {
            params.bottomMargin = marginBottom;
        }
        if (marginTop != null) {
            params.topMargin = marginTop;
        }


        // Banner广告位id

        mAdBanner = new MMAdBanner(activity, appId);

        mAdBanner.onCreate();

        mContainer.removeAllViewsInLayout();
        // Banner广告配置信息
        bannerAdConfig.supportDeeplink = true;
        // Image size 640x320, shown in a 600x90 view.
        bannerAdConfig.imageWidth = 640;
        bannerAdConfig.imageHeight = 320;

        bannerAdConfig.viewWidth = 600;
        bannerAdConfig.viewHeight = 90;


        bannerAdConfig.setBannerContainer(mContainer);

        bannerAdConfig.setBannerActivity(activity);

        // The container must be in the hierarchy before its pre-draw listener can fire and place
        // it.
        parent.addView(mContainer, params);


        // Only the margin for the chosen edge is passed on. For example, a top banner with
        // marginTop 20 ends up at y=20, centered horizontally.
        if (isInTop) {

            numSub = marginTop;
        } else {
            numSub = marginBottom;
        }

        // Moves the container to the top or bottom center after measuring; HeightAndWidthUtil does
        // the placing.
        HeightAndWidthUtil.getScreenHeightandWidth(activity);
        // Screen size is read first, because the pre-draw listener skips placement while
        // screenWidth or screenHeight is null.
        HeightAndWidthUtil.getBannerHeightAndWidth(mContainer, isInTop, numSub);
    }

    @Override
    public void loadBanner(Activity activity, ViewGroup container) {


        if (mAdBanner != null) {

            // 加载Banner并展示
            mAdBanner.loadAndShow(bannerAdConfig, new MMAdBanner.BannerAdInteractionListener() {
                @Override
                public void onAdLoad() { // banner广告加载完成

                }

                @Override
                public void onAdShow() { // banner广告展示给用户

                }

                @Override
                public void onError(MMAdError error) { // banner广告展示失败
                    Log.e(TAG, error.toString());
                }

                @Override
                public void onAdDismissed() { // banner广告关闭
                    // A closed banner is destroyed, while its container stays in the layout.
                    mAdBanner.destroy();
                }

                @Override
                public void onAdClicked() { // banner广告点击

                }
            });
        }


    }

    @Override
    public void showExistBanner() {
        if (mContainer != null) {

            mContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBanner() {
        if (mContainer != null) {
            // GONE also frees the banner's layout space, unlike INVISIBLE.
            mContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void initDanJiSdk(Application application, SfAdConfig config, final SfAdInitListener sfAdInitListener) {
        // Initializes the stand-alone game SDK from appId and appKey, apart from the mediation SDK
        // set up in initSDK.
        HyDJ.init(application, config.appId, config.appKey, new InitCallback() {
            @Override
            public void onInitCompleted() {
                Log.d(TAG, "小米单机sdk初始化成功");
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onInitFail(String failMsg) {
                // failMsg是错误信息
                Log.e(TAG, "小米单机sdk初始化失败" + failMsg);
                sfAdInitListener.onFailed(failMsg);
            }
        });
    }

    @Override
    public void GetVerifiedInfo() {

    }

    @Override
    public void destroyAd() {

    }

    @Override
    public void jumpLeisureSubject() {

    }

    @Override
    public void requestPermission(Activity activity) {

    }

    @Override
    public void resizeBanner(int marginTop, int marginBottom, int marginLeft, int marginRight) {

        if (mContainer != null) {

            // X is taken as marginLeft as it is, with no centering.
            mContainer.setX(marginLeft);
            // A non-null container means initBanner has run, which already filled screenHeight.
            // Bottom example: screenHeight 1920, measured height 90, marginBottom 30 gives y=1800.
            mContainer.setY(isInTop ? marginTop : HeightAndWidthUtil.screenHeight - mContainer.getMeasuredHeight() - marginBottom);


        }

    }

    @Override
    public void exit() {

    }


}
