/*
 * Presents a bottom-anchored, full-width dialog with two text fields for a bargain entry. Cancel
 * dismisses it; commit shows a confirmation toast and keeps the dialog open, and nothing here
 * reads the two fields.
 */
package com.midanor.jadewrench.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.midanor.jadewrench.R;
import com.pts80.framework.utils.ToastUtils;

public class CommitBargainDialog extends DialogFragment {
    @BindView(R.id.edit_bargain1)
    EditText mEditBargain1;
    @BindView(R.id.edit_bargain2)
    EditText mEditBargain2;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with no parent drops the layout root's size params, so onStart sets width and
        // gravity on the window instead.
        View view = inflater.inflate(R.layout.dialog_commit_bargain, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set here, once the dialog window exists: pinned to the bottom edge across the full
        // width, with a transparent backdrop so only the layout draws.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick({R.id.txt_cancel, R.id.txt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.txt_commit:
                ToastUtils.show(getContext(),"确定");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the two field references and removes the button listeners.
        unbinder.unbind();

    }
}
