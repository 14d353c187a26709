package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.AftermarketBean;
import com.midanor.jadewrench.model.bean.TypeListBean;

import java.util.ArrayList;

/**
 * 售后管理-接口类
 */
public interface IAftermarketView extends IView{

    /**
     * 刷新数据
     */
    void refreshData();

    /**
     * 售后管理数据
     * @param receiveData
     */
    void showPageData(ArrayList<AftermarketBean.DataBean> receiveData);

    /**
     * 保存产品状态
     * @param productStatus
     */
    void saveProductStatus(TypeListBean productStatus);

    /**
     * 保存申请时间
     * @param applyTime
     */
    void saveApplyTime(TypeListBean applyTime);

    /**
     * 保存退款类型
     * @param refundType
     */
    void saveRefundType(TypeListBean refundType);
}
