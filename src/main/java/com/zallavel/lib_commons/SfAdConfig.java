/*
 * Plain holder for the game's app identity and ad unit ids, with no checks.
 */
package com.zallavel.lib_commons;

/**
 * 游戏传入的广告参数
 */
public class SfAdConfig {

    public String appId;

    public String appName;

    public String appKey;

    public String splashId;

    public String bannerId;//Banner广告位id

    public boolean isDebug;
}
