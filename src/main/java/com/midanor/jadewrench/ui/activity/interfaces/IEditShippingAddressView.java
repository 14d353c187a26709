package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ShippingAddressDetailBean;

/**
 * @describe：编辑收货地址
 */

public interface IEditShippingAddressView extends IView{

    //返回地址列表
    void returnShippingAddressPage();

    //设置页面数据
    void setPageData(ShippingAddressDetailBean.DataBean data);

}
