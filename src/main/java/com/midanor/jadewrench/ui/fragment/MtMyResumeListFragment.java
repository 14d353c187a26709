/*
 * Shows the user's resumes in a pull-to-refresh list and lets each row set a resume as default,
 * delete it, edit it or open its detail. Every load posts resumeType "1" to the list endpoint. In
 * onResponse, finishRefresh empties the shared beans list before the returned persionList is
 * added, so each reply replaces what is shown. Set-default and delete ask for confirmation first,
 * then post their own request code. A successful reply, or a RESULT_OK return from an edit or
 * detail screen, reloads the whole list, and each successful list load also builds three counted
 * tab labels for the host.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtResumeListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.MtMyResumeListBean;
import com.midanor.jadewrench.model.bean.ResumeListBean;
import com.midanor.jadewrench.ui.activity.MtMyTalentPersonalDetailActivity;
import com.midanor.jadewrench.ui.activity.MtMyTalentSpecialDetailActivity;
import com.midanor.jadewrench.ui.activity.MtMyTalentTaskDetailActivity;
import com.midanor.jadewrench.ui.activity.MtResumePersonalActivity;
import com.midanor.jadewrench.ui.activity.MtResumeSpecialActivity;
import com.midanor.jadewrench.ui.activity.MtResumeTaskActivity;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * description 我的简历
 */
public class MtMyResumeListFragment extends BaseCommonFragment implements MtResumeListAdapter.OnResumeListClickListener {
    /**
     * Request codes handed to JsonRequest.doPost and matched in onResponse's switch to tell list,
     * set-default and delete replies apart; they only need to differ from one another within this
     * fragment.
     */
    public static final int GET_MT_RESUME_LIST = 0x01;
    public static final int GET_MT_RESUME_SET_DEFAULT = 0x02;
    public static final int GET_MT_RESUME_SET_DELETE = 0x03;

    @BindView(R.id.rv_list_tender)
    RecyclerView mRvListTender;
    @BindView(R.id.mrl_view_tender)
    TwinklingRefreshLayout mMrlViewTender;

    private MtResumeListAdapter mAdapter;
    /**
     * Backing list given to the adapter at construction; finishRefresh empties it before each
     * reply's rows are added.
     */
    private List<ResumeListBean> beans = new ArrayList<>();
    private int pageNum = 1;

    @Override
    public int setLayoutResID() {
        // Registers the hosting activity with the app-wide AppManager as a side effect of
        // supplying the layout id.
        AppManager.getAppManager().addActivity(getActivity());
        return R.layout.activity_mt_my_engineer_tender_list;
    }

    @Override
    public void initDatas() {
        // Adapter and refresh layout are set up before the first request so onResponse can use
        // mAdapter and mMrlViewTender when the reply arrives.
        setupRecyclerView();
        setupRefreshView();
        getData1("1");
    }

    @Override
    public void initViews(View view) {

    }


