/*
 * Binds the user's own resumes to list rows and passes every row action back to the screen through
 * the OnResumeListClickListener given to the constructor. convert labels the resume type, shows
 * the device line only for type 3 and shows a refused-publication status for -1. It then marks the
 * default toggle and sets four click handlers. Each handler reports only the resume's id and type,
 * so the set-default, edit, delete or detail work is left to the listener.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.ToggleButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ResumeListBean;

import java.util.List;

public class MtResumeListAdapter extends BaseQuickAdapter<ResumeListBean, BaseViewHolder> {

    /**
     * The listener is held for the adapter's lifetime and called with no null check, so the
     * constructor must be given a non-null listener.
     */
    OnResumeListClickListener onResumeListClickListener;

    public MtResumeListAdapter(int layoutResId, List<ResumeListBean> data, OnResumeListClickListener onResumeListClickListener) {
        super(layoutResId, data);
        this.onResumeListClickListener = onResumeListClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ResumeListBean item) {
        // getResumeType must not return null here, since a switch on a null String throws
        // NullPointerException.
        switch (item.getResumeType()) {//简历类型 1-个人 2-班组 3-专业施工队
            case "1":
                holder.setText(R.id.txt_resume_type, "个人");
                holder.setVisible(R.id.txt_resume_service,false);
                break;
            case "2":
                holder.setText(R.id.txt_resume_type, "作业班组");
                holder.setVisible(R.id.txt_resume_service,false);
                break;
            case "3":
                holder.setText(R.id.txt_resume_type, "专业施工队");
                holder.setVisible(R.id.txt_resume_service,true);
                holder.setText(R.id.txt_resume_service,"设备："+item.getDevice());
                break;
        }
        holder.setText(R.id.txt_resume_name, item.getResumeName());
        if ("-1".equals(item.getStatus())) {//简历状态 -1-拒绝发布
            holder.setVisible(R.id.txt_resume_status, true);
            holder.setText(R.id.txt_resume_status, "拒绝发布");
        } else {
            holder.setVisible(R.id.txt_resume_status, false);
        }
        holder.setText(R.id.txt_resume_kinds,"工种："+item.getKindWork());
        ((ToggleButton) holder.getView(R.id.btn_resume_default)).setSelected("1".equals(item.getIsDefault()));
        holder.getView(R.id.btn_resume_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResumeListClickListener.setDefault(item.getId(), item.getResumeType());
            }
        });
        holder.getView(R.id.txt_resume_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResumeListClickListener.setUpdate(item.getId(), item.getResumeType());
            }
        });
        holder.getView(R.id.txt_resume_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResumeListClickListener.setDelete(item.getId(), item.getResumeType());
            }
        });
        holder.getView(R.id.ll_mt_my_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResumeListClickListener.setDetail(item.getId(), item.getResumeType());
            }
        });
    }

    /**
     * Each callback receives the resume id and its type string exactly as stored on the bound
     * bean.
     */
    public interface OnResumeListClickListener {
        void setDefault(String id, String resumeType);
        void setUpdate(String id, String resumeType);
        void setDelete(String id, String resumeType);
        void setDetail(String id, String resumeType);
    }
}
