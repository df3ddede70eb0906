package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Stand-in for the maker's UriUtil: hands on to utilcodex's FileProvider.
 */
public class UriUtil {
    /**
     * A content Uri of the file that another app can read.
     */
    public static Uri path2Uri(Context context, String path) {
        return UriUtils.file2Uri(new File(path));
    }
}
