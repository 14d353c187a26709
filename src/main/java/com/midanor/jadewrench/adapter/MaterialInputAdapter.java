/*
 * Lets the user edit a list of material model and quantity pairs in BaseQuickAdapter rows. Every
 * text change is written back into the shared bean list and the whole list is handed to
 * SaveDataListener. Rows are offset by one from list indices, which addData and removeData both
 * account for when converting between data indices and adapter positions. A delete icon on each
 * row removes that row's bean.
 */
package com.midanor.jadewrench.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialInputBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料型号和数量输入适配器
 */

public class MaterialInputAdapter extends BaseQuickAdapter<MaterialInputBean, BaseViewHolder> {
    /**
     * The list being edited. Both constructors assign the caller's list reference, so edits made
     * here are visible in the caller's list.
     */
    List<MaterialInputBean> mDatas = new ArrayList<>();
    SaveDataListener saveDataListener;

    public MaterialInputAdapter(int layoutId, List<MaterialInputBean> data) {
        super(layoutId, data);
        // Without a listener, the text watchers below have no SaveDataListener to call.
        mDatas = data;
    }

    public MaterialInputAdapter(int layoutId, List<MaterialInputBean> data, SaveDataListener listener) {
        super(layoutId, data);
        mDatas = data;
        saveDataListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, MaterialInputBean item) {
        EditText edit_material_model = baseViewHolder.getView(R.id.edit_material_model);
        EditText edit_material_num = baseViewHolder.getView(R.id.edit_material_num);

        edit_material_model.setText(item.getModel());
        edit_material_num.setText(item.getQty());

        // The row label is the adapter position. With the header at position 0, the first data row
        // shows "1".
        baseViewHolder.setText(R.id.txt_material_position, baseViewHolder.getPosition() + "");
        baseViewHolder.getView(R.id.img_material_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete handler passes the adapter position, and removeData converts it to a
                // data index.
                removeData(baseViewHolder.getPosition());
            }
        });

        edit_material_model.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 列表第 0 项为头部，数据下标比位置小 1
                mDatas.get(baseViewHolder.getPosition() - 1).setModel(s.toString().trim());
                // Each keystroke passes the full updated list to the listener, not only the
                // changed bean.
                saveDataListener.saveInputData(mDatas);
            }
        });
        edit_material_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The quantity is stored as trimmed text, so an input of " 12 " is saved as "12".
                mDatas.get(baseViewHolder.getPosition() - 1).setQty(s.toString().trim());
                saveDataListener.saveInputData(mDatas);
            }
        });
    }


    /**
     * Inserts an empty bean at data index `position` and notifies adapter position position+1.
     * With 5 items after inserting at 2, the range refresh starts at 3 with count 5-2-1=2.
     */
    public void addData(int position) {
        mDatas.add(position, new MaterialInputBean("", ""));
        notifyItemInserted(position + 1);
        notifyItemRangeChanged(position + 1, mDatas.size() - position - 1);
    }

    /**
     * Takes an adapter position and removes data index position-1. Position 3 therefore removes
     * the third bean, then the whole list is refreshed so the position labels are redrawn.
     */
    public void removeData(int position) {
        mDatas.remove(position - 1);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Receives the full bean list after every edit to a model or quantity field.
     */
    public interface SaveDataListener {
        void saveInputData(List<MaterialInputBean> data);
    }
}
