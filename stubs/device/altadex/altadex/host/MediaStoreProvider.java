// Stands in for the device's media store (its songs): used by the tests and the launcher only, never by the app.
package altadex.altadex.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** content://media/&lt;volume&gt;/audio/media and .../audio/genres/&lt;id&gt;/members, backed by an in-memory SQLite db. */
public class MediaStoreProvider extends ContentProvider {
    private static final int AUDIO = 1;
    private static final int GENRE_MEMBERS = 2;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        MATCHER.addURI("media", "*/audio/media", AUDIO);
        MATCHER.addURI("media", "*/audio/genres/#/members", GENRE_MEMBERS);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE genres (_id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album_id INTEGER,"
                + " artist_id INTEGER, _display_name TEXT, _data TEXT, duration INTEGER, is_music INTEGER,"
                + " days_since_added INTEGER, genre TEXT, date_added INTEGER, title_key TEXT, genre_id INTEGER)");
        load("/media_store.tsv");
        return true;
    }

    private void load(String resource) {
        InputStream in = MediaStoreProvider.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException(resource + " not found on the class path");
        }
        long now = System.currentTimeMillis() / 1000;
        Map<String, Long> genreIds = new HashMap<String, Long>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String[] header = reader.readLine().split("\t", -1);
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                String[] cells = line.split("\t", -1);
                ContentValues row = new ContentValues();
                for (int i = 0; i < header.length; i++) {
                    row.put(header[i], i < cells.length ? cells[i] : "");
                }
                row.put("date_added", now - Long.parseLong(row.getAsString("days_since_added")) * 86400L);
                // Here title_key is just the lowercased title; the platform's media store builds
                // it with MediaStore.Audio.keyFor as a collation key, so sorting by it can differ
                // from a device.
                row.put("title_key", row.getAsString("title").toLowerCase());
                String genre = row.getAsString("genre");
                if (genre.isEmpty()) {
                    row.putNull("genre");
                } else {
                    Long genreId = genreIds.get(genre);
                    if (genreId == null) {
                        ContentValues g = new ContentValues();
                        g.put("name", genre);
                        genreId = db.insertOrThrow("genres", null, g);
                        genreIds.put(genre, genreId);
                    }
                    row.put("genre_id", genreId);
                }
                db.insertOrThrow("audio", null, row);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("audio");
        // Only audio media and a genre's members are matched here, and any other media URI gives
        // null, while the platform's media provider also serves albums, artists and other tables.
        switch (MATCHER.match(uri)) {
            case AUDIO:
                break;
            case GENRE_MEMBERS:
                builder.appendWhere("genre_id = " + Long.parseLong(uri.getPathSegments().get(3)));
                break;
            default:
                return null;
        }
        Cursor cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (MATCHER.match(uri) != AUDIO) {
            return null;
        }
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("title_key") && row.getAsString("title") != null) {
            row.put("title_key", row.getAsString("title").toLowerCase());
        }
        if (!row.containsKey("date_added")) {
            row.put("date_added", System.currentTimeMillis() / 1000);
        }
        long id = db.insertOrThrow("audio", null, row);
        changed(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (MATCHER.match(uri) != AUDIO) {
            return 0;
        }
        int count = db.delete("audio", selection, selectionArgs);
        changed(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (MATCHER.match(uri) != AUDIO) {
            return 0;
        }
        int count = db.update("audio", values, selection, selectionArgs);
        changed(uri);
        return count;
    }

    private void changed(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
