package com.zallavel.lib_commons;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps screen and banner sizes in static fields, so one set of values is shared across the whole
 * process.
 */
public class HeightAndWidthUtil {


    /**
     * These stay null until getScreenHeightandWidth runs, and banner positioning waits for both.
     */
    public static Integer screenWidth, screenHeight;//屏幕宽度，高度

    public static Integer bannerWidth = 0, bannerHeight = 0;//banner宽度，高度

    /**
     * 获取屏幕的宽度和高度
     *
     * @param activity
     */
    public static void getScreenHeightandWidth(Activity activity) {

        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full display, including the area taken by system bars.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        Log.d("screen", "--------------screenWidth=" + screenWidth + "------------------");

        Log.d("screen", "--------------screenHeight=" + screenHeight + "-------------------");


    }

    /**
     * 获取Banner的宽度，高度，测量成功后把banner水平居中并放到屏幕顶部或底部
     */
    public static void getBannerHeightAndWidth(View bannerView, boolean isInTop, Integer numSub) {

        // The listener is never removed, so it runs before every frame until the sizes are valid.
        bannerView.getViewTreeObserver().addOnPreDrawListener(

                new ViewTreeObserver.OnPreDrawListener() {

                    /**
                     * Each banner has its own flag, so every banner is placed once.
                     */
                    private boolean hasMeasured = false;

                    @Override

                    public boolean onPreDraw() {

                        if (!hasMeasured) {

                            bannerHeight = bannerView.getMeasuredHeight();

                            bannerWidth = bannerView.getMeasuredWidth();

                            Log.d("screen", "--------------bannerHeight=" + bannerHeight + "-------------------");

                            Log.d("screen", "--------------bannerWidth=" + bannerWidth + "-------------------");

                            if (bannerWidth != 0 && bannerHeight != 0 && screenWidth != null && screenHeight != null) {

                                // Centers the banner and pins it to the top or the bottom, numSub
                                // away from that edge. For example, a 1080x1920 screen with a
                                // 600x90 bottom banner and no margin gives x=240 and y=1830.
                                bannerView.setX((screenWidth - bannerWidth) / 2);
                                int margin = numSub == null ? 0 : numSub;
                                bannerView.setY(isInTop ? margin : screenHeight - bannerHeight - margin);

                                hasMeasured = true;
                            }
                        }
                        // Returning true lets the current frame draw.
                        return true;
                    }
                });
    }


}
