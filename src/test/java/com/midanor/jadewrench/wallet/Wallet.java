package com.midanor.jadewrench.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.midanor.jadewrench.utils.CommonUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.Map;

/** What the wallet tests share: a logged-in user, taps, the shown dialogs, the sent fields. */
final class Wallet {

    private Wallet() {
    }

    /** A logged-in user, with or without a payment password set. */
    static void login(boolean payPassword) {
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "userId", "u1");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "t1");
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "setPaymentPasswordStatus", payPassword);
    }

    /** Taps a view (the pay dialog lets one submit through every 2 s of wall time). */
    static void click(View root, int id) {
        ReflectionHelpers.setStaticField(CommonUtils.class, "mCurrentTime", 0L);
        root.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window of the dialog shown under tag, or null. */
    static View dialog(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    static String field(Map<String, Object> request, String name) {
        return String.valueOf(((Map<String, Object>) request.get("fields")).get(name));
    }
}
