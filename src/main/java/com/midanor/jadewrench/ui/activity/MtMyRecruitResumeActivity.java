/*
 * Shows the applicants who sent resumes to one recruitment post and lets the poster call, agree
 * to, refuse or open each one. The applicants are split into three status tabs, each labelled with
 * its count. The post id comes from the "id" intent extra and goes into every list and count
 * request. Each request carries a request code, and every reply comes back to onResponse, which
 * dispatches on that code. List paging runs through the refresh layout's listener using the shared
 * pageNum and status fields, and agreeing, refusing or an OK return from a started screen reload
 * both the counts and the list.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.blankj.utilcode.utils.PhoneUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtMyRecruitResumeListAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.MtMyRecruitResumeListBean;
import com.midanor.jadewrench.model.bean.MtMyRecruitResumeNumBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 招聘 -我的 -应聘简历
 */
public class MtMyRecruitResumeActivity extends BaseCommonActivity implements MtMyRecruitResumeListAdapter.OnRecruitResumeListener {


    /**
     * Status tab sent as the "status" parameter of the list request: 1, 2 or 3, one per tab. It
     * must be set before a refresh starts so that the reload uses it.
     */
    int status = 1;
    @BindView(R.id.txt_mt_resume_status1)
    TextView mTxtMtResumeStatus1;
    @BindView(R.id.txt_mt_resume_status2)
    TextView mTxtMtResumeStatus2;
    @BindView(R.id.txt_mt_resume_status3)
    TextView mTxtMtResumeStatus3;

    @BindView(R.id.rv_list_recruit_resume)
    RecyclerView mRvListRecruitResume;
    @BindView(R.id.mrl_view_recruit_resume)
    TwinklingRefreshLayout mMrlViewRecruitResume;
    @BindView(R.id.btn_notice_warning_close)
    Button mBtnNoticeWarningClose;
    @BindView(R.id.notice_bottom_bar)
    RelativeLayout mNoticeBottomBar;

    /**
     * Request codes passed to JsonRequest and handed back to onResponse and onErrorResponse to
     * tell the replies apart.
     */
    public static final int GET_MT_RECRUIT_APPLICANT_RESUME_LIST = 1;
    public static final int GET_MT_RECRUIT_AGREE_APPLICANT = 2;
    public static final int GET_MT_RECRUIT_REFUSE_APPLICANT = 3;
    public static final int GET_MT_RECRUIT_GET_DELIVERY_LIST = 4;

