package altadex.altadex.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps app flags and settings as strings in the "StaffSP" preferences file. Every getter returns
 * an empty string when its key was never written.
 */
public class SessionManager {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context context;
    /**
     * Only this app can read the file.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String PREF_NAME = "StaffSP";
    //constructor
    public SessionManager(Context context) {
        this.context = context;
        pref = this.context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is reused by every setter. Each setter commits right away, so the value is on
        // disk when the setter returns.
        editor = pref.edit();
    }



    public void setMaleEmoji(String authkey) {
        editor.putString("maleEmoji", authkey);
        // commit() writes synchronously and blocks the calling thread. Calling it from the UI
        // thread stalls the UI during disk I/O.
        editor.commit();
    }
    public String getMaleEmoji() {
        return pref.getString("maleEmoji", "");
    }


    public void setCheckFavorite(String authkey) {
        editor.putString("favorite", authkey);
        editor.commit();
    }
    public String getCheckFavorite() {
        return pref.getString("favorite", "");
    }

    public void setNickname(String authkey) {
        editor.putString("nickname", authkey);
        editor.commit();
    }
    public String getNickname() {
        return pref.getString("nickname", "");
    }

    public void setDialogbox(String authkey) {
        editor.putString("dialog", authkey);
        editor.commit();
    }
    public String getDialogBox() {
        return pref.getString("dialog", "");
    }

    public void setRemix(String authkey) {
        editor.putString("remix", authkey);
        editor.commit();
    }
    public String getRemix() {
        return pref.getString("remix", "");
    }
    public void setplay(String authkey) {
        editor.putString("play", authkey);
        editor.commit();
    }
    public String getplay() {
        return pref.getString("play", "");
    }
    public void setRemixChangeLayout(String authkey) {
        editor.putString("RemixChangeLayout", authkey);
        editor.commit();
    }
    public String getRemixChangeLayout() {
        return pref.getString("RemixChangeLayout", "");
    }


    public void setEq_dialog(String authkey) {
        editor.putString("eqdialog", authkey);
        editor.commit();
    }
    public String getEq_dialog() {
        return pref.getString("eqdialog", "");
    }

    public void setAddSongs(String authkey) {
        editor.putString("addsongs", authkey);
        editor.commit();
    }
    public String getAddSongs() {
        return pref.getString("addsongs", "");
    }

    public void setStopTimer(String authkey) {
        editor.putString("timer", authkey);
        editor.commit();
    }
    public String getStopTimer() {
        return pref.getString("timer", "");
    }

    public void setAllEmojiClear(String authkey) {
        editor.putString("emojiclear", authkey);
        editor.commit();
    }
    public String getAllEmojiClear() {
        return pref.getString("emojiclear", "");
    }

    /**
     * The key "destory" must stay spelled as is. Renaming it loses values saved earlier.
     */
    public void setDestory(String authkey) {
        editor.putString("destory", authkey);
        editor.commit();
    }
    public String getDestory() {
        return pref.getString("destory", "");
    }

    public void setwhite(String authkey) {
        editor.putString("white1", authkey);
        editor.commit();
    }
    public String getwhite() {
        return pref.getString("white1", "");
    }

    /**
     * The value is stored under the key "color2", not under a key named after the method.
     */
    public void setAdMob(String authkey) {
        editor.putString("color2", authkey);
        editor.commit();
    }
    public String getAdMob() {
        return pref.getString("color2", "");
    }

    public void setColor3(String authkey) {
        editor.putString("color3", authkey);
        editor.commit();
    }
    public String getcolor3() {
        return pref.getString("color3", "");
    }

    public void setColor4(String authkey) {
        editor.putString("color4", authkey);
        editor.commit();
    }
    public String getcolor4() {
        return pref.getString("color4", "");
    }

    public void setColorPalette(String authkey) {
        editor.putString("palette", authkey);
        editor.commit();
    }
    public String getcolorPalette() {
        return pref.getString("palette", "");
    }

    public void setCurrentSelectedOption(String authkey) {
        editor.putString("CurrentSelectedOption", authkey);
        editor.commit();
    }
    public String getCurrentSelectedOption() {
        return pref.getString("CurrentSelectedOption", "");
    }

    public void setSlab1(String authkey) {
        editor.putString("slab1", authkey);
        editor.commit();
    }
    public String getSlab1() {
        return pref.getString("slab1", "");
    }
    public void setCurrentlatitude(String authkey) {
        // The key "Currentlatitide" must stay spelled as is. Renaming it loses the saved latitude.
        editor.putString("Currentlatitide", authkey);
        editor.commit();
    }
    public String getCurrentlatitude() {
        return pref.getString("Currentlatitide", "");
    }
    /**
     * Coordinates are stored as strings, and callers must parse them.
     */
    public void setCurrentlongitude(String authkey) {
        editor.putString("Currentlongitude", authkey);
        editor.commit();
    }
    public String getCurrentlongitude() {
        return pref.getString("Currentlongitude", "");
    }

    public void setBackStatus(String authkey) {
        editor.putString("BackStatus", authkey);
        editor.commit();
    }
    public String getBackStatus() {
        return pref.getString("BackStatus", "");
    }



    public void setBottom(String userid) {

        editor.putString("bottom", userid);
        editor.commit();
    }

    public String getBottom() {
        return pref.getString("bottom", "");
    }

    //destroy the session
    public void clearall() {

        // Empties the whole file, including settings like palette and location, not just session
        // data.
        editor.clear();
        editor.commit();
    }

}
