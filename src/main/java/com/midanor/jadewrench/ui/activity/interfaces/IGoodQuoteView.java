/*
 * Callbacks for a goods quote: the quote details, the advert list, and the result of a collect or
 * uncollect request as a success or failure pair.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.GoodQuoteBean;

import java.util.List;

public interface IGoodQuoteView {

    void showGoodQuoteData(GoodQuoteBean.DataBean data);

    void showAdvData(List<AdvertBean> data);

    void collectOrUnCollectSuccess();

    void collectOrUnCollectFailed();

}
