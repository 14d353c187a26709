/*
 * Limits an input field to mMax characters, trimming oversized input and showing a toast whenever
 * text is cut or refused.
 */
package com.midanor.jadewrench.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.pts80.framework.utils.ToastUtils;

public class LengthFilter implements InputFilter {

    private int mMax;

    private Context mContext;

    public LengthFilter(int max, Context context) {

        mMax = max;
        mContext = context;

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Room left once the replaced span is gone; e.g. mMax 5 with 4 chars held and 1 replaced
        // gives 2.
        int keep = mMax - (dest.length() - (dend - dstart));

        if (keep <= 0) {

            ToastUtils.show(mContext, "请输入值不大于2147483647");
            return "";

        } else if (keep >= end - start) {

            // null keeps the typed text as it is.
            return null;

        } else {

            keep += start;

            ToastUtils.show(mContext, "请输入值不大于2147483647");

            // Drops one more char so that a surrogate pair is never split.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {

                --keep;

                if (keep == start) {

                    return "";

                }

            }
            return source.subSequence(start, keep);

        }

    }
}
