/*
 * Shows collected items as rows with a name and a price. Tapping the quit view reports the row's
 * current adapter position to the onQuit5Click callback registered with setOnQuitItemClick.
 * Tapping the row opens the product detail screen, passing the item's collect id as "id".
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
import com.midanor.jadewrench.model.bean.Collection5Bean;
import com.midanor.jadewrench.ui.activity.ProductDetailActivity;

import java.util.List;

public class MyCollectionAdapter5 extends BaseQuickAdapter<Collection5Bean.DataBean.ResultListBean, BaseViewHolder> {

    public MyCollectionAdapter5(int layoutResId, List<Collection5Bean.DataBean.ResultListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final Collection5Bean.DataBean.ResultListBean item) {
        baseViewHolder.setText(R.id.tv_title,item.getName());
        // String concatenation turns the price into text, so the CharSequence overload of setText
        // is used rather than the overload that takes a string resource id.
        baseViewHolder.setText(R.id.tv_price,item.getPrice()+"");
        final TextView tv = baseViewHolder.getView(R.id.tv_quit);
        final LinearLayout rootView = baseViewHolder.getView(R.id.ll_root);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onQuit5Click != null){
                    // The position comes from getAdapterPosition at click time, so it stays
                    // correct after items before this row are removed; a detached holder yields
                    // -1.
                    onQuit5Click.Quit5ItemClick(tv,baseViewHolder.getAdapterPosition());
                }
            }
        });

        //跳转跳转到相应详情界面
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collect id, not any other field, is what the detail screen receives under
                // "id"; NEW_TASK is added because the launch uses BaseApplication's context rather
                // than an Activity.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ProductDetailActivity.class)
                .putExtra("id",item.getCollectId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

    }

    /**
     * Null until registered; the quit handler skips the callback while it is null.
     */
    private MyCollectionAdapter5.onQuit5Click onQuit5Click;

    public interface onQuit5Click{
        void Quit5ItemClick(TextView tv, int position);
    }

    /**
     * Keeps the setter name used by the other collection adapters even though it takes this
     * class's onQuit5Click type.
     */
    public void setOnQuitItemClick(MyCollectionAdapter5.onQuit5Click onQuit5Click){
        this.onQuit5Click = onQuit5Click;
    }

}
