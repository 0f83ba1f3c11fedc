/*
 * Lists every song on the device and lets a tap pick or unpick it for the remix. onCreateView asks
 * PhoneMediaControl for all songs, and its callback swaps in the new songList and refreshes
 * RemixLibraryAdapter. A tap flips the song's RemixMusicModule flagValue and hands the row to
 * insertRemixData. Each row drawn reads that row back to show or hide the mark, so the mark
 * follows the table rather than any state kept here.
 */
package altadex.altadex.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.activeandroid.query.Select;

import java.util.ArrayList;

import altadex.R;
import altadex.altadex.models.RemixMusicModule;
import altadex.altadex.models.SongDetail;
import altadex.altadex.phonemidea.PhoneMediaControl;

/**
 * Lists the device's songs; a tap picks a song for the remix or unpicks it (its RemixMusicModule
 * flagValue 1 or 0), and picked songs show the remix mark.
 */
public class FragmentAddRemixLibrary extends Fragment {
    private ArrayList<SongDetail> songList = new ArrayList<>();
    private RemixLibraryAdapter remixLibraryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the ListView itself, which is returned as this fragment's view.
        ListView remix_library_list = (ListView) inflater.inflate(R.layout.fragment_add_remix_library, null);
        remixLibraryAdapter = new RemixLibraryAdapter(inflater);
        remix_library_list.setAdapter(remixLibraryAdapter);
        remix_library_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // FragmentAllSongs gave every song its remix row when Home loaded the list.
                RemixMusicModule remixMusicModule = getRemixData(songList.get(position).getId());
                // Flips the flag: 1 becomes 0, and anything else becomes 1.
                remixMusicModule.setFlagValue(remixMusicModule.flagValue == 1 ? 0 : 1);
                PhoneMediaControl.getInstance().insertRemixData(remixMusicModule);
                // Redraws the rows so getView reads the changed flag back.
                remixLibraryAdapter.notifyDataSetChanged();
            }
        });

        PhoneMediaControl.setPhonemediacontrolinterface(new PhoneMediaControl.PhoneMediaControlINterface() {
            @Override
            public void loadSongsComplete(ArrayList<SongDetail> items) {
                // Swaps in the result list. The adapter reads songList on each call, so the new
                // reference needs no copying, and a null result becomes an empty list.
                songList = items != null ? items : new ArrayList<SongDetail>();
                remixLibraryAdapter.notifyDataSetChanged();
            }
        });
        PhoneMediaControl.getInstance().loadMusicList(getActivity(), -1, PhoneMediaControl.SonLoadFor.All, "");
        return remix_library_list;
    }

    /**
     * Looks up by the model's _id column, which holds the song id. executeSingle gives the first
     * matching row, or null when there is none.
     */
    private static RemixMusicModule getRemixData(int _id) {
        return new Select()
                .from(RemixMusicModule.class)
                .where("_id = ?", _id)
                .executeSingle();
    }

    /**
     * Serves songList straight from the outer field, so its count and items change as soon as the
     * field is replaced.
     */
    private class RemixLibraryAdapter extends BaseAdapter {
        private final LayoutInflater layoutInflater;

        RemixLibraryAdapter(LayoutInflater layoutInflater) {
            this.layoutInflater = layoutInflater;
        }

        @Override
        public int getCount() {
            return songList.size();
        }

        @Override
        public Object getItem(int position) {
            return songList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the song id as the row id.
            return songList.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.inflate_allsongsitem, parent, false);
                // The add button is hidden once, when a row view is made. Recycled views come only
                // from this adapter, so they keep it hidden.
                convertView.findViewById(R.id.add_remix).setVisibility(View.GONE);
            }
            SongDetail mDetail = songList.get(position);
            ((TextView) convertView.findViewById(R.id.inflate_allsong_textsongname)).setText(mDetail.getTitle());
            ((TextView) convertView.findViewById(R.id.inflate_allsong_textsongArtisName_duration)).setText(mDetail.getArtist());
            // Queries the table for every row drawn. A song with no row counts as not picked.
            RemixMusicModule remixMusicModule = getRemixData(mDetail.getId());
            boolean picked = remixMusicModule != null && remixMusicModule.flagValue == 1;
            convertView.findViewById(R.id.img_remix_select).setVisibility(picked ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
