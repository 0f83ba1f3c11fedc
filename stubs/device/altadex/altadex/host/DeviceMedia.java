// Stands in for the device's part (the media store's songs and their media files): used by the tests and the
// launcher only, never by the app. The songs come from /media_store.tsv (stubs/device/media_store.tsv), which,
// being plain data, can't say this itself.
package altadex.altadex.host;

import android.database.Cursor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public final class DeviceMedia {
    private DeviceMedia() {
    }

    /**
     * Registers {@link MediaStoreProvider} for authority "media" and makes every song's file playable by
     * MediaPlayer (its _data path, with its duration). Call once per Robolectric test.
     */
    public static MediaStoreProvider install() {
        MediaStoreProvider provider = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Cursor cursor = provider.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[] {"_data", "duration"}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cursor.getString(0)),
                        new ShadowMediaPlayer.MediaInfo(cursor.getInt(1), 0));
            }
        } finally {
            cursor.close();
        }
        return provider;
    }
}
