package altadex.altadex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import altadex.R;
import altadex.altadex.activities.HomeActivity;
import altadex.altadex.manager.MediaController;
import altadex.altadex.utility.SessionManager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app's screens as a user reaches them and waits for their background work. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds, while background loads and image decodes go on. */
    public static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in 5 s");
    }

    /** Home as Welcome leaves it, with the given emoji set stored, once the song list has loaded. */
    public static HomeActivity startHome(String maleEmoji) throws Exception {
        MediaController.getInstance().stopAudio();
        new SessionManager(RuntimeEnvironment.getApplication()).setMaleEmoji(maleEmoji);
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return songList(home).getChildCount() > 0 || home.findViewById(R.id.re_home_empty).getVisibility() == View.VISIBLE;
            }
        });
        return home;
    }

    public static ListView songList(HomeActivity home) {
        return (ListView) home.findViewById(R.id.recycler_allSongs);
    }

    /** The view of the given id within row n of the song list. */
    public static View inRow(HomeActivity home, int row, int id) {
        return songList(home).getChildAt(row).findViewById(id);
    }

    /** The colour of the image view's picture at a point given as fractions of its size. */
    public static int pixel(ImageView view, float x, float y) {
        Drawable drawable = view.getDrawable();
        Rect bounds = drawable.copyBounds();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap.getPixel((int) (x * (bitmap.getWidth() - 1)), (int) (y * (bitmap.getHeight() - 1)));
    }

    /** The set ("_cancel") form of a mood icon has a dark centre; the plain form is bright all over. */
    public static boolean showsSetForm(ImageView view) {
        int centre = pixel(view, 0.5f, 0.5f);
        return Math.max(Color.red(centre), Math.max(Color.green(centre), Color.blue(centre))) < 128;
    }

    /** The female set's icons are rounded squares, whose corners the male set's circles leave empty. */
    public static boolean showsFemaleSet(ImageView view) {
        return Color.alpha(pixel(view, 0.17f, 0.17f)) > 128;
    }
}
