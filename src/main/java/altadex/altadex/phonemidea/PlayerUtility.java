package altadex.altadex.phonemidea;

import android.content.Context;

import altadex.R;

public class PlayerUtility {

    /**
     * Applies the app theme stored under the given index. Index 0, AppTheme, is the only theme the
     * app has.
     */
    public static void settingTheme(Context context, int theme) {
        context.setTheme(R.style.AppTheme);
    }

    /**
     * Formats a duration in milliseconds as "m:ss", e.g. 215000 gives "3:35".
     */
    public static String getAudioDuration(long millis) {
        long seconds = millis / 1000;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
}
