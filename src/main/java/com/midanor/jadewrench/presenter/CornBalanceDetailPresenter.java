package com.midanor.jadewrench.presenter;

/**
 * 玉谷明细Presenter
 */
public interface CornBalanceDetailPresenter {
    //获取筛选弹窗数据
    void getPopData();

    //刷新第一页
    void loadData(String type);

    //加载下一页
    void loadMoreData(String type);
}
