/*
 * Extends BaseActivity for screens split into a view and a presenter: the subclass supplies the
 * presenter in createPresenter, the screen keeps it for getPresenter and detaches itself as the
 * view in onDestroy. Every touch passes through dispatchTouchEvent, which on a press asks
 * isShouldHideInput whether the focused field was missed and closes the soft keyboard before the
 * touch goes on to normal handling.
 */
package com.midanor.jadewrench.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.midanor.jadewrench.R;
import com.pts80.framework.widget.MyProgressDialog;

/**
 * Base of the MVP screens: the presenter from createPresenter exists before the BaseActivity
 * hooks run and loses its view when the screen is destroyed. A touch outside the focused input
 * hides the keyboard.
 */
public abstract class BaseActivity2<V extends IView, P extends BasePresenter2<V>> extends BaseActivity {

    private P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    public P getPresenter() {
        return mPresenter;
    }

    protected Dialog createProgressDialog() {
        return new MyProgressDialog(this, R.style.ProgressDialogStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press is checked; moves and lifts pass straight through to normal handling.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            // A null focus is not an EditText, so isShouldHideInput returns false and focus is
            // never dereferenced when nothing has focus.
            if (isShouldHideInput(focus, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True when the focused view is an input and the touch falls outside it.
     */
    public boolean isShouldHideInput(View view, MotionEvent ev) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            // Example: a field at window position (100, 400) sized 200 by 80 covers x 100 to 300
            // and y 400 to 480; a press at (350, 420) is outside, so the keyboard hides, while one
            // at (300, 480) on the edge counts as inside.
            return ev.getX() < left || ev.getX() > left + view.getWidth()
                    || ev.getY() < top || ev.getY() > top + view.getHeight();
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The screen hands itself over as its view, so a subclass is expected to implement V.
            mPresenter.detachView((V) this);
        }
    }
}
