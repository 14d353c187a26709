/*
 * Shows the publish menu: a RecyclerView whose adapter starts empty and is filled when the
 * presenter calls back setPageData. Tapping an entry passes its position to the presenter's
 * real-name check, and the presenter answers through showRealNameDialog or showUpdateDialog with
 * that position. initEvent reads mAdapter, so it needs initDatas to have run first.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ReleaseAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.ReleaseBean;
import com.midanor.jadewrench.model.bean.UserVerificationStatusBean;
import com.midanor.jadewrench.presenter.ReleasePresenter;
import com.midanor.jadewrench.presenter.impl.ReleasePresenterImpl;
import com.midanor.jadewrench.ui.activity.MainActivity;
import com.midanor.jadewrench.ui.activity.MemberUpgradeActivity;
import com.midanor.jadewrench.ui.activity.RealNameActivity;
import com.midanor.jadewrench.ui.activity.interfaces.IReleaseView;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布模块 fragment
 */
public class ReleaseFragment extends BaseFragment implements IReleaseView {

    @BindView(R.id.tv_title_release)
    TextView mTvTitle;
    @BindView(R.id.rv_list_release)
    RecyclerView mRvList;

    /**
     * Created in setupRecycleView; it is null until initDatas has run.
     */
    private ReleaseAdapter mAdapter;

    private ReleasePresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_release;
    }

    @Override
    public void initViews(View view) {
        mTvTitle.setText("发布");
    }

    @Override
    public void initDatas() {
        // The presenter receives this fragment as its view, so its callbacks land in setPageData
        // and the two dialog methods.
        presenter = new ReleasePresenterImpl(getContext(), this);

        setupRecycleView();
        // Called after setupRecycleView, because the presenter's answer goes into mAdapter, which
        // must already exist.
        presenter.showPageView();
    }

    private void setupRecycleView() {
        List<ReleaseBean> list = new ArrayList<>();

        mAdapter = new ReleaseAdapter(R.layout.item_list_release, list);
        // Adds the spacing between list rows; 5f is the size passed to SpaceItemDecoration.
        mRvList.addItemDecoration(new SpaceItemDecoration(5f));
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mAdapter.setEnterReleasePageListener(new ReleaseAdapter.EnterReleasePageListener() {
            @Override
            public void onEnterReleasePage(final int pos) {
                //判断是否实名
                presenter.getRealNameStatus(pos);
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                MainActivity mainActivity = (MainActivity) getActivity();
                // selectTab is static, so switching to tab 0 does not use the cast activity.
                MainActivity.selectTab(0);
                break;
            case R.id.tv_right:
                CommonUtils.checkLogin(getContext());
                break;
        }
    }

    /*
    * 设置pageView 数据
    * */
    @Override
    public void setPageData(List<ReleaseBean> list) {
        // Replaces the adapter's whole list with the presenter's data rather than appending to it.
        mAdapter.setNewData(list);
    }


    /*
    * 弹框提示升级会员
    * */
    @Override
    public void showUpdateDialog(int pos) {
        // Only positions 0, 2 and 3 have a message; for example, pos 1 reaches default and
        // returns, so no dialog is shown.
        String message = "";
        switch (pos) {
            //工程单
            case 0:
                message = "你不是项目会员，无法发布工程，请问是否升级会员";
                break;
            case 2:
                message = "你不是项目会员，无法发布变废为宝，请问是否升级会员";
                break;
            case 3:
                message = "你不是项目会员，无法发布机械租售，请问是否升级会员";
                break;
            default:
                return;
        }
        DialogUtils.showTipDialog(message, getFragmentManager(), new TipDialog.OnBtnClickListener() {

            @Override
            public void onConfirm(View v) {
                Intent intent = new Intent(getContext(), MemberUpgradeActivity.class);
                // Passes the type as the string "2", not an int, to the upgrade screen.
                intent.putExtra("type", "2");
                startActivity(intent);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }


    /**
     * 弹框提示实名认证
     */
    @Override
    public void showRealNameDialog(final UserVerificationStatusBean respondBean) {
        DialogUtils.showTipDialog("请先进行实名认证.", getFragmentManager(), new TipDialog.OnBtnClickListener() {

            @Override
            public void onConfirm(View v) {
                Intent intent = new Intent(getContext(), RealNameActivity.class);
                // The certification state is turned into a string by appending it to an empty
                // string, then sent as the status extra.
                intent.putExtra("status", respondBean.getData().getRealNameCertificationState() + "");
                startActivity(intent);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

}
