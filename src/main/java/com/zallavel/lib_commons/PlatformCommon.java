/*
 * Defines the operations that each channel's ad adapter provides. PlatformManager calls them with
 * the game activity, that activity's window decor view as the parent for ad views, and the shared
 * SfAdConfig. Every method returns void, so results come back only through the Sf listener
 * interfaces.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * 各渠道广告SDK的统一接口
 */
public interface PlatformCommon {

    void initSDK(ViewGroup container, SfAdConfig config, Activity activity, SfAdInitListener sfAdInitListener);

    void Login(Context activity);

    void onResume();

    void onPause();

    void onDestory(Activity activity);

    void showVideoAd(Activity activity, String type, SfRewardVideoListener sfVideoListener);

    void initVideoAd(Activity activity, Map<String, String> adIds, boolean isShow);

    void showInsertAd(Activity activity, String type);

    void initInsertAd(ViewGroup parent, Map<String, String> adIds, Activity activity, SfInsertAdListener sfInsertAdListener);

    /**
     * The banner's ad unit id travels in appId; the margins are boxed Integers so that null can be
     * passed, as the tests do.
     */
    void initBanner(ViewGroup parent, String appId, boolean isDebug, boolean isInTop, Integer marginTop, Integer marginBottom, Activity activity, SfBannerListener sfBannerListener);

    void loadBanner(Activity activity, ViewGroup container);

    void showExistBanner();

    void hideBanner();

    void initDanJiSdk(Application application, SfAdConfig config, SfAdInitListener sfAdInitListener);

    void GetVerifiedInfo();

    void destroyAd();

    void jumpLeisureSubject();

    void requestPermission(Activity activity);

    /**
     * The argument order is top, bottom, left, right.
     */
    void resizeBanner(int marginTop, int marginBottom, int marginLeft, int marginRight);

    void exit();
}
