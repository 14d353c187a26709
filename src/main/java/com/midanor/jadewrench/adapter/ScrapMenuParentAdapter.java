/*
 * Drives a two-level category menu in one RecyclerView: category rows (type 0) and, below an
 * expanded category, a row (type 1) that holds its child categories as tags in a TagFlowLayout.
 * Tapping a category calls toggle, which puts its ChildList rows into getData or takes them out,
 * then refreshes the whole list. Tapping a tag hands the ChildBean, its index and that row's
 * TagAdapter to the OnSelectItemListener. Tags are drawn from isCheck only when that TagAdapter is
 * refreshed, which is why the listener receives the adapter.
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
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * @description: 机械/废料分类及工程/施工工种菜单: a category row (type 0) unfolds, on a tap, the row of its
 * children as tags (type 1).
 */
public class ScrapMenuParentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /***标签点击监听**/
    private OnSelectItemListener mOnSelectItemListener;

    /**
     * convert casts by view type, so every item must be a CategoryListBean reporting type 0 or a
     * ChildList reporting type 1.
     */
    public ScrapMenuParentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_list_engineering_prarent);
        addItemType(1, R.layout.item_list_engineering_child);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity t) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                // An item of another class with type 0 would throw ClassCastException here.
                final ScrapCategoryBean.DataBean.CategoryListBean parentBean = (ScrapCategoryBean.DataBean.CategoryListBean) t;
                // Adding "" turns a null name into the text "null" instead of passing null.
                baseViewHolder.setText(R.id.tv_name_parent, parentBean.getName() + "");
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggle(parentBean);
                    }
                });
                break;
            case 1:
                // A new TagAdapter is built on every bind, so the tag state always comes from the
                // beans and never from an adapter reused with the row.
                final TagFlowLayout childListView = baseViewHolder.getView(R.id.fl_list_child);
                final ScrapCategoryBean.DataBean.CategoryListBean.ChildList childList = (ScrapCategoryBean.DataBean.CategoryListBean.ChildList) t;
                final TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> adapter =
                        new TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean>(childList.getChildBeanList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean) {
                        // Inflated with attachToRoot false, so the flow layout adds the view
                        // itself.
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_right_menu_selected_engineer_new, parent, false);
                        CheckBox cb_item_right = view.findViewById(R.id.cb_item_right);
                        ImageView img_item_close = view.findViewById(R.id.img_item_close);
                        // INVISIBLE rather than GONE keeps the close icon's space, so a tag keeps
                        // its width when it is checked.
                        img_item_close.setVisibility(childBean.isCheck() ? View.VISIBLE : View.INVISIBLE);
                        cb_item_right.setText(childBean.getName());
                        cb_item_right.setChecked(childBean.isCheck());
                        return view;
                    }
                };
                childListView.setAdapter(adapter);
                childListView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout rootView) {
                        if (mOnSelectItemListener != null) {
                            // The bean is looked up at click time in the same list the TagAdapter
                            // was built on, so the position matches the tapped tag.
                            mOnSelectItemListener.onSelectItem(childList.getChildBeanList().get(position), position, adapter);
                        }
                        return true;
                    }
                });
                break;
        }
    }

    /**
     * Unfolds or folds a category: its sub-rows are put into, or taken out of, the list right
     * after it.
     */
    private void toggle(ScrapCategoryBean.DataBean.CategoryListBean parentBean) {
        // getData is the adapter's live list, so adding to or removing from it changes the rows
        // directly.
        List<MultiItemEntity> data = getData();
        // indexOf compares with equals; if the parent is not in the list, nothing changes.
        int index = data.indexOf(parentBean);
        List<ScrapCategoryBean.DataBean.CategoryListBean.ChildList> subItems = parentBean.getSubItems();
        if (index < 0 || subItems == null || subItems.isEmpty()) {
            return;
        }
        if (parentBean.isExpanded()) {
            // removeAll drops every element equal to one of the sub-items, wherever it stands.
            data.removeAll(subItems);
            parentBean.setExpanded(false);
        } else {
            // Example: a parent at index 2 with one ChildList puts the child at index 3 and moves
            // each later row down by one.
            data.addAll(index + 1, subItems);
            parentBean.setExpanded(true);
        }
        // The whole list is rebound, and the type-1 row gets a fresh TagAdapter from its beans.
        notifyDataSetChanged();
    }

    /**
     * 设置标签选择监听
     */
    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        // Until this is set, tag taps do nothing beyond being consumed.
        mOnSelectItemListener = onSelectItemListener;
    }

    public interface OnSelectItemListener {
        void onSelectItem(ScrapCategoryBean.DataBean.CategoryListBean.ChildBean childBean, int position,
                          TagAdapter<ScrapCategoryBean.DataBean.CategoryListBean.ChildBean> adapter);
    }
}
