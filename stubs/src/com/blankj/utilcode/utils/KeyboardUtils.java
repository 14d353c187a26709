// Stand-in for com.blankj.utilcode.utils.KeyboardUtils of the old AndroidUtilCode 1.x (package ...utils, not
// served by any registry; the served 1.30.x has other signatures). Written from this app's calls.
package com.blankj.utilcode.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /** Hides the soft keyboard of an activity (the one its focused view opened). */
    public static void hideSoftInput(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            view = ((Activity) context).getWindow().getDecorView();
        }
        hide(context, view);
    }

    /** Hides the soft keyboard opened for the given field. */
    public static void hideSoftInput(Context context, EditText edit) {
        edit.clearFocus();
        hide(context, edit);
    }

    private static void hide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
