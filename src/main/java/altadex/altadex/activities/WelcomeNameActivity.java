/*
 * First screen after the splash: on Android 6.0 and later it asks for the storage and phone-state
 * permissions, and it lets a new user type a nickname and tap a male or female emoji. The choice
 * is stored through SessionManager as "1" or "0" along with the nickname, and the AllEmojiClear
 * and CheckFavorite flags are reset to "0" before HomeActivity opens and this screen finishes. A
 * user whose stored emoji is already "1" or "0" is sent straight on to HomeActivity. Denied
 * permissions bring back an indefinite Snackbar whose ENABLE action asks again.
 */
package altadex.altadex.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import altadex.R;
import altadex.altadex.utility.SessionManager;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class WelcomeNameActivity extends AppCompatActivity {
    /**
     * Request code passed with every permission request in this class.
     */
    private static final int PERMISSION_REQUEST_CODE = 123;
    /**
     * Results of requests made with PERMISSION_REQUEST_CODE land in this case.
     */
    private static final int PERMISSIONS_MULTIPLE_REQUEST = PERMISSION_REQUEST_CODE;
    LinearLayout txt_touch;
    TextView txt_nick_name;
    ImageView img_male_emoji, img_female_emoji;
    SessionManager sessionManager;
    String nick_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_name);

        sessionManager = new SessionManager(WelcomeNameActivity.this);

        // Runtime permissions exist only from Marshmallow; older versions grant them at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // checkPermission calls Activity.requestPermissions directly, an API 23 method, so it
            // has to stay behind this version check.
            checkPermission();
        }

        txt_touch = (LinearLayout) findViewById(R.id.txt_touch);
        txt_nick_name = (TextView) findViewById(R.id.txt_nick_name);

        img_male_emoji = (ImageView) findViewById(R.id.img_male_emoji);
        img_female_emoji = (ImageView) findViewById(R.id.img_female_emoji);


        // A stored choice of "1" or "0" means setup was done before; any other value, such as an
        // unset one, keeps the user on this screen. The permission request above has already been
        // issued by the time this redirect runs.
        if (sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {

            Intent touch = new Intent(WelcomeNameActivity.this, HomeActivity.class);
            startActivity(touch);
            finish();
        } else if (sessionManager.getMaleEmoji().equalsIgnoreCase("0")) {

            Intent touch = new Intent(WelcomeNameActivity.this, HomeActivity.class);
            startActivity(touch);
            finish();
        }


        img_male_emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nick_name = txt_nick_name.getText().toString();
                // Any non-empty text passes, so a single space counts as a nickname; empty input
                // only shows the toast and stays here.
                if (nick_name.length() > 0) {
                    // "1" marks the male emoji; EmojiSplashScreen reads this value to choose the
                    // male drawables.
                    sessionManager.setMaleEmoji("1");
                    sessionManager.setNickname(nick_name);
                    // These are the same two resets SplashScreen performs before it opens this
                    // screen.
                    sessionManager.setAllEmojiClear("0");
                    sessionManager.setCheckFavorite("0");
                    Intent touch = new Intent(WelcomeNameActivity.this, HomeActivity.class);
                    startActivity(touch);
                    finish();
                } else {
                    Toast.makeText(WelcomeNameActivity.this, "Please Enter your nick name", Toast.LENGTH_SHORT).show();
                }
            }
        });


        img_female_emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nick_name = txt_nick_name.getText().toString();
                if (nick_name.length() > 0) {
                    // "0" marks the female choice; EmojiSplashScreen treats any value other than
                    // "1" as female.
                    sessionManager.setMaleEmoji("0");
                    sessionManager.setAllEmojiClear("0");
                    sessionManager.setCheckFavorite("0");
                    sessionManager.setNickname(nick_name);
                    Intent touch = new Intent(WelcomeNameActivity.this, HomeActivity.class);
                    startActivity(touch);
                    finish();
                } else {
                    Toast.makeText(WelcomeNameActivity.this, "Please Enter your nick name", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    private void checkPermission() {

        int storagePermissionResult = ContextCompat.checkSelfPermission(WelcomeNameActivity.this,
                WRITE_EXTERNAL_STORAGE);

        int phoneStatePermissionResult = ContextCompat.checkSelfPermission(WelcomeNameActivity.this,
                READ_PHONE_STATE);

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted: one denial gives -1, two give -2, and any nonzero sum leads to a request.
        if (storagePermissionResult + phoneStatePermissionResult != PackageManager.PERMISSION_GRANTED) {
            // The rationale check is true for a permission the user has denied before; in that
            // case the request waits behind the Snackbar's ENABLE button instead of opening the
            // system dialog at once.
            if ((ActivityCompat.shouldShowRequestPermissionRationale(WelcomeNameActivity.this, WRITE_EXTERNAL_STORAGE))
                    || (ActivityCompat.shouldShowRequestPermissionRationale(WelcomeNameActivity.this, READ_PHONE_STATE))) {
                Snackbar.make(findViewById(android.R.id.content), "Please Grant Permissions to upload songs from your playlist",
                        Snackbar.LENGTH_INDEFINITE).setAction("ENABLE",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WelcomeNameActivity.this.requestPermissions(new String[]{
                                                WRITE_EXTERNAL_STORAGE,
                                                READ_PHONE_STATE},
                                        PERMISSION_REQUEST_CODE);
                            }
                        }).show();

            } else {
                // With no rationale due for either permission, the system dialog is requested
                // straight away.
                requestPermissions(
                        new String[]{WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE},
                        PERMISSION_REQUEST_CODE);


            }


        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_MULTIPLE_REQUEST:
                // An empty array means the request was interrupted, and nothing is shown.
                if (grantResults.length > 0) {
                    // Indexes follow the order of the requested array, 0 being
                    // WRITE_EXTERNAL_STORAGE and 1 READ_PHONE_STATE; every request in this class
                    // passes exactly those two.
                    boolean phoneStateAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (!phoneStateAccepted || !storageAccepted) {
                        // ask again until both permissions are granted
                        Snackbar.make(findViewById(android.R.id.content), "Please Grant Permissions to upload songs from your playlist",
                                Snackbar.LENGTH_INDEFINITE).setAction("ENABLE",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The answer to this request comes back into this same
                                        // method, so each further denial reopens the Snackbar.
                                        WelcomeNameActivity.this.requestPermissions(new String[]{
                                                        WRITE_EXTERNAL_STORAGE,
                                                        READ_PHONE_STATE},
                                                PERMISSION_REQUEST_CODE);
                                    }
                                }).show();
                    }
                }
                break;
        }

    }


    @Override
    public void onBackPressed() {
        // Back closes the screen without saving anything, so no nickname or emoji choice is
        // stored.
        finish();
    }

}
