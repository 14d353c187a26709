/*
 * Builds a full-width dialog at the bottom of the screen with two text actions, whose labels come
 * from tab1Text and tab2Text. A tap on either is passed to an onViewClick callback together with
 * this fragment. The labels are read once in onCreateDialog, so setTab1Text and setTab2Text must
 * run before the dialog is shown. A tap never dismisses the dialog by itself; the callback gets
 * the fragment so it can close it.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.midanor.jadewrench.R;

public class BankCardDeleteDialog extends DialogFragment implements View.OnClickListener {

    private TextView mUnBind;
    private TextView mQuit;
    private String tab1Text;
    private String tab2Text;
    private BankCardDeleteDialog.onViewClick onViewClick;
    public interface onViewClick {
        /**
         * 解绑
         */
        void onUnbindClick(BankCardDeleteDialog dialogFragment);

        /**
         * 退出
         */
        void onQuitClick(BankCardDeleteDialog dialogFragment);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The BottomDialog style, together with the gravity and size set below, places the dialog
        // at the bottom across the full width.
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_bank_card, null);
        initView(contentView);
        initData(contentView);
        initEvent();
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // Window setup is wrapped so that a failure while adjusting the window, such as a null
        // window, is only logged and the dialog is still returned with default placement.
        try {
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    private void initView(View view) {
        mUnBind = view.findViewById(R.id.tv_unbind);
        mQuit = view.findViewById(R.id.tv_quit);
    }

    /**
     * Labels are read once, so changing them after creation does not update the shown text.
     */
    private void initData(View view) {
        mUnBind.setText(getTab1Text());
        mQuit.setText(getTab2Text());
    }

    private void initEvent() {
        mUnBind.setOnClickListener(this);
        mQuit.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // Each tap is forwarded only when a callback is set; without one it does nothing.
        switch (v.getId()) {
            case R.id.tv_quit:
                if (onViewClick != null) {
                    onViewClick.onQuitClick(BankCardDeleteDialog.this);
                }
                break;
            case R.id.tv_unbind:
                if (onViewClick != null) {
                    onViewClick.onUnbindClick(BankCardDeleteDialog.this);
                }
                break;
        }
    }

    public String getTab1Text() {
        return tab1Text;
    }

    public void setTab1Text(String tab1Text) {
        this.tab1Text = tab1Text;
    }

    public String getTab2Text() {
        return tab2Text;
    }

    public void setTab2Text(String tab2Text) {
        this.tab2Text = tab2Text;
    }

    /**
     * Null is accepted here and clears any earlier callback.
     */
    public void setOnViewClick(BankCardDeleteDialog.onViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

}
