/*
 * Tests the add-remix library screen over the media store DeviceMedia installs. One song is first
 * added to the remix through the home list's popup. AddRemixActivity's list must then show that
 * row picked, and item taps must toggle a song's flagValue in its RemixMusicModule row. A second
 * test checks that Back and the toolbar home arrow both set the remix layout flag in
 * SessionManager.
 */
package altadex.altadex.fragments;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.activeandroid.query.Select;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.concurrent.Callable;

import altadex.R;
import altadex.altadex.activities.AddRemixActivity;
import altadex.altadex.activities.HomeActivity;
import altadex.altadex.host.DeviceMedia;
import altadex.altadex.models.RemixMusicModule;
import altadex.altadex.utility.SessionManager;

import static altadex.altadex.AppTestSupport.startHome;
import static altadex.altadex.AppTestSupport.until;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FragmentAddRemixLibraryTest {

    @Test
    public void aTapPicksOrUnpicksASongAndSongsAddedFromThePopupShowAsPicked() throws Exception {
        DeviceMedia.install();
        HomeActivity home = startHome("1");
        // Adds the song in home row 1, song 1, giving it flagValue 1 before the remix screen
        // loads.
        FragmentAllSongsTest.addToRemix(home, 1);

        AddRemixActivity remix = Robolectric.buildActivity(AddRemixActivity.class).setup().get();
        final ListView list = (ListView) remix.findViewById(R.id.remix_library_list);
        // Waits for the list to have rows before any of them is read.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() > 0;
            }
        });
        // Row 1 is the song added above and shows its pick mark; row 0 was never added and shows
        // none.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.img_remix_select).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.img_remix_select).getVisibility());

        // 7 Rings Tonight, song 3.
        list.performItemClick(list.getChildAt(0), 0, 3);
        // The item id 3 passed in the tap above is the song id, so that song's flag goes to 1; the
        // same tap again sets it back to 0.
        assertEquals(1, flagValue(3));
        // Makes the list rebind its rows so row 0 can redraw with its mark before the second tap.
        list.requestLayout();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildAt(0).findViewById(R.id.img_remix_select).getVisibility() == View.VISIBLE;
            }
        });
        list.performItemClick(list.getChildAt(0), 0, 3);
        assertEquals(0, flagValue(3));
        // Unpicking song 3 leaves song 1's earlier pick untouched.
        assertEquals(1, flagValue(1));
    }

    /**
     * Reads one song's remix flag; executeSingle gives null for a missing row, and reading the
     * field then throws.
     */
    private static int flagValue(int songId) {
        return ((RemixMusicModule) new Select().from(RemixMusicModule.class).where("_id = ?", songId).executeSingle()).flagValue;
    }

    @Test
    public void backOrTheHomeArrowSetsTheRemixLayoutFlag() {
        AddRemixActivity remix = Robolectric.buildActivity(AddRemixActivity.class).setup().get();
        SessionManager session = new SessionManager(remix);
        // The activity must have stored 0 under FRAGMENT in the VALUES preferences on creation;
        // the default -1 would show it did not.
        assertEquals(0, remix.getSharedPreferences("VALUES", Context.MODE_PRIVATE).getInt("FRAGMENT", -1));
        remix.onBackPressed();
        assertEquals("1", session.getRemixChangeLayout());

        // Reset so the second check proves the home arrow sets the flag itself rather than finding
        // the value Back left.
        session.setRemixChangeLayout("0");
        AddRemixActivity again = Robolectric.buildActivity(AddRemixActivity.class).setup().get();
        MenuItem home = new RoboMenuItem(android.R.id.home);
        again.onOptionsItemSelected(home);
        assertEquals("1", session.getRemixChangeLayout());
    }
}
