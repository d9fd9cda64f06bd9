/*
 * Static helpers that forward the app's ad calls (SDK start-up, banner, interstitial and rewarded
 * video) to PlatformManager and wrap its listener callbacks. Most show and hide methods pass their
 * arguments straight through. Only the banner and video paths add behaviour: they show toasts and
 * build JSON results for the caller. Those paths read the static PlatformManager.activity, so it
 * must be set before they run or before their callbacks fire.
 */
package zalvaza;

import android.app.Application;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Class: SdkManager
 * Description:SDK的主要工具类
 */
public class SdkManager {

    public static Map<String, String> videoMap = new HashMap<>();

    public static Map<String, String> insertMap = new HashMap<>();

    //初始化单机SDK
    public static void initDanJiSDK(Application application) {
        // Both outcomes are only logged. The caller gets no result, so a failed start-up is
        // visible only in the log.
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.e("!!!!!!!!!", "单机SDK初始化成功");


            }

            @Override
            public void onFailed(String msg) {
                Log.e("!!!!!!!!!", "单机SDK初始化失败");
            }
        });
    }

    //初始化SDK
    public static void initSdk(SfAdInitListener sfAdInitListener) {
        // Each callback is relayed unchanged to the caller's listener. A null listener is not
        // rejected here; it throws NullPointerException only when a callback fires.
        PlatformManager.initSDK(new SfAdInitListener() {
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


    //初始化Banner广告位
    public static void initBanner(){
        //获取设备宽高
        Display display = PlatformManager.activity.getWindowManager().getDefaultDisplay();
        // getRealSize reports the full display size, not reduced by system bars. Only the height
        // is logged and neither value is passed on.
        Point outPoint = new Point();
        int screenWidth, screenHeight;
        display.getRealSize(outPoint);
        screenWidth = outPoint.x;
        screenHeight = outPoint.y;
        Log.e("yyy", screenHeight+"");

        boolean isDebug=false;
        boolean isInTop=false;

        // Not in debug mode, and the banner sits at the bottom with no margins. Only a failure is
        // surfaced, as a toast on PlatformManager.activity.
        PlatformManager.initBanner(isDebug,isInTop,null,null, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
            }

            @Override
            public void onBannerFailed(String msg) {
                // The library's failure message is dropped; the user sees only the fixed toast
                // text.
                Toast.makeText(PlatformManager.activity,"banner出错",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBannerClosed() {
            }
        });
    }

    public static void initInsertAd(Map<String, String> map){
        // Both outcomes are ignored, so a failed interstitial setup is silent.
        PlatformManager.initInsertAd(map, new SfAdInitListener() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    //初始化视频
    public static void initVideoAd(Map<String, String> map,boolean needLoadingPop){
        PlatformManager.initVideoAd(map,needLoadingPop);
    }

    //展示视频广告
    public static void showVideoAd(String type, final ValueCallback<JSONObject> showAdVideoReward) {
        Log.e("=========", "调用了展示视频"+type);
        // The caller's callback is told only two outcomes: a reward gives {"status":1}, and a
        // failure gives {"status":0,"msg":fixed text}. Loaded and shown events are only logged.
        PlatformManager.showVideoAd(type, new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {
                //视频加载成功
                Log.e("=========", "视频加载成功");
            }

            @Override
            public void onVideoAdShow() {
                //视频展示成功
                Log.e("=========", "视频展示成功");
            }

            @Override
            public void onVideoAdReward() {
                //视频有奖励成功，可在此进行奖励发放
                Toast.makeText(PlatformManager.activity, "视频播放完成，可领取奖励", Toast.LENGTH_SHORT).show();
                try {
                    JSONObject jsonObject1 = new JSONObject();
                    // JSONObject.put declares JSONException, hence the try. A null
                    // showAdVideoReward also fails inside it, and that NullPointerException is
                    // caught and printed rather than thrown.
                    jsonObject1.put("status", 1);
                    showAdVideoReward.onReceiveValue(jsonObject1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoAdFailed(String msg) {
                //视频展示失败
                Log.e("=========", "视频展示失败"+msg);
                // The raw library message goes to the toast, while the caller receives a fixed
                // message instead.
                Toast.makeText(PlatformManager.activity, msg, Toast.LENGTH_SHORT).show();
                try {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("status", 0);
                    jsonObject1.put("msg", "暂时没有视频资源，请稍后再试！");
                    showAdVideoReward.onReceiveValue(jsonObject1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //显示Banner广告
    public static void showBanner(){
        // showBanner calls loadBanner rather than showExistBanner. Each banner method here adds
        // nothing beyond the forwarded call.
        PlatformManager.loadBanner();
    }

    //显示已有的广告视图
    public static void showExistBanner(){
        PlatformManager.showExistBanner();
    }

    //显示插屏广告
    public static void showInsertAd(String type){
        PlatformManager.showInsertAd(type);
    }

    //隐藏Banner广告视图
    public static void hideBanner(){
        PlatformManager.hideBanner();
    }
}
