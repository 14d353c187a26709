/*
 * Binds the user's saved collection items to rows showing address, type, title, remark and time.
 * It reports two taps, on the cancel button and on the row itself, through the onQuitItemClick
 * listener set with setOnQuitItemClick. Both taps report the collection id together with the row's
 * current adapter position.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.CollectionBean;

import java.util.List;

public class MyCollectionAdapter extends BaseQuickAdapter<CollectionBean.DataBean.ResultListBean, BaseViewHolder> {
    /**
     * The listener stays null until setOnQuitItemClick is called. The cancel tap checks for null
     * but the row tap does not, so the listener must be set before any row is tapped.
     */
    private onQuitItemClick onQuitItemClick;

    public MyCollectionAdapter(int layoutResId, List<CollectionBean.DataBean.ResultListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final CollectionBean.DataBean.ResultListBean item) {
        baseViewHolder.setText(R.id.tv_location, item.getAddress());//收藏的项目地址
        baseViewHolder.setText(R.id.tv_topic, item.getTargetType());//收藏的类型
        baseViewHolder.setText(R.id.tv_title, item.getTitle());//收藏项目名称
        baseViewHolder.setText(R.id.tv_instruction, item.getRemark());//收藏项目说明
        baseViewHolder.setText(R.id.tv_time, item.getCollectionTime());//收藏项目时间
        TextView tvQuit = baseViewHolder.getView(R.id.tv_quit);
        LinearLayout llRoot = baseViewHolder.getView(R.id.ll_root);
        tvQuit.setOnClickListener(new View.OnClickListener() {//取消收藏事件
            @Override
            public void onClick(View v) {
                if (onQuitItemClick != null) {
                    // getAdapterPosition is read at tap time, so it reflects rows added or removed
                    // since binding; it can be RecyclerView.NO_POSITION (-1) while the adapter is
                    // updating.
                    onQuitItemClick.QuitItemClick(item.getCollectId(), baseViewHolder.getAdapterPosition());
                }
            }
        });
        llRoot.setOnClickListener(new View.OnClickListener() {//详情事件
            @Override
            public void onClick(View v) {
                onQuitItemClick.inDetail(item.getCollectId(),
                        baseViewHolder.getAdapterPosition());
            }
        });
    }


    public interface onQuitItemClick{
        /**
        * 取消收藏item
        */
        void QuitItemClick(String id, int position);

        void inDetail(String id, int position);
    }

    public void setOnQuitItemClick(MyCollectionAdapter.onQuitItemClick onQuitItemClick) {
        this.onQuitItemClick = onQuitItemClick;
    }

}
