package altadex.altadex.manager;

import android.media.MediaPlayer;
import android.util.Log;

import java.util.ArrayList;

import altadex.altadex.MyApplication;
import altadex.altadex.dbhandler.MostAndRecentPlayTableHelper;
import altadex.altadex.models.SongDetail;

/**
 * Plays songs of a list one after another with android.media.MediaPlayer.
 */
public class MediaController {
    private static volatile MediaController Instance = null;
    private MediaPlayer mediaPlayer;
    private ArrayList<SongDetail> playlist = new ArrayList<>();
    private SongDetail playingSong;

    public static MediaController getInstance() {
        MediaController localInstance = Instance;
        if (localInstance == null) {
            synchronized (MediaController.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new MediaController();
                }
            }
        }
        return localInstance;
    }

    /**
     * Keeps the list the song came from and plays the song; the songs after it in the list follow
     * when it ends. type is the SonLoadFor ordinal the list was loaded for, id its list id.
     */
    public void setPlaylist(ArrayList<SongDetail> list, SongDetail song, int type, int id) {
        playlist = new ArrayList<>(list);
        playAudio(song);
    }

    private void playAudio(SongDetail song) {
        stopAudio();
        playingSong = song;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                int next = indexOf(playingSong) + 1;
                if (next > 0 && next < playlist.size()) {
                    playAudio(playlist.get(next));
                } else {
                    stopAudio();
                }
            }
        });
        try {
            mediaPlayer.setDataSource(song.getPath());
            mediaPlayer.prepare();
            mediaPlayer.start();
            MostAndRecentPlayTableHelper.getInstance(MyApplication.applicationContext).insertSong(song);
        } catch (Exception e) {
            Log.e("MediaController", "cannot play " + song.getPath(), e);
            stopAudio();
        }
    }

    private int indexOf(SongDetail song) {
        for (int i = 0; i < playlist.size(); i++) {
            if (playlist.get(i).getId() == song.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Whether the given song is the current one, playing or paused.
     */
    public boolean isPlayingAudio(SongDetail song) {
        return playingSong != null && song != null && playingSong.getId() == song.getId();
    }

    public boolean isAudioPaused() {
        return playingSong != null && !mediaPlayer.isPlaying();
    }

    public void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingSong = null;
    }
}
