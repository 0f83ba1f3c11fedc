/*
 * Checks the splash screen's timed hand-off under Robolectric. Two SessionManager flags are set to
 * "1", and the main looper runs up to just before three seconds and then past them. Nothing may
 * start before the mark. After it, WelcomeNameActivity must be started, both flags reset to "0"
 * and the splash finishing.
 */
package altadex.altadex.activities;

import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


import altadex.altadex.utility.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void afterThreeSecondsClearsFlagsAndOpensWelcome() {
        // Read before setup so the first idle stops 2900 ms after this point however far setup
        // moved the clock: if setup advanced it 1000 ms, the looper idles 1900 ms more.
        long start = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        SessionManager session = new SessionManager(splash);
        session.setAllEmojiClear("1");
        session.setCheckFavorite("1");

        // Setting up runs the animations' first second; the delay counts from onCreate.
        ShadowLooper.idleMainLooper(start + 2900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // 200 ms more reaches 3100 ms, past three seconds, so the start and the flag resets are
        // due by now.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", session.getAllEmojiClear());
        assertEquals("0", session.getCheckFavorite());
        assertTrue(splash.isFinishing());
    }
}
