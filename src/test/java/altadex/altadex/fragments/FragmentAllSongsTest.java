/*
 * Exercises the home screen's all-songs fragment against the media store DeviceMedia installs
 * before each test. It covers the rows and their texts, the empty view, and the mood toggles that
 * write EmojiModule and MusicModule rows. It also covers adding to the remix through the row
 * popup, playback through MediaController including moving on when a song ends, and the section
 * index. Rows are reached by position through AppTestSupport helpers, and positions follow the
 * list's title order with the digit-led title first.
 */
package altadex.altadex.fragments;

import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.activeandroid.query.Select;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import altadex.R;
import altadex.altadex.activities.HomeActivity;
import altadex.altadex.host.DeviceMedia;
import altadex.altadex.manager.MediaController;
import altadex.altadex.models.EmojiModule;
import altadex.altadex.models.MusicModule;
import altadex.altadex.models.RemixMusicModule;
import altadex.altadex.models.SongDetail;

import static altadex.altadex.AppTestSupport.inRow;
import static altadex.altadex.AppTestSupport.showsFemaleSet;
import static altadex.altadex.AppTestSupport.showsSetForm;
import static altadex.altadex.AppTestSupport.songList;
import static altadex.altadex.AppTestSupport.startHome;
import static altadex.altadex.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric's native graphics mode renders bitmaps and drawables for real, which the checks on a
 * mood icon's drawable read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FragmentAllSongsTest {

    /**
     * Each test gets a fresh application, so the media store provider is registered again before
     * every one.
     */
    @Before
    public void installMediaStore() {
        DeviceMedia.install();
    }

    @Test
    public void listsTheMediaStoreSongsWithDurationAndArtist() throws Exception {
        HomeActivity home = startHome("1");
        ListView list = songList(home);
        // Row 2 is the third title in sorted order.
        assertEquals(11, list.getAdapter().getCount());
        assertEquals("Blue Harbor Lights", ((TextView) inRow(home, 2, R.id.inflate_allsong_textsongname)).getText().toString());
        // Durations show as minutes:seconds before the artist: 242 seconds is 4 × 60 + 2, shown as
        // 4:02.
        assertEquals("4:02 | The Driftwoods", ((TextView) inRow(home, 2, R.id.inflate_allsong_textsongArtisName_duration)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.re_home_empty).getVisibility());
        // The banner stand-in fails to load, and the banner hides.
        assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());
        // The first load gives every song its emoji row and its remix row; a later one adds none.
        startHome("1");
        // After the second start the song still has exactly one emoji row and one remix row with
        // flag 0, so a reload neither duplicates nor resets them.
        assertEquals(1, new Select().from(EmojiModule.class).where("_song_id = ?", 1).execute().size());
        assertEquals(1, new Select().from(RemixMusicModule.class).where("_id = ?", 1).execute().size());
        assertEquals(0, ((RemixMusicModule) new Select().from(RemixMusicModule.class).where("_id = ?", 1).executeSingle()).flagValue);
    }

    @Test
    public void showsTheEmptyViewWithoutSongs() throws Exception {
        // A null selection deletes every audio row before home starts, leaving the adapter empty.
        RuntimeEnvironment.getApplication().getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null);
        HomeActivity home = startHome("1");
        assertEquals(View.VISIBLE, home.findViewById(R.id.re_home_empty).getVisibility());
        assertEquals(0, songList(home).getAdapter().getCount());
    }

    @Test
    public void moodTogglesSetAndClearTheFlagAndTheMoodRows() throws Exception {
        final HomeActivity home = startHome("0");
        // Amber Skies, song 1. Happy saves its row on the way on only.
        inRow(home, 1, R.id.img_smile).performClick();
        // The tap set _happy1 on song 1's emoji row and inserted one MusicModule row marking it
        // happy.
        assertEquals(1, emoji(1)._happy1);
        assertEquals(1, moodRows(1, "_happy1").size());
        // This row view is kept to be passed back as convertView for another position below.
        final View row = songList(home).getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_smile_back).getVisibility());
        // The icon's drawable changes after the click, so this waits until it shows the set form.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ImageView icon = (ImageView) inRow(home, 1, R.id.img_smile);
                return icon.getDrawable() != null && showsSetForm(icon);
            }
        });
        // Home was started with "0" here, and the set icon must come from the female set.
        assertTrue(showsFemaleSet((ImageView) inRow(home, 1, R.id.img_smile)));
        // Once the explosion is over, the tapped row recycled for Dancing on Static, not happy, shows it so.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        // Rebinding the kept view to position 3, a song with happy unset, must hide the highlight
        // and bring the icon's scale back to 1.
        songList(home).getAdapter().getView(3, row, songList(home));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.img_smile_back).getVisibility());
        assertEquals(1f, row.findViewById(R.id.img_smile).getScaleX(), 0f);

        // A second tap on the same song clears the flag and deletes its happy row.
        inRow(home, 1, R.id.img_smile).performClick();
        assertEquals(0, emoji(1)._happy1);
        assertEquals(0, moodRows(1, "_happy1").size());
        assertEquals(View.INVISIBLE, inRow(home, 1, R.id.img_smile_back).getVisibility());

        // Sad saves a row on every tap, and turning it off deletes them all.
        inRow(home, 1, R.id.img_sad).performClick();
        assertEquals(1, emoji(1)._sad2);
        assertEquals(1, moodRows(1, "_sad2").size());
        // Sad was turned on by one tap and off by the next, and the off tap deletes every sad row
        // of the song.
        inRow(home, 1, R.id.img_sad).performClick();
        assertEquals(0, emoji(1)._sad2);
        assertEquals(0, moodRows(1, "_sad2").size());
        // Song 3's emoji row is not touched by taps on song 1.
        assertEquals(0, emoji(3)._happy1);
    }

    @Test
    public void addToRemixAddsOnceThenSaysAlreadyAdded() throws Exception {
        HomeActivity home = startHome("1");
        addToRemix(home, 1);
        // The toast joins the display name and the outcome with a newline.
        assertEquals("amber_skies.mp3\nAdded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RemixMusicModule) new Select().from(RemixMusicModule.class).where("_id = ?", 1).executeSingle()).flagValue);
        // A second add leaves the flag as it is and only reports it.
        addToRemix(home, 1);
        assertEquals("amber_skies.mp3\nAlready Added", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the row's popup and calls its item listener directly with the add-to-remix item, as a
     * tap on that menu entry would.
     */
    static void addToRemix(HomeActivity home, int row) {
        inRow(home, row, R.id.add_remix).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.add_to_remix));
    }

    @Test
    public void aTapPlaysTheSongThenTheNextOneAndATapOnThePlayingSongStopsIt() throws Exception {
        HomeActivity home = startHome("1");
        // Uses the fragment's own SongDetail objects, so isPlayingAudio is asked about the same
        // items the tap handed to MediaController.
        List<SongDetail> songs = songs(home);
        songList(home).getChildAt(1).performClick();
        assertEquals("Amber Skies", ((TextView) home.findViewById(R.id.home_song_title)).getText().toString());
        assertEquals("Nova Reyes", ((TextView) home.findViewById(R.id.home_song_artist)).getText().toString());
        assertTrue(MediaController.getInstance().isPlayingAudio(songs.get(1)));
        assertFalse(MediaController.getInstance().isAudioPaused());

        // Amber Skies lasts 3:35; the list plays on with Blue Harbor Lights.
        shadowOf(Looper.getMainLooper()).idleFor(216, TimeUnit.SECONDS);
        // 216 seconds passes the 215-second song (3:35), and its completion moves playback to the
        // next list item.
        assertTrue(MediaController.getInstance().isPlayingAudio(songs.get(2)));

        // Tapping the row that is already playing stops it rather than restarting it.
        songList(home).getChildAt(2).performClick();
        assertFalse(MediaController.getInstance().isPlayingAudio(songs.get(2)));
    }

    @Test
    public void sectionsFallBackToTheNearestEarlierLetterAndDigitsGoToHash() throws Exception {
        HomeActivity home = startHome("1");
        // The list's adapter serves as the SectionIndexer; section 0, "#", holds titles that start
        // with a digit.
        SectionIndexer sections = (SectionIndexer) songList(home).getAdapter();
        assertEquals("#", sections.getSections()[0]);
        // 7 Rings Tonight, Amber Skies, Blue Harbor Lights, Dancing on Static, ...
        assertEquals(0, sections.getPositionForSection(0));
        // Section 1 (A) starts at row 1; section 3 (C) has no title and falls back to B at row 2;
        // section 26 (Z) falls back to the last letter present, at row 10.
        assertEquals(1, sections.getPositionForSection(1));
        assertEquals(2, sections.getPositionForSection(3));
        assertEquals(10, sections.getPositionForSection(26));
    }

    private static List<SongDetail> songs(HomeActivity home) {
        FragmentAllSongs fragment = (FragmentAllSongs) home.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Reads the fragment's private songList field by reflection.
        return org.robolectric.util.ReflectionHelpers.getField(fragment, "songList");
    }

    /**
     * executeSingle gives the first matching row, or null when none matches.
     */
    private static EmojiModule emoji(int songId) {
        return new Select().from(EmojiModule.class).where("_song_id = ?", songId).executeSingle();
    }

    private static List<MusicModule> moodRows(int songId, String mood) {
        // The two where calls are joined with AND; mood is pasted into the SQL as a column name,
        // so it must be an existing column.
        return new Select().from(MusicModule.class).where("_id = ?", songId).where(mood + " = ?", 1).execute();
    }
}
