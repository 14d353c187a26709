/*
 * Requests the recommendation list for a published item and hands the caller an Observable to
 * subscribe to.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.RecommendBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RecommendModel extends Model3 {
    private List<RecommendBean> mListData = new ArrayList<>();

    public RecommendModel(Context context) {
        super(context);
    }

    /**
     * 获取推荐
     * @param page
     * @param type
     * @param id  发布信息Id
     * @param userId 用户Id
     * @return
     */
    public Observable<RecommendBean> getPageData(int page, String type, String id, String userId ) {
        // The page size is fixed at 20, and no threads are scheduled here, so the caller chooses
        // them when subscribing.
        return NetworkUtils.getPersonCenterServiceApi().getRecommendList(page, 20, type, id, userId);
    }
}
