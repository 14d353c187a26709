/*
 * Wraps a single list of MaterialCategoryShowBean entries. The list is null until setData runs or
 * the field is otherwise filled.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MaterialCategoryShowListBean {


    private List<MaterialCategoryShowBean> data;

    public List<MaterialCategoryShowBean> getData() {
        return data;
    }

    public void setData(List<MaterialCategoryShowBean> data) {
        this.data = data;
    }

}
