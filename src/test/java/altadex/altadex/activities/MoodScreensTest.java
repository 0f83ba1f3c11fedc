/*
 * Robolectric tests of the mood path from Home to a mood's songs. A Moods tile opens
 * EmojiSplashScreen with its mood in the "chooselist" extra. That screen shows the stored set's
 * emoji, then opens ChooseSongsActivity with the mood in lower case and finishes, or only finishes
 * for a word it does not know. ChooseSongsActivity lists the songs marked with that mood and plays
 * the one tapped.
 */
package altadex.altadex.activities;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import altadex.R;
import altadex.altadex.host.DeviceMedia;
import altadex.altadex.manager.MediaController;
import altadex.altadex.models.SongDetail;
import altadex.altadex.utility.SessionManager;

import static altadex.altadex.AppTestSupport.inRow;
import static altadex.altadex.AppTestSupport.showsFemaleSet;
import static altadex.altadex.AppTestSupport.startHome;
import static altadex.altadex.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode renders drawables to real pixels, which the showsFemaleSet pixel check
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoodScreensTest {

    @Test
    public void aTileOpensTheEmojiScreenWithItsMood() throws Exception {
        DeviceMedia.install();
        HomeActivity home = startHome("1");
        HomeActivityTest.pick(home, "Moods");
        // The driving tile. Its intent must carry the word "driving", which ChooseSongsActivity
        // maps to DRIVING.
        home.findViewById(R.id.choose_drive_songs).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EmojiSplashScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("driving", next.getStringExtra("chooselist"));
    }

    @Test
    public void theEmojiScreenShowsTheSetsEmojiThenOpensTheMoodsSongsInLowerCase() throws Exception {
        // Uses set "0" and a capitalised "Happy", so the test sees both the female icons and the
        // lower-casing.
        final EmojiSplashScreen emoji = startEmojiScreen("0", "Happy");
        // The emoji picture arrives after background work, so the test waits for a drawable before
        // sampling pixels.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ImageView) emoji.findViewById(R.id.emoji_splash)).getDrawable() != null;
            }
        });
        assertTrue(showsFemaleSet((ImageView) emoji.findViewById(R.id.emoji_splash)));
        // Moves the main looper clock on by one second so the screen's delayed step runs.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(emoji).getNextStartedActivity();
        assertEquals(ChooseSongsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("happy", next.getStringExtra("chooselist"));
        assertTrue(emoji.isFinishing());
    }

    @Test
    public void anUnknownMoodOpensNothing() {
        // "jazz" matches no mood, so after the same second nothing is started, though the screen
        // still finishes.
        EmojiSplashScreen emoji = startEmojiScreen("1", "jazz");
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertNull(shadowOf(emoji).getNextStartedActivity());
        assertTrue(emoji.isFinishing());
    }

    /**
     * A first, unstarted activity only supplies the application context, so the emoji set is
     * stored before the screen under test is created.
     */
    private static EmojiSplashScreen startEmojiScreen(String maleEmoji, String mood) {
        EmojiSplashScreen emoji = Robolectric.buildActivity(EmojiSplashScreen.class).get();
        new SessionManager(emoji.getApplicationContext()).setMaleEmoji(maleEmoji);
        Intent intent = new Intent(emoji.getApplicationContext(), EmojiSplashScreen.class).putExtra("chooselist", mood);
        return Robolectric.buildActivity(EmojiSplashScreen.class, intent).setup().get();
    }

    @Test
    public void aMoodsSongsAreTheOnesMarkedWithItAndATapPlaysOne() throws Exception {
        DeviceMedia.install();
        HomeActivity home = startHome("1");
        // Taps the smile icon on the second and fourth Home rows, marking those two songs happy.
        inRow(home, 1, R.id.img_smile).performClick();
        inRow(home, 3, R.id.img_smile).performClick();

        final ChooseSongsActivity happy = startChooseSongs("happy");
        ListView list = (ListView) happy.findViewById(R.id.choose_songs_list);
        // Exactly the two marked songs come back. The duration is text in milliseconds, so 215000
        // is 3:35.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Amber Skies", ((SongDetail) list.getAdapter().getItem(0)).getTitle());
        assertEquals("215000", ((SongDetail) list.getAdapter().getItem(0)).getDuration());
        assertEquals("Dancing on Static", ((SongDetail) list.getAdapter().getItem(1)).getTitle());
        // Taps row 1. isPlayingAudio matches by song id, so it confirms that this song started.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(MediaController.getInstance().isPlayingAudio((SongDetail) list.getAdapter().getItem(1)));

        // No song was marked sad, so the list is empty and the empty text shows.
        ChooseSongsActivity sad = startChooseSongs("sad");
        assertEquals(0, ((ListView) sad.findViewById(R.id.choose_songs_list)).getAdapter().getCount());
        assertEquals(View.VISIBLE, sad.findViewById(R.id.choose_songs_empty).getVisibility());
    }

    private static ChooseSongsActivity startChooseSongs(String mood) throws Exception {
        // An intent without a component works here because Robolectric's buildActivity targets the
        // given class.
        Intent intent = new Intent().putExtra("chooselist", mood);
        final ChooseSongsActivity songs = Robolectric.buildActivity(ChooseSongsActivity.class, intent).setup().get();
        // Waits for either rows or the empty text, since the songs load in the background.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView list = (ListView) songs.findViewById(R.id.choose_songs_list);
                return list.getChildCount() > 0 || songs.findViewById(R.id.choose_songs_empty).getVisibility() == View.VISIBLE;
            }
        });
        // The Toolbar title is the extra word, unchanged.
        assertEquals(mood, ((android.support.v7.widget.Toolbar) songs.findViewById(R.id.toolbar)).getTitle().toString());
        return songs;
    }
}
