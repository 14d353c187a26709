/*
 * A two-level expandable category list drives tag selection. Type-0 rows are parent WorkTypeList
 * entries, and tapping one expands or collapses its children. Type-1 rows are ChildList entries,
 * shown as a TagFlowLayout of checkable tags. A tap on a tag is only passed to the
 * OnSelectItemListener together with the TagAdapter. The listener changes the check state and
 * refreshes that adapter, because getView draws each tag from childBean.isCheck().
 */
package com.midanor.jadewrench.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.KindCategoryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * @description: 分类列表
 */
public class KindMenuParentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /***标签点击监听**/
    private OnSelectItemListener mOnSelectItemListener;

    /**
     * Every entity's item type must be 0 or 1, since only those two view types get a layout. The
     * convert cast is chosen by that type.
     */
    public KindMenuParentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_list_engineering_prarent);
        addItemType(1, R.layout.item_list_engineering_child);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity t) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                final KindCategoryBean.DataBean.WorkTypeList parentBean = (KindCategoryBean.DataBean.WorkTypeList) t;
                baseViewHolder.setText(R.id.tv_name_parent, parentBean.getPname() + "");
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (parentBean.isExpanded()) {
                            // The holder position minus one is used as the data index, so the list
                            // is taken to have one row ahead of the data. A parent shown at
                            // position 3 toggles data index 2.
                            collapse(baseViewHolder.getPosition() - 1);
                        } else {
                            expand(baseViewHolder.getPosition() - 1);
                        }
                    }
                });
                break;
            case 1:
                final TagFlowLayout childListView = baseViewHolder.getView(R.id.fl_list_child);
                final KindCategoryBean.DataBean.WorkTypeList.ChildList childList = (KindCategoryBean.DataBean.WorkTypeList.ChildList) t;
                // A new TagAdapter over the child's list is built on every bind, so tags always
                // reflect the current check flags of that list.
                final TagAdapter adapter = new TagAdapter<KindCategoryBean.DataBean.WorkTypeList.ChildBean>(childList.getChildBeanList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, KindCategoryBean.DataBean.WorkTypeList.ChildBean childBean) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_right_menu_selected_engineer_new, parent, false);
                        CheckBox cb_item_right = view.findViewById(R.id.cb_item_right);
                        ImageView img_item_close = view.findViewById(R.id.img_item_close);
                        // The close icon is visible only for checked tags. INVISIBLE keeps its
                        // space so tag widths stay the same when it toggles.
                        img_item_close.setVisibility(childBean.isCheck() ? View.VISIBLE : View.INVISIBLE);
                        cb_item_right.setChecked(childBean.isCheck());
                        cb_item_right.setText(childBean.getName());
                        cb_item_right.setChecked(childBean.isCheck());
                        return view;
                    }
                };
                childListView.setAdapter(adapter);
                childListView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout rootView) {
                        // The bean is read from the flow layout's current adapter, which is the
                        // one built in this bind.
                        KindCategoryBean.DataBean.WorkTypeList.ChildBean childBean = (KindCategoryBean.DataBean.WorkTypeList.ChildBean) childListView.getAdapter().getItem(position);
                        if (mOnSelectItemListener != null) {
                            // The adapter is handed over so the listener can change check state
                            // and refresh the tags itself.
                            mOnSelectItemListener.onSelectItem(childBean, position, adapter);
                        }
                        // Returning true marks the tap as handled by this listener.
                        return true;
                    }
                });
                break;

        }
    }


    /**
     * 设置标签选择监听
     *
     * @param onSelectItemListener
     */
    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        // A null argument is ignored, so once a listener is set it cannot be cleared through this
        // method.
        if (onSelectItemListener != null) {
            mOnSelectItemListener = onSelectItemListener;
        }
    }

    public interface OnSelectItemListener {
        void onSelectItem(KindCategoryBean.DataBean.WorkTypeList.ChildBean childBean, int position,
                TagAdapter<KindCategoryBean.DataBean.WorkTypeList.ChildBean> adapter);
    }

}
