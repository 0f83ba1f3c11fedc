/*
 * Loads lists of SongDetail from the device's MediaStore audio table, from local play-history and
 * favorite tables, or from ActiveAndroid mood tables, and hands them to a single static listener.
 * loadMusicList shows RemixPlayer's progress dialog, runs getList on a background AsyncTask and
 * passes the result to phonemediacontrolinterface when the task completes. getList picks a source
 * by SonLoadFor, keeps the open query in the cursor field and builds the result in the songsList
 * field. The cursor helpers and mood methods then close that cursor and dismiss the dialog. Mood
 * loads also clear a song's mood flag when the session's emoji-clear setting is "1", and every
 * load on the singleton shares the cursor, songsList and sessionManager fields.
 */
package altadex.altadex.phonemidea;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

import altadex.altadex.MyApplication;
import altadex.altadex.dbhandler.FavoritePlayTableHelper;
import altadex.altadex.dbhandler.MostAndRecentPlayTableHelper;
import altadex.altadex.manager.MediaController;
import altadex.altadex.models.EmojiModule;
import altadex.altadex.models.MusicModule;
import altadex.altadex.models.RemixMusicModule;
import altadex.altadex.models.RemixPlayer;
import altadex.altadex.models.SongDetail;
import altadex.altadex.utility.SessionManager;

public class PhoneMediaControl {
    /**
     * One listener for the whole process: it is static, so setting a new one replaces the old for
     * every instance, and loads that finish while it is null deliver nothing.
     */
    public static PhoneMediaControlINterface phonemediacontrolinterface;

