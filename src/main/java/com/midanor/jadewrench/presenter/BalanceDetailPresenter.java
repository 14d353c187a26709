package com.midanor.jadewrench.presenter;

/**
 * 余额明细Presenter
 */
public interface BalanceDetailPresenter {
    //获取筛选弹窗数据
    void getPopData();

    //刷新第一页, Filter: ""全部 "0"支出 "1"收入
    void loadData(String Filter);

    //加载下一页
    void loadMoreData(String Filter);
}
