/*
 * Tests PhoneMediaControl's list loading over the media store DeviceMedia installs. It covers
 * getList for each selection kind (all, artist, album, file path, genre, recently added) and the
 * most played and recently played lists built from MediaController's play history. It also covers
 * favourites read from FavoritePlayTableHelper's table. Two checks make sure RemixPlayer's shared
 * progressDialog is dismissed when a load fails: one through getList, and one through the
 * asynchronous loadMusicList, whose result arrives through the static listener.
 */
package altadex.altadex.phonemidea;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.ContextThemeWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import altadex.altadex.AppTestSupport;
import altadex.altadex.dbhandler.FavoritePlayTableHelper;
import altadex.altadex.host.DeviceMedia;
import altadex.altadex.manager.MediaController;
import altadex.altadex.models.RemixPlayer;
import altadex.altadex.models.SongDetail;
import altadex.altadex.phonemidea.PhoneMediaControl.SonLoadFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhoneMediaControlTest {
    /**
     * A plain Activity built before each test, passed as the context to every load.
     */
    private Activity activity;

    @Before
    public void start() {
        DeviceMedia.install();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // loadMusicList makes the dialog that getList dismisses.
        new RemixPlayer(activity);
    }

    /**
     * Titles in the order getList returns them for one selection.
     */
    private List<String> titles(SonLoadFor sonLoadFor, long id, String path) {
        List<String> titles = new ArrayList<>();
        for (SongDetail song : PhoneMediaControl.getInstance().getList(activity, id, sonLoadFor, path)) {
            titles.add(song.getTitle());
        }
        return titles;
    }

    @Test
    public void playedSongsComeBackMostPlayedFirstAndFavouriteRowsWithDurationsInMs() throws Exception {
        // The full list, used both as the songs to play and as the expected order below.
        ArrayList<SongDetail> songs = PhoneMediaControl.getInstance().getList(activity, -1, SonLoadFor.All, "");
        // songs.get(1) has the lower _id, so only the play counts put songs.get(0) first.
        MediaController.getInstance().setPlaylist(songs, songs.get(1), SonLoadFor.All.ordinal(), -1);
        // Separates the play times so the later plays are strictly more recent.
        Thread.sleep(5);
        // songs.get(0) is played twice and songs.get(1) once, so most played must put songs.get(0)
        // first.
        MediaController.getInstance().setPlaylist(songs, songs.get(0), SonLoadFor.All.ordinal(), -1);
        MediaController.getInstance().setPlaylist(songs, songs.get(0), SonLoadFor.All.ordinal(), -1);
        MediaController.getInstance().stopAudio();
        List<SongDetail> mostPlayed = PhoneMediaControl.getInstance().getList(activity, -1, SonLoadFor.MostPlay, "");
        // Only the two played songs appear, with the media store's title, duration and path.
        assertEquals(2, mostPlayed.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(songs.get(i).getTitle(), mostPlayed.get(i).getTitle());
            assertEquals(songs.get(i).getDuration(), mostPlayed.get(i).getDuration());
            assertEquals(songs.get(i).getPath(), mostPlayed.get(i).getPath());
        }
        // songs.get(0) was played last.
        List<SongDetail> recent = PhoneMediaControl.getInstance().getList(activity, -1, SonLoadFor.ResecntPlay, "");
        // Concatenating the titles checks both entries and their order in one assertion.
        assertEquals(songs.get(0).getTitle() + songs.get(1).getTitle(), recent.get(0).getTitle() + recent.get(1).getTitle());

        SQLiteDatabase favourites = FavoritePlayTableHelper.getInstance(activity).getWritableDatabase();
        // Two favourite rows go straight into the table; only the one with isfavorite 1 is
        // expected back.
        favourites.execSQL("INSERT INTO favorite (_id, album_id, artist, title, display_name, duration, path, isfavorite) VALUES"
                + " (1, 3, 'Nova Reyes', 'Amber Skies', 'amber_skies.mp3', 215, '/a.mp3', 1),"
                + " (2, 1, 'The Driftwoods', 'Blue Harbor Lights', 'blue.mp3', 242, '/b.mp3', 0)");
        List<SongDetail> favourite = PhoneMediaControl.getInstance().getList(activity, -1, SonLoadFor.Favorite, "");
        assertEquals(1, favourite.size());
        // The row holds 215 and comes back as "215000": seconds times 1000.
        assertEquals("215000", favourite.get(0).getDuration());
        assertEquals("amber_skies.mp3", favourite.get(0).getDisplay_name());
    }

    @Test
    public void theDialogClosesWhenALoadFails() throws Exception {
        // A favourite with no duration ends the list early.
        RemixPlayer.progressDialog.show();
        // With the dialog shown, a favourite whose duration is NULL must make getList return no
        // songs and dismiss it.
        FavoritePlayTableHelper.getInstance(activity).getWritableDatabase().execSQL("INSERT INTO favorite"
                + " (_id, album_id, artist, title, display_name, duration, path, isfavorite) VALUES (1, 3, 'Nova Reyes', 'Amber Skies', 'a.mp3', NULL, '/a.mp3', 1)");
        assertEquals(0, PhoneMediaControl.getInstance().getList(activity, -1, SonLoadFor.Favorite, "").size());
        assertFalse(RemixPlayer.progressDialog.isShowing());

        // A media store query needs an Activity; this context only wraps one, and the load fails.
        final List<ArrayList<SongDetail>> results = new ArrayList<>();
        PhoneMediaControl.setPhonemediacontrolinterface(new PhoneMediaControl.PhoneMediaControlINterface() {
            @Override
            public void loadSongsComplete(ArrayList<SongDetail> items) {
                results.add(items);
            }
        });
        // The wrapper is not itself an Activity; the dialog is shown at once, and the result comes
        // back through the listener later.
        PhoneMediaControl.getInstance().loadMusicList(new ContextThemeWrapper(activity, 0), -1, SonLoadFor.All, "");
        assertTrue(RemixPlayer.progressDialog.isShowing());
        // Waits until the listener has been called once.
        AppTestSupport.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !results.isEmpty();
            }
        });
        // A failed load hands null to loadSongsComplete rather than an empty list.
        assertNull(results.get(0));
        assertFalse(RemixPlayer.progressDialog.isShowing());
    }

    @Test
    public void mediaStoreSelectionsGiveJustTheirSongs() {
        assertEquals(11, titles(SonLoadFor.All, -1, "").size());
        // Artist id 7 and album id 3 each select two songs.
        assertEquals("[Amber Skies, Dancing on Static]", titles(SonLoadFor.Artis, 7, "").toString());
        assertEquals("[Amber Skies, Echoes of Maple Street]", titles(SonLoadFor.Album, 3, "").toString());
        // The second song of album 3 reports album id 3 as well.
        assertEquals(3, PhoneMediaControl.getInstance().getList(activity, 3, SonLoadFor.Album, "").get(1).getAlbum_id());
        // A full file path selects the one song stored under that path.
        assertEquals("[Golden Mile]", titles(SonLoadFor.Musicintent, -1, "/storage/emulated/0/Music/golden_mile.mp3").toString());
        // Genre id 4 selects three songs.
        assertEquals("[Echoes of Maple Street, Hollow Moon Waltz, Silver Tide]", titles(SonLoadFor.Gener, 4, "").toString());
        // Hollow Moon Waltz was added eight days ago.
        List<String> lastAdded = titles(SonLoadFor.LASTADDED, -1, "");
        // The list keeps 11 entries yet leaves out the song added eight days ago.
        assertEquals(11, lastAdded.size());
        assertEquals(false, lastAdded.contains("Hollow Moon Waltz"));
    }
}
