/*
 * Shows the user's recommended accounts in a vertical list and a button that opens QRCodeActivity
 * with the stored recommend code. initViews hands mListData to MyRecommendAdapter, so the list
 * shows whatever that list holds. initData and initEvent do nothing here, and the refresh layout's
 * load-more is turned off.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MyRecommendAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.MyRecommendListBean;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推荐: 推荐的用户列表, 右上角进入我的推荐二维码
 */
public class MyRecommendActivity extends BaseActivity {

    @BindView(R.id.list_recommend)
    RecyclerView mListRecommend;
    @BindView(R.id.mrl_view_commend)
    TwinklingRefreshLayout mMrlViewCommend;

    private MyRecommendAdapter adapter;
    private List<MyRecommendListBean.DataBean> mListData = new ArrayList<>();

    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_recommend;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter is given the same list object the field holds, and the RecyclerView needs
        // its layout manager set for any row to be laid out.
        adapter = new MyRecommendAdapter(R.layout.item_list_my_recommend, mListData);
        mListRecommend.setLayoutManager(new LinearLayoutManager(this));
        mListRecommend.setAdapter(adapter);
        mMrlViewCommend.setEnableLoadmore(false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.img_recommend_back, R.id.img_recommend_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_recommend_back:
                finish();
                break;
            case R.id.img_recommend_code:
                // The code is read at click time from the "recommendCode" key that
                // NewLoginActivity.saveLoginData writes, so a log-in made after this screen opened
                // is picked up.
                startActivity(new Intent(this, QRCodeActivity.class)
                        .putExtra("mUserCode", PreferencesUtils.getString(this, "recommendCode")));
                break;
        }
    }
}
