/*
 * Robolectric test that Home starts on the song list and that the Toolbar's Songs and Moods items
 * swap the hosted fragment. It also checks that Add Remix Songs starts AddRemixActivity.
 */
package altadex.altadex.activities;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import altadex.R;
import altadex.altadex.fragments.FragmentAllSongs;
import altadex.altadex.fragments.FragmentMyChooseSongs;
import altadex.altadex.host.DeviceMedia;

import static altadex.altadex.AppTestSupport.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void theToolbarSwitchesBetweenSongsAndMoodsAndLeadsToAddRemix() throws Exception {
        DeviceMedia.install();
        HomeActivity home = startHome("1");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof FragmentAllSongs);

        pick(home, "Moods");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof FragmentMyChooseSongs);
        pick(home, "Songs");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof FragmentAllSongs);

        pick(home, "Add Remix Songs");
        // Add Remix starts an activity rather than swapping a fragment, so the check reads the
        // intent Robolectric recorded.
        assertEquals(AddRemixActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Selects the menu item whose title equals the given text by calling onOptionsItemSelected
     * directly. It then runs the pending fragment transaction so callers can assert on the new
     * fragment at once.
     */
    static void pick(HomeActivity home, String title) {
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.contentEquals(item.getTitle())) {
                home.onOptionsItemSelected(item);
            }
        }
        home.getSupportFragmentManager().executePendingTransactions();
    }
}
