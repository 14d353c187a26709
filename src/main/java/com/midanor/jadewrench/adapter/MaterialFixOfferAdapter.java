/*
 * Lets the user type a unit price for each model and quantity row. The adapter keeps the same list
 * object that it hands to the base, so every price is written straight into the bean behind the
 * row. After each change the whole list is passed to saveInputData. Each price field carries
 * exactly one watcher, remembered in its tag, so a recycled row never writes into the item it
 * showed before.
 */
package com.midanor.jadewrench.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialFixOfferDetailBean;

import java.util.List;

/**
 * 固定量报价: one row per model and quantity with a unit price to type. Every price change is
 * handed to the listener with the whole list.
 */
public class MaterialFixOfferAdapter extends BaseQuickAdapter<MaterialFixOfferDetailBean, BaseViewHolder> {
    /**
     * This is the same list object the base adapter shows, so a write here changes the bean the
     * row displays.
     */
    List<MaterialFixOfferDetailBean> mDatas;
    SaveDataListener saveDataListener;

    public MaterialFixOfferAdapter(int layoutId, List<MaterialFixOfferDetailBean> data, SaveDataListener listener) {
        super(layoutId, data);
        mDatas = data;
        saveDataListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, MaterialFixOfferDetailBean item) {
        baseViewHolder.setText(R.id.edit_material_model, item.getModel());
        baseViewHolder.setText(R.id.edit_material_num, item.getQty());
        // The header takes adapter position 0, so the first row shows 1.
        baseViewHolder.setText(R.id.txt_material_position, "" + baseViewHolder.getPosition());
        EditText editPrice = baseViewHolder.getView(R.id.edit_material_price);
        // A recycled row keeps the watcher of its former item: drop it before setting this item's
        // price.
        if (editPrice.getTag() instanceof TextWatcher) {
            editPrice.removeTextChangedListener((TextWatcher) editPrice.getTag());
        }
        // The price is set after the old watcher is removed and before the new one is added.
        // Binding therefore neither fires a save nor writes this price into another row.
        editPrice.setText(item.getPrice());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 列表第 0 项为头部，数据下标比位置小 1
                mDatas.get(baseViewHolder.getPosition() - 1).setPrice(s.toString().trim());
                // The full list is sent on every keystroke, trimmed. Typing "12" calls the
                // listener twice, first with "1" and then with "12".
                saveDataListener.saveInputData(mDatas);
            }
        };
        editPrice.addTextChangedListener(watcher);
        // The next bind of this view reads the watcher back from the tag so it can remove it.
        editPrice.setTag(watcher);
    }

    public interface SaveDataListener {
        void saveInputData(List<MaterialFixOfferDetailBean> data);
    }
}
