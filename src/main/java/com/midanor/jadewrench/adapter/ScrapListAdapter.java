/*
 * Binds each project scrap listing into a RecyclerView row: the first image, a coloured bracketed
 * trade label in front of the title, the status, quantity, description, points, remark and place.
 * A tap starts ScrapDetailActivity with the listing's id and type, or shows a toast when there is
 * no id. Image loads, the activity start and toasts all go through BaseApplication.getContext
 * rather than the row's context.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ProjectScrapListBean;
import com.midanor.jadewrench.ui.activity.ScrapDetailActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

/**
 * Lists project scrap, with the trade type shown in front of the title and a detail screen
 * opened on tap.
 */
public class ScrapListAdapter extends BaseQuickAdapter<ProjectScrapListBean.DataBean.ListBean, BaseViewHolder> {

    public ScrapListAdapter(int layoutResId, List<ProjectScrapListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProjectScrapListBean.DataBean.ListBean listBean) {
        // Only the first image is used, with its path appended to a fixed base URL.
        if (listBean.getImage() != null && listBean.getImage().size() > 0) {
            GlideImageLoader.loadImage(BaseApplication.getContext(), (ImageView) baseViewHolder.getView(R.id.iv_img_engineering), "https://assets.example/static-web/" + listBean.getImage().get(0).getImage());
        }
        // s is assigned in every branch below. getType and getStatus must not be null, since a
        // switch on a null String throws NullPointerException.
        String s;
        // Any type outside "2" to "4", including "1", is shown as the first label.
        switch (listBean.getType()) {

            // Example: type "3" gives "[求租]", and type "7" gives "[求购]".
            case "1":
            default:
                s = "[求购]";
                break;
            case "2":
                s = "[出售]";
                break;
            case "3":
                s = "[求租]";
                break;
            case "4":
                s = "[出租]";
                break;
        }
        // Only status "4" shows 已完成; every other value, unknown ones included, shows 进行中.
        switch (listBean.getStatus()) {
            case "1":
            default:
                baseViewHolder.setText(R.id.tv_status, "进行中");
                break;
            case "4":
                baseViewHolder.setText(R.id.tv_status, "已完成");
                break;
        }
        // A null title would show as "null" after the label.
        SpannableString styledText = new SpannableString(s + listBean.getTitle());
        // The color covers characters 0 to 4, which is the length of every bracketed label above,
        // so only the label is colored.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#4FC1E9")), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        baseViewHolder.setText(R.id.tv_dec1_engineering, styledText);
        baseViewHolder.setText(R.id.tv_dec2_engineering, CommonUtils.getText(listBean.getTotalQuanlity()));
        baseViewHolder.setText(R.id.tv_dec3_engineering, listBean.getDescription());
        // Both an empty point and the literal text "null" fall back to "100".
        baseViewHolder.setText(R.id.tv_points_engineering, "null".equals(listBean.getPoint()) || TextUtils.isEmpty(listBean.getPoint()) ? "100" : listBean.getPoint());
        // With no images, an empty URL is passed so the view is cleared.
        GlideImageLoader.loadImage(BaseApplication.getContext(), (ImageView) baseViewHolder.getView(R.id.iv_img_engineering), listBean.getImage() != null && listBean.getImage().size() > 0 ? "https://assets.example/static-web/" + listBean.getImage().get(0).getImage() : "");
        baseViewHolder.setText(R.id.tv_time_engineering, listBean.getRemark());
        // Province and city are joined with no separator, and a null part shows as "null".
        baseViewHolder.setText(R.id.cb_address_engineering, listBean.getProvince() + listBean.getCity());
        // A new listener on each bind captures this bind's bean, so a recycled row opens the right
        // listing.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = listBean.getId();
                String type = listBean.getType();
                // TextUtils.isEmpty treats null and "" alike, so both show the toast instead of
                // opening the detail.
                if (!TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(BaseApplication.getContext(), ScrapDetailActivity.class);
                    intent.putExtra("id", id);
                    // The type is passed along with the id.
                    intent.putExtra("type", type);
                    // FLAG_ACTIVITY_NEW_TASK is required because the start goes through the
                    // application context rather than an Activity; without it Android throws
                    // AndroidRuntimeException.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getContext().startActivity(intent);
                } else {
                    ToastUtils.show(BaseApplication.getContext(), "该商品没有详情");
                }
            }
        });
    }
}
