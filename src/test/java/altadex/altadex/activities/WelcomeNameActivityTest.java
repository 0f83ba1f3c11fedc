/*
 * Drives the welcome screen under Robolectric. With both permissions granted up front, a nickname
 * plus an emoji tap stores the choice through SessionManager and opens HomeActivity, while an
 * empty nickname only shows a toast. An already stored choice makes setup go straight to home. The
 * last test grants nothing, reads the permission request the activity made, answers it with one
 * refusal and searches the view tree for an ENABLE text.
 */
package altadex.altadex.activities;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import altadex.R;
import altadex.altadex.utility.SessionManager;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeNameActivityTest {

    /**
     * Grants the two permissions the last test shows being requested before the activity is built,
     * so these tests run with them already held.
     */
    private static WelcomeNameActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE);
        return Robolectric.buildActivity(WelcomeNameActivity.class).setup().get();
    }

    /**
     * The next started activity must be HomeActivity and this one finishing;
     * getNextStartedActivity gives null when nothing was started, and then this throws a
     * NullPointerException.
     */
    private static void assertOpensHome(Activity activity) {
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNicknameAndTheMaleEmojiStoreTheChoiceAndOpenHome() {
        WelcomeNameActivity welcome = start();
        ((TextView) welcome.findViewById(R.id.txt_nick_name)).setText("Sam");
        welcome.findViewById(R.id.img_male_emoji).performClick();
        SessionManager session = new SessionManager(welcome);
        assertEquals("1", session.getMaleEmoji());
        assertEquals("Sam", session.getNickname());
        assertOpensHome(welcome);
    }

    @Test
    public void anEmptyNicknameStoresNothingAndToasts() {
        WelcomeNameActivity welcome = start();
        welcome.findViewById(R.id.img_female_emoji).performClick();
        assertEquals("Please Enter your nick name", ShadowToast.getTextOfLatestToast());
        assertEquals("", new SessionManager(welcome).getMaleEmoji());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void aStoredChoiceGoesStraightToHome() {
        // The value is stored before the activity exists, so setup alone must open home without
        // any tap or nickname.
        new SessionManager(RuntimeEnvironment.getApplication()).setMaleEmoji("0");
        assertOpensHome(start());
    }

    @Test
    public void itAsksForBothPermissionsAndARefusalShowsEnable() {
        // Built without start(), so no permission is held and the shadow records what setup
        // requests.
        WelcomeNameActivity welcome = Robolectric.buildActivity(WelcomeNameActivity.class).setup().get();
        String[] asked = shadowOf(welcome).getLastRequestedPermission().requestedPermissions;
        assertEquals(WRITE_EXTERNAL_STORAGE, asked[0]);
        assertEquals(READ_PHONE_STATE, asked[1]);

        // The request code 123 is passed as is; the second permission is refused, and idling the
        // looper runs what the activity posts in response before the view tree is searched.
        welcome.onRequestPermissionsResult(123, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(welcome.findViewById(android.R.id.content), "ENABLE"));
    }

    /**
     * Depth-first search from the given view for the first TextView whose text equals the string;
     * null when no view matches.
     */
    private static android.view.View findText(android.view.View view, String text) {
        // contentEquals compares against the CharSequence the TextView holds, which need not be a
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
