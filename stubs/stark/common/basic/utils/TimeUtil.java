package stark.common.basic.utils;

import java.util.Locale;

/**
 * Stand-in for the maker's TimeUtil.
 */
public class TimeUtil {
    /**
     * ms as "mm:ss".
     */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
