/*
 * Keeps the work experience on the server: every change goes through the server and the list is
 * reloaded afterwards. initData loads the list by the resume id. A delete goes to the presenter,
 * whose showDeleteSuccess triggers a reload. Add and edit open EditWorkExperienceActivityTwo, and
 * the list reloads when that screen returns RESULT_OK. showWorkExperienceData is the only place
 * mData's content is replaced.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.WorkExperinceAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.WorkExperienceBean;
import com.midanor.jadewrench.presenter.WorkExperiencePresenter;
import com.midanor.jadewrench.presenter.impl.WorkExperiencePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IWorkExperienceView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Work experience of a saved resume (EditPresenterResumeActivity, extra "id"). The entries are kept
 * on the server: they are loaded and deleted through the presenter, and added or edited one by one
 * in EditWorkExperienceActivityTwo, which saves each itself. Going back returns the current list as
 * "workExperience".
 */
public class WorkExperienceActivityTwo extends BaseActivity implements IWorkExperienceView {

    /**
     * Add and edit share one request code, because either result leads to the same reload.
     */
    private static final int EDIT_EXPERIENCE = 1;

    private RecyclerView mRvExperience;
    private WorkExperinceAdapter mAdapter;
    /**
     * The adapter is given this same list, so showWorkExperienceData refills it in place.
     */
    private List<WorkExperienceBean.DataBean.ResultListBean> mData = new ArrayList<>();
    private WorkExperiencePresenter presenter;
    private String id;

    @Override
    public int setLayoutResID() {
        // Uses the same layout as WorkExperienceActivity.
        return R.layout.activity_work_experience;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("工作经历");
        mRvExperience = findViewById(R.id.rv_work_experience);
        mAdapter = new WorkExperinceAdapter(R.layout.item_work_experience, mData);
        mRvExperience.setLayoutManager(new LinearLayoutManager(this));
        mRvExperience.setAdapter(mAdapter);
        // The presenter is created here because initData uses it immediately.
        presenter = new WorkExperiencePresenterImpl(this, this);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        // The first load. Every later change reloads through the same call with the same id.
        presenter.getWorkExperienceData(id);
    }

    @Override
    public void initEvent() {
        findViewById(R.id.tv_add_work_experience).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding passes only commonId, the resume id. There is no row id, which is how the
                // edit screen can tell an add from an edit.
                startActivityForResult(new Intent(WorkExperienceActivityTwo.this, EditWorkExperienceActivityTwo.class)
                        .putExtra("commonId", id), EDIT_EXPERIENCE);
            }
        });
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns whatever was loaded last. The server already holds every change, so this
                // list is for the caller's display.
                setResult(RESULT_OK, new Intent().putExtra("workExperience", (Serializable) mData));
                finish();
            }
        });
        mAdapter.setWorkTypeOnclick(new WorkExperinceAdapter.workTypeOnclick() {
            @Override
            public void edit(TextView tv, int position) {
                // Editing passes the row itself, the resume id as commonId, and the row's own id
                // as Id.
                startActivityForResult(new Intent(WorkExperienceActivityTwo.this, EditWorkExperienceActivityTwo.class)
                        .putExtra("EditWorkType", mData.get(position))
                        .putExtra("commonId", id)
                        .putExtra("Id", mData.get(position).getId()), EDIT_EXPERIENCE);
            }

            @Override
            public void delete(TextView tv, int position, String strId) {
                // The list is left as it is until the server confirms; showDeleteSuccess then
                // reloads it. The position is not used.
                presenter.deleteWorkExperience(strId);
            }
        });
    }

    @Override
    public void showWorkExperienceData(List<WorkExperienceBean.DataBean.ResultListBean> data) {
        // The content is replaced rather than the list object, because the adapter holds this
        // list.
        mData.clear();
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteSuccess() {
        // The whole list is reloaded instead of the row being removed locally, so the page shows
        // what the server kept.
        presenter.getWorkExperienceData(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or edit leaves the list as it was loaded.
        if (requestCode == EDIT_EXPERIENCE && resultCode == RESULT_OK) {
            presenter.getWorkExperienceData(id);
        }
    }
}
