/*
 * Shows the user's resumes of type "3" in a pull-to-refresh list and lets each row be set as
 * default, deleted, edited or opened. initDatas builds the RecyclerView and refresh layout and
 * sends the first list request. Each request goes through JsonRequest.doPost with this fragment as
 * the callback, and onResponse dispatches on the request-type constant. The list beans backs the
 * adapter and is emptied by finishRefresh before a successful list response adds entries. A
 * successful set-default or delete, or an OK result from an opened screen, sends a fresh list
 * request, and each successful list response pushes the three resume totals as tab titles to an
 * optional listener.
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

public class MtMyConstructionteamListFragment extends BaseCommonFragment implements MtResumeListAdapter.OnResumeListClickListener {

    /**
     * Filled by MtMyConstructionteamListFragment_ViewBinding from the inflated layout and nulled
     * by its unbind, so it is only usable between those two calls.
     */
    @BindView(R.id.rv_list_tender)
    RecyclerView mRvListTender;
    @BindView(R.id.mrl_view_tender)
    TwinklingRefreshLayout mMrlViewTender;
    /**
     * Created in setupRecyclerView; onResponse and finishRefresh dereference it, so initDatas must
     * have run before any response arrives.
     */
    private MtResumeListAdapter mAdapter;

    /**
     * Request codes passed to doPost and switched on in onResponse to tell which call is
     * answering: 1 is the list, 2 is set-default, 3 is delete.
     */
    public static final int GET_MT_RESUME_LIST = 1;
    public static final int GET_MT_RESUME_SET_DEFAULT = 2;
    public static final int GET_MT_RESUME_SET_DELETE = 3;
    /**
     * The adapter is built over this list, so clearing it in finishRefresh empties the rows once
     * notifyDataSetChanged runs.
     */
    private List<ResumeListBean> beans = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Receives tab titles after each successful list load; its type is the interface nested in
     * MtMyResumeListFragment, not the FToAListener declared at the end of this class.
     */
    MtMyResumeListFragment.FToAListener fToAListener;

    @Override
    public int setLayoutResID() {
        // Registers the host activity with AppManager as a side effect each time the layout id is
        // requested.
        AppManager.getAppManager().addActivity(getActivity());
        return R.layout.activity_mt_my_engineer_tender_list;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void initDatas() {

        // The adapter and refresh listener are set up before the first request, because onResponse
        // uses mAdapter and mMrlViewTender.
        setupRecyclerView();
        setupRefreshView();
        getData1("3");
    }

    private void setupRecyclerView() {
        // Passing this as the click listener routes row actions to setDefault, setUpdate,
        // setDelete and setDetail below.
        mAdapter = new MtResumeListAdapter(R.layout.item_mt_my_resume, beans, this);

        mRvListTender.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListTender.addItemDecoration(new SpaceItemDecoration(10));
        // Inflated against the RecyclerView for layout params but not attached, since the adapter
        // shows it itself when the list is empty.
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
                // Pulling down turns load-more back on, because onResponse may have turned it off
                // after a short result.
                mMrlViewTender.setEnableLoadmore(true);
                getData1("3");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Sends the same body as a refresh, only resumeType, so the response again
                // replaces the whole list.
                getData1("3");
            }
        });
    }

    private void getData1(String resumeType) {
        Map<String, String> map = new HashMap<>();
        map.put("resumeType", resumeType);

        // The last argument is false here, while the set-default and delete requests pass true.
        JsonRequest.doPost(getContext().getClass(), "https://api.example/app-web/mt/myResume/list", GET_MT_RESUME_LIST, map, this, false);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int type) {
        switch (type) {
            case GET_MT_RESUME_LIST:
                // Checks the httpCode field in the JSON body; optInt yields 0 when it is missing,
                // so a missing code takes the failure branch.
                if (jsonObject.optInt("httpCode") == 200) {
                    // Clearing first means each successful response replaces the rows rather than
                    // appending to them; both refresh and load-more indicators are stopped too.
                    finishRefresh();
                    Gson gson = new Gson();
                    MtMyResumeListBean bean = gson.fromJson(jsonObject.toString(), MtMyResumeListBean.class);

                    // The size tested is the personal list, not the construction-team list added
                    // below; for example 7 entries turns load-more off, while 10 or more leaves it
                    // unchanged.
                    if (bean.getData().getPersionList().size() < 10) {
                        mMrlViewTender.setEnableLoadmore(false);
                    }
                    // Only the construction-team entries of the response are shown in this
                    // fragment.
                    mAdapter.addData(bean.getData().getConstructionteamList());

                    // Titles are in the order personal, construction team, work crew, each
                    // followed by its total in brackets, so a personal total of 4 gives "个人(4)".
                    String[] tabTitles = {"个人(" + bean.getData().getPersionResumeTotal() + ")"
                            , "专业施工队(" + bean.getData().getConstructionteamResumeTotal() + ")"
                            , "作业班组(" + bean.getData().getWorkersResumeTotal() + ")"};
                    if (fToAListener != null) {
                        fToAListener.upTabData(tabTitles);
                    }
                } else {
                    // A failed list response also clears the rows and stops the indicators before
                    // showing the server's msg text.
                    finishRefresh();
                    ToastUtils.show(getActivity(), jsonObject.optString("msg"));
                }
                break;
            case GET_MT_RESUME_SET_DEFAULT:
                // After a successful change the list is fetched again so the rows show the new
                // state.
                if (jsonObject.optInt("httpCode") == 200) {
                    getData1("3");
                } else {
                    ToastUtils.show(getActivity(), jsonObject.optString("msg"));
                }
                break;
            case GET_MT_RESUME_SET_DELETE:
                if (jsonObject.optInt("httpCode") == 200) {
                    getData1("3");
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
        // Only confirming sends the request; cancelling does nothing.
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
     * Posts the chosen resume's id and type; the answer comes back in onResponse under
     * GET_MT_RESUME_SET_DEFAULT.
     */
    private void getDefaultData(String id, String resumeType) {
        Map<String, String> map = new HashMap<>();
        map.put("resumeId", id);
        map.put("resumeType", resumeType);

        JsonRequest.doPost(getContext().getClass(), "https://api.example/app-web/mt/myResume/setDefaultResume", GET_MT_RESUME_SET_DEFAULT, map, this, true);
    }


    @Override
    public void setUpdate(String id, String resumeType) {
        // Type "1", "2" or "3" picks the editor screen and any other value does nothing. Request
        // code 1 and isResult true let an OK result reload the list in onActivityResult.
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
        // As with setDefault, the delete request is sent only after the user confirms.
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
        // Detail screens use the same request code 1, so an OK result from them also reloads the
        // list.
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
     * The answer arrives in onResponse as GET_MT_RESUME_SET_DELETE, which reloads on success.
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
        // Both the editor and detail screens start with request code 1; other codes or non-OK
        // results leave the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            getData1("3");
        }
    }

    /**
     * Accepts the interface nested in MtMyResumeListFragment, matching the field's type.
     */
    public void setFToAListener(MtMyResumeListFragment.FToAListener fToAListener) {
        this.fToAListener = fToAListener;
    }

    /**
     * Declares the same method shape as the listener used above, but neither the fToAListener
     * field nor setFToAListener uses this type.
     */
    public interface FToAListener {
        void upTabData(String[] tabTitles);
    }
}
