/*
 * Search field that draws its left icon and hint centred while idle and reports searches from the
 * keyboard. init wires the editor action to search, which hides the soft keyboard and then calls
 * the listener. onDraw shifts the whole drawing to the right only while the field is unfocused,
 * empty and has a left drawable.
 */
package com.midanor.jadewrench.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search box: while it is empty and not being typed in, its left icon and hint sit in the middle;
 * the search key of the keyboard (or Enter) reports a search.
 */
public class IconCenterEditText extends AppCompatEditText {

    private OnSearchClickListener listener;

    public IconCenterEditText(Context context) {
        super(context);
        init();
    }

    public IconCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Single-line text input makes Enter and the keyboard's action key fire an editor action
        // instead of inserting a new line.
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the key-down of Enter counts, so one hardware press reports one search.
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                    search(v);
                    return true;
                }
                return false;
            }
        });
    }

    private void search(View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (listener != null) {
            listener.onSearchClick(v);
        }
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (!isFocused() && TextUtils.isEmpty(getText()) && left != null) {
            CharSequence hint = getHint();
            float textWidth = hint == null ? 0 : getPaint().measureText(hint.toString());
            float contentWidth = left.getIntrinsicWidth() + getCompoundDrawablePadding() + textWidth;
            // Free width inside the paddings; e.g. width 600, paddings of 20 each, icon 40,
            // drawable padding 10 and hint 150 give 200 of content and 360 free, so everything is
            // shifted by 180.
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
            // If the icon and hint do not fit, the field is drawn normally.
            if (free > 0) {
                canvas.save();
                // Only the drawing moves; touch positions are unchanged.
                canvas.translate(free / 2, 0);
                super.onDraw(canvas);
                // Restoring keeps the shift from reaching later drawing on this canvas.
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }

    public interface OnSearchClickListener {
        void onSearchClick(View view);
    }
}
