package stark.common.basic.utils;

/**
 * Stand-in for the maker's FastClickUtil: a click within half a second of the last one is fast.
 */
public class FastClickUtil {
    private static long lastClick;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
