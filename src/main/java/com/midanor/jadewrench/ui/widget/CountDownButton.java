/*
 * Turns a button into a resend timer: startTimer disables it and shows the remaining seconds, and
 * the timer's onFinish, or detaching from the window, restores the idle text and enables the
 * button again. The field timer is the shared state: it is non-null exactly while a count-down
 * runs, and setBtnText uses that to decide whether new text may be shown at once.
 */
package com.midanor.jadewrench.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button for "send the verification code": once started it is disabled and counts the seconds
 * down, then shows its text again and can be pressed anew.
 */
public class CountDownButton extends AppCompatButton {

    private static final long SECOND = 1000;

    private String btnText = "获取验证码";
    /**
     * Length of the count-down in seconds (callers pass 60).
     */
    private int millisInFuture = 60;
    private CountDownTimer timer;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text given in the layout replaces the default, so the idle text after a count-down
        // matches what was first shown.
        if (getText() != null && getText().length() > 0) {
            btnText = getText().toString();
        }
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText() != null && getText().length() > 0) {
            btnText = getText().toString();
        }
    }

    /**
     * Text shown while no count-down runs.
     */
    public void setBtnText(String btnText) {
        this.btnText = btnText;
        if (timer == null) {
            setText(btnText);
        }
    }

    /**
     * @param millisInFuture length of the next count-down, in seconds
     */
    public void setMillisInFuture(int millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void startTimer() {
        // A second start drops the running timer first, so no older timer keeps writing seconds or
        // re-enables the button early.
        cancelTimer();
        setEnabled(false);
        setText(millisInFuture + "s");
        // The int seconds are widened to long by SECOND, e.g. 60 gives 60000 ms with a tick every
        // 1000 ms.
        timer = new CountDownTimer(millisInFuture * SECOND, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick still reads the full count.
                setText((millisUntilFinished + SECOND - 1) / SECOND + "s");
            }

            @Override
            public void onFinish() {
                // Cleared before the text is restored, so a later setBtnText shows its text at
                // once.
                timer = null;
                setEnabled(true);
                setText(btnText);
            }
        };
        timer.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a running count-down is undone, so a reattached button is not left disabled.
        if (timer != null) {
            cancelTimer();
            setEnabled(true);
            setText(btnText);
        }
        super.onDetachedFromWindow();
    }
}
