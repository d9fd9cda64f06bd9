/*
 * Robolectric tests that drive the SdkManager entry points and, in places, PlatformManager or a
 * new XiaoMiManager directly, against a plain Activity. setUp builds the activity and a new config
 * and stores both in PlatformManager's static fields, so a test's edits to the config don't reach
 * the next test. Outcomes are read from side effects: callback events recorded in the events list,
 * the newest log entry under one tag, the decor view's last child, and the latest Toast.
 */
package zalvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_xiaomi_sdk.XiaoMiManager;
import com.zallavel.sdk_manager.PlatformManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    private Activity activity;

    /**
     * JUnit creates a new test instance for each test method, so this list starts empty every
     * time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its window and decor
        // view exist before any ad call.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SfAdConfig config = new SfAdConfig();
        config.appId = "2882303761517";
        config.appName = "game";
        config.appKey = "5651751";
        config.bannerId = "banner-1";
        PlatformManager.activity = activity;
        PlatformManager.sfAdConfig = config;
    }

    /**
     * Records each callback as text, with a failure's message after "failed ", so the tests can
     * compare the whole sequence with one equals.
     */
    private SfAdInitListener recorder() {
        return new SfAdInitListener() {
            @Override
            public void onSucceed() {
                events.add("succeed");
            }

            @Override
            public void onFailed(String msg) {
                events.add("failed " + msg);
            }
        };
    }

    /**
     * Reads only the newest entry, so each assertion sees the message from the latest call; with
     * no entries under the tag, get throws IndexOutOfBoundsException.
     */
    private String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("!!!!!!!!!");
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * Assumes the banner container was the last view added to the window; if anything else were
     * added after it, this would return that view instead.
     */
    private ViewGroup bannerContainer() {
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        return (ViewGroup) window.getChildAt(window.getChildCount() - 1);
    }

    @Test
    public void initSdkSucceeds() {
        SdkManager.initSdk(recorder());
        assertEquals(List.of("succeed"), events);
    }

    @Test
    public void initSdkWithoutAppIdFailsWithItsCode() {
        // This edits the object that setUp stored, so initSdk sees the empty appId.
        PlatformManager.sfAdConfig.appId = "";
        SdkManager.initSdk(recorder());
        assertEquals(1, events.size());
        // The regex wants a nonzero integer with an optional minus sign and no leading zero:
        // "failed 1001" passes, while "failed 0" and "failed null" do not. The event itself is the
        // assertion message, so a failure shows it.
        assertTrue(events.get(0), events.get(0).matches("failed -?[1-9][0-9]*"));
    }

    @Test
    public void initDanJiSdkReachesSdkManagersListener() {
        SdkManager.initDanJiSDK(activity.getApplication());
        assertEquals("单机SDK初始化成功", lastLog());

        PlatformManager.sfAdConfig.appKey = "";
        // Both calls run in one test; clearing appKey between them must turn the logged message
        // from success into failure.
        SdkManager.initDanJiSDK(activity.getApplication());
        assertEquals("单机SDK初始化失败", lastLog());
    }

    private DisplayMetrics screen() {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics gives the full display size with nothing subtracted for system bars,
        // which is the frame the expected positions below are computed against.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }

    @Test
    public void showBannerPlacesItAtTheBottomCentre() {
        DisplayMetrics dm = screen();
        // A second banner in the same process is placed too.
        for (int i = 0; i < 2; i++) {
            SdkManager.initBanner();
            SdkManager.showBanner();
            // Runs the tasks posted to the main looper so layout has happened; before that, width,
            // height and position read as zero.
            shadowOf(Looper.getMainLooper()).idle();

            ViewGroup container = bannerContainer();
            assertEquals(1, container.getChildCount());
            // Centred horizontally: with a 320 px screen and a 300 px container, x must be (320 -
            // 300) / 2 = 10; the integer division rounds an odd difference down, and the delta of
            // 0 demands an exact match.
            assertEquals((dm.widthPixels - container.getWidth()) / 2, container.getX(), 0);
            // The container's bottom edge must meet the screen's bottom: for example 800 - 50 =
            // 750.
            assertEquals(dm.heightPixels - container.getHeight(), container.getY(), 0);
        }
    }

    @Test
    public void topBannerKeepsItsTopMargin() {
        // isDebug false, at the top, marginTop 20, no bottom margin and no listener, so a null
        // listener must be accepted on this path.
        PlatformManager.initBanner(false, true, 20, null, null);
        PlatformManager.loadBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, bannerContainer().getY(), 0);
    }

    @Test
    public void bannerWithoutIdShowsNothing() {
        PlatformManager.sfAdConfig.bannerId = "";
        SdkManager.initBanner();
        SdkManager.showBanner();
        // Even with no ad the container is expected to exist as the window's last child, only
        // empty; the assertion comes before any idle.
        assertEquals(0, bannerContainer().getChildCount());
    }

    @Test
    public void hideBannerAndShowItAgain() {
        SdkManager.initBanner();
        SdkManager.showBanner();
        SdkManager.hideBanner();
        // GONE rather than INVISIBLE, so the hidden banner also takes up no layout space.
        assertEquals(View.GONE, bannerContainer().getVisibility());
        SdkManager.showExistBanner();
        assertEquals(View.VISIBLE, bannerContainer().getVisibility());
    }

    @Test
    public void resizeBannerMovesTheContainer() {
        // A new manager rather than PlatformManager's shared one, with the decor view passed in by
        // hand as the parent.
        PlatformCommon manager = new XiaoMiManager();
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        manager.initBanner(window, "banner-1", false, false, null, null, activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        manager.resizeBanner(12, 34, 56, 78);
        // For a bottom banner, the left margin, 56, sets x, and the bottom margin, 34, lifts it: y
        // = screen height - height - 34, for example 800 - 50 - 34 = 716. The top and right
        // margins are not checked here.
        assertEquals(56, bannerContainer().getX(), 0);
        assertEquals(screen().heightPixels - bannerContainer().getHeight() - 34, bannerContainer().getY(), 0);

        // The same manager is initialised again as a top banner, without idling, and after the
        // resize only the top margin, 12, must set y.
        manager.initBanner(window, "banner-1", false, true, null, null, activity, null);
        manager.resizeBanner(12, 34, 56, 78);
        assertEquals(12, bannerContainer().getY(), 0);
    }

    @Test
    public void showInsertAdShowsThatAd() {
        // Called through PlatformManager because only this entry point takes a listener; init
        // alone must record nothing, as the empty check below shows.
        PlatformManager.initInsertAd(Map.of("level", "insert-1"), recorder());
        // A type missing from the map must neither show an ad nor report a failure.
        SdkManager.showInsertAd("unknown");
        assertEquals(List.of(), events);
        SdkManager.showInsertAd("level");
        // A single "succeed" is expected when the known type is shown.
        assertEquals(List.of("succeed"), events);
    }

    @Test
    public void rewardVideoPlayedThroughGivesStatusOne() throws Exception {
        List<JSONObject> results = new ArrayList<>();
        SdkManager.initVideoAd(Map.of("coins", "video-1"), false);
        // The method reference fits because the result callback receives a JSONObject.
        SdkManager.showVideoAd("coins", results::add);
        assertEquals("视频播放完成，可领取奖励", ShadowToast.getTextOfLatestToast());
        assertEquals(1, results.size());
        // The exact string means the result carries status 1 and no other keys.
        assertEquals("{\"status\":1}", results.get(0).toString());
    }

    @Test
    public void rewardVideoErrorGivesStatusZeroAndUnknownTypeNothing() throws Exception {
        List<JSONObject> results = new ArrayList<>();
        // The type is registered, but its ad unit id is empty.
        SdkManager.initVideoAd(Map.of("empty", ""), false);
        SdkManager.showVideoAd("unknown", results::add);
        assertEquals(0, results.size());

        SdkManager.showVideoAd("empty", results::add);
        // The error message is expected in a Toast.
        assertEquals("ad id is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(1, results.size());
        assertEquals(0, results.get(0).getInt("status"));
        // A failed video yields status 0 together with a fixed Chinese "no video available, please
        // try again later" message.
        assertEquals("暂时没有视频资源，请稍后再试！", results.get(0).getString("msg"));
    }
}
