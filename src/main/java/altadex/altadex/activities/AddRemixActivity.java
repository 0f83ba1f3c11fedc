/*
 * Hosts FragmentAddRemixLibrary under a toolbar titled "Add Remix Songs", themed from the stored
 * "THEME" preference. onCreate must run theme() before super.onCreate and before initialize():
 * theme() applies the theme ahead of view inflation and also assigns sharedPreferences, which
 * initialize() then writes to. Leaving by the Back key or the toolbar Up button records "1"
 * through SessionManager's setRemixChangeLayout.
 */
package altadex.altadex.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import altadex.R;
import altadex.altadex.fragments.FragmentAddRemixLibrary;
import altadex.altadex.phonemidea.PlayerUtility;
import altadex.altadex.utility.SessionManager;

public class AddRemixActivity extends AppCompatActivity {
    private int color = 0xffffff; // default color normal
    private Context context;
    private SharedPreferences sharedPreferences;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set first because theme() reads this field on the next line.
        context = this;
        // Also assigns sharedPreferences; initialize() dereferences it, so calling initialize()
        // before this would fail on a null field.
        theme(); // calling method for changing theme color
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_musicchooser);
        sessionManager = new SessionManager(AddRemixActivity.this);
        initialize();
    }

    @Override
    public void onBackPressed() {
        sessionManager.setRemixChangeLayout("1");
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void theme() {
        // "THEME" falls back to 0 when it was never stored.
        sharedPreferences = context.getSharedPreferences("VALUES", Context.MODE_PRIVATE);
        int theme = sharedPreferences.getInt("THEME", 0);
        PlayerUtility.settingTheme(context, theme);
    }

    private void initialize() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Stores 0 under "FRAGMENT" in the "VALUES" file before the library fragment replaces
        // whatever sits in R.id.fragment.
        sharedPreferences.edit().putInt("FRAGMENT", 0).apply();
        FragmentAddRemixLibrary fragPlaylist = new FragmentAddRemixLibrary();
        fragmentTransaction.replace(R.id.fragment, fragPlaylist);
        fragmentTransaction.commit();

        toolbar.setTitle("Add Remix Songs");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up is routed to onBackPressed, so it takes the same exit as the Back key.
                sessionManager.setRemixChangeLayout("1");
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
