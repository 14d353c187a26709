/*
 * One callback that passes the picture entries of an inspection atlas detail together with their
 * title.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.InspectPictureDetailBean;

import java.util.List;

/**
 * 施工规范图集-图片详情
 */

public interface IInspectPictureDetailView {
    void setPicDetailData(List<InspectPictureDetailBean.DataBean.ListBean> result, String title);
}
