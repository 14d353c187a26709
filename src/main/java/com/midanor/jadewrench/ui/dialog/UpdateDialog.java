/*
 * Builds a centered dialog from the dialog_update layout, sized to three quarters of the screen
 * width, with a title text, a second text and two buttons. The text setters write straight into
 * views found in the constructor, so they work any time after construction. Either button reports
 * to the optional onAskSelectChange listener and then closes the dialog.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.datePick.ScreenUtils;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    Button mBtnCancel;
    Button mBtnCommit;
    TextView mTxtCurrentcy;
    TextView mTxtTitle;
    onAskSelectChange askSelectChange;

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
        this.setContentView(R.layout.dialog_update);
        // Window attributes are changed after setContentView; the width comes from ScreenUtils,
        // e.g. a 1080 px wide screen gives 1080 * 3 / 4f = 810 px, while the height follows the
        // content.
        Window window = this.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = (int) (ScreenUtils.widthPixels(getContext()) * 3 / 4f);
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
        initView();
        initEvent();
    }

    private void initView() {
        mTxtTitle = findViewById(R.id.txt_title_dialog);
        mTxtCurrentcy = findViewById(R.id.txt_currency_dialog);
        mBtnCommit = findViewById(R.id.btn_commit_dialog);
        mBtnCancel = findViewById(R.id.btn_cancel_dialog);
    }

    private void initEvent() {
        mBtnCommit.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_dialog:
                if (null != askSelectChange) {
                    askSelectChange.selectCancel();
                }
                break;
            case R.id.btn_commit_dialog:
                if (null != askSelectChange) {
                    askSelectChange.selectOk();
                }
                break;
        }
        // Runs for every click, so both buttons dismiss the dialog whether or not a listener is
        // set.
        this.dismiss();
    }

    public void setTipText(String text) {
        this.mTxtTitle.setText(text);
    }

    public void setCurrentcuText(String text) {
        this.mTxtCurrentcy.setText(text);
    }

    public void setBtnOkText(String text) {
        this.mBtnCommit.setText(text);
    }

    public void setBtnCancelText(String text) {
        this.mBtnCancel.setText(text);
    }

    /**
     * Passing null removes the listener; clicks then only dismiss.
     */
    public void setAskSelectListener(onAskSelectChange askSelectListener) {
        this.askSelectChange = askSelectListener;
    }

    public interface onAskSelectChange {
        void selectCancel();

        void selectOk();
    }
}
