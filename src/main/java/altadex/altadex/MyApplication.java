package altadex.altadex;

import android.app.Application;

import com.activeandroid.ActiveAndroid;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity starts, so ActiveAndroid models are ready on every screen.
        ActiveAndroid.initialize(this);
    }
}
