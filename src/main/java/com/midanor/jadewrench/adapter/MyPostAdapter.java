/*
 * Binds one tip list used for both posted and followed tips. Each row shows the tip's subject and
 * a date, and tapping it opens TipDetailActivity with the tip id. The type string given at
 * construction decides which date is shown.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ReleaseAndAttentionTipBean;
import com.midanor.jadewrench.ui.activity.TipDetailActivity;

import java.util.List;

/**
 *  发布和关注tip适配器
 */
public class MyPostAdapter  extends BaseQuickAdapter<ReleaseAndAttentionTipBean.DataBean.ListBean, BaseViewHolder> {
    private final String  mType;

    public MyPostAdapter(int layoutResId, List<ReleaseAndAttentionTipBean.DataBean.ListBean> data, String type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReleaseAndAttentionTipBean.DataBean.ListBean postBean) {
        helper.setText(R.id.tv_dec_myPost,postBean.getSubject());//描述
        // Only the exact string post shows the publish time, and any other type shows the follow
        // time. mType must not be null because equals is called on it.
        if (mType.equals("post")){
            helper.setText(R.id.tv_date_myPost,postBean.getPublishTime());//日期
        }else{
            helper.setText(R.id.tv_date_myPost,postBean.getFollowTime());//日期
        }
        LinearLayout  ll=  helper.getView(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the application context, which is why
                // FLAG_ACTIVITY_NEW_TASK is added: a non-Activity context cannot start an activity
                // without it.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), TipDetailActivity.class)
                        .putExtra("id",postBean.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
