package com.midanor.jadewrench.utils.network;

import com.midanor.jadewrench.model.bean.GroupClassifyBean2;
import com.midanor.jadewrench.model.bean.PullTypeBean;
import com.midanor.jadewrench.model.bean.ReportTypeBean;
import com.midanor.jadewrench.model.bean.TypeListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 弹框选项数据
 */
public interface DialogService {

    /**
     * Options of an after-sale dialog: 1 return reasons, 2 product states, 3 refund types.
     */
    @FormUrlEncoded
    @POST("mall/dialog/typeList")
    Observable<TypeListBean> getTypeList(@Field("type") int type);

    /**
     * After-sale progress options for the given product status.
     */
    @FormUrlEncoded
    @POST("mall/dialog/productStatusList")
    Observable<TypeListBean> getProductDialogData(@Field("status") int status);

    /**
     * Modules a promotion can be bought for.
     */
    @POST("Promotion/queryPromotionType")
    Observable<PullTypeBean> getPullType();

    /**
     * 举报类型
     */
    @POST("customerService/report/queryReportType")
    Observable<ReportTypeBean> getReportType();

    /**
     * 圈子分类
     */
    @POST("forum/forumCategory/list")
    Observable<GroupClassifyBean2> getGroupType();
}
