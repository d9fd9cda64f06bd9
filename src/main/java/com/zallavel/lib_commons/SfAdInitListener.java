/*
 * Callback for an initialisation result, with failures reported as text.
 */
package com.zallavel.lib_commons;

public interface SfAdInitListener {

    void onSucceed();

    void onFailed(String msg);
}
