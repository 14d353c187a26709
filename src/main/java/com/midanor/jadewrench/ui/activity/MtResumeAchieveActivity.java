/*
 * Lets the user edit a list of performance records, seeded from the JSON in the launching intent's
 * "inputJson" extra, and returns the edited list as JSON under the same key. initData parses that
 * extra twice: once into the list the adapter displays and once into mTempData. It then builds the
 * RecyclerView with an add-row footer. The adapter hands edits back through saveInputData, which
 * replaces the contents of mTempData. Pressing next checks only the last record of mTempData; if
 * it passes, the activity sets RESULT_OK with mTempData serialized and finishes.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtResumeAchieveAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.PerformanceListBean;
import com.midanor.jadewrench.ui.widget.datePick.DateUtils;
import com.pts80.framework.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//个人简历模块，效绩模块
public class MtResumeAchieveActivity extends BaseCommonActivity implements MtResumeAchieveAdapter.SaveDataListener {
    @BindView(R.id.rv_mt_resume_achieve)
    RecyclerView mRvMtResumeAchieve;
    // 用户初次填写的信息，保存到集合，原就有值的刷新的，无值的做添加数据
    List<PerformanceListBean> mListData = new ArrayList<>();
    /**
     * Only this list is validated and returned, never mListData. It starts empty when no JSON was
     * passed, so next is refused until saveInputData fills it.
     */
    private List<PerformanceListBean> mTempData = new ArrayList<>();

    MtResumeAchieveAdapter mMtResumeAchieveAdapter;
    int position = 0;
    private String inputJson = "";
    /**
     * Read from the "intentType" extra, 0 when absent, and handed to the adapter unchanged.
     */
    private int intentType = 0;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_resume_achieve;
    }

    @Override
    public void initData() {
        setTitle("添加业绩");
        intentType = getIntent().getIntExtra("intentType", 0);
        inputJson = getIntent().getStringExtra("inputJson");

        if (!TextUtils.isEmpty(inputJson)) {
            // Parsing twice yields two separate lists of separate beans, so changes to the
            // displayed beans are not seen in mTempData. That list changes only through
            // saveInputData.
            mListData = new Gson().fromJson(inputJson, new TypeToken<List<PerformanceListBean>>() {
            }.getType());
            mTempData = new Gson().fromJson(inputJson, new TypeToken<List<PerformanceListBean>>() {
            }.getType());

        } else {
            // With no input, one row with all six fields empty is shown so there is something to
            // fill in, while mTempData stays empty.
            mListData.add(new PerformanceListBean("", "", "", "","",""));
        }
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // mListData becomes the adapter's backing list, which is why the footer's add button reads
        // its size.
        mMtResumeAchieveAdapter = new MtResumeAchieveAdapter(R.layout.item_mt_resume_achieve, mListData, this, this, getSupportFragmentManager(), intentType);
        mRvMtResumeAchieve.addItemDecoration(new DividerItemDecoration(BaseApplication.getContext(), DividerItemDecoration.VERTICAL));
        View view = View.inflate(this, R.layout.item_mt_resume_achieve_footer, null);
        Button btnAdd = view.findViewById(R.id.btn_achieve_add);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current row count as the argument, e.g. 2 when two rows are in
                // mListData.
                mMtResumeAchieveAdapter.addData(mListData.size());
            }
        });
        mMtResumeAchieveAdapter.addFooterView(view);
        mRvMtResumeAchieve.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvMtResumeAchieve.setAdapter(mMtResumeAchieveAdapter);
        mRvMtResumeAchieve.setItemAnimator(new DefaultItemAnimator());
    }

    @OnClick(R.id.btn_achieve_next)
    public void onViewClicked() {
        // An empty mTempData means no input JSON was given and saveInputData has not supplied rows
        // yet. This guard also keeps isTrueData from reading index -1.
        if (mTempData.size() > 0) {
            if (isTrueData()){
                // The result goes under the same "inputJson" key the activity reads, so the caller
                // can pass it straight back in for the next edit.
                setResult(RESULT_OK, new Intent().putExtra("inputJson", new Gson().toJson(mTempData)));
                finish();
            }
        } else {
            ToastUtils.show(BaseApplication.getContext(), "您还未填写工程业绩");
        }
    }
    /**
     * Checks the last record only, in order: name, kind of work, begin time, end time, then date
     * order. It toasts the first failure and returns false, and earlier records are never
     * examined.
     */
    private boolean isTrueData() {
        if (TextUtils.isEmpty(mTempData.get(mTempData.size() - 1).getProjectName())) {
            ToastUtils.show(BaseApplication.getContext(), "请输入工程名称");
            return false;
        } else if (TextUtils.isEmpty(mTempData.get(mTempData.size() - 1).getKindWork())) {
            ToastUtils.show(BaseApplication.getContext(), "请选择工种或工程类型");
            return false;
        } else if (TextUtils.isEmpty(mTempData.get(mTempData.size() - 1).getBeginTime())) {
            ToastUtils.show(BaseApplication.getContext(), "请选择开始时间");
            return false;
        } else if (TextUtils.isEmpty(mTempData.get(mTempData.size() - 1).getEndTime())) {
            ToastUtils.show(BaseApplication.getContext(), "请选择结束时间");
            return false;
        }
        try {
            // If either date fails to parse, the exception is printed and the record is accepted,
            // because execution falls through to return true.
            if (DateUtils.isAfterDay(mTempData.get(mTempData.size() - 1).getBeginTime(), mTempData.get(mTempData.size() - 1).getEndTime())) {
                ToastUtils.show(BaseApplication.getContext(), "结束时间需大于开始时间");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }
    @Override
    public void onResponse(JSONObject response, int id) {

    }

    @Override
    public void saveInputData(List<PerformanceListBean> datas) {
        // Clears and refills instead of reassigning, so mTempData keeps its identity. Later adds
        // or removals on the passed list are not seen here, though the beans themselves are
        // shared.
        mTempData.clear();
        mTempData.addAll(datas);
    }
}
