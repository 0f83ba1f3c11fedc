/*
 * Receives scroll offset changes, touch-down events, and touch-up-or-cancel events with a
 * ScrollState.
 */
package altadex.altadex.observablelib;

public interface ObservableScrollViewCallbacks {
     void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);
     void onDownMotionEvent();
     void onUpOrCancelMotionEvent(ScrollState scrollState);
}
