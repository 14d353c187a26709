/*
 * Lists forum circles, each with an icon, a creation time and a name. The icon path is appended to
 * a fixed static-web prefix and loaded with Glide. A tap on a row checks the circle's status. Only
 * status 1 opens the forum home page. Statuses 0, 2 and 3 show a toast saying the circle can't be
 * viewed yet. Any other status does nothing.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.CreatCircleBean;
import com.midanor.jadewrench.ui.activity.ForumHomePageActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class Tab4CircleAdapter extends BaseQuickAdapter<CreatCircleBean.DataBean.ListBean, BaseViewHolder> {


    public Tab4CircleAdapter(int layoutId, List<CreatCircleBean.DataBean.ListBean> listBeans) {
        super(layoutId, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CreatCircleBean.DataBean.ListBean circleBean) {
        RoundedImageView imageView = helper.getView(R.id.iv_leftImg_tab4Circle);
        RelativeLayout mRelativeLayout = helper.getView(R.id.rl);
        // The empty strings add nothing, so the URL is the prefix followed directly by the icon
        // path.
        GlideImageLoader.loadImage(BaseApplication.getContext(), imageView, "" + "https://cdn.example/static-web/" + "" + circleBean.getIcon());
        helper.setText(R.id.tv_date_tab4Circle, circleBean.getCreateTime());
        helper.setText(R.id.tv_name_tab4Circle, circleBean.getName());
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 means the join request is still pending, so no page is opened.
                if (circleBean.getStatus() == 0) {
                    ToastUtils.show(BaseApplication.getContext(), "申请中,暂无权限查看");
                } else if (circleBean.getStatus() == 1) {
                    // Starting from the application context rather than an Activity needs
                    // FLAG_ACTIVITY_NEW_TASK. The circle id goes in as "forumId", and "collect" is
                    // fixed at 1.
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ForumHomePageActivity.class)
                            .putExtra("forumId", circleBean.getId())
                            .putExtra("collect", 1)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (circleBean.getStatus() == 2) {
                    // Status 2 reports the circle as under review. Status 3 below reports access
                    // as refused.
                    ToastUtils.show(BaseApplication.getContext(), "审核中,暂无权限查看");
                } else if (circleBean.getStatus() == 3) {
                    ToastUtils.show(BaseApplication.getContext(), "权限拒绝,暂无权限查看");
                }
            }
        });
    }
}
