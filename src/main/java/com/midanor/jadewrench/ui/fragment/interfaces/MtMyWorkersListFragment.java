/*
 * Shows the user's resumes of type "2" in a pull-to-refresh list and lets each row be set as
 * default, deleted, edited or opened. initDatas prepares the list and refresh views and sends the
 * first list request. Each request is posted through JsonRequest.doPost with this fragment as the
 * callback, and onResponse branches on the request code. The list beans backs the adapter and is
 * cleared by finishRefresh before a successful list response adds the work-crew entries.
 * Successful set-default or delete responses and OK results from opened screens trigger a reload,
 * and each successful list load sends the three resume totals as tab titles to an optional
 * listener.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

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
import com.midanor.jadewrench.ui.fragment.MtMyResumeListFragment;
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

public class MtMyWorkersListFragment extends BaseCommonFragment implements MtResumeListAdapter.OnResumeListClickListener {

    /**
     * Set by MtMyWorkersListFragment_ViewBinding from the layout and set to null by its unbind.
     */
    @BindView(R.id.rv_list_tender)
    RecyclerView mRvListTender;
    @BindView(R.id.mrl_view_tender)
    TwinklingRefreshLayout mMrlViewTender;
    /**
     * Built in setupRecyclerView; onResponse and finishRefresh use it, so initDatas must run
     * before any response comes back.
     */
    private MtResumeListAdapter mAdapter;

    /**
     * Codes given to doPost and matched in onResponse: 1 is the list, 2 is set-default, 3 is
     * delete.
     */
    public static final int GET_MT_RESUME_LIST = 1;
    public static final int GET_MT_RESUME_SET_DEFAULT = 2;
    public static final int GET_MT_RESUME_SET_DELETE = 3;
    /**
     * The adapter wraps this list, so clearing it in finishRefresh removes the shown rows once
     * notifyDataSetChanged is called.
     */
    private List<ResumeListBean> beans = new ArrayList<>();
    /**
     * Gets tab titles after each successful list load; its type is MtMyResumeListFragment's nested
     * interface, not the one declared at the end of this class.
     */
    MtMyResumeListFragment.FToAListener fToAListener;

    @Override
    public int setLayoutResID() {
        // Registers the host activity with AppManager whenever the layout id is requested.
        AppManager.getAppManager().addActivity(getActivity());
        return R.layout.activity_mt_my_engineer_tender_list;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void initDatas() {

        // Views and adapter are set up before the first request because onResponse touches both.
        setupRecyclerView();
        setupRefreshView();
        getData1("2");
    }

    private void setupRecyclerView() {
        // This fragment is the click listener, so row buttons call setDefault, setUpdate,
        // setDelete and setDetail.
        mAdapter = new MtResumeListAdapter(R.layout.item_mt_my_resume, beans, this);

        mRvListTender.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListTender.addItemDecoration(new SpaceItemDecoration(10));
        // Inflated with the RecyclerView as parent for layout params but not attached; the adapter
        // shows it when there are no rows.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListTender, false);
        mAdapter.setEmptyView(view);
        mRvListTender.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mMrlViewTender.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView bottomView = new BottomProgressView(getContext());
        mMrlViewTender.setBottomView(bottomView);
        mMrlViewTender.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down turns load-more back on, since a short result in onResponse may have
                // turned it off.
                mMrlViewTender.setEnableLoadmore(true);
                getData1("2");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Posts the same body as a refresh, so the response replaces the whole list again.
                getData1("2");
            }
        });
    }

    private void getData1(String resumeType) {
        Map<String, String> map = new HashMap<>();
        map.put("resumeType", resumeType);

        // Passes false as the last argument, while the set-default and delete requests pass true.
        JsonRequest.doPost(getContext().getClass(), "https://api.example/app-web/mt/myResume/list", GET_MT_RESUME_LIST, map, this, false);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int type) {
        switch (type) {
            case GET_MT_RESUME_LIST:
                // httpCode is read from the JSON body; optInt returns 0 when absent, which goes to
                // the failure branch.
                if (jsonObject.optInt("httpCode") == 200) {
                    // Clearing first makes each successful response replace the rows instead of
                    // adding to them, and both indicators are stopped.
                    finishRefresh();
                    Gson gson = new Gson();
                    MtMyResumeListBean bean = gson.fromJson(jsonObject.toString(), MtMyResumeListBean.class);

                    // The test uses the personal list size, not the work-crew list shown here; for
                    // example 3 entries disables load-more and 12 leaves it unchanged.
                    if (bean.getData().getPersionList().size() < 10) {
                        mMrlViewTender.setEnableLoadmore(false);
                    }
                    // Only the work-crew entries of the response go into this fragment's list.
                    mAdapter.addData(bean.getData().getWorkersList());

                    // Three titles in the order personal, construction team, work crew, each with
                    // its total in brackets, so a work-crew total of 2 gives "作业班组(2)".
                    String[] tabTitles = {"个人(" + bean.getData().getPersionResumeTotal() + ")"
                            , "专业施工队(" + bean.getData().getConstructionteamResumeTotal() + ")"
                            , "作业班组(" + bean.getData().getWorkersResumeTotal() + ")"};
                    if (fToAListener != null) {
                        fToAListener.upTabData(tabTitles);
                    }
                } else {
                    // A failed list response also empties the rows and stops the indicators, then
                    // shows the server's msg.
                    finishRefresh();
                    ToastUtils.show(getActivity(), jsonObject.optString("msg"));
                }
                break;
            case GET_MT_RESUME_SET_DEFAULT:
                // A successful change is followed by a reload so the rows reflect it.
                if (jsonObject.optInt("httpCode") == 200) {
                    getData1("2");
                } else {
                    ToastUtils.show(getActivity(), jsonObject.optString("msg"));
                }
                break;
            case GET_MT_RESUME_SET_DELETE:
                if (jsonObject.optInt("httpCode") == 200) {
                    getData1("2");
                } else {
                    ToastUtils.show(getActivity(), jsonObject.optString("msg"));
                }
                break;
        }
    }

    /**
     * 完成刷新
     */
    public void finishRefresh() {
        beans.clear();
        mAdapter.notifyDataSetChanged();
        mMrlViewTender.finishRefreshing();
        mMrlViewTender.finishLoadmore();
    }


    @Override
    public void setDefault(String id, String resumeType) {
        // The set-default request is sent only on confirm; cancel is a no-op.
        DialogUtils.showTipDialog("您确定要设置此简历为默认？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                //设置默认
                getDefaultData(id, resumeType);
            }

            @Override
            public void onCancel(View v) {
            }
        });

    }

    /**
     * Sends the resume's id and type; the reply is handled under GET_MT_RESUME_SET_DEFAULT.
     */
    private void getDefaultData(String id, String resumeType) {
        Map<String, String> map = new HashMap<>();
        map.put("resumeId", id);
        map.put("resumeType", resumeType);

        JsonRequest.doPost(getContext().getClass(), "https://api.example/app-web/mt/myResume/setDefaultResume", GET_MT_RESUME_SET_DEFAULT, map, this, true);
    }


    @Override
    public void setUpdate(String id, String resumeType) {
        // "1", "2" and "3" open different editors and any other value does nothing; request code 1
        // with isResult true makes an OK return reload the list.
        switch (resumeType) {
            case "1":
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
        // Deletion is requested only after the user confirms the dialog.
        DialogUtils.showTipDialog("您确定要刪除简历？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                //删除简历
                getDeleteData(id, resumeType);
            }

            @Override
            public void onCancel(View v) {
            }
        });
    }

    @Override
    public void setDetail(String id, String resumeType) {
        // Detail screens also use request code 1, so an OK result from them reloads as well.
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

    /**
     * Its reply is handled under GET_MT_RESUME_SET_DELETE, which reloads on success.
     */
    private void getDeleteData(String id, String resumeType) {
        Map<String, String> map = new HashMap<>();
        map.put("resumeId", id);
        map.put("resumeType", resumeType);

        JsonRequest.doPost(getContext().getClass(), "https://api.example/app-web/mt/myResume/deleteMyResume", GET_MT_RESUME_SET_DELETE, map, this, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Editors and detail screens share request code 1; any other code or a non-OK result
        // leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            getData1("2");
        }
    }

    /**
     * Takes MtMyResumeListFragment's nested listener type, the same as the field.
     */
    public void setFToAListener(MtMyResumeListFragment.FToAListener fToAListener) {
        this.fToAListener = fToAListener;
    }

    /**
     * Has the same method as the listener used above, but neither the fToAListener field nor
     * setFToAListener uses this type.
     */
    public interface FToAListener {
        void upTabData(String[] tabTitles);
    }
}
