/*
 * Callbacks for the collection screen, one per category. Four categories share the
 * Collection1_4Bean result rows, while goods, shops and resumes each use their own bean:
 * Collection5Bean, Collection6Bean and Collection7Bean. The other callbacks fill the filter popup,
 * report a failed load by its position so that page can offer a reload, and show the message after
 * a collection is removed.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.Collection1_4Bean;
import com.midanor.jadewrench.model.bean.Collection5Bean;
import com.midanor.jadewrench.model.bean.Collection6Bean;
import com.midanor.jadewrench.model.bean.Collection7Bean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface IMyCollectionView {
    //展示筛选框的数据
    void showPopData(List<SelectBean> data);

    //展示零件维修数据
    void showProjectData(List<Collection1_4Bean.DataBean.ResultListBean> data);

    //展示机械设备的数据
    void showDeviceData(List<Collection1_4Bean.DataBean.ResultListBean> data);

    //展示报废拆机的数据
    void showScrapData(List<Collection1_4Bean.DataBean.ResultListBean> data);

    //展示招聘信息的数据
    void showConstructionData(List<Collection1_4Bean.DataBean.ResultListBean> data);

    //展示好货/维修工具的数据
    void showGoodData(List<Collection5Bean.DataBean.ResultListBean> data);

    //展示维修店铺的数据
    void showShopData(List<Collection6Bean.DataBean.ResultListBean> data);

    //展示求职履历的数据
    void showResumeData(List<Collection7Bean.DataBean.ResultListBean> data);

    //显示碎片重新加载
    void showListDataFailed(int position);

    //展示取消收藏的提示
    void showQuitSuccess(String msg);
}
