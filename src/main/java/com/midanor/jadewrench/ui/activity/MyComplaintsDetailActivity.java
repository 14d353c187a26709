/*
 * Shows one complaint. initData reads the "id" extra from the launching Intent, creates the
 * presenter, prepares a three-column grid and asks the presenter to load that id. The presenter
 * answers through setPageData, which fills the text views, turns the status code into a label and
 * hides the grid. Without an Intent or without an "id" extra, only a toast appears, and no
 * presenter is created or request sent.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MyComplaintsDetailAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ComplaintsDetailBean;
import com.midanor.jadewrench.presenter.MyComplaintsDetailPresenter;
import com.midanor.jadewrench.presenter.impl.MyComplaintsDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMyComplaintsDetailView;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;

public class MyComplaintsDetailActivity extends BaseActivity implements IMyComplaintsDetailView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_num_myComplaintsDetail)
    TextView mTvNum;
    @BindView(R.id.tv_look_myComplaintsDetail)
    TextView mTvLook;
    @BindView(R.id.tv_title_myComplaintsDetail)
    TextView mTvComplaintTitle;
    @BindView(R.id.tv_violationReason_myComplaintsDetail)
    TextView mTvReason;
    @BindView(R.id.tv_dealDate_myComplaintsDetail)
    TextView mTvDealDate;
    @BindView(R.id.rv_view_myComplaintsDetail)
    RecyclerView mRvView;

    private MyComplaintsDetailAdapter mAdapter;
    private MyComplaintsDetailPresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_complaints_detail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent != null){
            if(intent.hasExtra("id")){
                String id = intent.getStringExtra("id");
                presenter = new MyComplaintsDetailPresenterImpl(this, this);
                mTvTitle.setText(getString(R.string.txt_title_myComplaintsDetail));
                setupGridView();

                // Sent after the title and grid are configured, so the views are ready before the
                // presenter can call back into setPageData.
                presenter.showPageView(id);
            }else{
                ToastUtils.show(this, "没有该投诉信息");
            }
        }else{
            ToastUtils.show(this, "没有该投诉信息");
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    private void setupGridView() {
        // Starts with an empty list. The layout manager and the decoration are both given 3
        // columns, and changing one alone would leave them disagreeing about the grid.
        mAdapter = new MyComplaintsDetailAdapter(R.layout.item_grid_mycomplaints_detail, new ArrayList<>());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRvView.setLayoutManager(layoutManager);
        mRvView.addItemDecoration(new GridSpaceItemDecoration(10.0F, 3));
        mRvView.setAdapter(mAdapter);
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void setPageData(ComplaintsDetailBean.DataBean data) {
        mTvComplaintTitle.setText(data.getComplaintTitle());
        mTvDealDate.setText(data.getComplainTime());
        mTvReason.setText(data.getComplaintReason());
        // Fills the txt_13_customerService format string with the complaint number.
        mTvNum.setText(getString(R.string.txt_13_customerService, data.getComplaintNum()));
        // This is a String switch, so a null status throws NullPointerException. Any value other
        // than "0" to "5" leaves mTvLook with whatever text it already had.
        switch (data.getStatus()){
            case  "0":
                mTvLook.setText("处理中");
                break;
            case  "1":
                mTvLook.setText("补充信息");
                break;
            case  "2":
                mTvLook.setText("撤诉");
                break;
            case  "3":
                mTvLook.setText("拒绝");
                break;
            case  "4":
                mTvLook.setText("处理完成");
                break;
            case  "5":
                mTvLook.setText("再次申诉");
                break;
        }

        // Runs on every load, so the grid stays hidden whatever the data holds.
        mRvView.setVisibility(View.GONE);
    }
}
