/*
 * Binds purchase-request rows offered for quoting. Each row shows the title, purchase amount,
 * buyer name, delivery province and city, and deadline. It also shows an image loaded from a fixed
 * base address followed by the item's image path. The start-quote label passes itself and the
 * row's current position to an onViewClick listener, so the host can act on that label.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.AskPricePurchaseBeans;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class AskPuricePurchaseAdapter extends BaseQuickAdapter<AskPricePurchaseBeans.DataBean, BaseViewHolder> {

    private onViewClick viewClick;
    public AskPuricePurchaseAdapter(int layoutResId, List<AskPricePurchaseBeans.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, AskPricePurchaseBeans.DataBean bean) {

               baseViewHolder.setText(R.id.tv_title,bean.getTitle());
               // The amount, person and address each fill the placeholder of their own string
               // resource, and the address value is province and city joined by a comma.
               baseViewHolder.setText(R.id.tv_purchase_sum, BaseApplication.getContext().getString(R.string.txt_purchase_sum
                       , bean.getPurchaseAmount()));
               baseViewHolder.setText(R.id.tv_person,BaseApplication.getContext().getString(R.string.txt_purchase_person
               ,bean.getPersonName()));

               baseViewHolder.setText(R.id.tv_address,BaseApplication.getContext().getString(R.string.txt_purchase_address
               ,bean.getGoodsReceiptProvince()+","+bean.getGoodsReceiptCity()));

               baseViewHolder.setText(R.id.tv_day_num,bean.getDeadLine());
               GlideImageLoader.loadImage(BaseApplication.getContext(),
                       (ImageView) baseViewHolder.getView(R.id.iv_ask_price), "https://www.shop.example/static-web/"+bean.getImagePath());
               // Declared final so the anonymous click listener below can capture it.
               final TextView tv_quote  = baseViewHolder.getView(R.id.txt_start_quote);
        LinearLayout ll = baseViewHolder.getView(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
               tv_quote.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       if (viewClick!=null){
                          // The position is read when the click happens, so it matches the list
                          // after any inserts or removals.
                          viewClick.quote(tv_quote,baseViewHolder.getAdapterPosition());
                       }
                   }
               });
    }

    /**
     * Accepts null, which clears the listener.
     */
    public void setOnViewClick(onViewClick viewClick){
        this.viewClick = viewClick;
    }
    public interface  onViewClick{
        void  quote( TextView tv ,int position);
    }
}
