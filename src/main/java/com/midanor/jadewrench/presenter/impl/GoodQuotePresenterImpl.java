/*
 * Relays a goods quote page between the view and GoodQuoteModel. It requests the quote data,
 * advert list and collect toggles, and turns the model's callbacks into view updates.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.GoodQuoteModel;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.GoodQuoteBean;
import com.midanor.jadewrench.presenter.GoodQuotePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IGoodQuoteView;

import java.util.List;

public class GoodQuotePresenterImpl extends BasePresenter<IGoodQuoteView> implements GoodQuotePresenter,GoodQuoteModel.Callback {
    private final GoodQuoteModel model;
    public GoodQuotePresenterImpl(Context context, IGoodQuoteView iGoodQuoteView) {
        super(context, iGoodQuoteView);
        model = new GoodQuoteModel(context,this);
    }

    @Override
    public void getGoodQuoteData(String goodQuoteId) {
        model.getGoodQuoteData(goodQuoteId);
    }

    @Override
    public void getAdv() {
        model.getAdvData();
    }

    /**
     * The position goes to the model along with both ids, but the result returns as a bare flag in
     * showCollectData, without the position.
     */
    @Override
    public void collectOrUnCollect(String userId, String goodQuoteId, int position) {
        model.collectOrUnCollect(userId,goodQuoteId,position);
    }

    @Override
    public void showGoodQuoteData(GoodQuoteBean.DataBean dataBean) {
        mView.showGoodQuoteData(dataBean);
    }

    @Override
    public void showAdvData(List<AdvertBean> advertBeen) {
        mView.showAdvData(advertBeen);
    }

    @Override
    public void showCollectData(String flag) {
        // Only the exact string "success" counts as success; any other flag, including one that
        // differs only in case, goes to the failure branch.
        if (flag.equals("success")) {
            mView.collectOrUnCollectSuccess();
        } else {
            mView.collectOrUnCollectFailed();
        }
    }
}
