/*
 * Shows the songs the media loader returns for one mood and plays the one tapped. onCreate reads
 * the mood word from the "chooselist" extra and uses it as the Toolbar title. It then maps the
 * word to a SonLoadFor with moodLoadFor and asks PhoneMediaControl for that list. The loader's
 * callback refills songList, which the adapter and the click handler share. A tap hands the whole
 * list to MediaController so the songs after the tapped one can follow it.
 */
package altadex.altadex.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import altadex.R;
import altadex.altadex.manager.MediaController;
import altadex.altadex.models.SongDetail;
import altadex.altadex.phonemidea.PhoneMediaControl;

/**
 * Lists the songs marked with the mood of the "chooselist" extra and plays the one tapped.
 */
public class ChooseSongsActivity extends AppCompatActivity {
    ListView choose_songs_list;
    TextView choose_songs_empty;
    ArrayList<SongDetail> songList = new ArrayList<>();
    /**
     * The load type picked in onCreate. The click handler passes its ordinal to MediaController,
     * and it is set before any row exists to tap.
     */
    PhoneMediaControl.SonLoadFor sonLoadFor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_songs);
        String chose_name = getIntent().getStringExtra("chooselist");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(chose_name);
        setSupportActionBar(toolbar);
        choose_songs_list = (ListView) findViewById(R.id.choose_songs_list);
        choose_songs_empty = (TextView) findViewById(R.id.choose_songs_empty);

        // Uses the platform's two-line row. The base getView fills text1 from SongDetail.toString,
        // then text1 is overwritten with the title and text2 gets the artist.
        final ArrayAdapter<SongDetail> adapter = new ArrayAdapter<SongDetail>(this, android.R.layout.simple_list_item_2, android.R.id.text1, songList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(songList.get(position).getTitle());
                ((TextView) view.findViewById(android.R.id.text2)).setText(songList.get(position).getArtist());
                return view;
            }
        };
        choose_songs_list.setAdapter(adapter);
        choose_songs_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the full list rather than one song so playback can go on to the later
                // rows, with -1 as the list id.
                MediaController.getInstance().setPlaylist(songList, songList.get(position), sonLoadFor.ordinal(), -1);
            }
        });

        // Registered before loadMusicList starts so the result reaches this screen's list.
        PhoneMediaControl.setPhonemediacontrolinterface(new PhoneMediaControl.PhoneMediaControlINterface() {
            @Override
            public void loadSongsComplete(ArrayList<SongDetail> items) {
                // songList is refilled in place because the adapter holds this same list object. A
                // null result leaves it empty, and the empty text shows whenever no song is left.
                songList.clear();
                if (items != null) {
                    songList.addAll(items);
                }
                adapter.notifyDataSetChanged();
                choose_songs_empty.setVisibility(songList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        sonLoadFor = moodLoadFor(chose_name);
        PhoneMediaControl.getInstance().loadMusicList(this, -1, sonLoadFor, "");
    }

    /**
     * Matches the mood word exactly and case-sensitively. "driving" gives DRIVING, while "happy",
     * "Sad" or any other word falls to Happy.
     */
    private static PhoneMediaControl.SonLoadFor moodLoadFor(String mood) {
        switch (mood) {
            case "sad":
                return PhoneMediaControl.SonLoadFor.SAD;
            case "party":
                return PhoneMediaControl.SonLoadFor.PARTY;
            case "confused":
                return PhoneMediaControl.SonLoadFor.CONFUSED;
            case "romantic":
                return PhoneMediaControl.SonLoadFor.ROMANTIC;
            case "workout":
                return PhoneMediaControl.SonLoadFor.WORKOUT;
            case "driving":
                return PhoneMediaControl.SonLoadFor.DRIVING;
            case "excited":
                return PhoneMediaControl.SonLoadFor.EXCITED;
            default:
                return PhoneMediaControl.SonLoadFor.Happy;
        }
    }
}
