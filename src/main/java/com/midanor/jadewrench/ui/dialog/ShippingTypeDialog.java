/*
 * Shows a bottom-anchored dialog with a one-row shipping list and, on confirm, hands the tapped
 * RadioButton to a listener. newInstance puts fare data, a position and a prior-selection flag in
 * static fields, which initView passes to ShippingTypeAdapter. Radio taps come back through the
 * adapter callback, which sets the flag and records the button via getViews. The confirm text then
 * checks that recorded button before calling the listener and dismissing.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ShippingTypeAdapter;
import com.midanor.jadewrench.model.bean.ShippingFareBean;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShippingTypeDialog extends DialogFragment {
    /**
     * These static fields are shared by every instance, so they reflect the most recent
     * newInstance call and must be set before onCreateDialog runs.
     */
    private static List<ShippingFareBean.DataBean> fareData;
    private static int farePosition;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Null until the first radio tap, and the confirm handler treats null as nothing chosen.
     */
    private RadioButton mCb;
    private int position;
    /**
     * Set on every radio tap and read when confirming.
     */
    private static boolean hasSelectShipping=false;
    private ShippingTypeAdapter adapter;
    private TextView mTvSure;
    private TextView mTvShippingType;

    public static ShippingTypeDialog newInstance(List<ShippingFareBean.DataBean> strings, int position, boolean hasSelectShipping) {
        fareData=strings;
        farePosition =position;
        // Qualified with the class name because the parameter of the same name hides the static
        // field.
        ShippingTypeDialog.hasSelectShipping = hasSelectShipping;
        return new ShippingTypeDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_shipping_type, null);
        initView(view);
        initData(view);
        initEvent();

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = null;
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
        mTvSure = view.findViewById(R.id.tv_sure);
        RecyclerView mRv = view.findViewById(R.id.rv);
        // The list holds a single label, so the adapter shows one row; fare data, position and the
        // flag are handed over for the adapter's own display.
        List<String> list=new ArrayList<>();
        list.add("快递");
        adapter = new ShippingTypeAdapter(R.layout.item_list_shipping_type, list,farePosition, fareData,hasSelectShipping);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);
    }
    private void initEvent() {
        adapter.setOnCheckBoxClickListeren(new ShippingTypeAdapter.onCheckBoxClickListeren() {
            @Override
            public void CheckBoxClickListeren(RadioButton mCb, int position) {
                // A tap selects the row, so the flag is set rather than flipped.
                hasSelectShipping = true;
                getViews(mCb,position);

            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three outcomes: no tap yet closes the dialog silently; a tapped but unchecked
                // button leaves it open with no action; a checked button goes on to the listener
                // check.
                if (mCb!=null) {
                    if (!mCb.isChecked()) {
                        return;
                    }
                    // Without a registered listener the dialog stays open and shows a toast
                    // instead.
                    if (onSelectShippingTypeListener != null) {
                        // The flag is true after any tap in this dialog; otherwise it keeps the
                        // value given to newInstance.
                        onSelectShippingTypeListener.SelectShippingTypeListener(mCb, ShippingTypeDialog.this, hasSelectShipping);
                        dismiss();
                    } else {
                        ToastUtils.show(getContext(), "请选择配送方式");
                    }

                }else {
                    dismiss();
                }
            }
        });
    }
    /**
     * Keeps the most recently tapped button, so confirm checks the latest tap rather than the
     * first.
     */
    private void getViews(RadioButton mCb, int position) {
        this.mCb=mCb;
        this.position=position;

    }

    private void initData(View view) {

    }
    public interface onSelectShippingTypeListener {
        /**
         * Receives the RadioButton itself rather than an index, so the caller reads its state
         * directly, along with the dialog and the selection flag.
         */
        void SelectShippingTypeListener(RadioButton mCb, ShippingTypeDialog shippingTypeDialog, boolean hasSelect);
    }

    private onSelectShippingTypeListener onSelectShippingTypeListener;
    public void setOnSelectShippingTypeListener(onSelectShippingTypeListener onSelectShippingTypeListener) {
        this.onSelectShippingTypeListener = onSelectShippingTypeListener;
    }

}
