/*
 * Binds the user's résumé list. Each row shows the name, work type, update time, and a switch
 * reflecting whether the résumé is public. Preview, change, delete and the public switch are not
 * handled here. They are forwarded to the onViewClick set through setOnViewClick, together with
 * the view and the holder's adapter position read at click time. If no callback is set, those
 * handlers do nothing.
 */
package com.midanor.jadewrench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MyResumeBean;

import java.util.List;

/**
 * 我的简历适配器
 */

public class MyResumeAdapter extends BaseQuickAdapter<MyResumeBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Null until setOnViewClick is called, and each click handler checks it before use.
     */
    private onViewClick viewClick;
    public MyResumeAdapter(int layoutResId, List<MyResumeBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MyResumeBean.DataBean.ListBean item) {
        // A null or empty isPublic is treated as 0, so only the exact value 1 checks the switch.
        String isPublic = item.getIsPublic();
                isPublic = TextUtils.isEmpty(isPublic)?"0":isPublic;
        baseViewHolder.setText(R.id.tv_resume_name, item.getName());
        baseViewHolder.setText(R.id.tv_work_type, item.getConversantWorkType());
        baseViewHolder.setText(R.id.tv_updata_time, item.getUpdateTime());
        ((CompoundButton)baseViewHolder.getView(R.id.sc)).setChecked("1".equals(isPublic));
        TextView tv_top = baseViewHolder.getView(R.id.tv_top);
        Button previewButton = baseViewHolder.getView(R.id.btn_preview);
        Button changeButton = baseViewHolder.getView(R.id.btn_change);
        Button openButton = baseViewHolder.getView(R.id.btn_open);
        Button deleteButton = baseViewHolder.getView(R.id.btn_delete);
        // This is the same view that was cast to CompoundButton above. It is kept typed as
        // SwitchCompat so it can be handed to the isPublish callback.
        SwitchCompat sc = baseViewHolder.getView(R.id.sc);
        // 是否公开简历
        sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag sent is true when the item is currently not public (isPublic empty or
                // 0), and false otherwise; for example, isPublic 1 sends false. It is computed
                // from the item, not from the switch's toggled state.
                if(viewClick != null){
                    // 当前未公开时传true
                    viewClick.isPublish(sc,"0".equals(TextUtils.isEmpty(item.getIsPublic())?"0":item.getIsPublic())?true:false,baseViewHolder.getAdapterPosition());
                }
            }
        });
        // 置顶
        tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewClick != null){
                }
            }
        });
        // 预览简历
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewClick != null){
                    // getAdapterPosition is read at click time instead of capturing the bind
                    // position, so it stays correct after inserts or removals. It is NO_POSITION
                    // (-1) while the row is being removed.
                    viewClick.previews(previewButton,baseViewHolder.getAdapterPosition());
                }
            }
        });
        // 修改简历
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewClick != null){
                    viewClick.changes(changeButton,baseViewHolder.getAdapterPosition());
                }
            }
        });
        // 开启
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewClick != null){
                }
            }
        });
        // 删除简历
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewClick != null){
                    viewClick.delete(deleteButton,baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    // 设置点击事件
    public void setOnViewClick(onViewClick onViewClick){
        this.viewClick = onViewClick;
    }
    // 点击事件接口
    public interface onViewClick{
        // 预览简历
        void previews(Button view,int position);
        // 修改简历
        void changes(Button view,int position);
        // 删除简历
        void delete(Button view,int position);

        // 是否公布简历
        void isPublish(SwitchCompat view,boolean isPublish,int position);

    }
}
