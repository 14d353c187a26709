/*
 * Shows collected shops as rows holding only a name. A tap on the quit view passes the row's
 * current adapter position to the registered onQuitItemClick callback. A tap on the row opens the
 * shop screen with the item's own id under "storeId". The other collection adapters send a collect
 * id as "id" instead.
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
import com.midanor.jadewrench.model.bean.Collection6Bean;
import com.midanor.jadewrench.ui.activity.HomeShopActivity;

import java.util.List;

public class MyCollectionAdapter6 extends BaseQuickAdapter<Collection6Bean.DataBean.ResultListBean, BaseViewHolder> {

    public MyCollectionAdapter6(int layoutResId, List<Collection6Bean.DataBean.ResultListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,final Collection6Bean.DataBean.ResultListBean item) {
        baseViewHolder.setText(R.id.tv_title,item.getName());
        final TextView tv = baseViewHolder.getView(R.id.tv_quit);
        final LinearLayout rootView = baseViewHolder.getView(R.id.ll_root);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onQuitItemClick != null){
                    // Reads the adapter position when tapped rather than capturing it during
                    // convert, so moves and removals after binding do not send a stale index.
                    onQuitItemClick.Quit6ItemClick(tv,baseViewHolder.getAdapterPosition());
                }
            }
        });

        //跳转跳转到相应详情界面
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses getId() under the key "storeId", unlike the sibling adapters that pass
                // getCollectId() as "id"; the receiving screen depends on this key and value.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), HomeShopActivity.class)
                        .putExtra("storeId",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

    }

    /**
     * Remains null until setOnQuitItemClick is called; the click handler checks for null first.
     */
    private MyCollectionAdapter6.onQuitItemClick onQuitItemClick;

    public interface onQuitItemClick{
        void Quit6ItemClick(TextView tv, int position);
    }

    public void setOnQuitItemClick(MyCollectionAdapter6.onQuitItemClick onQuitItemClick){
        this.onQuitItemClick = onQuitItemClick;
    }

}
