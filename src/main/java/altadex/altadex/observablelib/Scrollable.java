/*
 * Contract for scrollable views: registering scroll callbacks, vertical scrolling, and a ViewGroup
 * for touch interception.
 */
package altadex.altadex.observablelib;

import android.view.ViewGroup;

public interface Scrollable {
    /**
     * Deprecated; addScrollViewCallbacks and removeScrollViewCallbacks are the non-deprecated way
     * to register.
     */
    @Deprecated
    void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);
    void addScrollViewCallbacks(ObservableScrollViewCallbacks listener);
    void removeScrollViewCallbacks(ObservableScrollViewCallbacks listener);
    void clearScrollViewCallbacks();
    void scrollVerticallyTo(int y);
    int getCurrentScrollY();
    void setTouchInterceptionViewGroup(ViewGroup viewGroup);
}