    private void setupRecyclerView() {
        // The fragment itself serves as the OnResumeListClickListener for the rows.
        mAdapter = new MtResumeListAdapter(R.layout.item_mt_my_resume, beans, this);
        mRvListTender.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListTender.addItemDecoration(new SpaceItemDecoration(10.0F));
        // Inflated with the RecyclerView as parent but not attached, so the adapter can own it as
        // its empty view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListTender, false);
        mAdapter.setEmptyView(view);
        mRvListTender.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewTender.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView pro = new BottomProgressView(getContext());
        mMrlViewTender.setBottomView(pro);
        mMrlViewTender.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //设置可上拉加载
                mMrlViewTender.setEnableLoadmore(true);
                // Pull-down re-enables load more, which a short reply may have switched off, then
                // reloads the list.
                getData1("1");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getData1("1");
            }
        });
    }

    private void getData1(String resumeType) {
        Map<String, String> map = new HashMap<>();
        map.put("resumeType", resumeType);
        // The reply comes back to onResponse tagged GET_MT_RESUME_LIST.
        JsonRequest.doPost(getContext().getClass(), "https://www.service.example/app-web/mt/myResume/list", GET_MT_RESUME_LIST, map, this, false);
    }


    @Override
    public void onResponse(JSONObject obj, int requestDataType) {
        switch (requestDataType) {
            case GET_MT_RESUME_LIST:
                // httpCode is read from the JSON body; optInt yields 0 when it is absent, so such
                // a body takes the error branch and shows msg.
                if (obj.optInt("httpCode") == 200) {
                    // Stops both spinners and empties beans, so after addData the adapter holds
                    // only this reply's persionList.
                    finishRefresh();
                    MtMyResumeListBean bean = new Gson().fromJson(obj.toString(), MtMyResumeListBean.class);
                    // Fewer than 10 entries means no further page: 7 entries turn load more off,
                    // while exactly 10 leave it as it was.
                    if (bean.getData().getPersionList().size() < 10) {
                        mMrlViewTender.setEnableLoadmore(false);
                    }
                    mAdapter.addData(bean.getData().getPersionList());
                    // Labels keep a fixed order of personal, construction-team and work-crew
                    // totals; a personal total of 3 gives "个人(3)".
                    String[] titles = new String[3];
                    titles[0] = "个人(" + bean.getData().getPersionResumeTotal() + ")";
                    titles[1] = "专业施工队(" + bean.getData().getConstructionteamResumeTotal() + ")";
                    titles[2] = "作业班组(" + bean.getData().getWorkersResumeTotal() + ")";
                    // The listener is optional; without one the labels are built and dropped.
                    if (fToAListener != null) {
                        fToAListener.upTabData(titles);
                    }

                } else {
                    // A failed list call also empties the current rows before the message is
                    // shown, because finishRefresh clears beans.
                    finishRefresh();
                    ToastUtils.show(getActivity(), obj.optString("msg"));
                }
                break;
            case GET_MT_RESUME_SET_DEFAULT:
                if (obj.optInt("httpCode") == 200) {
                    // After a successful set-default the list is reloaded from the server rather
                    // than edited locally.
                    getData1("1");
                } else {
                    ToastUtils.show(getActivity(), obj.optString("msg"));
                }
                break;
            case GET_MT_RESUME_SET_DELETE:
                if (obj.optInt("httpCode") == 200) {
                    // Deletion likewise reloads the list instead of removing the row locally.
                    getData1("1");
                } else {
                    ToastUtils.show(getActivity(), obj.optString("msg"));
                }
                break;
        }

    }

    /**
     * 关闭刷新视图
     */
    public void finishRefresh() {
        // This clears the shared list and tells the adapter. Callers are expected to add data
        // right after, as onResponse does.
        beans.clear();
        mAdapter.notifyDataSetChanged();
        // Both finish calls are made because this one method ends either a pull-down or a load
        // more, whichever started the request.
        mMrlViewTender.finishRefreshing();
        mMrlViewTender.finishLoadmore();
    }

    @Override
    public void setDefault(String id, String resumeType) {
        // Only the confirm button sends the request; cancelling changes nothing.
        DialogUtils.showTipDialog("您确定要设置此简历为默认？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getDefaultData(id, resumeType);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    private void getDefaultData(String id, String resumeType) {
        Map<String, String> map = new HashMap<>();
        map.put("resumeId", id);
        map.put("resumeType", resumeType);
        // Sends both id and type; the reply is handled under GET_MT_RESUME_SET_DEFAULT.
        JsonRequest.doPost(getContext().getClass(), "https://www.service.example/app-web/mt/myResume/setDefaultResume", GET_MT_RESUME_SET_DEFAULT, map, this, true);
    }

    @Override
    public void setUpdate(String id, String resumeType) {

        // Type "1", "2" and "3" choose the personal, task and special edit screens; any other
        // value opens nothing, and a null type throws NullPointerException in the string switch.
        switch (resumeType) {
            case "1":
                // Request code 1 is shared with setDetail, so onActivityResult reloads after
                // either kind of screen returns RESULT_OK.
                startActivityForResult(new Intent(getContext(), MtResumePersonalActivity.class).putExtra("id", id).putExtra("isResult", true), 1);
                break;
            case "2":
                startActivityForResult(new Intent(getContext(), MtResumeTaskActivity.class).putExtra("id", id).putExtra("isResult", true), 1);
                break;
            case "3":
                startActivityForResult(new Intent(getContext(), MtResumeSpecialActivity.class).putExtra("id", id).putExtra("isResult", true), 1);
                break;
        }

    }

    @Override
    public void setDelete(String id, String resumeType) {
        DialogUtils.showTipDialog("您确定要刪除简历？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getDeleteData(id, resumeType);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    @Override
    public void setDetail(String id, String resumeType) {
        // Same type-to-screen mapping as setUpdate, but for the detail screens and without the
        // isResult extra.
        switch (resumeType) {
            case "1":
                startActivityForResult(new Intent(getContext(), MtMyTalentPersonalDetailActivity.class).putExtra("id", id), 1);
                break;
            case "2":
                startActivityForResult(new Intent(getContext(), MtMyTalentTaskDetailActivity.class).putExtra("id", id), 1);
                break;
            case "3":
                startActivityForResult(new Intent(getContext(), MtMyTalentSpecialDetailActivity.class).putExtra("id", id), 1);
                break;
        }
    }


    private void getDeleteData(String id, String resumeType) {
        Map<String, String> map = new HashMap<>();
        map.put("resumeId", id);
        map.put("resumeType", resumeType);
        // The reply arrives as GET_MT_RESUME_SET_DELETE; the row stays visible until the reload
        // finishes.
        JsonRequest.doPost(getContext().getClass(), "https://www.service.example/app-web/mt/myResume/deleteMyResume", GET_MT_RESUME_SET_DELETE, map, this, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 reloads; a cancelled edit or detail screen leaves the
        // list as is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    getData1("1");
                    //重新刷新页面
                    break;
            }
        }

    }


    /**
     * Host callback for tab labels; it stays null until setFToAListener is called, which
     * onResponse checks for.
     */
    FToAListener fToAListener;

    /**
     * Receives the three tab labels after each successful list load, in the order personal,
     * construction team, work crew.
     */
    public interface FToAListener {
        public void upTabData(String[] titles);
    }


    /**
     * Replaces any earlier listener; passing null stops label updates.
     */
    public void setFToAListener(FToAListener fToAListener) {
        this.fToAListener = fToAListener;
    }
}
