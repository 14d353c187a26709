/*
 * Shows categories as a two-level list. Level 0 rows carry a DataBean and show its name; level 1
 * rows show that category's children as a flow of checkbox tags. Each level 1 row finds its
 * category by scanning back through the adapter data to the nearest DataBean and looking that up
 * in beanList. Because of this, each child row must come after its category in the data.
 */
package com.midanor.jadewrench.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ChildListBean;
import com.midanor.jadewrench.model.bean.DataBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ShopClassifyTwosAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private final List<DataBean> beanList;
    /**
     * These values must match the item types the entities report, since the type selects the
     * layout registered in the constructor.
     */
    private static final int TYPE_LEVEL_0 = 0;
    private static final int TYPE_LEVEL_1 = 1;
    /**
     * Index into beanList taken from the last clicked level 0 row; starts at 0.
     */
    private int pos;

    public ShopClassifyTwosAdapter(List<MultiItemEntity> data, List<DataBean> beanList) {
        super(data);
        this.beanList = beanList;
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final MultiItemEntity item) {
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Level 0 entities must be DataBean instances, or this cast fails.
                final DataBean dataBean = (DataBean) item;
                baseViewHolder.setText(R.id.childTwo, dataBean.getCategoryName());
                TextView textView = baseViewHolder.getView(R.id.childTwo);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index of the clicked category in beanList.
                        pos = beanList.indexOf(dataBean);
                    }
                });

                break;
            case TYPE_LEVEL_1:
                TagFlowLayout tagFlowLayout = baseViewHolder.getView(R.id.fl);
                // Each level 1 row shows the children of the category it sits under.
                List<ChildListBean> childList = beanList.get(parentIndex(item)).getChildList();
                // A new TagAdapter is set on every bind. Each tag inflates a fresh view without
                // attaching it and gets only its label, with no click handling.
                tagFlowLayout.setAdapter(new TagAdapter<ChildListBean>(childList) {

                    @Override
                    public View getView(FlowLayout parent, int position, ChildListBean childListBean) {
                        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_shopc_classify, parent, false);
                        CheckBox checkBoxName = v.findViewById(R.id.cb_item_right);
                        checkBoxName.setText(childListBean.getCategoryName());
                        return v;
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Walks back from the item's index to the nearest DataBean and returns that bean's index in
     * beanList. For example, data [A, rowA, B, rowB] resolves rowB, at index 3, to B. If the item
     * is not in the data or no DataBean lies above it, pos is returned.
     */
    private int parentIndex(MultiItemEntity item) {
        List<MultiItemEntity> data = getData();
        for (int i = data.indexOf(item); i >= 0; i--) {
            if (data.get(i) instanceof DataBean) {
                return beanList.indexOf(data.get(i));
            }
        }
        return pos;
    }
}
