/*
 * Callback pair for an interstitial ad's outcome, with failures as text.
 */
package com.zallavel.lib_commons;

public interface SfInsertAdListener {

    void onSucceed();

    void onFailed(String msg);
}
