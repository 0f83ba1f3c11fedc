/*
 * Scroll direction passed when a touch ends: stopped, up or down.
 */
package altadex.altadex.observablelib;

public enum ScrollState {
    STOP,
    UP,
    DOWN
}
