// Stand-in for com.blankj.utilcode.utils.StringUtils of the old AndroidUtilCode 1.x (package ...utils, not
// served by any registry; the served 1.30.x has other signatures). Written from this app's calls.
package com.blankj.utilcode.utils;

public class StringUtils {

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(CharSequence string) {
        return string == null || string.length() == 0;
    }
}
