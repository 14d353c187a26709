/*
 * Binds work experience entries to rows showing the date range, project name and work type. Taps
 * on each row's edit and delete labels are forwarded to a single listener set through
 * setWorkTypeOnclick. The listener receives the tapped view and the holder's current adapter
 * position, and delete also receives the entry id.
 */
package com.midanor.jadewrench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.WorkExperienceBean;

import java.util.List;

public class WorkExperinceAdapter extends BaseQuickAdapter<WorkExperienceBean.DataBean.ResultListBean, BaseViewHolder> {
    /**
     * Null until setWorkTypeOnclick is called; taps made before then are ignored.
     */
    private workTypeOnclick workTypeOnclicks;

    public WorkExperinceAdapter(int layoutResId, List<WorkExperienceBean.DataBean.ResultListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WorkExperienceBean.DataBean.ResultListBean bean) {
        final TextView edit = baseViewHolder.getView(R.id.tv_edit);
        final TextView delete = baseViewHolder.getView(R.id.tv_delete);
        String workType;
        // A null or empty work type string falls back to a fixed placeholder label.
        if (!TextUtils.isEmpty(bean.getWorkTypeIds())) {
            workType = bean.getWorkTypeIds();
        } else {
            workType = "掏粪工";
        }

        baseViewHolder.setText(R.id.tv_time, bean.getStartDate() + " - " + bean.getEndDate());
        baseViewHolder.setText(R.id.tv_project_name, bean.getProjectName());
        baseViewHolder.setText(R.id.tv_work_type, "" + workType);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workTypeOnclicks != null) {
                    // getAdapterPosition is read at click time, not bind time, so it reflects rows
                    // removed since this one was bound; it is NO_POSITION (-1) while the row is
                    // being removed.
                    workTypeOnclicks.edit(edit, baseViewHolder.getAdapterPosition());
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workTypeOnclicks != null) {
                    workTypeOnclicks.delete(delete, baseViewHolder.getAdapterPosition(),bean.getId());
                }
            }
        });
    }

    public void setWorkTypeOnclick(workTypeOnclick workTypeOnclick) {
        this.workTypeOnclicks = workTypeOnclick;
    }

    /**
     * Implemented by the hosting screen to act on edit and delete taps.
     */
    public interface workTypeOnclick {
        void edit(TextView tv, int position);

        void delete(TextView tv, int position,String id);
    }
}
