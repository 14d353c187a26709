/*
 * Lets the user pick one of their resumes and send it for a project handed in by the caller as
 * "projectBean". A pull-to-refresh layout drives paging through the presenter: refresh requests
 * the first page, load-more the next, and the presenter reports back through setListData,
 * finishRefresh and setNoMoreDataStyle. The chosen resume id is held in mChooseId, with "-1"
 * meaning none; the send button passes it on to the presenter, and when the presenter calls
 * toDetailPager the screen returns RESULT_OK. The title-bar button and the no-resume dialog both
 * open the resume builder in personal or team mode.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ChooseResumeAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ChooseResumeBean;
import com.midanor.jadewrench.model.bean.EngineeringDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.ChooseResumePresenter;
import com.midanor.jadewrench.presenter.impl.ChooseResumePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IChooseResumeView;
import com.midanor.jadewrench.ui.dialog.ListWithTipDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择简历界面
 */
public class ChooseResumeActivity extends BaseActivity implements IChooseResumeView {

    @BindView(R.id.rv_list_chooseResume)
    RecyclerView mRvList;
    @BindView(R.id.trl_view_chooseResume)
    TwinklingRefreshLayout mMrlView;
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    private ChooseResumeAdapter mAdapter;
    private List<ChooseResumeBean.DataBean.ListBean> mListData;
    /**
     * Created in setupRecyclerView, not at construction; the refresh listeners call it, so it must
     * exist before any refresh starts.
     */
    private ChooseResumePresenter presenter;
    private EngineeringDetailBean.DataBean mProjectBean;
    private boolean mPermission;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitleRelease.setText(getString(R.string.txt_1_chooseResume));
        mTvRight.setText("创建简历");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("projectBean")) {
                mProjectBean = intent.getParcelableExtra("projectBean");
            }
            if (intent.hasExtra("permission")) {
                mPermission = intent.getBooleanExtra("permission", false);
            }
        }
        // Order matters: startRefresh fires onRefresh, which calls presenter, and presenter is
        // only created inside setupRecyclerView.
        setupRefreshView();
        setupRecyclerView();
        mMrlView.startRefresh();
    }

    private void setupRecyclerView() {
        mListData = new ArrayList<>();
        mAdapter = new ChooseResumeAdapter(R.layout.item_list_choose_resume, mListData);

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new SpaceItemDecoration(5.0f));

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_resume, mRvList, false);
        // The adapter shows this view whenever mListData is empty.
        mAdapter.setEmptyView(emptyView);

        mRvList.setAdapter(mAdapter);
        presenter = new ChooseResumePresenterImpl(this, this);
    }

    private void setupRefreshView() {
        //刷新管理
        //设置头部的刷新风格
        mMrlView.setHeaderView(new BezierLayout(this));
        BottomProgressView bottomView = new BottomProgressView(this);
        mMrlView.setBottomView(bottomView);
        mMrlView.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is turned back on at each refresh because setNoMoreDataStyle switches
                // it off once the last page has arrived.
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.showNextPage();
            }
        });

    }

    @Override
    public void initEvent() {
        // Tapping the selected resume deselects it and resets mChooseId to "-1"; tapping an
        // unselected one selects it and records its id.
        mAdapter.setOnSelectListener(new ChooseResumeAdapter.OnSelectListener() {
            @Override
            public void onSelected(ChooseResumeBean.DataBean.ListBean resumeBean, int position) {
                if (resumeBean.isSelected()) {
                    mAdapter.setSelected(position, false);
                    mChooseId = "-1";
                } else {
                    mAdapter.setSelected(position, true);
                    mChooseId = resumeBean.getId();
                }
            }
        });
    }

    /**
     * One handler for back, send and the title-bar "create resume" button, dispatched by view id.
     */
    @OnClick({R.id.iv_left, R.id.btn_send_chooseResume, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                showBuildResumeDialog();
                break;
            case R.id.btn_send_chooseResume:
                sendResume();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a two-choice dialog from the dialog_sex layout; each choice opens
     * BuildPersonResumeActivity with a different "title" extra, and either tap dismisses the
     * dialog.
     */
    private void showBuildResumeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        final Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        TextView tvMale = view.findViewById(R.id.tv_male);
        TextView tvFamale = view.findViewById(R.id.tv_famale);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Stretches the dialog to full screen width and centers it vertically.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_male://个人简历
                        startActivity(new Intent(ChooseResumeActivity.this, BuildPersonResumeActivity.class).putExtra("title", "presenter"));
                        break;
                    case R.id.tv_famale://团队简历
                        startActivity(new Intent(ChooseResumeActivity.this, BuildPersonResumeActivity.class).putExtra("title", "team"));
                        break;
                }
                dialog.dismiss();
            }
        };
        tvMale.setOnClickListener(listener);
        tvFamale.setOnClickListener(listener);
    }

    /**
     * Sentinel "-1" means no resume is selected; it is compared by string value, not by reference.
     */
    private String mChooseId = "-1";

    /**
     * 发送简历
     */
    private void sendResume() {
        // With nothing selected only a toast is shown; otherwise the selected id and the project's
        // id go to the presenter.
        if (!mChooseId.equals("-1")) {
            presenter.sendResume(mChooseId, mProjectBean.getId());
        } else {
            ToastUtils.show(getApplicationContext(), "请选择要发送的简历");
        }
    }

    private TipDialog tipDialog;

    private void showTipsDialog() {
        tipDialog = new TipDialog();
        if (!mProjectBean.isEnoughCorn()) {//余额不足情况下
            SpannableString tips = new SpannableString("你的玉米余额不足\n升级为收费会员可以直接查看联系方式");
            tips.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666666)), 0, tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tipDialog.setMessage(tips);
            tipDialog.setConfirmTxt("充值");
        } else {
            tipDialog.setMessage("承接工程将发送简历并扣除" + mProjectBean.getNeedCorn() + "玉米,发送后可查看发布方联系方式");
        }
        tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                if (mProjectBean.isEnoughCorn()) {//余额足够
                    presenter.sendResume(mChooseId, mProjectBean.getProjectId());
                } else {
                    //跳转到充值页面
                    startActivity(new Intent(ChooseResumeActivity.this, CornRechargeActivity.class));
                }
            }

            @Override
            public void onCancel(View view) {
            }
        });
        tipDialog.show(getSupportFragmentManager(), "tipDialog");
    }

    @Override
    public void setListData(List<ChooseResumeBean.DataBean.ListBean> list) {
        // A non-empty result replaces the whole shown list rather than appending to it.
        if (list.size() > 0) {
            mListData.clear();
            mListData.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            // An empty result leaves the current list untouched and offers to create a resume:
            // item id "1" opens the personal builder, "2" the team builder.
            ListWithTipDialog dialog = new ListWithTipDialog();
            List<SelectBean> mBeen = new ArrayList<>();
            mBeen.add(new SelectBean("1", "创建个人简历"));
            mBeen.add(new SelectBean("2", "创建团队简历"));
            dialog.setNewData(mBeen);
            dialog.setTip("您还没有简历!是否创建简历?");
            dialog.setOnItemClickCallback(new ListWithTipDialog.OnItemClickCallback() {
                @Override
                public void onClick(View view, SelectBean bean) {
                    switch (bean.getId()) {
                        case "1":
                            startActivity(new Intent(ChooseResumeActivity.this, BuildPersonResumeActivity.class).putExtra("title", "presenter"));
                            break;
                        case "2":
                            startActivity(new Intent(ChooseResumeActivity.this, BuildPersonResumeActivity.class).putExtra("title", "team"));
                            break;
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void toDetailPager() {
        // Sends an empty result intent; the caller only learns that sending finished.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void finishRefresh() {
        // Both are called so whichever spinner, refresh or load-more, is running stops.
        mMrlView.finishRefreshing();
        mMrlView.finishLoadmore();
    }

    @Override
    public void setNoMoreDataStyle() {
        // Disables load-more until the next pull-to-refresh turns it back on.
        mMrlView.setEnableLoadmore(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tipDialog is only set by showTipsDialog, so it may still be null here.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_choose_resume;
    }
}
