/*
 * Callbacks for a city picker, extending IView: hot cities, recently chosen cities, the full city
 * list, and the located city name as a plain String.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.LocationBean;

import java.util.List;

public interface ILocationView extends IView {


    //设置热门城市
    void setHotListData(List<LocationBean> data);

    //设置选择的城市
    void setRecentCityData(List<LocationBean> data);

    //设置城市列表
    void setCityData(List<LocationBean> data);

    //设置定位结果
    void setLocationData(String cityName);


}
