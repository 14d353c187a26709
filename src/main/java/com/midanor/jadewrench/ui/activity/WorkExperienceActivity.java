/*
 * Keeps a resume's work-experience entries in mData while the page is open. initData copies the
 * incoming list. The add and edit screens return entries through onActivityResult. Delete removes
 * a row at once, and the save button returns the whole list to the caller. Nothing is sent to a
 * server from here. mEditPosition links an edit result back to the row it came from.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Work experience of a resume being built (BuildPersonResumeActivity). The entries live only on the
 * page: they come in as "ExperienceData", are added (AddWorkExperienceActivity) or edited
 * (EditWorkExperienceActivity) here, and go back as "workExperience" when the user saves; the
 * resume's own save sends them.
 */
public class WorkExperienceActivity extends BaseActivity {

    /**
     * These request codes tell onActivityResult which screen answered.
     */
    private static final int ADD_EXPERIENCE = 1;
    private static final int EDIT_EXPERIENCE = 2;

    private RecyclerView mRvExperience;
    private WorkExperinceAdapter mAdapter;
    /**
     * The adapter is given this same list, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<WorkExperienceBean.DataBean.ResultListBean> mData = new ArrayList<>();
    /**
     * Row being edited in EditWorkExperienceActivity.
     */
    private int mEditPosition = -1;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_work_experience;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("工作经历");
        mRvExperience = findViewById(R.id.rv_work_experience);
        // The adapter is built on mData in initViews, before initData fills it.
        mAdapter = new WorkExperinceAdapter(R.layout.item_work_experience, mData);
        mRvExperience.setLayoutManager(new LinearLayoutManager(this));
        mRvExperience.setAdapter(mAdapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        // This is an unchecked cast: the extra must be a serialized List of ResultListBean. A
        // missing extra leaves the list empty.
        List<WorkExperienceBean.DataBean.ResultListBean> data =
                (List<WorkExperienceBean.DataBean.ResultListBean>) getIntent().getSerializableExtra("ExperienceData");
        if (data != null) {
            mData.addAll(data);
        }
        // Runs whether or not anything was copied.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent() {
        findViewById(R.id.tv_add_work_experience).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen is opened with no extras, so it starts blank.
                startActivityForResult(new Intent(WorkExperienceActivity.this, AddWorkExperienceActivity.class), ADD_EXPERIENCE);
            }
        });
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mData is an ArrayList and therefore Serializable, so the whole current list,
                // edits and deletions included, goes back under workExperience.
                setResult(RESULT_OK, new Intent().putExtra("workExperience", (Serializable) mData));
                // The page closes right after saving. Leaving any other way sets no result, so the
                // caller keeps its old list.
                finish();
            }
        });
        mAdapter.setWorkTypeOnclick(new WorkExperinceAdapter.workTypeOnclick() {
            @Override
            public void edit(TextView tv, int position) {
                // The row is remembered so the edit result can replace it. For example, editing
                // position 2 leads onActivityResult to set mData at index 2.
                mEditPosition = position;
                startActivityForResult(new Intent(WorkExperienceActivity.this, EditWorkExperienceActivity.class)
                        .putExtra("EditWorkType", mData.get(position)), EDIT_EXPERIENCE);
            }

            @Override
            public void delete(TextView tv, int position, String id) {
                // The row leaves the list immediately and nothing else is notified. The change
                // reaches the caller only through the save button.
                mData.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one with no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == ADD_EXPERIENCE) {
            // The add screen returns a list under workTypeData2, and all of it is appended, so one
            // add can bring in more than one entry.
            mData.addAll((List<WorkExperienceBean.DataBean.ResultListBean>) data.getSerializableExtra("workTypeData2"));
        } else if (requestCode == EDIT_EXPERIENCE && mEditPosition != -1) {
            List<WorkExperienceBean.DataBean.ResultListBean> edited =
                    (List<WorkExperienceBean.DataBean.ResultListBean>) data.getSerializableExtra("editTypeData");
            // The edit screen returns a list under editTypeData. Only its first entry replaces the
            // remembered row; for example, with mEditPosition 1 the second row is overwritten.
            mData.set(mEditPosition, edited.get(0));
        }
        mAdapter.notifyDataSetChanged();
    }
}
