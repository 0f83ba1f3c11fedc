/*
 * Holds process-wide playback state in static fields: a MediaPlayer created when the class loads,
 * a second player reference, a SessionManager, a playing flag and a SoundPool. Constructing an
 * instance only replaces the shared progress dialog.
 */
package altadex.altadex.models;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import altadex.altadex.utility.SessionManager;

public class RemixPlayer {

    /**
     * Created once per class load and shared by all callers.
     */
    public static MediaPlayer mediaPlayer = new MediaPlayer();
    Context c;
    public static SessionManager sm;
    public static ProgressDialog progressDialog = null;

    public static MediaPlayer mediaPlayer1;
    public static boolean isplayingAudio = false;
    private static SoundPool soundPool ;
    /**
     * Each construction overwrites the static dialog, so the most recently passed context owns it.
     */
    public RemixPlayer( Context context) {
        progressDialog = new ProgressDialog(context);

    }


}
