/*
 * Home screen that hosts one fragment at a time in R.id.fragment and swaps it from the Toolbar
 * menu. onCreate puts in the song list once, and the Songs and Moods items replace the hosted
 * fragment through showFragment. Add Remix Songs opens AddRemixActivity instead. loadSongsDetails
 * fills the bar under the fragment from a SongDetail.
 */
package altadex.altadex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import altadex.R;
import altadex.altadex.fragments.FragmentAllSongs;
import altadex.altadex.fragments.FragmentMyChooseSongs;
import altadex.altadex.models.SongDetail;

/**
 * Home screen: the song list or the mood tiles, switched from the Toolbar, with the song picked
 * last in the bar below them.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Menu item ids shared by onCreateOptionsMenu and onOptionsItemSelected, so each must stay
     * distinct.
     */
    private static final int MENU_SONGS = 1;
    private static final int MENU_MOODS = 2;
    private static final int MENU_ADD_REMIX = 3;
    TextView home_song_title, home_song_artist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        home_song_title = (TextView) findViewById(R.id.home_song_title);
        home_song_artist = (TextView) findViewById(R.id.home_song_artist);
        // On recreation the fragment manager restores the hosted fragment itself, so adding one
        // again would throw away the restored one.
        if (savedInstanceState == null) {
            showFragment(new FragmentAllSongs());
        }
    }

    private void showFragment(Fragment fragment) {
        // replace keeps at most one fragment in the container. commit runs the change later on the
        // main thread, not before this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SONGS, Menu.NONE, "Songs").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, MENU_MOODS, Menu.NONE, "Moods").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Without a show-as-action flag this item sits in the overflow menu, while the first two
        // are always in the bar.
        menu.add(Menu.NONE, MENU_ADD_REMIX, Menu.NONE, "Add Remix Songs");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_SONGS:
                showFragment(new FragmentAllSongs());
                return true;
            case MENU_MOODS:
                showFragment(new FragmentMyChooseSongs());
                return true;
            case MENU_ADD_REMIX:
                startActivity(new Intent(this, AddRemixActivity.class));
                return true;
        }
        // Ids not handled here go to the platform's default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the song picked last in the bar: its title and artist.
     */
    public void loadSongsDetails(SongDetail mDetail) {
        home_song_title.setText(mDetail.getTitle());
        home_song_artist.setText(mDetail.getArtist());
    }
}
