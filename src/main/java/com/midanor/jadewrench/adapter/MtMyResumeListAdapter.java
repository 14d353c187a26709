/*
 * Binds the user's own resumes to ListView rows through a common adapter. The resume type picks a
 * label and, for type "3", a device line. A status of "-1" shows a refusal label, and a toggle
 * reflects whether the resume is the default. Every click, whether on the toggle, update, delete
 * or the row itself, passes the resume id and type to the OnResumeListClickListener supplied at
 * construction.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ToggleButton;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ResumeListBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * Row views come from the layout id given to the constructor and are bound per row in convert.
 */
public class MtMyResumeListAdapter extends CommonAdapter<ResumeListBean> {
    /**
     * Receives every click in the row and is called without a null check.
     */
    OnResumeListClickListener onResumeListClickListener;

    public MtMyResumeListAdapter(Context context, int layoutId, List<ResumeListBean> datas,
                                 OnResumeListClickListener onResumeListClickListener) {
        super(context, layoutId, datas);
        this.onResumeListClickListener = onResumeListClickListener;
    }

    @Override
    protected void convert(ViewHolder helper, final ResumeListBean item, int position) {
        // Only type "3" shows the device line and types "1" and "2" hide it; any other type
        // changes neither the label nor the device line's visibility.
        switch (item.getResumeType()) {
            case "1":
                helper.setText(R.id.txt_resume_type, "个人");
                helper.setVisible(R.id.txt_resume_service, false);
                break;
            case "2":
                helper.setText(R.id.txt_resume_type, "作业班组");
                helper.setVisible(R.id.txt_resume_service, false);
                break;
            case "3":
                helper.setText(R.id.txt_resume_type, "专业施工队");
                helper.setVisible(R.id.txt_resume_service, true);
                helper.setText(R.id.txt_resume_service, "设备：" + item.getDevice());
                break;
        }
        helper.setText(R.id.txt_resume_name, item.getResumeName());
        // The null-safe comparison means only exactly "-1" shows the refusal label; anything else,
        // including null, hides it.
        if ("-1".equals(item.getStatus())) {
            helper.setVisible(R.id.txt_resume_status, true);
            helper.setText(R.id.txt_resume_status, "拒绝发布");
        } else {
            helper.setVisible(R.id.txt_resume_status, false);
        }
        helper.setText(R.id.txt_resume_kinds, "工种：" + item.getKindWork());
        ToggleButton btnDefault = (ToggleButton) helper.getView(R.id.btn_resume_default);
        // The selected state mirrors whether isDefault is "1". The click handler only notifies the
        // listener and leaves the item unchanged, so the toggle shows a new default only after the
        // data is rebound.
        btnDefault.setSelected("1".equals(item.getIsDefault()));
        btnDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the resume type along with the id, so the listener can tell the
                // individual, team and construction-crew resumes apart.
                onResumeListClickListener.setDefault(item.getId(),item.getResumeType());
            }
        });
        //修改简历
        helper.setOnClickListener(R.id.txt_resume_update,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onResumeListClickListener.setUpdate(item.getId(),item.getResumeType());
            }
        });
        //删除简历
        helper.setOnClickListener(R.id.txt_resume_delete,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onResumeListClickListener.setDelete(item.getId(),item.getResumeType());
            }
        });
        //查看简历详情
        helper.setOnClickListener(R.id.ll_mt_my_resume,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onResumeListClickListener.setDetail(item.getId(),item.getResumeType());
            }
        });

    }
    public interface OnResumeListClickListener{
        //设置默认简历回调
        void setDefault(String id,String type);

        //修改简历回调
        void setUpdate(String id,String type);

        //删除简历回调
        void setDelete(String id,String type);

        //查看简历详情
        void setDetail(String id,String type);
    }
}
