package altadex.altadex.uicomponent;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public class ViewHelperUtils {

    /**
     *  Converts dp to pixels based screen resolution.
     * */
    public static int dpToPx(final float dp, Resources resources) {
        // The cast truncates toward zero. For example, 1.5 dp at density 1.5 is 2.25 px, which
        // returns 2.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }


    /**
     * Returns the top value of the view, relative to the content view.
     *
     * @param myView the child we need to know the top of
     * @return relative top of the child
     */
    public static int getRelativeTop(View myView) {
        // Adds getTop of this view and each ancestor, up to and including the content view. The
        // content view must be an ancestor, because the recursion stops only there.
        if (myView.getId() == android.R.id.content)
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * Returns the left value of the view, relative to the content view.
     *
     * @param myView the child we need to know the left of
     * @return relative left of the child
     */
    public static int getRelativeLeft(View myView) {
        // Walks the same path as getRelativeTop, adding left offsets instead.
        if (myView.getId() == android.R.id.content)
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }
}
