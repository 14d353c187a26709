/*
 * Second-level categories expand in two steps. A tap on a name calls getItemData with the category
 * id and the bound position, and the listener loads the third-level data. Convert shows that data
 * only once it has been stored on the bean's threeBeans with show set and the row has been
 * rebound. On each bind the children are rebuilt as plain TextViews inside the row's LinearLayout.
 * Tapping a child calls showItemData with its id and name.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialCategoryThreeBean;
import com.midanor.jadewrench.model.bean.MaterialCategoryTwoBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 暂定量-添加产品: second-level categories. Tapping one asks the listener to load its third-level
 * categories; once loaded (show) they are listed under it, and tapping one adds it as a product.
 */
public class MaterialCategoryTwoAdapter extends CommonAdapter<MaterialCategoryTwoBean.DataBean> {

    /**
     * Set only in the constructor and called without a null check, so it must be non-null.
     */
    OnItemListener onItemListener;

    public MaterialCategoryTwoAdapter(Context context, int layoutId, List<MaterialCategoryTwoBean.DataBean> datas, OnItemListener onItemListener) {
        super(context, layoutId, datas);
        this.onItemListener = onItemListener;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final MaterialCategoryTwoBean.DataBean item, final int position) {
        viewHolder.setText(R.id.txt_material_category_name, item.getCategoryName());
        viewHolder.setOnClickListener(R.id.txt_material_category_name, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time and is passed along to the
                // listener.
                onItemListener.getItemData(item.getCategoryId(), position);
            }
        });
        LinearLayout three = viewHolder.getView(R.id.ll_material_category_three);
        // Rows are recycled, so without this clear the children of an earlier item would stay and
        // new ones would pile up on each bind.
        three.removeAllViews();
        // A row expands only when show is true and both the third-level bean and its data list
        // exist. If show is true but the data is still null, the row stays collapsed.
        if (item.isShow() && item.getThreeBeans() != null && item.getThreeBeans().getData() != null) {
            for (final MaterialCategoryThreeBean.DataBean child : item.getThreeBeans().getData()) {
                TextView textView = new TextView(mContext);
                textView.setText(child.getCategoryName());
                // The values are raw pixels, not dp; the left 40 indents the children under their
                // parent's name.
                textView.setPadding(40, 20, 20, 20);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemListener.showItemData(child.getCategoryId(), child.getCategoryName());
                    }
                });
                three.addView(textView);
            }
        }
    }

    public interface OnItemListener {
        void showItemData(String id, String name);

        void getItemData(String parentId, int position);
    }
}
