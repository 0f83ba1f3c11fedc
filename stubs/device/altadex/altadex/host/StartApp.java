// The host's part of starting the app, with Robolectric as the host: registers the media store stand-in,
// boots the app and its launcher activity, runs the app's clock, follows each activity the app starts, and for
// each screen prints the activity's name and the texts it shows and writes a screenshot to target/screens/.
// Run by the README's start command; "-Dsteps=..." plays a user's taps and typing (see the README).
package altadex.altadex.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int screens;

    @Test
    public void start() throws Exception {
        DeviceMedia.install();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launcher);
        String steps = System.getProperty("steps", "").trim();
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            runClock();
            System.out.println("> " + step);
            perform(top(), step.trim());
            settle();
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) {
                System.out.println("  toast: " + toast.replace('\n', ' '));
                ShadowToast.reset();
            }
            if (!follow()) {
                show(top());
            }
        }
        runClock();
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Advances the app's clock up to four seconds, following every activity started on the way. */
    private void runClock() throws Exception {
        for (int i = 0; i < 8; i++) {
            settle();
            if (follow()) {
                i = 0;
            }
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        }
        follow();
    }

    /** Starts the activity the app asked for, as Android would, or returns to the one below a finished top. */
    private boolean follow() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() == null) {
            // A system screen, such as the permission request, which this host doesn't show.
            System.out.println("  asks the system: " + next.getAction());
            return true;
        }
        if (next != null) {
            open(next);
            return true;
        }
        if (stack.size() > 1 && top().isFinishing()) {
            stack.pop().pause().stop().destroy();
            stack.peek().restart().start().resume();
            settle();
            show(top());
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.peek().pause().stop();
            if (below.get().isFinishing()) {
                stack.pop().destroy();
            }
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        settle();
        show(top());
    }

    /** Lets background loads and image decoding finish and runs what they post to the main thread. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** "name=text" types, "name" or "name@n" taps the (n-th) view with that id, "menu:Title" picks a Toolbar item,
     * "item@n" taps row n of the screen's list, "back" presses Back. */
    private void perform(Activity activity, String step) {
        View root = activity.getWindow().getDecorView();
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("menu:")) {
            Menu menu = ((Toolbar) activity.findViewById(id(activity, "toolbar"))).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).getTitle().toString().equals(step.substring(5))) {
                    activity.onOptionsItemSelected(menu.getItem(i));
                }
            }
        } else if (step.contains("=")) {
            ((TextView) activity.findViewById(id(activity, step.substring(0, step.indexOf('='))))).setText(step.substring(step.indexOf('=') + 1));
        } else if (step.startsWith("item@")) {
            ListView list = (ListView) find(root, ListView.class, 0);
            int position = Integer.parseInt(step.substring(5));
            list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        } else {
            String[] parts = step.split("@");
            find(root, id(activity, parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 0).performClick();
        }
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static View find(View root, Object match, int[] skip) {
        if (match.equals(root.getId()) || match instanceof Class && ((Class<?>) match).isInstance(root)) {
            if (skip[0]-- == 0) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match, skip);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View root, Object match, int n) {
        return find(root, match, new int[] {n});
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        File file = new File("target/screens", String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
