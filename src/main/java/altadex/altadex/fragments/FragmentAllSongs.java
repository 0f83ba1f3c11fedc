/*
 * Shows the songs that PhoneMediaControl loads for SonLoadFor.All in an indexed list, where each
 * row has eight mood icons, an add-to-remix menu and tap-to-play. loadAllSongs fetches the songs
 * and, in its callback, creates or clears each song's EmojiModule, MusicModule and
 * RemixMusicModule rows through ActiveAndroid before refreshing AllSongsListAdapter. The adapter
 * reads the shared songList field and each song's EmojiModule row to choose between normal and
 * cancel icons. Its click handlers turn one mood on or off at a time, saving the EmojiModule row
 * and adding or deleting MusicModule rows. A banner ad is loaded in onCreateView and follows the
 * fragment's pause, resume and destroy calls.
 */
package altadex.altadex.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import altadex.R;
import altadex.altadex.activities.HomeActivity;
import altadex.altadex.manager.MediaController;
import altadex.altadex.models.EmojiModule;
import altadex.altadex.models.MusicModule;
import altadex.altadex.models.RemixMusicModule;
import altadex.altadex.models.SongDetail;
import altadex.altadex.phonemidea.PhoneMediaControl;
import altadex.altadex.phonemidea.PlayerUtility;
import altadex.altadex.utility.IndexableListView;
import altadex.altadex.utility.SessionManager;
import altadex.altadex.utility.StringMatcher;

import tyrantgit.explosionfield.ExplosionField;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Fragment that lists songs with per-song mood icons. It also registers as SearchView query and
 * close listener, but those three callbacks only return false, so the SearchView keeps its default
 * handling and the list is not filtered by them. Database work goes through the ActiveAndroid
 * models EmojiModule, MusicModule and RemixMusicModule, queried by song id.
 */
