/*
 * Robolectric tests of SplashActivity's lifecycle around a splash ad. setUp gives it a fresh
 * static config that has a splash id, and start launches it with a 3000 ms "timeout" extra. Time
 * advances only by idling the main looper, so each test checks when the activity finishes: not
 * before the timeout, at once for an empty id, only on resume if the ad ends while paused, and
 * never on back.
 */
package com.zallavel.lib_xiaomi_sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zallavel.lib_commons.SfAdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // The config is static, so it is rebuilt before each test; otherwise one test's empty
        // splashId would reach the next.
        SplashActivity.sfAdConfig = new SfAdConfig();
        SplashActivity.sfAdConfig.splashId = "splash-1";
    }

    private ActivityController<SplashActivity> start() {
        Intent intent = new Intent().putExtra("timeout", 3000);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void finishesOnceTheAdIsDismissed() {
        SplashActivity activity = start().get();
        assertFalse(activity.isFinishing());
        idle(2000);
        assertFalse(activity.isFinishing());
        // Together the two idles reach the 3000 ms timeout, 2000 + 1000, so finishing is expected
        // exactly at that point.
        idle(1000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptySplashIdFinishesAtOnce() {
        SplashActivity.sfAdConfig.splashId = "";
        assertTrue(start().get().isFinishing());
    }

    @Test
    public void adEndingWhilePausedFinishesOnResume() {
        // The activity is paused before any time passes, so the ad's end arrives while it is not
        // in the foreground.
        ActivityController<SplashActivity> controller = start().pause();
        idle(3000);
        assertFalse(controller.get().isFinishing());
        controller.resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void backDoesNotFinish() {
        SplashActivity activity = start().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
