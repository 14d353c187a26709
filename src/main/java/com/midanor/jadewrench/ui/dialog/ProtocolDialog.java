/*
 * Shows a dialog whose message carries two tappable, underlined orange links, each opening
 * ProtocolActivity with a different "protocolType" extra, plus optional cancel and confirm
 * buttons. Callers set the message, labels, visibility flags and listener before the view is
 * built. onCreateView reads them once, so later changes do not reach the screen. Only the message
 * survives re-creation through the saved-instance Bundle; labels, flags and the listener do not.
 * Either button calls the listener, if set, and then dismisses.
 */
package com.midanor.jadewrench.ui.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.activity.ProtocolActivity;

public class ProtocolDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Starts empty; the fixed link spans in onCreateView need a message at least 62 characters
     * long.
     */
    private CharSequence message = "";
    private Button btnCancel;
    private Button btnConfirm;
    private String cancelTxt = "";
    private String confirmTxt = "";
    private boolean hideCancelBtn;
    private boolean hideConfirmBtn;
    private boolean hideBtnLayout;
    private boolean mShowTitle;
    private OnBtnClickListener mOnBtnClickListener;
    public static final int USER_PROTOCOL = 1;
    public static final int INTIMATE_PROTOCAL = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside touches do not close the dialog; only the two buttons do.
        setCancelable(false);
        if (savedInstanceState != null) {
            // Restores the saved message, falling back to the current value if the key is missing.
            message = savedInstanceState.getCharSequence("message", message);
        }
        // Must run in onCreate, before the dialog is created, for the no-title style to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("message", message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_protocol, container);
        TextView tvMsg = view.findViewById(R.id.tv_title);
        ViewGroup llBtn = view.findViewById(R.id.ll_btn);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        TextView title = view.findViewById(R.id.title);
        // toString() drops any spans the caller put on the message; only the two link spans below
        // apply.
        SpannableStringBuilder builder = new SpannableStringBuilder(getMessage().toString());
        ClickableSpan clickablespan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(getContext(), ProtocolActivity.class).putExtra("protocolType", USER_PROTOCOL));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link look with a fixed orange color and underline.
                ds.setColor(Color.parseColor("#FFA800"));
                ds.setUnderlineText(true);
            }
        };
        ClickableSpan clickablespan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(getContext(), ProtocolActivity.class).putExtra("protocolType", INTIMATE_PROTOCAL));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FFA800"));
                ds.setUnderlineText(true);
            }
        };
        // Offsets are fixed character positions, end-exclusive: the first link covers characters
        // 43 to 51 (9 characters), the second 53 to 61. If the message is shorter than 62
        // characters, setSpan throws, and the linked words must sit exactly at these positions.
        builder.setSpan(clickablespan1, 43, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickablespan2, 53, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan onClick
        // handlers.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        tvMsg.setText(builder);
        // Must follow the findViewById calls, since the label getters fall back to the buttons'
        // current text.
        btnCancel.setText(getCancelTxt());
        btnConfirm.setText(getConfirmTxt());
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        title.setVisibility(isShowTitle() ? View.VISIBLE : View.GONE);
        btnCancel.setVisibility(isHideCancelBtn() ? View.GONE : View.VISIBLE);
        btnConfirm.setVisibility(isHideConfirmBtn() ? View.GONE : View.VISIBLE);
        llBtn.setVisibility(isHideBtnLayout() ? View.GONE : View.VISIBLE);
        // Transparent window background so only the layout's own drawing shows around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    private String getConfirmTxt() {
        // An empty confirmTxt keeps the layout's trimmed label, which needs btnConfirm already
        // bound by onCreateView.
        return confirmTxt.isEmpty() ? btnConfirm.getText().toString().trim() : confirmTxt;
    }

    public void setConfirmTxt(String confirmTxt) {
        this.confirmTxt = confirmTxt;
    }

    private String getCancelTxt() {
        return cancelTxt.isEmpty() ? btnCancel.getText().toString().trim() : cancelTxt;
    }

    public void setCancelTxt(String cancelTxt) {
        this.cancelTxt = cancelTxt;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public CharSequence getMessage() {
        return message;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks from any other view id are ignored.
        if (id == R.id.btn_cancel) {
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener.onCancel(v);
            }
            // The listener runs first, while the dialog is still showing, and the dialog closes
            // whether or not a listener exists.
            dismiss();
        } else if (id == R.id.btn_confirm) {
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener.onConfirm(v);
            }
            dismiss();
        }
    }

    public void setHideCancelBtn(boolean hideCancelBtn) {
        this.hideCancelBtn = hideCancelBtn;
    }

    private boolean isHideCancelBtn() {
        return hideCancelBtn;
    }

    public void setHideConfirmBtn(boolean hideConfirmBtn) {
        this.hideConfirmBtn = hideConfirmBtn;
    }

    private boolean isHideConfirmBtn() {
        return hideConfirmBtn;
    }

    public void setHideBtnLayout(boolean hideBtnLayout) {
        this.hideBtnLayout = hideBtnLayout;
    }

    private boolean isHideBtnLayout() {
        return hideBtnLayout;
    }

    public boolean isShowTitle() {
        return mShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        mShowTitle = showTitle;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        // A null argument is ignored, so an earlier listener stays in place and cannot be cleared
        // this way.
        if (onBtnClickListener != null) {
            mOnBtnClickListener = onBtnClickListener;
        }
    }

    /**
     * Callback for the two buttons; each method receives the button view that was tapped.
     */
    public interface OnBtnClickListener {
        void onCancel(View view);

        void onConfirm(View view);

    }
}
