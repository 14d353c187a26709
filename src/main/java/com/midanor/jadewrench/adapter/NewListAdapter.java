/*
 * Binds news items to rows showing the title, summary, push date, an optional picture and an
 * unread marker. Row taps are reported to the callback passed at construction, with the news id
 * and the row's adapter position at click time. The callback must not be null, because the click
 * handler calls it without a check.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.NewItemBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class NewListAdapter extends BaseQuickAdapter<NewItemBean, BaseViewHolder> {
    OnCallbackListener onCallbackListener;

    public NewListAdapter(int layoutResId, List<NewItemBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewItemBean item) {
        // The picture is shown only for a non-null, non-empty path. Otherwise the view is hidden,
        // which also covers a recycled row that previously showed a picture.
        if (item.getMainInformationPicture() != null &&
                !item.getMainInformationPicture().equals("")) {
            helper.setVisible(R.id.image_news, true);
            ImageView iv = helper.getView(R.id.image_news);
            GlideImageLoader.loadImage(BaseApplication.getContext(), iv, "https://www.shop.example/static-web/" + item.getMainInformationPicture());
        } else {
            helper.setVisible(R.id.image_news, false);
        }
        helper.setText(R.id.txt_new_title, item.getTitle());
        helper.setText(R.id.txt_new_summary, item.getSummary());
        helper.setText(R.id.txt_news_time, item.getPushDate());
       // The unread marker is visible only when isRead is exactly 0. A null or any other value
       // hides it.
       helper. setVisible(R.id.img_news_read,  "0".equals(item.getIsRead()));
        helper.getView(R.id.rl_new_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.readNews(item.getId(),helper.getAdapterPosition());
            }
        });

    }

    public interface OnCallbackListener {
         void readNews(String newId,int pos);
    }
}
