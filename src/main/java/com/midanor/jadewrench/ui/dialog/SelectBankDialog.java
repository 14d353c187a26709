/*
 * Shows a bottom-anchored dialog that fills the window and lists bank strings in a vertical
 * RecyclerView, then reports which row the user taps. newInstance stores the list in a static
 * field before the fragment exists. onCreateDialog then runs initView, initData and initEvent in
 * that order: views must be found before the adapter is attached, and the adapter must exist
 * before its click callback is wired. A row tap reaches onRootClick and is passed to the listener
 * set with setOnBankSelect, while the close icon only dismisses.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.SelectBankAdapter;

import java.util.List;

public class SelectBankDialog extends DialogFragment implements SelectBankAdapter.onRootOnclick ,View.OnClickListener {
    /**
     * Static, so every instance shares it: the last newInstance call decides the rows shown, and
     * onRootClick indexes into this same list.
     */
    private static List<String> bangData;
    private RecyclerView mRv;
    private SelectBankAdapter adapter;
    private ImageView mQuit;

    public static SelectBankDialog newInstance(List<String> data) {
        bangData=data;
        return new SelectBankDialog();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_bank, null);
        initView(view);
        initData(view);
        initEvent();

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = null;
        // If getWindow returns null, the resulting exception is caught and the dialog is returned
        // with default window attributes.
        try {
            window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams wlp = window.getAttributes();
            //全屏显示，内容贴底
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }
    private void initView(View view) {
        mRv = view.findViewById(R.id.rv);
        mQuit = view.findViewById(R.id.img_quit);
    }

    private void initData(View view) {
        adapter = new SelectBankAdapter(R.layout.item_list_select_bank,bangData);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
    }

    private void initEvent() {

        adapter.setOnRootOnclick(this);
        mQuit.setOnClickListener(this);
    }

    @Override
    public void onRootClick(int position) {
        // With no listener the tap is ignored. With one, the dialog is still not dismissed here,
        // so the listener gets the dialog instance to close it itself.
        if (onBankSelect!=null) {
            // position comes from the adapter built on bangData, so it indexes the same list the
            // rows were drawn from.
            onBankSelect.onBankSelectClick(this, bangData.get(position));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener, so any click here closes the
        // dialog.
        dismiss();
    }
    public interface onBankSelect {
        void onBankSelectClick(SelectBankDialog dialog, String bankCord);
    }

    private onBankSelect onBankSelect;
    public void setOnBankSelect(SelectBankDialog.onBankSelect onBankSelect) {
        this.onBankSelect = onBankSelect;
    }
}