    /**
     * Underline marker drawn below the selected tab. Its bounds are set once in initData because
     * setCompoundDrawables uses whatever bounds a drawable already has.
     */
    Drawable drawable;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_my_recruit_resume;
    }

    private String recruitId = "";

    @Override
    public void initData() {
        // Null if the extra is absent; the value is put into every request map as is.
        recruitId = getIntent().getStringExtra("id");
        setTitle("应聘简历");
        drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mt_engineer_line, null);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        setupRecyclerView();
        setupRefreshView();
        // The list is only ever requested from the refresh listener, so starting a refresh is what
        // loads page 1. The counts come from a separate request made right after.
        mMrlViewRecruitResume.startRefresh();
        getRecruitData();
    }

    /**
     * 获取招聘数据信息
     */
    private void getRecruitData() {
        Map<String, String> map = new HashMap<>();
        map.put("recruitmentId", recruitId);
        // Fetches the per-status counts and the isBuy/isSinglePay flags; the reply is handled
        // under GET_MT_RECRUIT_GET_DELIVERY_LIST.
        JsonRequest.doPost(getClass(), "https://api.example/app-web/mt/myRecruit/getDeliveryNum", GET_MT_RECRUIT_GET_DELIVERY_LIST, map, this, true);
    }


    private MtMyRecruitResumeListAdapter mAdapter;

    /**
     * Backing list shared with the adapter. It is cleared in place on page 1 and the adapter
     * appends each page to it, so it must not be replaced with another list object.
     */
    private List<MtMyRecruitResumeListBean.DataBean> beans = new ArrayList<>();

    /**
     * 1-based page of the current list. Load-more advances it, and it is stepped back when a page
     * request fails so the next attempt asks for the same page.
     */
    private int pageNum = 1;

    /**
     * Builds the list request from the current post id, status tab and the given page, all sent as
     * strings.
     */
    private void getData(int pageNum) {
        Map map = new HashMap();
        map.put("recruitmentId", recruitId);
        map.put("status", status + "");
        map.put("pageNum", pageNum + "");
        JsonRequest.doPost(getClass(), "https://api.example/app-web/mt/myRecruit/applicantResumeList", GET_MT_RECRUIT_APPLICANT_RESUME_LIST, map, this, true);
    }

    /**
     * recyclerView配置
     */
    private void setupRecyclerView() {
        mAdapter = new MtMyRecruitResumeListAdapter(R.layout.item_mt_my_recruit_resume, beans, this);
        mRvListRecruitResume.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListRecruitResume.addItemDecoration(new SpaceItemDecoration(10.0f));
        // Inflated with the RecyclerView as parent but not attached, so the adapter can show it
        // when the list has no rows.
        View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListRecruitResume, false);
        mAdapter.setEmptyView(emptyView);
        mRvListRecruitResume.setAdapter(mAdapter);
    }

    /**
     * 刷新控件配置
     */
    private void setupRefreshView() {
        mMrlViewRecruitResume.setHeaderView(new BezierLayout(BaseApplication.getContext()));
        BottomProgressView bottomView = new BottomProgressView(BaseApplication.getContext());
        mMrlViewRecruitResume.setBottomView(bottomView);
        mMrlViewRecruitResume.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull refresh re-enables load-more, which may have been turned off when an
                // earlier last page came back short.
                mMrlViewRecruitResume.setEnableLoadmore(true);
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Advances the page before requesting; the reply and error handlers roll it back
                // on failure.
                pageNum++;
                getData(pageNum);
            }
        });
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Dispatches on the request code given when the request was posted.
        switch (requestCode) {
            case GET_MT_RECRUIT_APPLICANT_RESUME_LIST:
                if (response.optInt("httpCode") == 200) {
                    // Stops both the pull-down and the load-more indicators, whichever one started
                    // this request.
                    finishRefresh();
                    MtMyRecruitResumeListBean bean = new Gson().fromJson(response.toString(), MtMyRecruitResumeListBean.class);
                    // A page with fewer than 10 rows is taken as the last one. For example, with 7
                    // rows returned, load-more stays disabled until the next pull refresh.
                    if (bean.getData().size() < 10) {
                        mMrlViewRecruitResume.setEnableLoadmore(false);
                    }
                    // Page 1 replaces the list: the shared list is cleared and the adapter
                    // notified before the new rows are appended.
                    if (pageNum == 1) {
                        beans.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.addData(bean.getData());
                } else {
                    finishRefresh();
                    // If page 3 fails, pageNum goes back to 2, so the next load-more asks for 3
                    // again. Page 1 is never stepped below 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;

            case GET_MT_RECRUIT_AGREE_APPLICANT:
            case GET_MT_RECRUIT_REFUSE_APPLICANT:
                if (response.optInt("httpCode") == 200) {
                    // After an agree or refuse, both the list for the current tab and the tab
                    // counts are reloaded, since both depend on each resume's status.
                    mMrlViewRecruitResume.startRefresh();
                    getRecruitData();
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;

            case GET_MT_RECRUIT_GET_DELIVERY_LIST:
                if (response.optInt("httpCode") == 200) {
                    MtMyRecruitResumeNumBean bean = new Gson().fromJson(response.toString(), MtMyRecruitResumeNumBean.class);
                    setRecruitNumData(bean.getData());
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
        }
    }

    private boolean isBuy = false;
    private boolean isSinglePay = false;

    private void setRecruitNumData(MtMyRecruitResumeNumBean.DataBean data) {
        // Either flag being "1" lets agree go straight to the server. Any other value, including
        // null, sends the user to the purchase screen first.
        isBuy = "1".equals(data.getIsBuy());
        isSinglePay = "1".equals(data.getIsSinglePay());
        // Each tab label is its name followed by the count in brackets, e.g. 待处理(3).
        mTxtMtResumeStatus1.setText("待处理" + "(" + data.getWaitHandle() + ")");
        mTxtMtResumeStatus2.setText("已同意" + "(" + data.getAlreadyAgree() + ")");
        mTxtMtResumeStatus3.setText("已拒绝" + "(" + data.getAlreadyRefuse() + ")");
    }

    public void finishRefresh() {
        mMrlViewRecruitResume.finishRefreshing();
        mMrlViewRecruitResume.finishLoadmore();
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        // Only list requests need cleanup here: the indicators are stopped and pageNum is rolled
        // back, the same as for a failed reply.
        super.onErrorResponse(error, requestType);
        switch (requestType) {
            case GET_MT_RECRUIT_APPLICANT_RESUME_LIST:
                finishRefresh();
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }
    }

    /**
     * The three status tabs follow one pattern. Each sets status and starts a refresh to reload
     * the list for that status. It then colours the chosen tab and puts the underline drawable
     * under it, clearing the other two.
     */
    @OnClick({R.id.txt_mt_resume_status1, R.id.txt_mt_resume_status2, R.id.txt_mt_resume_status3, R.id.btn_notice_warning_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_mt_resume_status1:
                status = 1;
                mMrlViewRecruitResume.startRefresh();
                //设置顶部导航状态
                mTxtMtResumeStatus1.setTextColor(getResources().getColor(R.color.color_7c0000));
                mTxtMtResumeStatus1.setCompoundDrawables(null, null, null, drawable);
                mTxtMtResumeStatus2.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtMtResumeStatus2.setCompoundDrawables(null, null, null, null);
                mTxtMtResumeStatus3.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtMtResumeStatus3.setCompoundDrawables(null, null, null, null);
                break;
            case R.id.txt_mt_resume_status2:
                status = 2;
                mMrlViewRecruitResume.startRefresh();
                //设置顶部导航状态
                mTxtMtResumeStatus1.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtMtResumeStatus1.setCompoundDrawables(null, null, null, null);
                mTxtMtResumeStatus2.setTextColor(getResources().getColor(R.color.color_7c0000));
                mTxtMtResumeStatus2.setCompoundDrawables(null, null, null, drawable);
                mTxtMtResumeStatus3.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtMtResumeStatus3.setCompoundDrawables(null, null, null, null);
                break;
            case R.id.txt_mt_resume_status3:
                status = 3;
                mMrlViewRecruitResume.startRefresh();
                //设置顶部导航状态
                mTxtMtResumeStatus1.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtMtResumeStatus1.setCompoundDrawables(null, null, null, null);
                mTxtMtResumeStatus2.setTextColor(getResources().getColor(R.color.color_000000));
                mTxtMtResumeStatus2.setCompoundDrawables(null, null, null, null);
                mTxtMtResumeStatus3.setTextColor(getResources().getColor(R.color.color_7c0000));
                mTxtMtResumeStatus3.setCompoundDrawables(null, null, null, drawable);
                break;

            case R.id.btn_notice_warning_close:
                // Hides the notice bar for the rest of this screen's life; nothing here shows it
                // again.
                mNoticeBottomBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void resumeContact(String resumeName, String number) {
        // resumeName is not used; only the number is handed to the dialer.
        PhoneUtils.dial(this,number);
    }

    @Override
    public void resumeAgree(final String id) {
        DialogUtils.showTipDialog("您确定要同意该简历？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // The flags come from the last count reply. Until that reply arrives both are
                // false, so agreeing opens the purchase screen.
                if (isBuy || isSinglePay) {
                    getResumeAgreeData(id);
                } else {
                    // Started with request code 1; a RESULT_OK return makes onActivityResult
                    // reload the counts and the list.
                    startActivityForResult(new Intent(MtMyRecruitResumeActivity.this, MtRecruitFunctionBuyActivity.class)
                            .putExtra("deliveryId", id)
                            .putExtra("intentType", 3), 1);
                }
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    private void getResumeAgreeData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("deliveryId", id);
        JsonRequest.doPost(getClass(), "https://api.example/app-web/mt/myRecruit/agreeApplicant", GET_MT_RECRUIT_AGREE_APPLICANT, map, this, true);
    }

    @Override
    public void resumeRefuse(final String id) {
        DialogUtils.showTipDialog("您确定要拒绝该简历？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                getResumeRefuseData(id);
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    @Override
    public void resumeDetail(String resumeId, String deliveryId, String resumeType) {
        // Only resume type "1" opens a detail screen; other types do nothing.
        switch (resumeType) {
            case "1":
                // Passes isShow false and starts with request code 1, so an OK result reloads this
                // list.
                startActivityForResult(new Intent(MtMyRecruitResumeActivity.this, MtMyTalentPersonalDetailActivity.class)
                        .putExtra("id", resumeId)
                        .putExtra("deliveryId", deliveryId)
                        .putExtra("isShow", false), 1);
                break;
        }

    }


    private void getResumeRefuseData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("deliveryId", id);
        JsonRequest.doPost(getClass(), "https://api.example/app-web/mt/myRecruit/refuseApplicant", GET_MT_RECRUIT_REFUSE_APPLICANT, map, this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1, shared by the purchase and detail screens, triggers
        // a reload. A cancelled return leaves the list unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        mMrlViewRecruitResume.startRefresh();
                        getRecruitData();
                        break;
                }
                break;
        }
    }
}
