/*
 * Binds collected items of several kinds into list rows and routes row taps to a detail screen
 * chosen by each item's target-type text. convert fills the row's text views and attaches two
 * click handlers. The quit view hands the item's current adapter position to whatever
 * onQuitItemClick callback was registered through setOnQuitItemClick. The row root compares
 * getTargetType() against four literal strings to pick the activity and passes the collect id as
 * "id". Items of the fourth kind also pass their type.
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
import com.midanor.jadewrench.model.bean.Collection1_4Bean;
import com.midanor.jadewrench.ui.activity.ConstructionDetailActivity;
import com.midanor.jadewrench.ui.activity.DeviceDetailActivity;
import com.midanor.jadewrench.ui.activity.EngineeringDetailActivity;
import com.midanor.jadewrench.ui.activity.ScrapDetailActivity;

import java.util.List;

public class MyCollectionAdapter1_4 extends BaseQuickAdapter<Collection1_4Bean.DataBean.ResultListBean, BaseViewHolder> {

    public MyCollectionAdapter1_4(int layoutResId, List<Collection1_4Bean.DataBean.ResultListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each bound row. The same getTargetType() text is shown in tv_topic and later
     * decides navigation, so a type value outside the four literals is displayed but leads nowhere
     * on tap.
     */
    @Override
    protected void convert(final BaseViewHolder baseViewHolder,Collection1_4Bean.DataBean.ResultListBean item) {
        baseViewHolder.setText(R.id.tv_location,item.getAddress());
        baseViewHolder.setText(R.id.tv_topic,item.getTargetType());
        baseViewHolder.setText(R.id.tv_title,item.getTitle());
        baseViewHolder.setText(R.id.tv_instruction,item.getRemark());
        baseViewHolder.setText(R.id.tv_time,item.getCollectionTime());
        // Both views are fetched once per bind and captured by the listeners below; re-binding a
        // recycled row replaces the listeners, so a click always refers to the item last bound
        // there.
        final TextView tv = baseViewHolder.getView(R.id.tv_quit);
        final LinearLayout rootView = baseViewHolder.getView(R.id.ll_root);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onQuitItemClick != null){
                    // The position is read when the click happens, not at bind time, so it follows
                    // later inserts or removals; RecyclerView reports NO_POSITION (-1) if the
                    // holder is no longer bound.
                    onQuitItemClick.QuitItemClick(tv,baseViewHolder.getAdapterPosition());
                }
            }
        });

        //跳转跳转到相应详情界面
        rootView.setOnClickListener(new View.OnClickListener() {
            // The four checks are separate ifs, not else-if, but the literals differ, so at most
            // one launch happens per tap.
            @Override
            public void onClick(View v) {
                //工程项目信息
                if(item.getTargetType().equals("工程项目信息")){
                    // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // Context that is not an Activity, which is why every launch here adds it with
                    // the context from BaseApplication.
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), EngineeringDetailActivity.class)
                            .putExtra("id",item.getCollectId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                }
                //施工队
                if(item.getTargetType().equals("施工队")){
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ConstructionDetailActivity.class)
                            .putExtra("id",item.getCollectId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                //余废料
                if(item.getTargetType().equals("余废料")){
                    Intent intent = new Intent(BaseApplication.getContext(), ScrapDetailActivity.class);
                    intent.putExtra("id",item.getCollectId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    BaseApplication.getContext().startActivity(intent);
                }
                //机械设备
                if(item.getTargetType().equals("机械设备")){
                    Intent intent = new Intent(BaseApplication.getContext(), DeviceDetailActivity.class);
                    intent.putExtra("id",item.getCollectId());
                    // Only the "机械设备" branch forwards getType() as the "type" extra; the other
                    // three detail screens receive just "id".
                    intent.putExtra("type",item.getType());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    BaseApplication.getContext().startActivity(intent);
                }
            }
        });

    }

    /**
     * Stays null until setOnQuitItemClick is called, and the click handler checks for null, so
     * quit taps are ignored before registration.
     */
    private MyCollectionAdapter1_4.onQuitItemClick onQuitItemClick;

    public interface onQuitItemClick{
        void QuitItemClick(TextView tv, int position);
    }

    public void setOnQuitItemClick(MyCollectionAdapter1_4.onQuitItemClick onQuitItemClick){
        this.onQuitItemClick = onQuitItemClick;
    }
}
