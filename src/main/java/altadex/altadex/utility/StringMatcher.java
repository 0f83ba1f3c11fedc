package altadex.altadex.utility;

public class StringMatcher {

    /**
     * Whether value begins with keyword, ignoring case.
     */
    public static boolean match(String value, String keyword) {
        return value.regionMatches(true, 0, keyword, 0, keyword.length());
    }
}
