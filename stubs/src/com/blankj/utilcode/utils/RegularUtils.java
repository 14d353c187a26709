// Stand-in for com.blankj.utilcode.utils.RegularUtils of the old AndroidUtilCode 1.x (package ...utils, not
// served by any registry; the served 1.30.x has other signatures). Written from this app's calls.
package com.blankj.utilcode.utils;

import java.util.regex.Pattern;

public class RegularUtils {

    /** 11 digits starting with 1 (a mainland mobile number, loosely). */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    /** 18-character resident ID: 6-digit area, birth date yyyyMMdd, 3-digit sequence, check digit or X. */
    private static final Pattern ID_CARD18 = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    public static boolean isMobileSimple(String string) {
        return string != null && MOBILE_SIMPLE.matcher(string).matches();
    }

    public static boolean isIDCard18(String string) {
        return string != null && ID_CARD18.matcher(string).matches();
    }
}
