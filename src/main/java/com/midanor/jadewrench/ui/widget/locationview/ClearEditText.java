/*
 * Edit box that shows a clear icon at its right end while it has focus and holds text. The icon is
 * the layout's right drawable or a system one, and it is shown or hidden by swapping the right
 * compound drawable. The view listens to its own focus, so setting another OnFocusChangeListener
 * on it stops the icon from following focus.
 */
package com.midanor.jadewrench.ui.widget.locationview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit box with a clear icon at its right end, shown while it has focus and holds text; tapping
 * the icon empties the box.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon becomes a square as high as the text size, e.g. 42 px text gives a 42 by 42
        // icon.
        int size = (int) getTextSize();
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasFocus()) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The tap must fall between the start of the right drawable area and the right
            // padding, e.g. width 500, total right padding 50 and padding 10 give x between 450
            // and 490.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                // Clearing fires onTextChanged, which hides the icon.
                setText("");
            }
        }
        // The event still reaches the edit box for cursor and focus handling.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // setCompoundDrawables keeps the bounds set in init, and the other three drawables are
        // passed through unchanged.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