public class FragmentAllSongs extends Fragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    /**
     * Request code passed to ActivityCompat.requestPermissions, so a permission result for
     * WRITE_EXTERNAL_STORAGE can be matched by this value, 1.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    EmojiModule emojiModule;
    /**
     * Receives the value returned by each ActiveAndroid save() call in the insert and update
     * helpers, and is logged after each one. getView also logs it, so the log shows the id from
     * the most recent save.
     */
    Long id;
    private AdView mAdView;
    private AllSongsListAdapter mAllSongsListAdapter;
    private DisplayImageOptions options;
    private IndexableListView recycler_songslist;
    /**
     * Shared between the fragment and the adapter. The load callback replaces the whole reference,
     * and getCount, getView, the click handlers and the section index all read it by position, so
     * the list must not change between a bind and a click.
     */
    private ArrayList<SongDetail> songList = new ArrayList<>();
    /**
     * Reused by every mood click handler. Each click assigns a fresh MusicModule here before
     * filling it, so a value from an earlier click is never carried into the next save.
     */
    MusicModule musicModule;
    /**
     * Set by the add-to-remix menu item to a new RemixMusicModule for the clicked row's song.
     */
    RemixMusicModule remixMusicModule;
    List<MusicModule> musicModuleList = new ArrayList<>();
    /**
     * Filled by getEmojiList with the MusicModule rows whose flagValue matches the given text.
     */
    List<MusicModule> selected_Music_list = new ArrayList<>();
    String emoji_list_name = "";
    String emoji_list_path = "";
    String emoji_list_id = "";
    String emoji_list_flag_value = "";
    List<EmojiModule> emojiModuleArrayList = new ArrayList<>();
    ExplosionField mExplosionField;
    RelativeLayout re_home_empty;
    /**
     * Holds two string settings used here: getAllEmojiClear, where "1" makes the next load clear
     * all moods, and getMaleEmoji, where "1" picks one icon set and any other value picks the
     * female_ drawables.
     */
    SessionManager sessionManager;
    private ArrayList<SongDetail> songList1 = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root does not resolve its layout_
        // attributes against the container. The fragment manager adds the returned view to the
        // container itself, so the view is not attached here.
        View v = inflater.inflate(R.layout.fragment_allsongs, null);
        // One explosion overlay covers the whole window and is shared by the mood icons of every
        // row. onDestroyView detaches it again.
        mExplosionField = ExplosionField.attach2Window(getActivity());
        re_home_empty=(RelativeLayout)v.findViewById(R.id.re_home_empty);
        // loadAllSongs registers a callback that reads re_home_empty, sessionManager and
        // mAllSongsListAdapter. re_home_empty is assigned above, and the other two are assigned in
        // the lines that follow, so the callback must not run before setupInitialViews and the
        // SessionManager assignment have finished.
        loadAllSongs();
        setupInitialViews(v);

        sessionManager=new SessionManager(getActivity());
        // The device's ANDROID_ID string, read from Settings.Secure, is registered below as a test
        // device next to the emulator constant.
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        mAdView = (AdView) v.findViewById(R.id.adView);

        // The request carries no targeting. Its only settings mark the emulator and the value read
        // above as test devices, so ads requested from those devices are served as test ads.
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)

                .addTestDevice(android_id)

                .build();

        // The banner only takes up space once an ad has arrived. onAdLoaded makes it visible and
        // onAdFailedToLoad sets it to GONE, so a failed request leaves no empty gap in the layout.
        // The other callbacks do nothing beyond the defaults.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        // The request is sent as soon as the view is created. The result arrives later through the
        // listener set above.
        mAdView.loadAd(adRequest);
        return v;
    }

    /**
     * Each onCreateView attaches a new ExplosionField to the window. Removing it from its parent
     * here keeps a recreated view from stacking another overlay on top of the old one.
     */
    @Override
    public void onDestroyView() {
        ((ViewGroup) mExplosionField.getParent()).removeView(mExplosionField);
        super.onDestroyView();
    }

    /**
     * AdView.destroy frees the ad's resources. The null check covers a fragment destroyed before
     * onCreateView ever assigned mAdView.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Pausing the AdView with the fragment stops its refresh and work while the screen is not in
     * front. onResume resumes it again after super.onResume.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Finds the list, enables its fast-scroll thumb, attaches the adapter and builds the image
     * options used for album art. getView reads options, so the options must be in place before
     * the list first asks for rows.
     */
    private void setupInitialViews(View inflatedView) {
        recycler_songslist = (IndexableListView) inflatedView.findViewById(R.id.recycler_allSongs);
        recycler_songslist.setTextFilterEnabled(true);
        // Fast scroll uses the adapter's SectionIndexer methods to map the thumb to sections.
        // setFastScrollAlwaysVisible keeps the thumb shown even when the list is idle.
        recycler_songslist.setFastScrollEnabled(true);
        recycler_songslist.setFastScrollAlwaysVisible(true);
        mAllSongsListAdapter = new AllSongsListAdapter(getActivity());
        recycler_songslist.setAdapter(mAllSongsListAdapter);

        // The same album-art drawable is shown while loading, for an empty URI and on failure, so
        // a song without art always shows the default picture. Images are cached in memory and on
        // disk and decoded as RGB_565, which uses 2 bytes per pixel instead of 4 for ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.bg_default_album_art)
                .showImageForEmptyUri(R.drawable.bg_default_album_art)
                .showImageOnFail(R.drawable.bg_default_album_art)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }


    /**
     * Registers a static callback on PhoneMediaControl and then asks it to load the song list. The
     * callback syncs the database rows for each song and then refreshes the list, so the adapter
     * shows nothing until the callback has run.
     */
    private void loadAllSongs() {
        PhoneMediaControl mPhoneMediaControl = PhoneMediaControl.getInstance();
        PhoneMediaControl.setPhonemediacontrolinterface(new PhoneMediaControl.PhoneMediaControlINterface() {
            @Override
            public void loadSongsComplete(ArrayList<SongDetail> songsList_) {
                // The delivered list replaces songList outright. The adapter has no list of its
                // own, so after notifyDataSetChanged it shows exactly this list.
                songList = songsList_;
                for(int i=0;i<songList.size();i++) {
                    // The flag is read again for every song, but neither branch ever writes "1".
                    // So all songs in one pass take the same branch. With "1", each mood stored as
                    // 1 is set back to 0, the emoji row is saved, and that song's MusicModule rows
                    // for the mood are deleted. Otherwise every song without an emoji row yet gets
                    // a new EmojiModule with all eight moods at 0 and a RemixMusicModule with
                    // flagValue 0.
                    if(sessionManager.getAllEmojiClear().equalsIgnoreCase("1"))
                    {
                        // Each int mood field is turned into text and compared with "1", so only
                        // the stored value 1 counts as set. UpdateData runs once per set mood,
                        // saving the same row each time. For example, happy and sad both set gives
                        // two saves and two deletes for that song.
                        EmojiModule emojiModuledu = getOne(songList.get(i).getId());
                        String happy = String.valueOf(emojiModuledu._happy1);
                        String sad = String.valueOf(emojiModuledu._sad2);
                        String party = String.valueOf(emojiModuledu._party5);
                        String confused = String.valueOf(emojiModuledu._confused4);
                        String romantic = String.valueOf(emojiModuledu._romantic3);
                        String workout = String.valueOf(emojiModuledu._workout6);
                        String driving = String.valueOf(emojiModuledu._driving);
                        String excited = String.valueOf(emojiModuledu._excited);
                        if (happy.equalsIgnoreCase("1")) {
                            emojiModuledu.set_happy1(0);
                            UpdateData(emojiModuledu);
                            Delete_happy(songList.get(i).getId(), 1);
                        }
                        if (sad.equalsIgnoreCase("1")) {
                            emojiModuledu.set_sad2(0);
                            UpdateData(emojiModuledu);
                            Delete_Sad(songList.get(i).getId(), 1);
                        }
                        if (party.equalsIgnoreCase("1")) {
                            emojiModuledu.set_party5(0);
                            UpdateData(emojiModuledu);
                            Delete_party(songList.get(i).getId(), 1);
                        }
                        if (confused.equalsIgnoreCase("1")) {
                            emojiModuledu.set_confused4(0);
                            UpdateData(emojiModuledu);
                            Delete_confused(songList.get(i).getId(), 1);
                        }
                        if (romantic.equalsIgnoreCase("1")) {
                            emojiModuledu.set_romantic3(0);
                            UpdateData(emojiModuledu);
                            Delete_romantic(songList.get(i).getId(), 1);
                        }
                        if (workout.equalsIgnoreCase("1")) {
                            emojiModuledu.set_workout6(0);
                            UpdateData(emojiModuledu);
                            Delete_workout(songList.get(i).getId(), 1);
                        }
                        if (driving.equalsIgnoreCase("1")) {
                            emojiModuledu.set_driving(0);
                            UpdateData(emojiModuledu);
                            Delete_driving(songList.get(i).getId(), 1);
                        }
                        if (excited.equalsIgnoreCase("1")) {
                            emojiModuledu.set_excited(0);
                            UpdateData(emojiModuledu);
                            Delete_excited(songList.get(i).getId(), 1);
                        }
                    }
                    else if (getOne(songList.get(i).getId()) == null)
                    {
                        // Any flag value other than "1" is written back as "0" once a new song row
                        // is created.
                        sessionManager.setAllEmojiClear("0");
                        EmojiModule emojiModule = new EmojiModule();
                        emojiModule.set_id(songList.get(i).getId());
                        emojiModule.set_happy1(0);
                        emojiModule.set_party5(0);
                        emojiModule.set_confused4(0);
                        emojiModule.set_romantic3(0);
                        emojiModule.set_workout6(0);
                        emojiModule.set_sad2(0);
                        emojiModule.set_driving(0);
                        emojiModule.set_excited(0);
                        insertEmojiData(emojiModule);


                        // The remix row is created only in the same pass that creates the song's
                        // emoji row. flagValue 0 marks it as not added yet; the add-to-remix menu
                        // later changes it to 1.
                        RemixMusicModule remixMusicModule = new RemixMusicModule();
                        remixMusicModule._id = songList.get(i).getId();
                        remixMusicModule.album_id = songList.get(i).getAlbum_id();
                        remixMusicModule.artist = songList.get(i).getArtist();
                        remixMusicModule.tittle = songList.get(i).getTitle();
                        remixMusicModule.name = songList.get(i).getDisplay_name();
                        remixMusicModule.path = songList.get(i).getPath();
                        remixMusicModule.duration = songList.get(i).getDuration();
                        remixMusicModule.flagValue =0;
                        insertRemixData(remixMusicModule);

                    }

                }


                // Refreshes the list only after all database writes for the loaded songs are done,
                // so every bound row can read its song's EmojiModule row.
                mAllSongsListAdapter.notifyDataSetChanged();
                // A null or empty result shows the empty-state layout. With songs present, nothing
                // here changes its visibility.
                if(songList == null || songList.size() < 1)
                {
                    re_home_empty.setVisibility(View.VISIBLE);
                }
            }
        });
        mPhoneMediaControl.loadMusicList(getActivity(), -1, PhoneMediaControl.SonLoadFor.All, "");
    }







    /**
     * Adapter over the fragment's songList. It binds title, duration, artist and album art, shows
     * each mood icon from the song's EmojiModule row, and wires the mood, row and remix clicks.
     * SectionIndexer lets the fast-scroll thumb jump between initial letters.
     */
    public class AllSongsListAdapter extends BaseAdapter implements SectionIndexer {

        private LayoutInflater layoutInflater;
        private ImageLoader imageLoader = ImageLoader.getInstance();
        private Context context = null;
        /**
         * Section 0 is "#" for titles that begin with a digit; sections 1 to 26 are the letters A
         * to Z. That makes 27 sections in all.
         */
        private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        public AllSongsListAdapter(Context mContext) {
            context = mContext;
            layoutInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            // A null songList counts as an empty list, so the list can be drawn before any songs
            // have loaded.
            return songList != null ? songList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns no item, so code that needs a song must index songList directly, as getView
            // and the click handlers do.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the list cannot tell rows apart by id.
            return 0;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder mViewHolder;
            // A fresh row inflates the layout and looks up all its views once, storing them in a
            // ViewHolder tag. A recycled convertView reuses the stored holder, so the findViewById
            // calls run only for new rows.
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.inflate_allsongsitem, null);
                mViewHolder.song_row = (LinearLayout) convertView.findViewById(R.id.inflate_allsong_row);
                mViewHolder.textViewSongName = (TextView) convertView.findViewById(R.id.inflate_allsong_textsongname);
                mViewHolder.textViewSongArtisNameAndDuration = (TextView) convertView.findViewById(R.id.inflate_allsong_textsongArtisName_duration);
                mViewHolder.add_remix = (ImageView) convertView.findViewById(R.id.add_remix);
                mViewHolder.img_remix_select=(ImageView)convertView.findViewById(R.id.img_remix_select);
                mViewHolder.imageSongThm = (ImageView) convertView.findViewById(R.id.inflate_allsong_imgSongThumb);
                // The selection marker starts hidden on each new row, and nothing in the binding
                // shows it again.
                mViewHolder.img_remix_select.setVisibility(View.GONE);
                mViewHolder.img_smile = (ImageView) convertView.findViewById(R.id.img_smile);
                mViewHolder.img_sad = (ImageView) convertView.findViewById(R.id.img_sad);
                mViewHolder.img_party = (ImageView) convertView.findViewById(R.id.img_party);
                mViewHolder.img_confused = (ImageView) convertView.findViewById(R.id.img_confused);
                mViewHolder.img_romantic = (ImageView) convertView.findViewById(R.id.img_romantic);
                mViewHolder.img_workout = (ImageView) convertView.findViewById(R.id.img_workout);
                mViewHolder.img_driving = (ImageView) convertView.findViewById(R.id.img_driving);
                mViewHolder.img_excited = (ImageView) convertView.findViewById(R.id.img_excited);


                mViewHolder.img_smile_back = (ImageView) convertView.findViewById(R.id.img_smile_back);
                mViewHolder.img_sad_back = (ImageView) convertView.findViewById(R.id.img_sad_back);
                mViewHolder.img_party_back=(ImageView) convertView.findViewById(R.id.img_party_back);
                mViewHolder.img_confused_back = (ImageView) convertView.findViewById(R.id.img_confused_back);
                mViewHolder.img_romantic_back = (ImageView) convertView.findViewById(R.id.img_romantic_back);
                mViewHolder.img_workout_back = (ImageView) convertView.findViewById(R.id.img_workout_back);
                mViewHolder.img_driving_back = (ImageView) convertView.findViewById(R.id.img_driving_back);
                mViewHolder.img_excited_back = (ImageView) convertView.findViewById(R.id.img_excited_back);
                // Storing the holder as the tag is what lets the recycled branch below get the
                // views back without searching the layout.
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();

            }

            // The song comes from songList at the bound position. It is captured by the row and
            // popup listeners below, which act on this song when clicked.
            final SongDetail mDetail = songList.get(position);
            Log.v("id_value",String.valueOf(id));
            String audioDuration = "";
            // Duration is stored as text. A value that is not a number is caught here and leaves
            // audioDuration empty, so the second line then shows only the artist.
            try {
                audioDuration = PlayerUtility.getAudioDuration(Long.parseLong(mDetail.getDuration()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // With a duration the line reads the formatted duration, then " | ", then the artist.
            // Without one, only the artist is shown, with no leading separator.
            mViewHolder.textViewSongArtisNameAndDuration.setText(((audioDuration.isEmpty()) ? "" : (audioDuration + " | ")) + mDetail.getArtist());
            mViewHolder.textViewSongName.setText(mDetail.getTitle());
            // Album art is requested by song id from the media provider path. For song id 42 the
            // URI ends in "/media/42/albumart". A failed or empty load falls back to the default
            // art set in options.
            final String contentURI = "content://media/external/audio/media/" + mDetail.getId() + "/albumart";
            imageLoader.displayImage(contentURI, mViewHolder.imageSongThm, options);


            // The song's stored moods decide how each of the eight icons is drawn. Each field
            // reads as "0" (off) or "1" (set) after String.valueOf.
            EmojiModule emojiModuledu = getOne(mDetail.getId());
            String happy = String.valueOf(emojiModuledu._happy1);
            String sad = String.valueOf(emojiModuledu._sad2);
            String party = String.valueOf(emojiModuledu._party5);
            String confused = String.valueOf(emojiModuledu._confused4);
            String romantic = String.valueOf(emojiModuledu._romantic3);
            String workout = String.valueOf(emojiModuledu._workout6);
            String driving = String.valueOf(emojiModuledu._driving);
            String excited = String.valueOf(emojiModuledu._excited);
            // Off: the _back view is hidden, reset restores full scale and alpha in case an
            // earlier animation left the icon shrunk or faded, and the normal icon is loaded. Set:
            // the cancel drawable goes into the icon itself, and the _back view and scale are left
            // as they are. Each of the eight moods follows this same pattern.
            if (happy.equalsIgnoreCase("0")) {
                mViewHolder.img_smile_back.setVisibility(View.INVISIBLE);
                reset(mViewHolder.img_smile);

                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.smiley).into(mViewHolder.img_smile);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_happy).into(mViewHolder.img_smile);
                }


            } else {

                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.smily_cancel).into(mViewHolder.img_smile);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_happy_cancel).into(mViewHolder.img_smile);
                }
            }
            // Same rule as happy, using the sad and sad_cancel drawables or their female_ forms.
            if (sad.equalsIgnoreCase("0")) {
                mViewHolder.img_sad_back.setVisibility(View.INVISIBLE);
                reset(mViewHolder.img_sad);
                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.sad).into(mViewHolder.img_sad);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_sad).into(mViewHolder.img_sad);
                }


            } else {

                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.sad_cancel).into(mViewHolder.img_sad);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_sad_cancel).into(mViewHolder.img_sad);
                }

            }
            if (party.equalsIgnoreCase("0")) {
                mViewHolder.img_party_back.setVisibility(View.INVISIBLE);
                reset(mViewHolder.img_party);
                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.party).into(mViewHolder.img_party);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_party).into(mViewHolder.img_party);
                }

            } else {

                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.party_cancel).into(mViewHolder.img_party);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_party_cancel).into(mViewHolder.img_party);
                }

            }
            if (confused.equalsIgnoreCase("0")) {
                mViewHolder.img_confused_back.setVisibility(View.INVISIBLE);
                reset(mViewHolder.img_confused);
                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.confused).into(mViewHolder.img_confused);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_confused).into(mViewHolder.img_confused);
                }

            } else {

                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.confused_cancel).into(mViewHolder.img_confused);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_confused_cancel).into(mViewHolder.img_confused);
                }

            }
            if (romantic.equalsIgnoreCase("0")) {
                mViewHolder.img_romantic_back.setVisibility(View.INVISIBLE);
                reset(mViewHolder.img_romantic);
                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.romantic).into(mViewHolder.img_romantic);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_romantic).into(mViewHolder.img_romantic);
                }

            } else {

                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.romantic_cancel).into(mViewHolder.img_romantic);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_romantic_cancel).into(mViewHolder.img_romantic);
                }

            }
            if (workout.equalsIgnoreCase("0")) {
                mViewHolder.img_workout_back.setVisibility(View.INVISIBLE);
                reset(mViewHolder.img_workout);
                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.workout).into(mViewHolder.img_workout);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_workout).into(mViewHolder.img_workout);
                }

            } else {

                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.workout_cancel).into(mViewHolder.img_workout);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_workout_cancel).into(mViewHolder.img_workout);
                }

            }
            // Same rule as happy. The driving pair uses driving_male and male_driving_cancel for
            // setting "1", and female_driving and female_driving_cancel otherwise.
            if (driving.equalsIgnoreCase("0")) {
                mViewHolder.img_driving_back.setVisibility(View.INVISIBLE);
                reset(mViewHolder.img_driving);
                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.driving_male).into(mViewHolder.img_driving);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_driving).into(mViewHolder.img_driving);
                }

            } else {

                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.male_driving_cancel).into(mViewHolder.img_driving);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_driving_cancel).into(mViewHolder.img_driving);
                }

            }
            // Same rule as happy. The excited mood uses the male_poop_icon and male_poop_cancel
            // drawables for setting "1", and female_poop and female_poop_selete otherwise.
            if (excited.equalsIgnoreCase("0")) {
                mViewHolder.img_excited_back.setVisibility(View.INVISIBLE);
                reset(mViewHolder.img_excited);
                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.male_poop_icon).into(mViewHolder.img_excited);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_poop).into(mViewHolder.img_excited);
                }

            } else {

                if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                    Glide.with(getActivity()).load(R.drawable.male_poop_cancel).into(mViewHolder.img_excited);
                }
                else {
                    Glide.with(getActivity()).load(R.drawable.female_poop_selete).into(mViewHolder.img_excited);
                }

            }



            // The listeners below capture this holder, so they update the views of the row as
            // bound now. setOnClickListener replaces the listener, so when a recycled row is bound
            // again its listeners are replaced by ones tied to the new song.
            final ViewHolder holder = mViewHolder;
            mViewHolder.img_smile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row position is read from the list at click time, from the icon's parent
                    // view, rather than from the bound position. getPositionForView finds the list
                    // item that contains the given view.
                    int position = recycler_songslist.getPositionForView((View)view.getParent());
                    Log.v("BUTT","Title clicked, row " + position);

                    // A mood click sets the flag to "0", so the next loadAllSongs takes the branch
                    // that creates missing rows instead of the one that clears all moods.
                    sessionManager.setAllEmojiClear("0");
                    // A new MusicModule snapshot of the song with happy set to 1 and flagValue 0.
                    // In this handler it is saved only in the turn-on branch, so one turn-on adds
                    // one row.
                    musicModule = new MusicModule();
                    final SongDetail mDetail = songList.get(position);

                    musicModule._id = mDetail.getId();
                    musicModule.album_id = mDetail.getAlbum_id();
                    musicModule.artist = mDetail.getArtist();
                    musicModule.tittle = mDetail.getTitle();
                    musicModule.name = mDetail.getDisplay_name();
                    musicModule.path = mDetail.getPath();
                    musicModule.duration = mDetail.getDuration();
                    musicModule._happy1 =1;
                    musicModule.flagValue =0;

                    // The stored EmojiModule decides the toggle direction. A stored 1 turns the
                    // mood off and anything else turns it on.
                    EmojiModule emojiModuledu = getOne(mDetail.getId());
                    if (String.valueOf(emojiModuledu._happy1).equalsIgnoreCase("1")) {
                        System.out.println("saddddddddddddddddddddddddddddd");
                        // The _back view shows the cancel icon while the mood is set. It is hidden
                        // when the mood is turned off and shown when it is turned on. Binding a
                        // row for a song without the mood hides it and resets the icon.
                        holder.img_smile_back.setVisibility(View.INVISIBLE);
                        emojiModuledu.set_happy1(0);
                        // Removes this song's MusicModule rows that have _happy1 set to 1. These
                        // are the rows the turn-on branch saved.
                        Delete_happy(mDetail.getId(), 1);
                        UpdateData(emojiModuledu);

                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.smiley).into(holder.img_smile);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_happy).into(holder.img_smile);
                        }
                        reset(holder.img_smile);
                        // Walks the icon's view tree. The icon is an ImageView, so the walk visits
                        // just that one view.
                        addListener(holder.img_smile);
                        // The explosion overlay is shared by every row, so clear stops any
                        // explosion still playing on it, including one started from another icon.
                        mExplosionField.clear();
                        // Grows the restored normal icon from nothing to full size and opacity
                        // over 800 ms. The animation starts at scale 0 and alpha 0, so it
                        // overrides the values reset just set.
                        EmojiZoom(holder.img_smile);

                    } else {
                        // Plays the particle effect over the icon on the shared window overlay
                        // before the mood is stored as set.
                        mExplosionField.explode(holder.img_smile);
                        addListener(holder.img_smile);
                        System.out.println("happpppppppppppppppppppppppppppp");
                        emojiModuledu.set_happy1(1);
                        // Save order: the MusicModule row first, then the emoji row with happy set
                        // to 1. A later getView for this song then reads 1 and draws the cancel
                        // icon.
                        insertData(musicModule);
                        UpdateData(emojiModuledu);
                        holder.img_smile_back.setVisibility(View.VISIBLE);


                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.smily_cancel).into(holder.img_smile_back);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_happy_cancel).into(holder.img_smile_back);
                        }

                        // Only the turn-on path rebinds the list. getView then reads the saved 1
                        // and loads the cancel drawable into the icon. The turn-off path updates
                        // its own views directly and does not rebind.
                        notifyDataSetChanged();

                    }
                    System.out.println("#########");
                    System.out.println("Song idddd" + mDetail.getId());




                    System.out.println("#########");
                }
            });
            mViewHolder.img_sad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Works like the happy handler with the sad fields, drawables and Delete_Sad.
                    // One step differs: the MusicModule row is saved before the toggle check.
                    int position = recycler_songslist.getPositionForView((View)view.getParent());
                    Log.v("BUTT","Title clicked, row " + position);

                    sessionManager.setAllEmojiClear("0");
                    musicModule = new MusicModule();
                    final SongDetail mDetail = songList.get(position);

                    musicModule._id = mDetail.getId();
                    musicModule.album_id = mDetail.getAlbum_id();
                    musicModule.artist = mDetail.getArtist();
                    musicModule.tittle = mDetail.getTitle();
                    musicModule.name = mDetail.getDisplay_name();
                    musicModule.path = mDetail.getPath();
                    musicModule.duration = mDetail.getDuration();
                    musicModule._sad2 =1;
                    musicModule.flagValue =0;
                    // Saved before the check, so a turn-off click also adds a row with _sad2 set
                    // to 1. Delete_Sad then removes it, along with the song's other rows that have
                    // _sad2 set to 1.
                    insertData(musicModule);
                    EmojiModule emojiModuledu = getOne(mDetail.getId());
                    if (String.valueOf(emojiModuledu._sad2).equalsIgnoreCase("1")) {
                        System.out.println("saddddddddddddddddddddddddddddd");
                        holder.img_sad_back.setVisibility(View.INVISIBLE);
                        emojiModuledu.set_sad2(0);
                        UpdateData(emojiModuledu);



                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.sad).into(holder.img_sad);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_sad).into(holder.img_sad);
                        }

                        Delete_Sad(mDetail.getId(), 1);
                        reset(holder.img_sad);
                        addListener(holder.img_sad);
                        mExplosionField.clear();
                        EmojiZoom(holder.img_sad);

                    } else {
                        mExplosionField.explode(holder.img_sad);
                        addListener(holder.img_sad);
                        System.out.println("happpppppppppppppppppppppppppppp");
                        emojiModuledu.set_sad2(1);
                        UpdateData(emojiModuledu);
                        holder.img_sad_back.setVisibility(View.VISIBLE);


                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.sad_cancel).into(holder.img_sad_back);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_sad_cancel).into(holder.img_sad_back);
                        }

                        notifyDataSetChanged();
                    }
                }
            });
            mViewHolder.img_party.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Works like the sad handler, including the save before the check, using
                    // _party5, the party drawables and Delete_party.
                    int position = recycler_songslist.getPositionForView((View)view.getParent());
                    Log.v("BUTT","Title clicked, row " + position);

                    sessionManager.setAllEmojiClear("0");
                    musicModule = new MusicModule();
                    final SongDetail mDetail = songList.get(position);

                    musicModule._id = mDetail.getId();
                    musicModule.album_id = mDetail.getAlbum_id();
                    musicModule.artist = mDetail.getArtist();
                    musicModule.tittle = mDetail.getTitle();
                    musicModule.name = mDetail.getDisplay_name();
                    musicModule.path = mDetail.getPath();
                    musicModule.duration = mDetail.getDuration();
                    musicModule._party5 =1;
                    musicModule.flagValue =0;
                    insertData(musicModule);
                    EmojiModule emojiModuledu = getOne(mDetail.getId());
                    if (String.valueOf(emojiModuledu._party5).equalsIgnoreCase("1")) {
                        System.out.println("saddddddddddddddddddddddddddddd");
                        holder.img_party_back.setVisibility(View.INVISIBLE);
                        emojiModuledu.set_party5(0);
                        UpdateData(emojiModuledu);

                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.party).into(holder.img_party);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_party).into(holder.img_party);
                        }

                        Delete_party(mDetail.getId(), 1);
                        reset(holder.img_party);
                        addListener(holder.img_party);
                        mExplosionField.clear();
                        EmojiZoom(holder.img_party);

                    } else {
                        System.out.println("happpppppppppppppppppppppppppppp");
                        mExplosionField.explode(holder.img_party);
                        addListener(holder.img_party);
                        emojiModuledu.set_party5(1);
                        UpdateData(emojiModuledu);
                        holder.img_party_back.setVisibility(View.VISIBLE);

                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.party_cancel).into(holder.img_party_back);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_party_cancel).into(holder.img_party_back);
                        }

                        notifyDataSetChanged();
                    }
                }
            });
            mViewHolder.img_confused.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Works like the sad handler, including the save before the check, using
                    // _confused4, the confused drawables and Delete_confused.
                    int position = recycler_songslist.getPositionForView((View)view.getParent());
                    Log.v("BUTT","Title clicked, row " + position);

                    sessionManager.setAllEmojiClear("0");
                    musicModule = new MusicModule();
                    final SongDetail mDetail = songList.get(position);

                    musicModule._id = mDetail.getId();
                    musicModule.album_id = mDetail.getAlbum_id();
                    musicModule.artist = mDetail.getArtist();
                    musicModule.tittle = mDetail.getTitle();
                    musicModule.name = mDetail.getDisplay_name();
                    musicModule.path = mDetail.getPath();
                    musicModule.duration = mDetail.getDuration();
                    musicModule._confused4 =1;
                    musicModule.flagValue =0;
                    insertData(musicModule);

                    EmojiModule emojiModuledu = getOne(mDetail.getId());
                    if (String.valueOf(emojiModuledu._confused4).equalsIgnoreCase("1")) {
                        System.out.println("saddddddddddddddddddddddddddddd");
                        holder.img_confused_back.setVisibility(View.INVISIBLE);
                        emojiModuledu.set_confused4(0);
                        UpdateData(emojiModuledu);

                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.confused).into(holder.img_confused);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_confused).into(holder.img_confused);
                        }

                        Delete_confused(mDetail.getId(), 1);
                        reset(holder.img_confused);
                        addListener(holder.img_confused);
                        mExplosionField.clear();
                        EmojiZoom(holder.img_confused);

                    } else {
                        System.out.println("happpppppppppppppppppppppppppppp");
                        mExplosionField.explode(holder.img_confused);
                        addListener(holder.img_confused);
                        emojiModuledu.set_confused4(1);
                        UpdateData(emojiModuledu);
                        holder.img_confused_back.setVisibility(View.VISIBLE);

                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.confused_cancel).into(holder.img_confused_back);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_confused_cancel).into(holder.img_confused_back);
                        }

                        notifyDataSetChanged();
                    }
                }
            });
            mViewHolder.img_romantic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Works like the sad handler, including the save before the check, using
                    // _romantic3, the romantic drawables and Delete_romantic.
                    int position = recycler_songslist.getPositionForView((View)view.getParent());
                    Log.v("BUTT","Title clicked, row " + position);

                    sessionManager.setAllEmojiClear("0");
                    musicModule = new MusicModule();
                    final SongDetail mDetail = songList.get(position);

                    musicModule._id = mDetail.getId();
                    musicModule.album_id = mDetail.getAlbum_id();
                    musicModule.artist = mDetail.getArtist();
                    musicModule.tittle = mDetail.getTitle();
                    musicModule.name = mDetail.getDisplay_name();
                    musicModule.path = mDetail.getPath();
                    musicModule.duration = mDetail.getDuration();
                    musicModule._romantic3 =1;
                    musicModule.flagValue =0;
                    insertData(musicModule);

                    EmojiModule emojiModuledu = getOne(mDetail.getId());
                    if (String.valueOf(emojiModuledu._romantic3).equalsIgnoreCase("1")) {
                        System.out.println("saddddddddddddddddddddddddddddd");
                        holder.img_romantic_back.setVisibility(View.INVISIBLE);
                        emojiModuledu.set_romantic3(0);
                        UpdateData(emojiModuledu);
                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.romantic).into(holder.img_romantic);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_romantic).into(holder.img_romantic);
                        }
                        Delete_romantic(mDetail.getId(), 1);
                        reset(holder.img_romantic);
                        addListener(holder.img_romantic);
                        mExplosionField.clear();
                        EmojiZoom(holder.img_romantic);
                    } else {
                        System.out.println("happpppppppppppppppppppppppppppp");
                        mExplosionField.explode(holder.img_romantic);
                        addListener(holder.img_romantic);
                        emojiModuledu.set_romantic3(1);
                        UpdateData(emojiModuledu);
                        holder.img_romantic_back.setVisibility(View.VISIBLE);
                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.romantic_cancel).into(holder.img_romantic_back);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_romantic_cancel).into(holder.img_romantic_back);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
            mViewHolder.img_workout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Works like the sad handler, including the save before the check, using
                    // _workout6, the workout drawables and Delete_workout.
                    int position = recycler_songslist.getPositionForView((View)view.getParent());
                    Log.v("BUTT","Title clicked, row " + position);

                    sessionManager.setAllEmojiClear("0");
                    musicModule = new MusicModule();
                    final SongDetail mDetail = songList.get(position);

                    musicModule._id = mDetail.getId();
                    musicModule.album_id = mDetail.getAlbum_id();
                    musicModule.artist = mDetail.getArtist();
                    musicModule.tittle = mDetail.getTitle();
                    musicModule.name = mDetail.getDisplay_name();
                    musicModule.path = mDetail.getPath();
                    musicModule.duration = mDetail.getDuration();
                    musicModule._workout6 =1;
                    musicModule.flagValue =0;
                    insertData(musicModule);
                    EmojiModule emojiModuledu = getOne(mDetail.getId());
                    if (String.valueOf(emojiModuledu._workout6).equalsIgnoreCase("1")) {
                        System.out.println("saddddddddddddddddddddddddddddd");
                        holder.img_workout_back.setVisibility(View.INVISIBLE);
                        emojiModuledu.set_workout6(0);
                        UpdateData(emojiModuledu);

                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.workout).into(holder.img_workout);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_workout).into(holder.img_workout);
                        }

                        Delete_workout(mDetail.getId(), 1);
                        reset(holder.img_workout);
                        addListener(holder.img_workout);
                        mExplosionField.clear();
                        EmojiZoom(holder.img_workout);

                    } else {
                        System.out.println("happpppppppppppppppppppppppppppp");
                        mExplosionField.explode(holder.img_workout);
                        addListener(holder.img_workout);
                        emojiModuledu.set_workout6(1);
                        UpdateData(emojiModuledu);
                        holder.img_workout_back.setVisibility(View.VISIBLE);
                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.workout_cancel).into(holder.img_workout_back);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_workout_cancel).into(holder.img_workout_back);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
            mViewHolder.img_driving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Works like the sad handler, including the save before the check, using
                    // _driving, the driving drawables and Delete_driving.
                    int position = recycler_songslist.getPositionForView((View)view.getParent());
                    Log.v("BUTT","Title clicked, row " + position);

                    sessionManager.setAllEmojiClear("0");
                    musicModule = new MusicModule();
                    final SongDetail mDetail = songList.get(position);

                    musicModule._id = mDetail.getId();
                    musicModule.album_id = mDetail.getAlbum_id();
                    musicModule.artist = mDetail.getArtist();
                    musicModule.tittle = mDetail.getTitle();
                    musicModule.name = mDetail.getDisplay_name();
                    musicModule.path = mDetail.getPath();
                    musicModule.duration = mDetail.getDuration();
                    musicModule._driving =1;
                    musicModule.flagValue =0;
                    insertData(musicModule);

                    EmojiModule emojiModuledu = getOne(mDetail.getId());
                    if (String.valueOf(emojiModuledu._driving).equalsIgnoreCase("1")) {
                        System.out.println("saddddddddddddddddddddddddddddd");
                        holder.img_driving_back.setVisibility(View.INVISIBLE);
                        emojiModuledu.set_driving(0);
                        UpdateData(emojiModuledu);
                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.driving_male).into(holder.img_driving);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_driving).into(holder.img_driving);
                        }
                        Delete_driving(mDetail.getId(), 1);
                        reset(holder.img_driving);
                        addListener(holder.img_driving);
                        mExplosionField.clear();
                        EmojiZoom(holder.img_driving);
                    } else {
                        System.out.println("happpppppppppppppppppppppppppppp");
                        mExplosionField.explode(holder.img_driving);
                        addListener(holder.img_driving);

                        emojiModuledu.set_driving(1);
                        UpdateData(emojiModuledu);
                        holder.img_driving_back.setVisibility(View.VISIBLE);
                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.male_driving_cancel).into(holder.img_driving_back);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_driving_cancel).into(holder.img_driving_back);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
            mViewHolder.img_excited.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Works like the sad handler, including the save before the check, using
                    // _excited, the poop drawables and Delete_excited.
                    int position = recycler_songslist.getPositionForView((View)view.getParent());
                    Log.v("BUTT","Title clicked, row " + position);

                    sessionManager.setAllEmojiClear("0");
                    musicModule = new MusicModule();
                    final SongDetail mDetail = songList.get(position);

                    musicModule._id = mDetail.getId();
                    musicModule.album_id = mDetail.getAlbum_id();
                    musicModule.artist = mDetail.getArtist();
                    musicModule.tittle = mDetail.getTitle();
                    musicModule.name = mDetail.getDisplay_name();
                    musicModule.path = mDetail.getPath();
                    musicModule.duration = mDetail.getDuration();
                    musicModule._excited =1;
                    musicModule.flagValue =0;
                    insertData(musicModule);
                    EmojiModule emojiModuledu = getOne(mDetail.getId());
                    if (String.valueOf(emojiModuledu._excited).equalsIgnoreCase("1")) {
                        System.out.println("saddddddddddddddddddddddddddddd");
                        holder.img_excited_back.setVisibility(View.INVISIBLE);
                        emojiModuledu.set_excited(0);
                        UpdateData(emojiModuledu);
                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.male_poop_icon).into(holder.img_excited);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_poop).into(holder.img_excited);
                        }
                        Delete_excited(mDetail.getId(), 1);
                        reset(holder.img_excited);
                        addListener(holder.img_excited);
                        mExplosionField.clear();
                        EmojiZoom(holder.img_excited);
                    } else {
                        System.out.println("happpppppppppppppppppppppppppppp");
                        mExplosionField.explode(holder.img_excited);
                        addListener(holder.img_excited);
                        emojiModuledu.set_excited(1);
                        UpdateData(emojiModuledu);
                        holder.img_excited_back.setVisibility(View.VISIBLE);
                        if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")){
                            Glide.with(getActivity()).load(R.drawable.male_poop_cancel).into(holder.img_excited_back);
                        }
                        else {
                            Glide.with(getActivity()).load(R.drawable.female_poop_selete).into(holder.img_excited_back);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
            // Tapping the row body first passes the song to HomeActivity.loadSongsDetails, then
            // either stops playback or starts the song. Unlike the mood icons, it uses the
            // position captured when the row was bound.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SongDetail mDetail = songList.get(position);
                    ((HomeActivity) getActivity()).loadSongsDetails(mDetail);
                    if (mDetail != null) {
                        // Stop only when this same song is playing and not paused. Tapping a
                        // paused song, or any other song, goes to the branch below.
                        if (MediaController.getInstance().isPlayingAudio(mDetail) && !MediaController.getInstance().isAudioPaused()) {
                            MediaController.getInstance().stopAudio();
                        } else {
                            // Hands MediaController the whole songList with this song as the
                            // current one. The load type is given as the ordinal of
                            // SonLoadFor.All, and -1 is passed as the last argument.
                            MediaController.getInstance().setPlaylist(songList, mDetail, PhoneMediaControl.SonLoadFor.All.ordinal(), -1);


                        }
                    }
                }
            });

            // The tint and full opacity are applied again on every bind. On API 16 and above,
            // setImageAlpha changes only the image; the older setAlpha(int) on ImageView sets the
            // image alpha too.
            mViewHolder.add_remix.setColorFilter(Color.DKGRAY);
            // setImageAlpha(int) exists from API 16, so later than ICE_CREAM_SANDWICH_MR1 (15).
            // Older versions use setAlpha(int). 255 is fully opaque on the 0 to 255 scale.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                mViewHolder.add_remix.setImageAlpha(255);
            } else {
                mViewHolder.add_remix.setAlpha(255);
            }
            // Opens a popup menu anchored to the remix button, with the single handled item
            // add_to_remix.
            mViewHolder.add_remix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Any exception while building or showing the popup is printed and the
                        // click is ignored.
                        PopupMenu popup = new PopupMenu(context, v);
                        popup.getMenuInflater().inflate(R.menu.remix_item_option, popup.getMenu());
                        popup.show();

                        // Setting the listener after show() still takes effect. Menu clicks arrive
                        // on the UI thread, which is busy running this handler, so no item can be
                        // clicked before the listener is in place.
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.add_to_remix: {


                                        // Builds a RemixMusicModule for the song with flagValue 1
                                        // and keeps it in the fragment's remixMusicModule field.
                                        // The stored row read below is the one that is changed and
                                        // saved.
                                        remixMusicModule = new RemixMusicModule();
                                        remixMusicModule._id = mDetail.getId();
                                        remixMusicModule.album_id = mDetail.getAlbum_id();
                                        remixMusicModule.artist = mDetail.getArtist();
                                        remixMusicModule.tittle = mDetail.getTitle();
                                        remixMusicModule.name = mDetail.getDisplay_name();
                                        remixMusicModule.path = mDetail.getPath();
                                        remixMusicModule.duration = mDetail.getDuration();
                                        remixMusicModule.flagValue =1;


                                        // Reads the song's stored remix row, the one loadAllSongs
                                        // created with flagValue 0.
                                        RemixMusicModule savedRemixMusicModule = getRemixData(mDetail.getId());

                                        // flagValue 1 means the song is already in the remix list,
                                        // so only a toast with "Already Added" is shown. Otherwise
                                        // the row is set to 1 and saved, which updates the
                                        // existing row, and the "Added" toast appears.
                                        if (String.valueOf(savedRemixMusicModule.flagValue).equalsIgnoreCase("1")){
                                            Toast.makeText(context, mDetail.getDisplay_name() + "\nAlready Added", Toast.LENGTH_SHORT).show();
                                        }else {
                                            savedRemixMusicModule.setFlagValue(1);
                                            UpdateRemix(savedRemixMusicModule);
                                            Toast.makeText(context, mDetail.getDisplay_name() + "\nAdded", Toast.LENGTH_SHORT).show();
                                        }
                                        notifyDataSetChanged();

                                    }
                                }
                                return true;
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return convertView;
        }

        /**
         * Turns mSections into one-character strings: "#", "A", "B" up to "Z", 27 entries whose
         * indexes match the section numbers used by getPositionForSection.
         */
        @Override
        public Object[] getSections() {
            String[] sections = new String[mSections.length()];
            for (int i = 0; i < mSections.length(); i++)
                sections[i] = String.valueOf(mSections.charAt(i));
            return sections;
        }

        /**
         * Returns the first position, in list order, whose title's first character matches, as
         * judged by StringMatcher.match. If nothing matches at any earlier section either, it
         * returns 0. Example: with titles "Beat" and "Zen", section 3 ("C") finds no C title,
         * falls back to "B" and returns 0. Section 26 ("Z") returns 1.
         */
        @Override
        public int getPositionForSection(int i) {
            // Walk back from the requested section to the nearest one that has songs
            for (int v = i; v >= 0; v--) {
                for (int t = 0; t < getCount(); t++) {
                    // Section 0 is "#", which stands for digits here: the first character is tried
                    // against each of "0" to "9". A title starting with "7" therefore lands in
                    // section 0.
                    if (v == 0) {
                        for (int k = 0; k <= 9; k++) {
                            if (StringMatcher.match(String.valueOf(songList.get(t).getTitle().charAt(0)), String.valueOf(k)))
                                return t;
                        }
                    } else {
                        if (StringMatcher.match(String.valueOf(songList.get(t).getTitle().charAt(0)), String.valueOf(mSections.charAt(v))))
                            return t;
                    }
                }
            }
            // Reached only when no song matches the requested section or any section below it, for
            // example with an empty list.
            return 0;
        }

        /**
         * Every position reports section 0, so the fast-scroll label does not follow the letter of
         * the visible rows.
         */
        @Override
        public int getSectionForPosition(int i) {
            return 0;
        }

        /**
         * Caches a row's views. Each of the eight mood icons has a matching _back view, which
         * shows the cancel drawable while that mood is turned on from a click.
         */
        class ViewHolder {
            LinearLayout song_row;
            TextView textViewSongName;
            TextView textViewSongArtisNameAndDuration;
            ImageView imageSongThm;
            ImageView img_remix_select;
            ImageView add_remix;
            TextView music_name;

            ImageView img_smile;
            ImageView img_sad;
            ImageView img_party;
            ImageView img_confused;
            ImageView img_romantic;
            ImageView img_workout;
            ImageView img_driving;
            ImageView img_excited;


            ImageView img_smile_back;
            ImageView img_sad_back;
            ImageView img_party_back;
            ImageView img_confused_back;
            ImageView img_romantic_back;
            ImageView img_workout_back;
            ImageView img_driving_back;
            ImageView img_excited_back;
        }

        /**
         * Looks up the song's RemixMusicModule by the _id column. ActiveAndroid's executeSingle
         * gives the first matching row, or null when there is none.
         */
        private RemixMusicModule getRemixData(int _id) {
            return new Select()
                    .from(RemixMusicModule.class)
                    .where("_id = ?", _id)
                    .executeSingle();
        }

        /**
         * ActiveAndroid save updates a row that was loaded from the database and inserts one that
         * was not. The returned row id goes into the fragment's id field and is logged.
         */
        public void UpdateRemix(RemixMusicModule remixMusicModule) {

            id = remixMusicModule.save();
            Log.v("id_value", String.valueOf(id));
        }
    }

    /**
     * Returning false leaves query submission to the SearchView's default behaviour; the fragment
     * does no searching of its own.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Returning false means typing does not filter the song list here.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    /**
     * Returning false lets the SearchView run its normal close behaviour, clearing the query and
     * collapsing.
     */
    @Override
    public boolean onClose() {
        return false;
    }



    /**
     * A new MusicModule has no row id yet, so save inserts a new row. Repeated calls with fresh
     * objects add one row per call, even for the same song and mood.
     */
    public void insertData(MusicModule musicModule) {

        id = musicModule.save();
        Log.v("id_value", String.valueOf(id));
    }
    /**
     * Same as insertData for RemixMusicModule. loadAllSongs calls it once for each song that has
     * no emoji row yet.
     */
    public void insertRemixData(RemixMusicModule remixMusicModule) {

        id = remixMusicModule.save();
        Log.v("id_value", String.valueOf(id));
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is currently granted to the app.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When the system says a rationale should be shown, only a long toast appears and no request
     * is made. Otherwise the permission dialog is requested with PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(getActivity(), "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Scales the song list from 0 to full size on both axes while fading it in, all three together
     * over 1000 ms.
     */
    private void fabanim() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(recycler_songslist, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(recycler_songslist, "scaleY", 0f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(recycler_songslist, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    /**
     * Same grow-and-fade as fabanim on a single icon, over 800 ms. Each turn-off click runs it so
     * the normal icon appears to pop back in.
     */
    public void EmojiZoom(ImageView imageView) {

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    /**
     * Deletes the song's MusicModule rows, filtering on the _id column and on _happy1 equal to the
     * passed value. Every caller passes 1. The seven methods below do the same for one other mood
     * column each.
     */
    public void Delete_happy(int id, int _happy1) {
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_happy1 = ?", _happy1).execute();
    }

    public void Delete_Sad(int id, int _sad2) {
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_sad2 = ?", _sad2).execute();
    }

    public void Delete_party(int id, int _party5) {
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_party5 = ?", _party5).execute();
    }

    public void Delete_confused(int id, int _confused4) {
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_confused4 = ?", _confused4).execute();
    }

    public void Delete_romantic(int id, int _romantic3) {
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_romantic3 = ?", _romantic3).execute();
    }

    public void Delete_workout(int id, int _workout6) {
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_workout6 = ?", _workout6).execute();
    }
    public void Delete_driving(int id, int _driving) {
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_driving = ?", _driving).execute();
    }
    public void Delete_excited(int id, int _excited) {
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_excited = ?", _excited).execute();
    }




    public class ViewHolder1 {
        TextView music_name;

        ImageView img_smile;
        ImageView img_sad;
        ImageView img_doubt;
        ImageView img_love1;

        ImageView img_smile_back;
        ImageView img_sad_back;
        ImageView img_doubt_back;
        ImageView img_love1_back;
        ImageView img_love;
        ImageView img_love_back;
    }

    /**
     * Recurses through a view tree depth first. Each leaf view only produces a console line. The
     * click handlers pass single ImageViews, so the call visits that one view.
     */
    private void addListener(View root) {

        if (root instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) root;
            for (int i = 0; i < parent.getChildCount(); i++) {
                addListener(parent.getChildAt(i));
            }
        } else {
            System.out.println("YESSSSSSSSSSSS 2");
        }
    }

    /**
     * Puts every leaf view under root back to scale 1 and alpha 1. This undoes shrinking or fading
     * left by an explosion or animation before the icon is shown normally again.
     */
    private void reset(View root) {

        if (root instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) root;
            for (int i = 0; i < parent.getChildCount(); i++) {
                reset(parent.getChildAt(i));
            }
        } else {
            root.setScaleX(1);
            root.setScaleY(1);
            root.setAlpha(1);
        }
    }

    /**
     * Static query for every MusicModule row whose flagValue column equals the given text. The
     * value is passed as a bound argument, not pasted into the SQL.
     */
    public static List<MusicModule> getMusicByFlagValue(String flagValue) {
        return new Select()
                .from(MusicModule.class)
                .where("flagValue = ?", flagValue)
                .execute();
    }

    /**
     * Replaces selected_Music_list with the rows for the given flagValue and prints each row's
     * fields. An empty result leaves the list empty and prints only the first line.
     */
    public void getEmojiList(String value) {
        System.out.println("Yoesssssssssssssssssssssssssssssss");
        selected_Music_list = getMusicByFlagValue(value);
        for (int i = 0; i < selected_Music_list.size(); i++) {
            System.out.println("id " + selected_Music_list.get(i).get_id());
            System.out.println("FlagNmaeeeeeeeeee " + selected_Music_list.get(i).getPath());
            System.out.println("FlagNmaeeeeeeeeee " + selected_Music_list.get(i).getId());
            System.out.println("FlagNmaeeeeeeeeee " + selected_Music_list.get(i).getDuration());

        }
    }

    /**
     * Saves the EmojiModule. Rows read through getOne already have a database id, so save updates
     * that row in place instead of adding another.
     */
    public void UpdateData(EmojiModule emojiModule) {

        id = emojiModule.save();
        Log.v("id_value", String.valueOf(id));
    }

    /**
     * Matches on the _song_id column. executeSingle returns the first match, or null when the song
     * has no EmojiModule row yet, which is the case loadAllSongs checks for before creating one.
     */
    private EmojiModule getOne(int _id) {
        return new Select()
                .from(EmojiModule.class)
                .where("_song_id = ?", _id)
                .executeSingle();
    }

    /**
     * Saves a MusicModule and records the returned row id, like insertData.
     */
    public void UpdateMusicData(MusicModule musicModule) {

        id = musicModule.save();
        Log.v("id_value", String.valueOf(id));
    }

    /**
     * First MusicModule row with the given _id, or null when there is none. A song can have
     * several rows, one per saved mood click.
     */
    private MusicModule getMusicOne(int _id) {
        return new Select()
                .from(MusicModule.class)
                .where("_id = ?", _id)
                .executeSingle();
    }

    /**
     * Returns the EmojiModule rows of the song, matched by _song_id.
     */
    public static List<EmojiModule> getEmojiBySongId(int id) {
        // Unlike getOne, execute returns every matching row as a list, empty when the song has
        // none.
        return new Select()
                .from(EmojiModule.class)
                .where("_song_id = ?", id)
                .execute();
    }

    /**
     * Called only for a new EmojiModule, so save inserts the song's single emoji row. Its id is
     * logged under a separate tag.
     */
    public void insertEmojiData(EmojiModule emojiModule) {

        id = emojiModule.save();
        Log.v("id_value1", String.valueOf(id));
    }
}
