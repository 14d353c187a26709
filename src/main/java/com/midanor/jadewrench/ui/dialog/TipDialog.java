/*
 * Shows a non-cancelable message dialog with an optional title and up to two buttons, configured
 * through setters before it is shown. The setters only store values in fields, and onCreateView
 * reads them once to set texts and visibilities, so changes made after the view is built do not
 * reach the screen. A button click reports to the optional OnBtnClickListener and then dismisses
 * the dialog. Only the message is written to and read back from the instance state bundle.
 */
package com.midanor.jadewrench.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.midanor.jadewrench.R;

/**
 * fragment 提示框
 */
public class TipDialog extends DialogFragment implements View.OnClickListener {
    private OnBtnClickListener mOnBtnClickListener;
    private CharSequence message = "";
    private String cancelTxt = "";
    private String confirmTxt = "";
    private Button btnCancel;
    private Button btnConfirm;
    private boolean hideCancelBtn;
    private boolean hideConfirmBtn;
    private boolean hideBtnLayout;
    private boolean mShowTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps do not close the dialog; it closes when dismiss() is called,
        // as each button's click handler does.
        setCancelable(false);
        if (savedInstanceState != null) {
            // Restores the text saved in onSaveInstanceState under the same "message" key, falling
            // back to empty when the key is missing.
            message = savedInstanceState.getCharSequence("message", "");
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("message", message);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The button fields must be assigned before getCancelTxt and getConfirmTxt run below,
        // since both read the buttons' own text when no custom label was set.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, container);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ViewGroup layoutBtm = view.findViewById(R.id.ll_btn);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        TextView mTitle = view.findViewById(R.id.title);
        tvTitle.setText(getMessage());

        btnCancel.setText(getCancelTxt());
        btnConfirm.setText(getConfirmTxt());
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        mTitle.setVisibility(isShowTitle() ? View.VISIBLE : View.GONE);
        btnCancel.setVisibility(isHideCancelBtn() ? View.GONE : View.VISIBLE);
        btnConfirm.setVisibility(isHideConfirmBtn() ? View.GONE : View.VISIBLE);
        layoutBtm.setVisibility(isHideBtnLayout() ? View.GONE : View.VISIBLE);
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    /**
     * An empty confirmTxt keeps the layout's label: with confirmTxt "" the inflated button text is
     * read back, trimmed and set again.
     */
    private String getConfirmTxt() {
        return confirmTxt.isEmpty() ? btnConfirm.getText().toString().trim() : confirmTxt;
    }

    public void setConfirmTxt(String confirmTxt) {
        this.confirmTxt = confirmTxt;
    }

    /**
     * Same fallback as getConfirmTxt, applied to the cancel button.
     */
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
        // Each button notifies the listener, if one is set, before dismissing; clicks from other
        // ids are ignored and leave the dialog open.
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.onCancel(v);
                }
                dismiss();
                break;
            case R.id.btn_confirm:
                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.onConfirm(v);
                }
                dismiss();
                break;
            default:
                break;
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

    public void setShowTitle(boolean mShowTitle) {
        this.mShowTitle = mShowTitle;
    }

    /**
     * A null argument leaves any earlier listener in place, so passing null does not remove it.
     */
    public void setOnBtnClickListener(OnBtnClickListener mOnBtnClickListener) {
        if (mOnBtnClickListener != null) {
            this.mOnBtnClickListener = mOnBtnClickListener;
        }
    }

    public interface OnBtnClickListener {
        /**
         * 取消
         *
         * @param v view
         */
        void onCancel(View v);

        /**
         * 确认
         *
         * @param v view
         */
        void onConfirm(View v);
    }
}
