package altadex.altadex.dbhandler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import altadex.altadex.models.SongDetail;

/**
 * How often and when each song was played, in its own table. Durations are kept in seconds.
 */
public class MostAndRecentPlayTableHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "mostplay";
    private static MostAndRecentPlayTableHelper instance;
    private final Context context;

    private MostAndRecentPlayTableHelper(Context context) {
        super(context, "mostplay.db", null, 1);
        this.context = context;
    }

    public static synchronized MostAndRecentPlayTableHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new MostAndRecentPlayTableHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY, album_id INTEGER, artist TEXT,"
                + " title TEXT, display_name TEXT, duration INTEGER, path TEXT, playcount INTEGER DEFAULT 0,"
                + " lastplaytime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The played songs, most played first.
     */
    public Cursor getMostPlay() {
        return getReadableDatabase().query(TABLE_NAME, null, "playcount > ?", new String[]{"0"}, null, null, "playcount DESC");
    }

    /**
     * The played songs, last played first.
     */
    public Cursor getRecentPlay() {
        return getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, "lastplaytime DESC");
    }

    /**
     * Counts one play of the song: a new song gets its row, and its play count and last play time
     * are renewed.
     */
    public void insertSong(SongDetail song) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("INSERT OR IGNORE INTO " + TABLE_NAME + " (_id, album_id, artist, title, display_name, duration, path)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{song.getId(), song.getAlbum_id(), song.getArtist(),
                song.getTitle(), song.getDisplay_name(), Long.parseLong(song.getDuration()) / 1000, song.getPath()});
        db.execSQL("UPDATE " + TABLE_NAME + " SET playcount = playcount + 1, lastplaytime = ? WHERE _id = ?",
                new Object[]{System.currentTimeMillis(), song.getId()});
    }
}
