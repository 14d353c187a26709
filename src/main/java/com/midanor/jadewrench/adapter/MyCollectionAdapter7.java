/*
 * Shows collected résumés as rows with name, address, sex, team size, machine and familiar work
 * type. Tapping the quit view reports the row's current adapter position to the registered
 * onQuitItemClick callback. Tapping the row opens the résumé detail screen with the collect id as
 * "id".
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.Collection7Bean;
import com.midanor.jadewrench.ui.activity.ResumeDetailActivity;

import java.util.List;

public class MyCollectionAdapter7 extends BaseQuickAdapter<Collection7Bean.DataBean.ResultListBean, BaseViewHolder> {

    public MyCollectionAdapter7(int layoutResId, List<Collection7Bean.DataBean.ResultListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,final Collection7Bean.DataBean.ResultListBean item) {

        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_location, item.getAddress());
        // A sex value of 1 shows "女"; every other value, including 0, shows "男".
        baseViewHolder.setText(R.id.tv_sex, item.getSex()==1?"女":"男");
        // The conditional binds tighter than the concatenation's placement suggests: a null team
        // number shows just "0", while a value such as 12 shows "12个工人".
        baseViewHolder.setText(R.id.tv_worker_number, item.getTeamNumber()==null?"0":item.getTeamNumber() + "个工人");
        baseViewHolder.setText(R.id.tv_has_device, item.getMachine());
        baseViewHolder.setText(R.id.tv_good_work_type, item.getConversantWorkType());
        final LinearLayout view = baseViewHolder.getView(R.id.ll_root);
        final TextView quit = baseViewHolder.getView(R.id.tv_quit);

        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onQuitItemClick != null){
                    // The index is taken from getAdapterPosition at the moment of the tap, so it
                    // follows later list changes; RecyclerView returns -1 if the holder has been
                    // detached.
                    onQuitItemClick.Quit7ItemClick(quit,baseViewHolder.getAdapterPosition());
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK accompanies the launch because it is started from BaseApplication's
                // context; Android needs that flag when the starting Context is not an Activity.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ResumeDetailActivity.class)
                .putExtra("id",item.getCollectId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });



    }
    /**
     * Null until setOnQuitItemClick runs; quit taps do nothing before then.
     */
    private MyCollectionAdapter7.onQuitItemClick onQuitItemClick;

    public interface onQuitItemClick{
        void Quit7ItemClick(TextView tv, int position);
    }

    public void setOnQuitItemClick(MyCollectionAdapter7.onQuitItemClick onQuitItemClick){
        this.onQuitItemClick = onQuitItemClick;
    }

}
