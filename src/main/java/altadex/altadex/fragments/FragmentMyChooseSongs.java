/*
 * Shows the mood-picker screen and sends the chosen mood to EmojiSplashScreen. onCreateView
 * inflates the layout, opens the "VALUES" preferences through setupInitialViews and builds a
 * SessionManager from the host activity. It then finds the tile containers and their images and
 * fills each image with either the male or the female drawable, based on
 * SessionManager.getMaleEmoji(). Each tile gets its own anonymous listener that starts
 * EmojiSplashScreen with a "chooselist" string extra naming the mood. Every step needs an attached
 * activity, because getActivity() supplies the context for the preferences, the session, Glide and
 * the Intents.
 */
package altadex.altadex.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import altadex.R;
import altadex.altadex.activities.EmojiSplashScreen;
import altadex.altadex.utility.SessionManager;

/**
 * Every view field is assigned in onCreateView, so its references belong to the most recently
 * inflated view.
 */
public class FragmentMyChooseSongs extends Fragment implements View.OnClickListener{

    LinearLayout choose_happy_songs,choose_sad_songs,choose_confused_songs,choose_party_songs,choose_workout_songs,choose_romantic_songs,choose_drive_songs,choose_love_songs;
    LinearLayout choose_excited_songs;
    /**
     * Emoji images, each filled by Glide from one of two drawable sets in onCreateView.
     */
    ImageView happy_img,sad_img,party_img,confused_img,work_img,romantic_img,drive_img,poop_img;
    SessionManager sessionManager;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout is inflated without the container's layout params, and
        // the fragment manager attaches the returned view itself.
        View rootview =inflater.inflate(R.layout.fragment_my_choose_songs,null);
        // This must run after the fragment is attached, because it calls getActivity() to open the
        // preferences.
        setupInitialViews(rootview);
        // The session is read below once per image to pick the drawable set.
        sessionManager= new SessionManager(getActivity());
        choose_happy_songs= (LinearLayout) rootview.findViewById(R.id.choose_happy_songs);
        choose_sad_songs= (LinearLayout) rootview.findViewById(R.id.choose_sad_songs);
        choose_confused_songs= (LinearLayout) rootview.findViewById(R.id.choose_confused_songs);
        choose_party_songs= (LinearLayout) rootview.findViewById(R.id.choose_party_songs);
        choose_workout_songs= (LinearLayout) rootview.findViewById(R.id.choose_workout_songs);
        choose_romantic_songs= (LinearLayout) rootview.findViewById(R.id.choose_romantic_songs);
        choose_drive_songs= (LinearLayout) rootview.findViewById(R.id.choose_drive_songs);
        choose_excited_songs= (LinearLayout) rootview.findViewById(R.id.choose_excited_songs);

        happy_img= (ImageView) rootview.findViewById(R.id.happy_img);
        sad_img= (ImageView) rootview.findViewById(R.id.sad_img);
        party_img= (ImageView) rootview.findViewById(R.id.party_img);
        confused_img= (ImageView) rootview.findViewById(R.id.confused_img);
        work_img= (ImageView) rootview.findViewById(R.id.work_img);
        romantic_img= (ImageView) rootview.findViewById(R.id.romantic_img);
        drive_img= (ImageView) rootview.findViewById(R.id.drive_img);
        poop_img= (ImageView) rootview.findViewById(R.id.poop_img);

     // Only a value equal to "1", ignoring case, selects the male drawables; any other string
     // selects the female set. The getter is called again for each of the eight images, and its
     // result must be non-null because equalsIgnoreCase is called on it.
     if (sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
            // Glide decodes the drawable off the main thread and binds the request to the
            // activity's lifecycle, so the image can appear after this method returns.
            Glide.with(getActivity()).load(R.drawable.smiley).into(happy_img);
        } else {
            Glide.with(getActivity()).load(R.drawable.female_happy).into(happy_img);
        }
        if (sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
            Glide.with(getActivity()).load(R.drawable.sad).into(sad_img);
        } else {
            Glide.with(getActivity()).load(R.drawable.female_sad).into(sad_img);
        }
        if (sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
            Glide.with(getActivity()).load(R.drawable.party).into(party_img);
        } else {
            Glide.with(getActivity()).load(R.drawable.female_party).into(party_img);
        }
        if (sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
            Glide.with(getActivity()).load(R.drawable.confused).into(confused_img);
        } else {
            Glide.with(getActivity()).load(R.drawable.female_confused).into(confused_img);
        }
        if (sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
            Glide.with(getActivity()).load(R.drawable.romantic).into(romantic_img);
        } else {
            Glide.with(getActivity()).load(R.drawable.female_romantic).into(romantic_img);
        }
        if (sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
            Glide.with(getActivity()).load(R.drawable.workout).into(work_img);
        } else {
            Glide.with(getActivity()).load(R.drawable.female_workout).into(work_img);
        }
        if (sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
            Glide.with(getActivity()).load(R.drawable.driving_male).into(drive_img);
        } else {
            Glide.with(getActivity()).load(R.drawable.female_driving).into(drive_img);
        }
        if (sessionManager.getMaleEmoji().equalsIgnoreCase("1")) {
            Glide.with(getActivity()).load(R.drawable.male_poop_icon).into(poop_img);
        } else {
            Glide.with(getActivity()).load(R.drawable.female_poop).into(poop_img);
        }

        // Every listener repeats the same pattern: it builds an Intent for EmojiSplashScreen and
        // puts the mood under the key "chooselist", so tapping the happy tile sends "happy". The
        // receiver must match these exact strings.
        choose_happy_songs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent choose =new Intent(getActivity(),EmojiSplashScreen.class);
                choose.putExtra("chooselist","happy");
                startActivity(choose);
            }
        });
        choose_sad_songs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent choose =new Intent(getActivity(),EmojiSplashScreen.class);
                choose.putExtra("chooselist","sad");
                startActivity(choose);
            }
        });
        choose_party_songs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent choose =new Intent(getActivity(),EmojiSplashScreen.class);
                choose.putExtra("chooselist","party");
                startActivity(choose);
            }
        });
        choose_confused_songs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent choose =new Intent(getActivity(),EmojiSplashScreen.class);
                choose.putExtra("chooselist","confused");
                startActivity(choose);
            }
        });
        choose_romantic_songs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent choose =new Intent(getActivity(),EmojiSplashScreen.class);
                choose.putExtra("chooselist","romantic");
                startActivity(choose);
            }
        });
        choose_workout_songs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent choose =new Intent(getActivity(),EmojiSplashScreen.class);
                choose.putExtra("chooselist","workout");
                startActivity(choose);
            }
        });
        choose_drive_songs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent choose =new Intent(getActivity(),EmojiSplashScreen.class);
                // The drive tile sends "driving", not "drive", so the extra does not always match
                // the tile's field name.
                choose.putExtra("chooselist","driving");
                startActivity(choose);
            }
        });
        // The excited tile is the last listener wired up; it sends "excited".
        choose_excited_songs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent choose =new Intent(getActivity(),EmojiSplashScreen.class);
                choose.putExtra("chooselist","excited");
                startActivity(choose);
            }
        });
        // The fragment manager attaches this inflated view; the fields above keep references into
        // it.
        return rootview;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Preferences opened with the name "VALUES" are private to the app, and any code that opens
     * the same name reads and writes the same store.
     */
    private void setupInitialViews(View rootview) {
        // The editor is kept for later writes, which persist only after apply() or commit().
        sharedPreferences = getActivity().getSharedPreferences("VALUES", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
