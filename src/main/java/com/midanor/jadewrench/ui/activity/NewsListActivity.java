package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.NewListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.downloader.greendao.NewItemBeanDao;
import com.midanor.jadewrench.model.bean.NewItemBean;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;

import datepicker.trinea.android.common.util.PreferencesUtils;
import datepicker.trinea.android.common.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewsListActivity extends BaseCommonActivity implements NewListAdapter.OnCallbackListener {

    @BindView(R.id.rv_list_news)
    RecyclerView mRvListNews;
    @BindView(R.id.mrl_view_news)
    TwinklingRefreshLayout mMrlViewNews;
    NewListAdapter mAdapter;
    List<NewItemBean> beans = new ArrayList<>();
    @Override
    public int setLayoutResID() {
        return R.layout.activity_news_list;
    }

    /**
     * Cursor for local paging: the oldest pushTime already shown; the next query takes rows
     * strictly older than it.
     */
    private String pushTime = "";

    @Override
    public void initData() {
        setTitle("资讯");
        // Starting from "now" makes the first page the newest 20 stored items.
        pushTime = TimeUtils.getCurrentTimeInString();
        setupRecyclerView();
        setupRefreshView();
        getData(pushTime);
    }

    private void getData(String pt) {
        // Sorted by PushTime, then OutId, newest first, at most 20 rows; items sharing the
        // cursor's exact PushTime are skipped because the filter is strict.
        List<NewItemBean> list = MyApplication.getDaoInstant().getNewItemBeanDao().queryBuilder().where(NewItemBeanDao.Properties.PushTime.lt(pt)).orderDesc(NewItemBeanDao.Properties.PushTime).orderDesc(NewItemBeanDao.Properties.OutId).limit(20).list();
        if(list.size() > 0){
            // Move the cursor to the last, oldest row so the next call continues after it.
            pushTime = list.get(list.size() -1).getPushTime();
        }else{
            // An empty result ends paging until the next pull-to-refresh turns it back on.
            mMrlViewNews.setEnableLoadmore(false);
        }
        finishRefresh();
        // Always appends; refresh does not clear beans or reset pushTime, so it loads older items
        // rather than reloading the newest.
        beans.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        mAdapter = new NewListAdapter(R.layout.item_news_list, beans, this);
        mRvListNews.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListNews.addItemDecoration(new SpaceItemDecoration(10.0F));
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListNews, false);
        mAdapter.setEmptyView(emptyView);
        mRvListNews.setAdapter(mAdapter);
    }

    private void setIsRead() {
        for(int i = 0;i<beans.size();i++){
            beans.get(i).setIsRead("1");
            String id = beans.get(i).getId();
            mAdapter.notifyDataSetChanged();
            NewItemBeanDao newItemBeanDao = MyApplication.getDaoInstant().getNewItemBeanDao();
            // unique() is used, so more than one row with this Id throws; a missing row gives null
            // and setIsRead below fails.
            NewItemBean unique = newItemBeanDao.queryBuilder().where(NewItemBeanDao.Properties.Id.eq(id)).limit(1).unique();
            unique.setIsRead("1");
            newItemBeanDao.update(unique);
            // Stores the count of unread rows in the database, not only those listed here; it runs
            // once per item in the loop.
            PreferencesUtils.putLong(this, "unNewReads", MyApplication.getDaoInstant().getNewItemBeanDao().queryBuilder().where(NewItemBeanDao.Properties.IsRead.eq("0")).count());
        }
    }

    @OnClick({R.id.iv_clear})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_clear){
            setIsRead();
        }
    }

    private void setupRefreshView() {
        mMrlViewNews.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewNews.setBottomView(bottomProgressView);
        mMrlViewNews.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mMrlViewNews.setEnableLoadmore(true);
                // Refresh continues from the current cursor, the same as load-more.
                getData(pushTime);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getData(pushTime);
            }
        });
    }

    public void finishRefresh() {
        mMrlViewNews.finishRefreshing();
        mMrlViewNews.finishLoadmore();
    }


    @Override
    public void onResponse(JSONObject response, int requestFlag) {

    }

    @Override
    public void readNews(String id, int pos) {
        // pos indexes beans, so it must match the adapter position of the tapped item.
        beans.get(pos).setIsRead("1");
        mAdapter.notifyDataSetChanged();
        NewItemBeanDao newItemBeanDao = MyApplication.getDaoInstant().getNewItemBeanDao();
        NewItemBean unique = newItemBeanDao.queryBuilder().where(NewItemBeanDao.Properties.Id.eq(id)).limit(1).unique();
        unique.setIsRead("1");
        newItemBeanDao.update(unique);
        // Recounts unread items after the update so the stored "unNewReads" badge value matches
        // the database.
        PreferencesUtils.putLong(this, "unNewReads", MyApplication.getDaoInstant().getNewItemBeanDao().queryBuilder().where(NewItemBeanDao.Properties.IsRead.eq("0")).count());
        startActivity(new Intent(NewsListActivity.this, NewsDetailActivity.class).putExtra("id",id));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
