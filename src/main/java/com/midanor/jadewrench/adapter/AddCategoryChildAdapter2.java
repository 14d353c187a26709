/*
 * A child-column adapter that inherits AddCategoryChildAdapter's binding and tap behaviour
 * unchanged, as a separate type.
 */
package com.midanor.jadewrench.adapter;

import com.midanor.jadewrench.model.bean.CategoryBean;

import java.util.List;

/**
 * The child column of the pickers that return the checked names (item_list_category_right2);
 * rows behave as in AddCategoryChildAdapter.
 */
public class AddCategoryChildAdapter2 extends AddCategoryChildAdapter {

    public AddCategoryChildAdapter2(int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
    }
}
