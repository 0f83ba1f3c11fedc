/*
 * Opens the "favorite.db" SQLite database, which holds one table of songs each flagged favourite
 * or not, and reads back the favourites.
 */
package altadex.altadex.dbhandler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The songs marked as favourite, in their own table. Durations are kept in seconds.
 */
public class FavoritePlayTableHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "favorite";
    private static FavoritePlayTableHelper instance;
    private final Context context;

    private FavoritePlayTableHelper(Context context) {
        super(context, "favorite.db", null, 1);
        this.context = context;
    }

    /**
     * Keeps one helper per application context. A different application context, such as a new
     * test application, builds a new helper.
     */
    public static synchronized FavoritePlayTableHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new FavoritePlayTableHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // isfavorite defaults to 0, so a row counts as a favourite only once it is set to 1.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY, album_id INTEGER, artist TEXT,"
                + " title TEXT, display_name TEXT, duration INTEGER, path TEXT, isfavorite INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getFavoriteSongList() {
        // Returns only rows with isfavorite 1, ordered by title. The caller closes the cursor.
        return getReadableDatabase().query(TABLE_NAME, null, "isfavorite = ?", new String[]{"1"}, null, null, "title");
    }
}
