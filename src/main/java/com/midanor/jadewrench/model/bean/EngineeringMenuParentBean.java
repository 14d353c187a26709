/*
 * Wraps the work-type list used by the engineering filters; data holds only workTypeList, typed
 * with the nested category class of ScrapCategoryBean, so a field change in that class also
 * changes what each work type here can hold.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Work types of the engineering and construction list filters; each work type has the shape of a
 * scrap category row (see ScrapMenuParentAdapter).
 */
public class EngineeringMenuParentBean extends RespondBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ScrapCategoryBean.DataBean.CategoryListBean> workTypeList;

        public List<ScrapCategoryBean.DataBean.CategoryListBean> getWorkTypeList() {
            return workTypeList;
        }

        public void setWorkTypeList(List<ScrapCategoryBean.DataBean.CategoryListBean> workTypeList) {
            this.workTypeList = workTypeList;
        }
    }
}
