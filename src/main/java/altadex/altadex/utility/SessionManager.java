/*
 * Persists app-wide string values in a private SharedPreferences file, one fixed key per setter
 * and getter pair. The constructor opens the file and creates a single Editor that every setter
 * reuses. Each setter stages one putString and calls commit(), so the value is written before the
 * setter returns. Getters read directly from pref and fall back to an empty string, so an unset
 * key and a stored empty string look the same to callers. clearall removes every key in the file
 * at once.
 */
package altadex.altadex.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    /**
     * Opened once in the constructor; getters read through it, so they see each committed write
     * immediately.
     */
    SharedPreferences pref;
    /**
     * Shared by all setters; each setter commits right after its put, so no staged change waits
     * for another setter's commit.
     */
    SharedPreferences.Editor editor;
    /**
     * Used only to open the preferences in the constructor.
     */
    Context context;
    /**
     * Only this app can read the file.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    /**
     * Name of the file on disk; every key below lives in this one file, and a different name would
     * start from an empty file.
     */
    private static final String PREF_NAME = "StaffSP";
    //constructor
    public SessionManager(Context context) {
        this.context = context;
        pref = this.context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }



    public void setMaleEmoji(String value) {
        editor.putString("maleEmoji", value);
        // commit() writes synchronously on the calling thread and blocks until the write finishes.
        editor.commit();
    }
    public String getMaleEmoji() {
        return pref.getString("maleEmoji", "");
    }


    public void setCheckFavorite(String value) {
        editor.putString("favorite", value);
        editor.commit();
    }
    public String getCheckFavorite() {
        return pref.getString("favorite", "");
    }

    public void setNickname(String value) {
        editor.putString("nickname", value);
        editor.commit();
    }
    public String getNickname() {
        return pref.getString("nickname", "");
    }

    public void setDialogbox(String value) {
        editor.putString("dialog", value);
        editor.commit();
    }
    public String getDialogBox() {
        return pref.getString("dialog", "");
    }

    public void setRemix(String value) {
        editor.putString("remix", value);
        editor.commit();
    }
    public String getRemix() {
        return pref.getString("remix", "");
    }
    public void setplay(String value) {
        editor.putString("play", value);
        editor.commit();
    }
    public String getplay() {
        return pref.getString("play", "");
    }
    public void setRemixChangeLayout(String value) {
        editor.putString("RemixChangeLayout", value);
        editor.commit();
    }
    public String getRemixChangeLayout() {
        return pref.getString("RemixChangeLayout", "");
    }


    public void setEq_dialog(String value) {
        editor.putString("eqdialog", value);
        editor.commit();
    }
    public String getEq_dialog() {
        return pref.getString("eqdialog", "");
    }

    public void setAddSongs(String value) {
        editor.putString("addsongs", value);
        editor.commit();
    }
    public String getAddSongs() {
        return pref.getString("addsongs", "");
    }

    public void setStopTimer(String value) {
        editor.putString("timer", value);
        editor.commit();
    }
    public String getStopTimer() {
        return pref.getString("timer", "");
    }

    public void setAllEmojiClear(String value) {
        editor.putString("emojiclear", value);
        editor.commit();
    }
    public String getAllEmojiClear() {
        return pref.getString("emojiclear", "");
    }

    /**
     * The stored key is "destory" exactly as written; reads and writes must use this same string
     * or they miss the value.
     */
    public void setDestory(String value) {
        editor.putString("destory", value);
        editor.commit();
    }
    public String getDestory() {
        return pref.getString("destory", "");
    }

    public void setwhite(String value) {
        editor.putString("white1", value);
        editor.commit();
    }
    public String getwhite() {
        return pref.getString("white1", "");
    }

    /**
     * Stored under "color2", a key unlike the method name; anything reading this setting must use
     * that key.
     */
    public void setAdMob(String value) {
        editor.putString("color2", value);
        editor.commit();
    }
    public String getAdMob() {
        return pref.getString("color2", "");
    }

    public void setColor3(String value) {
        editor.putString("color3", value);
        editor.commit();
    }
    public String getcolor3() {
        return pref.getString("color3", "");
    }

    public void setColor4(String value) {
        editor.putString("color4", value);
        editor.commit();
    }
    public String getcolor4() {
        return pref.getString("color4", "");
    }

    public void setColorPalette(String value) {
        editor.putString("palette", value);
        editor.commit();
    }
    public String getcolorPalette() {
        return pref.getString("palette", "");
    }

    public void setCurrentSelectedOption(String value) {
        editor.putString("CurrentSelectedOption", value);
        editor.commit();
    }
    public String getCurrentSelectedOption() {
        return pref.getString("CurrentSelectedOption", "");
    }

    public void setSlab1(String value) {
        editor.putString("slab1", value);
        editor.commit();
    }
    public String getSlab1() {
        return pref.getString("slab1", "");
    }
    public void setCurrentlatitude(String value) {
        // The key string is "Currentlatitide", which differs from the method name; the latitude is
        // kept as text, not as a number.
        editor.putString("Currentlatitide", value);
        editor.commit();
    }
    public String getCurrentlatitude() {
        return pref.getString("Currentlatitide", "");
    }
    public void setCurrentlongitude(String value) {
        // Longitude is stored as text under its own key and committed separately from the
        // latitude, so the two values can be written at different times.
        editor.putString("Currentlongitude", value);
        editor.commit();
    }
    public String getCurrentlongitude() {
        return pref.getString("Currentlongitude", "");
    }

    public void setBackStatus(String value) {
        editor.putString("BackStatus", value);
        editor.commit();
    }
    public String getBackStatus() {
        return pref.getString("BackStatus", "");
    }



    public void setBottom(String value) {

        editor.putString("bottom", value);
        editor.commit();
    }

    public String getBottom() {
        return pref.getString("bottom", "");
    }

    //destroy the session
    public void clearall() {

        // clear() only stages removal of every key; nothing leaves the file until commit() runs on
        // the next line.
        editor.clear();
        editor.commit();
    }

}
