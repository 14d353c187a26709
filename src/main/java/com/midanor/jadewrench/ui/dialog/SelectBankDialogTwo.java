/*
 * Shows the same bottom, full-window bank list as the single-callback variant, plus an "add new
 * card" text. newInstance stores the list in a static field, and onCreateDialog inflates the
 * layout and runs initView, initData and initEvent in order, so views exist before the adapter and
 * the adapter exists before its callback is set. Row taps, the close icon and the add text are
 * each forwarded to the one registered listener. The dialog never dismisses itself on these
 * clicks, so the host decides when it closes.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.SelectBankAdapter;

import java.util.List;

public class SelectBankDialogTwo extends DialogFragment implements SelectBankAdapter.onRootOnclick ,View.OnClickListener {
    /**
     * Static and shared by all instances: whichever newInstance ran last decides both the rows and
     * what onRootClick reads.
     */
    private static List<String> bangData;
    private RecyclerView mRv;
    private SelectBankAdapter adapter;
    private ImageView mQuit;
    private TextView mAddNewCard;

    public static SelectBankDialogTwo newInstance(List<String> data) {
        bangData=data;
        return new SelectBankDialogTwo();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_bank2, null);
        // Order matters: initData needs mRv from initView, and initEvent needs the adapter created
        // in initData.
        initView(view);
        initData(view);
        initEvent();

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = null;
        try {
            // A null window makes the next call throw, which the catch absorbs, leaving default
            // window attributes.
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
        mAddNewCard = view.findViewById(R.id.tv_add_new_card);
    }

    private void initData(View view) {
        adapter = new SelectBankAdapter(R.layout.item_list_select_bank,bangData);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
    }
    private void initEvent() {
        adapter.setOnRootOnclick(this);
        mQuit.setOnClickListener(this);
        mAddNewCard.setOnClickListener(this);
    }

    @Override
    public void onRootClick(int position) {
        if (onBankSelect!=null) {
            // The position indexes bangData, the same list given to the adapter, so the string
            // passed on matches the tapped row.
            onBankSelect.onBankSelectClick(this, bangData.get(position));
        }
    }

    @Override
    public void onClick(View v) {
        // Both the close icon and the add text share this handler, so the view id decides which
        // callback runs. Neither branch dismisses the dialog, and with no listener set both
        // buttons do nothing.
        int id = v.getId();
        if (id == R.id.img_quit) {
            if (onBankSelect!=null){
                onBankSelect.onDissClick(this);
            }
        } else if (id == R.id.tv_add_new_card){
            if (onBankSelect!=null){
                onBankSelect.onAddBankClick(this);
            }
        }
    }
    /**
     * Every callback receives the dialog so the host can dismiss it or keep it open after handling
     * the event.
     */
    public interface onBankSelect {
        void onBankSelectClick(SelectBankDialogTwo dialog, String bankCord);
        void onDissClick(SelectBankDialogTwo dialog);
        void onAddBankClick(SelectBankDialogTwo dialog);
    }

    private onBankSelect onBankSelect;
    public void setOnBankSelect(SelectBankDialogTwo.onBankSelect onBankSelect) {
        this.onBankSelect = onBankSelect;
    }
}
