package altadex.altadex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import altadex.R;
import altadex.altadex.utility.SessionManager;

/**
 * Launch screen: plays the logo and name animations, then after three seconds opens
 * WelcomeNameActivity.
 */
public class SplashScreen extends AppCompatActivity {
    ImageView img_spl_logo, img_spl_name;
    /**
     * Milliseconds; 3000 is three seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;
    SessionManager sessionManager;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        img_spl_logo = (ImageView) findViewById(R.id.img_spl_logo);
        img_spl_name = (ImageView) findViewById(R.id.img_spl_name);

        Animation logoAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        Animation nameAnim = AnimationUtils.loadAnimation(this, R.anim.left_right);

        img_spl_logo.setAnimation(logoAnim);

        img_spl_name.setAnimation(nameAnim);

        sessionManager = new SessionManager(SplashScreen.this);
        img_spl_logo.startAnimation(logoAnim);
        img_spl_name.startAnimation(nameAnim);


        handler.postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer. This will be useful when you
             * want to show case your app logo / company
             */

            @Override
            public void run() {
                // This method will be executed once the timer is over

                sessionManager.setAllEmojiClear("0");
                // Together with the line above, sets the emoji and favourite flags back to "0" on
                // every launch.
                sessionManager.setCheckFavorite("0");

                // finish() after starting means Back from the next screen does not return here.
                Intent i = new Intent(SplashScreen.this, WelcomeNameActivity.class);
                startActivity(i);

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * Leaving the splash, by Back or otherwise, cancels the pending opening of the welcome screen.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
