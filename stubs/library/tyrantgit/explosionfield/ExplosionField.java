// Stand-in for the ExplosionField effect library, which no registry serves: it draws no particles,
// it only shrinks and fades the exploded view out, which is what the effect leaves on screen.
package tyrantgit.explosionfield;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

public class ExplosionField extends View {
    private final List<View> exploding = new ArrayList<>();

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField explosionField = new ExplosionField(activity);
        rootView.addView(explosionField, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return explosionField;
    }

    public void explode(final View view) {
        exploding.add(view);
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(1024).withEndAction(new Runnable() {
            @Override
            public void run() {
                exploding.remove(view);
            }
        }).start();
    }

    public void clear() {
        for (View view : new ArrayList<>(exploding)) {
            view.animate().cancel();
        }
        exploding.clear();
    }
}
