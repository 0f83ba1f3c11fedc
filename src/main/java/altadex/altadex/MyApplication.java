package altadex.altadex;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.activeandroid.ActiveAndroid;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MyApplication extends Application {
    /**
     * Main-thread handler that PhoneMediaControl.runOnUIThread posts to.
     */
    public static volatile Handler applicationHandler;
    /**
     * The app's context, for MediaController's play counts.
     */
    public static volatile Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
        applicationHandler = new Handler(getMainLooper());
        // Runs before any activity starts, so ActiveAndroid models are ready on every screen.
        ActiveAndroid.initialize(this);
        // FragmentAllSongs shows album art through Universal Image Loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
