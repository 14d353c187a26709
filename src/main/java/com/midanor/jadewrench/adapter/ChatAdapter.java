/*
 * Renders chat messages with a layout chosen by item type. Types 1 and 2 show the avatar stored in
 * preferences under "avatar", and types 3 and 4 show a fixed service avatar. Types 1 and 3 are
 * text, 2 and 4 are images, and type 5 is a goods card parsed from JSON in the message content.
 * Image rows resolve relative paths against a fixed static host and forward taps to an optional
 * listener. After the type switch, a row with a creation time shows either only the time part for
 * today's messages or the full string, using the firstTime field, which carries state from one
 * bind to the next.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.utils.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ChatItemBean;
import com.midanor.jadewrench.model.bean.SmGoodsOrderinfoBean;
import com.midanor.jadewrench.ui.activity.NewMallHomeActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.Date;
import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatItemBean, BaseViewHolder> {
    /**
     * Null until setOnImageClickListener is called.
     */
    private OnImageClickListener mOnImageClickListener;

    /**
     * Holds the first ten characters of the last time string that was long enough to supply them.
     * It is not reset between rows, so a row with a shorter string is compared using the previous
     * row's value.
     */
    String firstTime = "";

    public ChatAdapter(List<ChatItemBean> data) {
        super(data);
        // The library inflates a layout only for types registered here. convert switches on the
        // same five numbers, so any other type gets no content bound.
        addItemType(1, R.layout.item_txt_from_user_chat);
        addItemType(3, R.layout.item_txt_to_user_chat);
        addItemType(2, R.layout.item_img_from_user_chat);
        addItemType(4, R.layout.item_img_to_user_chat);
        //商品
        addItemType(5, R.layout.sm_socket_client_style);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ChatItemBean chatRecord) {

        switch (holder.getItemViewType()) {
            case 1:
                GlideImageLoader.loadCircleImage(BaseApplication.getContext(), (ImageView) holder.getView(R.id.iv_img), PreferencesUtils.getString(BaseApplication.getContext(), "avatar"));
                holder.setText(R.id.tv_message, chatRecord.getContent());
                break;
            case 3:
                GlideImageLoader.loadCircleImage(BaseApplication.getContext(), (ImageView) holder.getView(R.id.iv_img), "https://www.static-host.example/static-web//upload/kefu/pingtaikefu.png");
                holder.setText(R.id.tv_message, chatRecord.getContent());
                break;
            case 2:
                GlideImageLoader.loadCircleImage(BaseApplication.getContext(), (ImageView) holder.getView(R.id.iv_img), PreferencesUtils.getString(BaseApplication.getContext(), "avatar"));
                String content = chatRecord.getContent();
                // Content that contains "http" anywhere is used as a full URL. Otherwise it is
                // treated as a path and appended to the static host base.
                if (content.contains("http")) {
                    GlideImageLoader.loadCutImage(BaseApplication.getContext(), (ImageView) holder.getView(R.id.iv_image), chatRecord.getContent());
                } else {
                    GlideImageLoader.loadCutImage(BaseApplication.getContext(), (ImageView) holder.getView(R.id.iv_image), "https://www.static-host.example/static-web/" + content);
                }

                ((ImageView) holder.getView(R.id.iv_image)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is reattached on every bind, so a recycled image view
                        // reports the message it now shows. A tap does nothing while no listener
                        // is set.
                        if (mOnImageClickListener != null) {
                            // The click prefixes the host only when the content is not a full URL.
                            mOnImageClickListener.onImageClick(view, chatRecord.getContent().contains("http") ? chatRecord.getContent() : "https://www.static-host.example/static-web/" + chatRecord.getContent());
                        }
                    }
                });
                break;
            case 4:
                GlideImageLoader.loadCircleImage(BaseApplication.getContext(), (ImageView) holder.getView(R.id.iv_img), "https://www.static-host.example/static-web//upload/kefu/pingtaikefu.png");
                String content1 = chatRecord.getContent();
                if (content1.contains("http")) {
                    GlideImageLoader.loadCutImage(BaseApplication.getContext(), (ImageView) holder.getView(R.id.iv_image), chatRecord.getContent());
                } else {
                    GlideImageLoader.loadCutImage(BaseApplication.getContext(), (ImageView) holder.getView(R.id.iv_image), "https://www.static-host.example/static-web/" + content1);
                }


                ((ImageView) holder.getView(R.id.iv_image)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnImageClickListener != null) {
                            mOnImageClickListener.onImageClick(view, chatRecord.getContent().contains("http") ? chatRecord.getContent() : "https://www.static-host.example/static-web/" + chatRecord.getContent());
                        }
                    }
                });
                break;

            case 5:
                GlideImageLoader.loadCircleImage(BaseApplication.getContext(), (ImageView) holder.getView(R.id.iv_img), "https://www.static-host.example/static-web//upload/kefu/pingtaikefu.png");

                Log.e("chatRecord.getContent()", chatRecord.getContent());
                // Gson maps the message content onto one SmGoodsOrderinfoBean, and the card's
                // title, introduction, unit, picture, price and link all come from that object.
                SmGoodsOrderinfoBean smGoodsOrderinfoBean = new Gson().fromJson(String.valueOf(chatRecord.getContent()), SmGoodsOrderinfoBean.class);
                holder.setText(R.id.sm_goods_title, smGoodsOrderinfoBean.getGoodsName());
                holder.setText(R.id.sm_goods_package, smGoodsOrderinfoBean.getGoodsIntroduction());
                // The unit is shown with a leading slash, so a unit of "kg" reads "/kg".
                holder.setText(R.id.sm_goods_unit, "/" + smGoodsOrderinfoBean.getUnit());
                // The picture field is always treated as a path and prefixed with the static host,
                // unlike chat image content, which may already be a full URL.
                GlideImageLoader.loadCutImage(BaseApplication.getContext(),
                        (ImageView) holder.getView(R.id.sm_goods_img),
                        "https://www.static-host.example/static-web/" + smGoodsOrderinfoBean.getMainGoodsPicture());

                holder.setText(R.id.sm_goods_price, String.valueOf(smGoodsOrderinfoBean.getMinimumPrice()));
                holder.setText(R.id.sm_goods_url, smGoodsOrderinfoBean.getGoodsURL());
                // The parsed goods link is passed as the "url" extra to NewMallHomeActivity.
                holder.getView(R.id.sm_goods).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starting an activity from the clicked view's context.
                        view.getContext().startActivity(new Intent(
                                BaseApplication.getContext(), NewMallHomeActivity.class
                        ).putExtra("url", smGoodsOrderinfoBean.getGoodsURL()));
                    }
                });
                break;

        }
        // Rows with no creation time skip all time handling, so the time view keeps whatever a
        // recycled row last set.
        if (!TextUtils.isEmpty(chatRecord.getCreateTimeStr())) {

            String startTimeString = chatRecord.getCreateTimeStr().trim();
            // Only strings of ten or more characters update firstTime, taking indices 0 to 9. That
            // value is compared below with today's date as formatted by TimeUtils.date2String3.
            if (!TextUtils.isEmpty(startTimeString) && startTimeString.length() > 9) {
                firstTime = startTimeString.substring(0, 10);
            }

            TextView tv_time = holder.getView(R.id.tv_time);
            if (firstTime.equals(TimeUtils.date2String3(new Date()))) {
                // For a message from today only the last six characters of the trimmed string are
                // shown. Otherwise the untrimmed full string is shown.
                holder.setText(R.id.tv_time, startTimeString.substring(startTimeString.length() - 6, startTimeString.length()));
            } else {
                holder.setText(R.id.tv_time, chatRecord.getCreateTimeStr());
            }
            // Visibility comes only from the item's flag, so text may be set on a view that then
            // stays hidden.
            holder.setVisible(R.id.tv_time, chatRecord.getIsShowTime());

        }

    }


    /**
     * Receives the tapped view and the resolved image URL, with the host prefixed when the content
     * was a path.
     */
    public interface OnImageClickListener {
        void onImageClick(View view, String imgUrl);
    }

    public void setOnImageClickListener(OnImageClickListener mOnImageClickListener) {
        this.mOnImageClickListener = mOnImageClickListener;
    }
}
