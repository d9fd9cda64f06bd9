/*
 * Callbacks that follow a reward video through load, show, reward and failure.
 */
package com.zallavel.lib_commons;

public interface SfRewardVideoListener {

    void onVideoAdLoaded();

    void onVideoAdShow();

    void onVideoAdReward();

    void onVideoAdFailed(String msg);
}
