/*
 * Shows a mood emoji for one second and then opens ChooseSongsActivity for that mood. The mood
 * arrives in the "chooselist" extra and is matched case-insensitively against eight names;
 * SessionManager's getMaleEmoji picks the drawable, "1" giving the male image and any other value
 * the female one. A delayed Runnable repeats the same match to forward the mood and finishes this
 * activity in every case, while onDestroy drops that Runnable if the screen goes away first.
 */
package altadex.altadex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import altadex.R;
import altadex.altadex.utility.SessionManager;

public class EmojiSplashScreen extends AppCompatActivity {
    ImageView emoji_splash;
    SessionManager sessionManager;
    /**
     * Delay in milliseconds before the song list opens.
     */
    private static int SPLASH_TIME_OUT = 1000;
    String chose_name = "";
    /**
     * Created with the activity on the main thread, so the posted Runnable runs on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_splash_screen);
        sessionManager = new SessionManager(EmojiSplashScreen.this);
        emoji_splash = (ImageView) findViewById(R.id.emoji_splash);

        // Callers must supply this extra: every comparison below calls a method on it.
        chose_name = getIntent().getStringExtra("chooselist");

        // A mood outside the eight names loads no image at all.
        if (chose_name.equalsIgnoreCase("happy")) {
            if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.smiley).into(emoji_splash);
            }else {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.female_happy).into(emoji_splash);
            }
        } else if (chose_name.equalsIgnoreCase("sad")) {
            if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.sad).into(emoji_splash);
            }else {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.female_sad).into(emoji_splash);
            }

        } else if (chose_name.equalsIgnoreCase("party")) {
            if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.party).into(emoji_splash);
            }else {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.female_party).into(emoji_splash);
            }

        } else if (chose_name.equalsIgnoreCase("confused")) {
            if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.confused).into(emoji_splash);
            }else {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.female_confused).into(emoji_splash);
            }

        } else if (chose_name.equalsIgnoreCase("romantic")) {
            if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.romantic).into(emoji_splash);
            }else {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.female_romantic).into(emoji_splash);
            }

        } else if (chose_name.equalsIgnoreCase("workout")) {
            if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.workout).into(emoji_splash);
            }else {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.female_workout).into(emoji_splash);
            }

        } else if (chose_name.equalsIgnoreCase("driving")) {
            // Unlike the other moods, the male driving image uses a drawable with a _male suffix.
            if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.driving_male).into(emoji_splash);
            }else {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.female_driving).into(emoji_splash);
            }

        }else if (chose_name.equalsIgnoreCase("excited")){
            // For "excited", both branches load the poop icons.
            if(sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.male_poop_icon).into(emoji_splash);
            }else {
                Glide.with(EmojiSplashScreen.this).load(R.drawable.female_poop).into(emoji_splash);
            }

        }

        // After SPLASH_TIME_OUT (1000 ms) the same chain of names decides what to forward; for an
        // unmatched mood no activity is started and the Runnable only finishes this screen.
        handler.postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer, then opening the song list
             * for the chosen mood
             */

            @Override
            public void run() {
                // This method will be executed once the timer is over

                if (chose_name.equalsIgnoreCase("happy")) {
                    // The extra is rewritten in lower case whatever the incoming case, so "Happy"
                    // arriving here reaches ChooseSongsActivity as "happy".
                    Intent i = new Intent(EmojiSplashScreen.this, ChooseSongsActivity.class);
                    i.putExtra("chooselist","happy");
                    // finish() follows every startActivity, so Back from the song list does not
                    // return to this splash.
                    startActivity(i);
                }
                else if (chose_name.equalsIgnoreCase("sad")) {
                    Intent i = new Intent(EmojiSplashScreen.this, ChooseSongsActivity.class);
                    i.putExtra("chooselist","sad");
                    startActivity(i);
                }
                else if (chose_name.equalsIgnoreCase("party")) {
                    Intent i = new Intent(EmojiSplashScreen.this, ChooseSongsActivity.class);
                    i.putExtra("chooselist","party");
                    startActivity(i);
                }
                else if (chose_name.equalsIgnoreCase("confused")) {
                    Intent i = new Intent(EmojiSplashScreen.this, ChooseSongsActivity.class);
                    i.putExtra("chooselist","confused");
                    startActivity(i);
                }
                else if (chose_name.equalsIgnoreCase("romantic")) {
                    Intent i = new Intent(EmojiSplashScreen.this, ChooseSongsActivity.class);
                    i.putExtra("chooselist","romantic");
                    startActivity(i);
                }
                else if (chose_name.equalsIgnoreCase("workout")) {
                    Intent i = new Intent(EmojiSplashScreen.this, ChooseSongsActivity.class);
                    i.putExtra("chooselist","workout");
                    startActivity(i);
                }
                else if (chose_name.equalsIgnoreCase("driving")) {
                    Intent i = new Intent(EmojiSplashScreen.this, ChooseSongsActivity.class);
                    i.putExtra("chooselist","driving");
                    startActivity(i);
                }
                else if (chose_name.equalsIgnoreCase("excited")) {
                    Intent i = new Intent(EmojiSplashScreen.this, ChooseSongsActivity.class);
                    i.putExtra("chooselist","excited");
                    startActivity(i);
                }
                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * Leaving this screen before the delay cancels the pending opening of the song list.
     */
    @Override
    protected void onDestroy() {
        // Passing null removes every callback and message queued on this handler, which here is
        // only the delayed Runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