    /**
     * Double-checked lazy creation: the unlocked read skips the lock once Instance exists, and the
     * second read inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static PhoneMediaControl getInstance() {
        PhoneMediaControl localInstance = Instance;
        if (localInstance == null) {
            synchronized (MediaController.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new PhoneMediaControl();
                }
            }
        }
        return localInstance;
    }

    //Loaderfor
    public enum SonLoadFor {
        All,
        Gener,
        Artis,
        Album,
        Musicintent,
        MostPlay,
        Favorite,
        ResecntPlay,
        Happy,
        SAD,
        PARTY,
        CONFUSED,
        ROMANTIC,
        WORKOUT,
        DRIVING,
        EXCITED,
        LASTADDED
    }


    /**
     * Volatile, so the unlocked read in getInstance sees either null or a fully constructed
     * instance.
     */
    private static volatile PhoneMediaControl Instance = null;
    /**
     * Only these columns are fetched. getSongsFromCursor looks each one up by name, so their order
     * here does not matter, but removing one makes its getColumnIndex return -1 and the read for
     * it fail.
     */
    private final String[] projectionSongs = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.AudioColumns.ARTIST,
            MediaStore.Audio.AudioColumns.ALBUM_ID,
            MediaStore.Audio.AudioColumns.TITLE,
            MediaStore.Audio.AudioColumns.DATA,
            MediaStore.Audio.AudioColumns.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
    };
    /**
     * Holds the cursor of the current getList branch so closeCrs can close it; closing does not
     * clear it, and the next branch overwrites it.
     */
    private Cursor cursor = null;
    private Context context;
    /**
     * Set by loadMusicList's background task; the mood methods read it, so calling them on an
     * instance that never ran loadMusicList fails on the first listed song.
     */
    SessionManager sessionManager;
    /**
     * The list that getList returns; getList replaces it on each call and the mood methods append
     * to it, so they need getList to have created it first.
     */
    ArrayList<SongDetail> songsList;
    /**
     * Last row id returned by an ActiveAndroid save.
     */
    Long id;
    /**
     * Rows found by the latest mood query, overwritten by each mood method.
     */
    List<MusicModule> musicModuleList;

    //load Song Loadder
    public void loadMusicList(final Context context, final long id, final SonLoadFor sonloadfor, final String path) {
        // The new RemixPlayer object is not kept; only the static RemixPlayer.progressDialog is
        // used here and later dismissed by the helper that finishes the load.
        new RemixPlayer(context);
        RemixPlayer.progressDialog.setMessage("Please Wait");
        RemixPlayer.progressDialog.setCancelable(false);
        RemixPlayer.progressDialog.show();
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

            // Shadows the instance field of the same name, so the listener gets only what getList
            // returned, or null when it threw.
            ArrayList<SongDetail> songsList = null;

            @Override
            protected Void doInBackground(Void... voids) {
                try {

                    // Created before getList so the mood branches can read the emoji-clear
                    // setting.
                    sessionManager = new SessionManager(context);

                    // Any exception from the query or the mood updates ends the load here, leaves
                    // songsList null and dismisses the dialog.
                    songsList = getList(context, id, sonloadfor, path);
                } catch (Exception ex) {
                    closeCrs();
                    RemixPlayer.progressDialog.dismiss();
                    ex.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the UI thread; a listener set after the load started still
                // receives the result, and one cleared meanwhile gets nothing.
                if (phonemediacontrolinterface != null) {
                    phonemediacontrolinterface.loadSongsComplete(songsList);
                }
            }
        };
        // From API 13 on, AsyncTask.execute runs tasks one after another, so the thread-pool
        // executor lets separate loads run in parallel; older versions use plain execute.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }


    // Load Song
    public ArrayList<SongDetail> getList(final Context context, final long id, final SonLoadFor sonloadfor, final String path) {
        // A fresh list per call, so results of one call never carry into the next; the mood
        // branches fill this list rather than building their own.
        songsList = new ArrayList<>();
        String sortOrder;
        switch (sonloadfor) {
            case All: {
                // Keeps only rows flagged as music and sorts them by the provider's title key,
                // ascending.
                String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0";
                sortOrder = MediaStore.Audio.Media.TITLE_KEY + " ASC";
                cursor = ((Activity) context).getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projectionSongs, selection, null, sortOrder);
                songsList = getSongsFromCursor(cursor);
            }
            break;

            // The three local-table branches go through getSongsFromSQLDBCursor, which scales the
            // stored duration, unlike the MediaStore branches.
            case MostPlay: {
                cursor = MostAndRecentPlayTableHelper.getInstance(context).getMostPlay();
                songsList = getSongsFromSQLDBCursor(cursor);
            }
            break;

            case ResecntPlay: {
                cursor = MostAndRecentPlayTableHelper.getInstance(context).getRecentPlay();
                songsList = getSongsFromSQLDBCursor(cursor);
            }
            break;

            case Favorite: {
                cursor = FavoritePlayTableHelper.getInstance(context).getFavoriteSongList();
                songsList = getSongsFromSQLDBCursor(cursor);
            }
            break;

            case Gener: {
                // Members of one genre on the external volume, identified by id; no selection or
                // sort order is given, so rows come in the provider's default order.
                final Uri uri = MediaStore.Audio.Genres.Members.getContentUri("external", id);
                cursor = ((Activity) context).getContentResolver().query(uri, projectionSongs, null, null, null);
                songsList = getSongsFromCursor(cursor);
            }
            break;
            case Artis: {
                // The id is a long concatenated into the SQL, so for id 42 the selection reads
                // artist_id=42 AND is_music=1, sorted by title key.
                String where = MediaStore.Audio.Media.ARTIST_ID + "=" + id + " AND " + MediaStore.Audio.Media.IS_MUSIC + "=1";
                sortOrder = MediaStore.Audio.Media.TITLE_KEY;
                cursor = ((Activity) context).getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projectionSongs, where, null, sortOrder);
                songsList = getSongsFromCursor(cursor);
            }
            break;
            case Album: {

                // Same shape as the artist branch but filtered on album_id, so for id 7 the
                // selection reads album_id=7 AND is_music=1.
                String wherecls = MediaStore.Audio.Media.ALBUM_ID + "=" + id + " AND " + MediaStore.Audio.Media.IS_MUSIC + "=1";
                sortOrder = MediaStore.Audio.Media.TITLE_KEY;
                cursor = ((Activity) context).getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projectionSongs, wherecls, null, sortOrder);
                songsList = getSongsFromCursor(cursor);
            }
            break;
            case Musicintent: {

                // The file path is bound through the placeholder instead of concatenated; a null
                // path becomes the text "null" through String.valueOf, so the query matches only a
                // file with that literal path.
                String condition = MediaStore.Audio.Media.DATA + "=? AND " + MediaStore.Audio.Media.IS_MUSIC + "=1";
                sortOrder = MediaStore.Audio.Media.TITLE_KEY;
                cursor = ((Activity) context).getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projectionSongs, condition, new String[]{String.valueOf(path)}, sortOrder);
                songsList = getSongsFromCursor(cursor);
            }
            break;
            case Happy: //mood
            {
                // The mood branches open no cursor: each appends to songsList directly and
                // dismisses the dialog itself, and passes "1" as the flag value to match.
                _Happy("1");
            }
            break;
            case SAD: //mood
            {
                _Sad("1");
            }
            break;

            case PARTY: //mood
            {
                _Party("1");
            }
            break;
            case CONFUSED: //mood
            {
                _Confused("1");
            }
            break;
            case ROMANTIC: //mood
            {
                _Romantic("1");
            }
            break;
            case WORKOUT: //mood
            {
                _Workout("1");
            }
            break;
            case DRIVING: //mood
            {
                _Driving("1");
            }
            break;
            case EXCITED: //mood
            {
                _Excited("1");
            }
            break;
            case LASTADDED: {
                // songs added during the last seven days
                sortOrder = MediaStore.Audio.Media.DATE_ADDED + ">" + (System.currentTimeMillis() / 1000 - 60 * 60 * 24 * 7);
                // The string held in sortOrder is passed as the selection, with title key as the
                // real sort order; DATE_ADDED is in seconds, so with a clock of 1,000,000 seconds
                // the cutoff is 1,000,000 - 604,800 = 395,200.
                cursor = ((Activity) context).getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projectionSongs, sortOrder, null, MediaStore.Audio.Media.TITLE_KEY);
                songsList = getSongsFromCursor(cursor);
            }
            break;
        }
        // Empty rather than null when a branch finds nothing; a null comes back to the listener
        // only when getList throws.
        return songsList;
    }


    // Song Detail Helper
    private ArrayList<SongDetail> getSongsFromCursor(Cursor Songscursor) {
        // Returned as far as it got: on an exception the rows read before it are kept.
        ArrayList<SongDetail> cursorSongsList = new ArrayList<>();
        try {

            if (Songscursor != null) {
                // A null or empty cursor skips reading but still falls through to close the cursor
                // field and dismiss the dialog.
                if (Songscursor.getCount() >= 1) {
                    // Indexes are looked up once per cursor rather than per row, since every row
                    // has the same columns.
                    int _idCol = Songscursor.getColumnIndex(MediaStore.Audio.Media._ID);
                    int ARTISTCol = Songscursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST);
                    int Album_idCol = Songscursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID);
                    int TITLECol = Songscursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE);
                    int PATHCol = Songscursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA);
                    int DISPLAY_NAMECol = Songscursor.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME);
                    int DURATIONCol = Songscursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                    // A fresh cursor sits before its first row, so moveToNext both advances and
                    // stops after the last row.
                    while (Songscursor.moveToNext()) {
                        int ID = Songscursor.getInt(_idCol);
                        String ARTIST = Songscursor.getString(ARTISTCol);
                        String TITLE = Songscursor.getString(TITLECol);
                        String DISPLAY_NAME = Songscursor.getString(DISPLAY_NAMECol);
                        String DURATION = Songscursor.getString(DURATIONCol);
                        String Path = Songscursor.getString(PATHCol);
                        // MediaStore stores duration in milliseconds, so it is passed on as read,
                        // with no scaling.
                        SongDetail mSongDetail = new SongDetail(ID, Songscursor.getInt(Album_idCol), ARTIST, TITLE, Path, DISPLAY_NAME, DURATION);
                        cursorSongsList.add(mSongDetail);
                    }
                }
            }
            // closeCrs closes the cursor field, not the parameter, so callers must pass the cursor
            // they just stored in that field, as every getList branch does.
            closeCrs();
            RemixPlayer.progressDialog.dismiss();
        } catch (Exception e) {
            closeCrs();
            RemixPlayer.progressDialog.dismiss();
            e.printStackTrace();
        }
        return cursorSongsList;
    }

    /**
     * ActiveAndroid's save returns the row id, which is kept in the id field and logged.
     */
    public void insertRemixData(RemixMusicModule remixMusicModule) {
        id = remixMusicModule.save();
        Log.v("id_value", String.valueOf(id));
    }

    //Song Detail Cursor helper
    private ArrayList<SongDetail> getSongsFromSQLDBCursor(Cursor Songscursor) {
        // Used for the local play-history and favorite tables, whose columns include MediaStore
        // names plus the plain names display_name and path.
        ArrayList<SongDetail> cursorSongsList = new ArrayList<>();
        try {

            if (Songscursor != null) {
                if (Songscursor.getCount() >= 1) {
                    while (Songscursor.moveToNext()) {
                        // Column indexes are looked up for every row here; a column the cursor
                        // lacks gives -1 and the read throws into the catch below.
                        long ID = Songscursor.getLong(Songscursor.getColumnIndex(MediaStore.Audio.Media._ID));
                        long ALBUM_ID = Songscursor.getLong(Songscursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID));
                        String ARTIST = Songscursor.getString(Songscursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST));
                        String TITLE = Songscursor.getString(Songscursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE));
                        String DISPLAY_NAME = Songscursor.getString(Songscursor.getColumnIndex("display_name"));
                        String DURATION = Songscursor.getString(Songscursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                        String Path = Songscursor.getString(Songscursor.getColumnIndex("path"));
                        // The local table holds durations in seconds and SongDetail gets
                        // milliseconds as a string, so "215" becomes "215000". A null or
                        // non-numeric duration throws NumberFormatException, which the catch below
                        // turns into a partial list, still dismissing the dialog.
                        SongDetail mSongDetail = new SongDetail((int) ID, (int) ALBUM_ID, ARTIST, TITLE, Path, DISPLAY_NAME, (Long.parseLong(DURATION) * 1000) + "");
                        cursorSongsList.add(mSongDetail);
                    }
                }
            }
            closeCrs();
            RemixPlayer.progressDialog.dismiss();
        } catch (Exception e) {
            closeCrs();
            RemixPlayer.progressDialog.dismiss();
            e.printStackTrace();
        }
        return cursorSongsList;
    }


    // Cursor close helper
    private void closeCrs() {
        // Failures while closing are only logged, so the caller's cleanup continues.
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                Log.e("tmessages", e.toString());
            }
        }
    }

    //Thread helper
    public static void runOnUIThread(Runnable runnable) {
        // Zero delay means the runnable is posted straight away rather than through postDelayed.
        runOnUIThread(runnable, 0);
    }

    public static void runOnUIThread(Runnable runnable, long delay) {
        // Both branches post to MyApplication's shared handler; a nonzero delay is in
        // milliseconds.
        if (delay == 0) {
            MyApplication.applicationHandler.post(runnable);
        } else {
            MyApplication.applicationHandler.postDelayed(runnable, delay);
        }
    }

    // CallBack
    public interface PhoneMediaControlINterface {
        /**
         * Receives null when getList threw, otherwise a list that may be empty.
         */
        void loadSongsComplete(ArrayList<SongDetail> items);
    }

    public static PhoneMediaControlINterface getPhonemediacontrolinterface() {
        return phonemediacontrolinterface;
    }

    public static void setPhonemediacontrolinterface(PhoneMediaControlINterface phonemediacontrolinterface) {
        // Replaces the single static listener; passing null stops delivery of later loads.
        PhoneMediaControl.phonemediacontrolinterface = phonemediacontrolinterface;
    }


    public static List<MusicModule> getHappyByName(String _happy1) {
        // The flag value is bound as an argument, so "1" finds rows whose _happy1 column holds 1.
        return new Select()
                .from(MusicModule.class)
                .where("_happy1 = ?", _happy1)
                .execute();
    }

    public void _Happy(final String value) {
        // Needs songsList created by getList and sessionManager set by loadMusicList before it
        // runs.
        musicModuleList = getHappyByName(value);
        //mood
        for (int i = 0; i < musicModuleList.size(); i++) {
            SongDetail songDetail = new SongDetail(
                    musicModuleList.get(i).get_id(), musicModuleList.get(i).getAlbum_id(),
                    musicModuleList.get(i).getArtist(), musicModuleList.get(i).getTittle(),
                    musicModuleList.get(i).getPath(), musicModuleList.get(i).getName(),
                    musicModuleList.get(i).getDuration());
            songsList.add(songDetail);
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getName());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getPath());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getId());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getDuration());

            // When the session's emoji-clear value is "1", each listed song has its happy flag
            // reset after being added, so it still appears in this list but not in later happy
            // loads.
            if (sessionManager.getAllEmojiClear().equalsIgnoreCase("1")) {
                // Expects an EmojiModule row for each listed song; the flag check reads that row's
                // field directly.
                EmojiModule emojiModuledu = getOne(musicModuleList.get(i).get_id());
                if (String.valueOf(emojiModuledu._happy1).equalsIgnoreCase("1")) {
                    emojiModuledu.set_happy1(0);
                    UpdateData(emojiModuledu);
                    // Removes only the MusicModule row that has this song id and a happy flag of
                    // 1, leaving its rows for other moods.
                    Delete_happy(musicModuleList.get(i).get_id(), 1);
                }
            }
        }
        // The mood branches dismiss the dialog here because they bypass the cursor helpers that do
        // it for other loads.
        RemixPlayer.progressDialog.dismiss();
    }


    public static List<MusicModule> getSadByName(String _sad2) {
        return new Select()
                .from(MusicModule.class)
                .where("_sad2 = ?", _sad2)
                .execute();
    }

    public void _Sad(final String value) {
        // Same steps as _Happy, using the _sad2 column and flag.
        musicModuleList = getSadByName(value);
        for (int i = 0; i < musicModuleList.size(); i++) {
            SongDetail songDetail = new SongDetail(
                    musicModuleList.get(i).get_id(), musicModuleList.get(i).getAlbum_id(),
                    musicModuleList.get(i).getArtist(), musicModuleList.get(i).getTittle(),
                    musicModuleList.get(i).getPath(), musicModuleList.get(i).getName(),
                    musicModuleList.get(i).getDuration());
            songsList.add(songDetail);
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getName());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getPath());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getId());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getDuration());
            // Resets _sad2 on the song's EmojiModule and deletes its sad MusicModule row only
            // under the emoji-clear setting.
            if (sessionManager.getAllEmojiClear().equalsIgnoreCase("1")) {
                EmojiModule emojiModuledu = getOne(musicModuleList.get(i).get_id());
                if (String.valueOf(emojiModuledu._sad2).equalsIgnoreCase("1")) {
                    emojiModuledu.set_sad2(0);
                    UpdateData(emojiModuledu);
                    Delete_Sad(musicModuleList.get(i).get_id(), 1);
                }
            }
        }
        RemixPlayer.progressDialog.dismiss();
    }

    public static List<MusicModule> getPartyByName(String _party5) {
        return new Select()
                .from(MusicModule.class)
                .where("_party5 = ?", _party5)
                .execute();
    }

    public void _Party(final String value) {
        // Same steps as _Happy, using the _party5 column and flag.
        musicModuleList = getPartyByName(value);
        for (int i = 0; i < musicModuleList.size(); i++) {
            SongDetail songDetail = new SongDetail(
                    musicModuleList.get(i).get_id(), musicModuleList.get(i).getAlbum_id(),
                    musicModuleList.get(i).getArtist(), musicModuleList.get(i).getTittle(),
                    musicModuleList.get(i).getPath(), musicModuleList.get(i).getName(),
                    musicModuleList.get(i).getDuration());
            songsList.add(songDetail);
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getName());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getPath());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getId());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getDuration());
            // Resets _party5 and deletes the party row only under the emoji-clear setting.
            if (sessionManager.getAllEmojiClear().equalsIgnoreCase("1")) {
                EmojiModule emojiModuledu = getOne(musicModuleList.get(i).get_id());
                if (String.valueOf(emojiModuledu._party5).equalsIgnoreCase("1")) {
                    emojiModuledu.set_party5(0);
                    UpdateData(emojiModuledu);
                    Delete_party(musicModuleList.get(i).get_id(), 1);
                }
            }
        }
        RemixPlayer.progressDialog.dismiss();
    }

    public static List<MusicModule> getConfusedByName(String _confused4) {
        return new Select()
                .from(MusicModule.class)
                .where("_confused4 = ?", _confused4)
                .execute();
    }


    public void _Confused(final String value) {
        // Same steps as _Happy, using the _confused4 column and flag.
        musicModuleList = getConfusedByName(value);
        for (int i = 0; i < musicModuleList.size(); i++) {
            SongDetail songDetail = new SongDetail(
                    musicModuleList.get(i).get_id(), musicModuleList.get(i).getAlbum_id(),
                    musicModuleList.get(i).getArtist(), musicModuleList.get(i).getTittle(),
                    musicModuleList.get(i).getPath(), musicModuleList.get(i).getName(),
                    musicModuleList.get(i).getDuration());
            songsList.add(songDetail);
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getName());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getPath());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getId());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getDuration());
            // Resets _confused4 and deletes the confused row only under the emoji-clear setting.
            if (sessionManager.getAllEmojiClear().equalsIgnoreCase("1")) {
                EmojiModule emojiModuledu = getOne(musicModuleList.get(i).get_id());
                if (String.valueOf(emojiModuledu._confused4).equalsIgnoreCase("1")) {
                    emojiModuledu.set_confused4(0);
                    UpdateData(emojiModuledu);
                    Delete_confused(musicModuleList.get(i).get_id(), 1);
                }

            }
        }
        RemixPlayer.progressDialog.dismiss();
    }


    public static List<MusicModule> getRomanticByName(String _romantic3) {
        return new Select()
                .from(MusicModule.class)
                .where("_romantic3 = ?", _romantic3)
                .execute();
    }

    public void _Romantic(final String value) {
        // Same steps as _Happy, using the _romantic3 column and flag.
        musicModuleList = getRomanticByName(value);
        for (int i = 0; i < musicModuleList.size(); i++) {
            SongDetail songDetail = new SongDetail(
                    musicModuleList.get(i).get_id(), musicModuleList.get(i).getAlbum_id(),
                    musicModuleList.get(i).getArtist(), musicModuleList.get(i).getTittle(),
                    musicModuleList.get(i).getPath(), musicModuleList.get(i).getName(),
                    musicModuleList.get(i).getDuration());
            songsList.add(songDetail);
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getName());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getPath());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getId());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getDuration());
            // Resets _romantic3 and deletes the romantic row only under the emoji-clear setting.
            if (sessionManager.getAllEmojiClear().equalsIgnoreCase("1")) {
                EmojiModule emojiModuledu = getOne(musicModuleList.get(i).get_id());
                if (String.valueOf(emojiModuledu._romantic3).equalsIgnoreCase("1")) {
                    emojiModuledu.set_romantic3(0);
                    UpdateData(emojiModuledu);
                    Delete_romantic(musicModuleList.get(i).get_id(), 1);
                }
            }
        }
        RemixPlayer.progressDialog.dismiss();
    }


    public static List<MusicModule> getworkoutByName(String _workout6) {
        return new Select()
                .from(MusicModule.class)
                .where("_workout6 = ?", _workout6)
                .execute();
    }

    public void _Workout(final String value) {
        // Same steps as _Happy, using the _workout6 column and flag.
        musicModuleList = getworkoutByName(value);
        for (int i = 0; i < musicModuleList.size(); i++) {
            SongDetail songDetail = new SongDetail(
                    musicModuleList.get(i).get_id(), musicModuleList.get(i).getAlbum_id(),
                    musicModuleList.get(i).getArtist(), musicModuleList.get(i).getTittle(),
                    musicModuleList.get(i).getPath(), musicModuleList.get(i).getName(),
                    musicModuleList.get(i).getDuration());
            songsList.add(songDetail);
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getName());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getPath());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getId());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getDuration());
            // Resets _workout6 and deletes the workout row only under the emoji-clear setting.
            if (sessionManager.getAllEmojiClear().equalsIgnoreCase("1")) {
                EmojiModule emojiModuledu = getOne(musicModuleList.get(i).get_id());
                if (String.valueOf(emojiModuledu._workout6).equalsIgnoreCase("1")) {
                    emojiModuledu.set_workout6(0);
                    UpdateData(emojiModuledu);
                    Delete_workout(musicModuleList.get(i).get_id(), 1);
                }
            }
        }
        RemixPlayer.progressDialog.dismiss();
    }


    public static List<MusicModule> getdrivingByName(String _driving) {
        return new Select()
                .from(MusicModule.class)
                .where("_driving = ?", _driving)
                .execute();
    }

    public void _Driving(final String value) {
        // Same steps as _Happy, using the _driving column and flag.
        musicModuleList = getdrivingByName(value);
        for (int i = 0; i < musicModuleList.size(); i++) {
            SongDetail songDetail = new SongDetail(
                    musicModuleList.get(i).get_id(), musicModuleList.get(i).getAlbum_id(),
                    musicModuleList.get(i).getArtist(), musicModuleList.get(i).getTittle(),
                    musicModuleList.get(i).getPath(), musicModuleList.get(i).getName(),
                    musicModuleList.get(i).getDuration());
            songsList.add(songDetail);
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getName());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getPath());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getId());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getDuration());
            // Resets _driving and deletes the driving row only under the emoji-clear setting.
            if (sessionManager.getAllEmojiClear().equalsIgnoreCase("1")) {
                EmojiModule emojiModuledu = getOne(musicModuleList.get(i).get_id());
                if (String.valueOf(emojiModuledu._driving).equalsIgnoreCase("1")) {
                    emojiModuledu.set_driving(0);
                    UpdateData(emojiModuledu);
                    Delete_driving(musicModuleList.get(i).get_id(), 1);
                }

            }
        }
        RemixPlayer.progressDialog.dismiss();
    }

    public static List<MusicModule> getexcitedByName(String _excited) {
        return new Select()
                .from(MusicModule.class)
                .where("_excited = ?", _excited)
                .execute();
    }

    public void _Excited(final String value) {
        // Same steps as _Happy, using the _excited column and flag.
        musicModuleList = getexcitedByName(value);
        for (int i = 0; i < musicModuleList.size(); i++) {
            SongDetail songDetail = new SongDetail(
                    musicModuleList.get(i).get_id(), musicModuleList.get(i).getAlbum_id(),
                    musicModuleList.get(i).getArtist(), musicModuleList.get(i).getTittle(),
                    musicModuleList.get(i).getPath(), musicModuleList.get(i).getName(),
                    musicModuleList.get(i).getDuration());
            songsList.add(songDetail);
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getName());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getPath());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getId());
            System.out.println("FlagNmaeeeeeeeeee " + musicModuleList.get(i).getDuration());
            // Resets _excited and deletes the excited row only under the emoji-clear setting.
            if (sessionManager.getAllEmojiClear().equalsIgnoreCase("1")) {
                EmojiModule emojiModuledu = getOne(musicModuleList.get(i).get_id());
                if (String.valueOf(emojiModuledu._excited).equalsIgnoreCase("1")) {
                    emojiModuledu.set_excited(0);
                    UpdateData(emojiModuledu);
                    Delete_excited(musicModuleList.get(i).get_id(), 1);
                }

            }
        }
        RemixPlayer.progressDialog.dismiss();
    }


    public void insertData(EmojiModule emojiModule) {
        // Saves a new EmojiModule and keeps its returned row id in the id field.
        id = emojiModule.save();
        Log.v("id_value1", String.valueOf(id));
    }

    public void UpdateData(EmojiModule emojiModule) {
        // Saving a model that ActiveAndroid already loaded writes to its existing row, which is
        // how the mood methods persist a cleared flag.
        id = emojiModule.save();
        Log.v("id_value", String.valueOf(id));
    }


    /**
     * Same reading and seconds-to-milliseconds scaling as getSongsFromSQLDBCursor, but it leaves
     * the progress dialog alone.
     */
    private ArrayList<SongDetail> getLastSongsFromSQLDBCursor(Cursor Songscursor) {
        ArrayList<SongDetail> cursorSongsList = new ArrayList<>();
        try {
            if (Songscursor != null) {
                if (Songscursor.getCount() >= 1) {
                    while (Songscursor.moveToNext()) {
                        long ID = Songscursor.getLong(Songscursor.getColumnIndex(MediaStore.Audio.Media._ID));
                        long ALBUM_ID = Songscursor.getLong(Songscursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID));
                        String ARTIST = Songscursor.getString(Songscursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST));
                        String TITLE = Songscursor.getString(Songscursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE));
                        String DISPLAY_NAME = Songscursor.getString(Songscursor.getColumnIndex("display_name"));
                        String DURATION = Songscursor.getString(Songscursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                        String Path = Songscursor.getString(Songscursor.getColumnIndex("path"));
                        SongDetail mSongDetail = new SongDetail((int) ID, (int) ALBUM_ID, ARTIST, TITLE, Path, DISPLAY_NAME, (Long.parseLong(DURATION) * 1000) + "");
                        cursorSongsList.add(mSongDetail);
                    }
                }
            }
            closeCrs();
        } catch (Exception e) {
            closeCrs();
            e.printStackTrace();
        }
        return cursorSongsList;
    }

    private EmojiModule getOne(int _id) {
        // Matches on _song_id, the MediaStore song id the mood methods pass, and returns only the
        // first matching row.
        return new Select()
                .from(EmojiModule.class)
                .where("_song_id = ?", _id)
                .executeSingle();
    }


    public void Delete_happy(int id, int _happy1) {
        // The two where calls are joined with AND, so both the id and the happy flag must match
        // for a row to be deleted.
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_happy1 = ?", _happy1).execute();
    }

    public void Delete_Sad(int id, int _sad2) {
        // Deletes the row only when both the id and the _sad2 flag match.
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_sad2 = ?", _sad2).execute();
    }

    public void Delete_party(int id, int _party5) {
        // Deletes the row only when both the id and the _party5 flag match.
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_party5 = ?", _party5).execute();
    }

    public void Delete_confused(int id, int _confused4) {
        // Deletes the row only when both the id and the _confused4 flag match.
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_confused4 = ?", _confused4).execute();
    }

    public void Delete_romantic(int id, int _romantic3) {
        // Deletes the row only when both the id and the _romantic3 flag match.
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_romantic3 = ?", _romantic3).execute();
    }

    public void Delete_workout(int id, int _workout6) {
        // Deletes the row only when both the id and the _workout6 flag match.
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_workout6 = ?", _workout6).execute();
    }

    public void Delete_driving(int id, int _driving) {
        // Deletes the row only when both the id and the _driving flag match.
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_driving = ?", _driving).execute();
    }

    public void Delete_excited(int id, int _excited) {
        // Deletes the row only when both the id and the _excited flag match.
        new Delete().from(MusicModule.class).where("_id = ?", id).where("_excited = ?", _excited).execute();
    }
}
