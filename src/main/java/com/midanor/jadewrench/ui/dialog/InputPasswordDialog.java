/*
 * Bottom-anchored dialog that collects a password or amount and hands the trimmed text to an
 * OnPayListener. Callers build it through newInstance, which sets the static decimal flag and the
 * listener, and may set the title, button text and back icon before it is shown. onCreateDialog
 * inflates the layout and then runs initView, initData and initEvent in that order, because the
 * latter two use the views found by the first. Both clickable views route to onClick, and each
 * path ends in dismiss.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.midanor.jadewrench.R;

import java.util.Timer;
import java.util.TimerTask;

public class InputPasswordDialog extends DialogFragment implements View.OnClickListener {

    /**
     * 标题
     */
    private String title;

    private TextView mTitle;

    /**
     * 标题返回键
     */
    private int backImg = -1;


    private ImageView mImgQuit;

    private EditText mEdtPwd;

    /**
     * 确认按钮
     */
    private TextView mTvPay;

    /**
     * 转账文字
     */
    private String confirmBtnTxt;

    /**
     * 是否有小数点
     */
    private static boolean sHasDecimal;

    /**
     * Listener held by this dialog instance.
     */
    private OnPayListener onPayListener;


    /**
     * When the fragment framework recreates the dialog, it uses this no-argument constructor, and
     * that path sets no listener or custom texts.
     */
    public InputPasswordDialog() {
    }

    /**
     * Defaults to whole-number input with no decimal point.
     */
    public static InputPasswordDialog newInstance(OnPayListener onPayListener) {
        return newInstance(false, onPayListener);
    }

    /**
     * Stores the decimal flag in a static field before construction; initView reads
     * the flag later, so the last call wins.
     */
    public static InputPasswordDialog newInstance(boolean hasDecimal, OnPayListener payListener) {
        sHasDecimal = hasDecimal;
        InputPasswordDialog payDialog = new InputPasswordDialog();
        payDialog.onPayListener = payListener;
        return payDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The BottomDialog theme is applied to a plain Dialog built here, instead of the
        // fragment's default dialog.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        //去掉Dialog的标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_pwd, null);
        initView(contentView);
        initData(contentView);
        initEvent();

        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        try{
            // A transparent background with match-parent size and bottom gravity lets the inflated
            // layout draw its own panel. Any failure is only logged, and the dialog is still
            // returned.
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    private void initView(View view) {
        mImgQuit = view.findViewById(R.id.img_quit);
        mEdtPwd = view.findViewById(R.id.edt_pwd);
        // With the flag set, the field accepts digits and one decimal point. Otherwise the
        // layout's own input type stays.
        if (sHasDecimal) {
            mEdtPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        mTvPay = view.findViewById(R.id.tv_transfer_accounts);
        mTitle = view.findViewById(R.id.tv_title);
        //打开软键盘
        mEdtPwd.setFocusable(true);
        mEdtPwd.setFocusableInTouchMode(true);
        mEdtPwd.requestFocus();
        // The keyboard request runs on a Timer thread 500 ms later, after the dialog window
        // exists. That way the focus requested above can receive soft input.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mEdtPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEdtPwd, 0);
            }
        },500);
    }

    private void initData(View view) {
        // Each custom value is read once here, so setters called after the dialog is created have
        // no visible effect. -1 means no custom back icon, and null or empty text keeps the
        // layout's own text.
        if (getBackImg() != -1) {
            mImgQuit.setImageResource(getBackImg());
        }
        if (!TextUtils.isEmpty(getConfirmBtnTxt())) {
            mTvPay.setText(getConfirmBtnTxt());
        }
        if (!TextUtils.isEmpty(getTitle()))
            mTitle.setText(getTitle());
    }

    private void initEvent() {
        mImgQuit.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_quit:
                this.dismiss();
                break;
            case R.id.tv_transfer_accounts:
                // Input is trimmed, so "  12.5 " reaches onPay as "12.5", while blank input or a
                // missing listener skips the callback. The dialog closes in every case.
                if (onPayListener != null && !TextUtils.isEmpty(mEdtPwd.getText().toString().trim())) {
                    onPayListener.onPay(mEdtPwd.getText().toString().trim());
                }
                dismiss();
        }
    }

    public int getBackImg() {
        return backImg;
    }

    public String getConfirmBtnTxt() {
        return confirmBtnTxt;
    }

    public void setBackImg(int backImg) {
        this.backImg = backImg;
    }

    public void setConfirmBtnTxt(String confirmBtnTxt) {
        this.confirmBtnTxt = confirmBtnTxt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Receives the trimmed entry, which may be a password or a number, depending on how the dialog
     * was built.
     */
    public interface OnPayListener {
        void onPay(String amount);
    }

    /**
     * Writes this instance's listener.
     */
    public void setOnPayListener(OnPayListener onPayListener) {
        // Replaces any listener given to newInstance, and must be called before the pay button is
        // tapped to receive that entry.
        this.onPayListener = onPayListener;
    }
}
