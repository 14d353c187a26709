/*
 * Lists bank cards with name, type and number, plus a delete icon in each row. The adapter never
 * shows or hides that icon itself. On each bind it calls the isHindDelete callback's HindDelete
 * when built with isManage true, and UnHindDelete otherwise. Taps on the icon go to DeleteOnclick
 * with the row's current position. With no callback set, the icon keeps its layout default and
 * taps do nothing.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.BankCardListBean;

import java.util.List;

/**
 * 银行卡列表适配器
 */
public class BankCardAdapter extends BaseQuickAdapter<BankCardListBean, BaseViewHolder> {

    private isHindDelete isHindDelete;
    /**
     * Fixed at construction, and no setter changes it, so switching mode needs a new adapter.
     */
    private boolean isManage;

    public BankCardAdapter(int layoutResId, List<BankCardListBean> data, boolean isManage) {
        super(layoutResId, data);
        this.isManage=isManage;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, BankCardListBean bean) {

        final ImageView mImgDelete = baseViewHolder.getView(R.id.img_delete);
        baseViewHolder.setText(R.id.tv_bank_name,bean.getCardName());
        baseViewHolder.setText(R.id.tv_card_type,bean.getCardtype());
        baseViewHolder.setText(R.id.tv_card_number,bean.getCardNumber());

        // The position is read at click time, so it stays correct after rows are removed.
        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                         if (isHindDelete!=null){
                             isHindDelete.DeleteOnclick(mImgDelete,baseViewHolder.getAdapterPosition());
                         }
            }
        });


        // Runs on every bind so that a recycled row is reset to the mode's icon state.
        if (isManage){
            if (isHindDelete!=null){
                isHindDelete.HindDelete(mImgDelete);
            }
        } else  {
            if (isHindDelete!=null){
                isHindDelete.UnHindDelete(mImgDelete);
            }
        }
    }


    /**
     * Accepts null, which stops both the delete callbacks and the show-hide calls.
     */
    public void setIsHindDelete(BankCardAdapter.isHindDelete isHindDelete){
        this.isHindDelete=isHindDelete;
    }
    public  interface  isHindDelete{
        void DeleteOnclick(ImageView mImgDelete,int position);
        void HindDelete(ImageView mImgDelete);
        void UnHindDelete(ImageView mImgDelete);
    }

}
