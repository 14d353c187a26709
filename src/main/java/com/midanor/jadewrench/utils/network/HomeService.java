package com.midanor.jadewrench.utils.network;

import com.midanor.jadewrench.model.bean.AskPricePurchaseBeans;
import com.midanor.jadewrench.model.bean.ConfirmOrderSubmitBean;
import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.model.bean.NewsBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.ShippingFareBean;
import com.midanor.jadewrench.model.bean.ShopClassifyBean;
import com.midanor.jadewrench.model.bean.ShopClassifyChildBean;
import com.midanor.jadewrench.model.bean.TipDetailCommentBean;
import com.midanor.jadewrench.model.bean.ZYTListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 首页及各版块的接口
 */
public interface HomeService {

    /**
     * Coordinates of an address, for navigation.
     */
    @FormUrlEncoded
    @POST("common/getLocationByAddress")
    Observable<LatLonBean> getLocationByAddress(@Field("address") String address);

    /**
     * 公告详情
     */
    @FormUrlEncoded
    @POST("notice/noticeDetail")
    Observable<NewsBean> getNoticeDetailData(@Field("noticeId") String noticeId);

    /**
     * 询价采购列表
     */
    @FormUrlEncoded
    @POST("mall/askPricePurchase/list")
    Observable<AskPricePurchaseBeans> getAskPriceDPurch(@Field("name") String name,
                                                       @Field("pageNum") int pageNum,
                                                       @Field("pageSize") int pageSize);

    /**
     * 询价报价
     */
    @FormUrlEncoded
    @POST("mall/askPricePurchase/quote")
    Observable<RespondBean> getQuoteResult(@Field("orderRequestId") String orderRequestId,
                                           @Field("price") int price,
                                           @Field("name") String name);

    /**
     * 商城一级分类
     */
    @POST("mall/productFirstCategoryList")
    Observable<ShopClassifyBean> getShopFirstClass();

    /**
     * 商城二级分类
     */
    @FormUrlEncoded
    @POST("mall/productFirstChildCategoryList")
    Observable<ShopClassifyChildBean> getShopSecondClass(@Field("parentCategoryId") String parentCategoryId);

    /**
     * 运费
     */
    @FormUrlEncoded
    @POST("mall/shippingFare")
    Observable<ShippingFareBean> shippingFare(@Field("provinceCode") String provinceCode,
                                              @Field("cityCode") String cityCode);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("mall/submitOrder")
    Observable<ConfirmOrderSubmitBean> submitOrder(@Field("receiveAddressId") String receiveAddressId,
                                                   @Field("orderInfo") String orderInfo,
                                                   @Field("corn") String corn,
                                                   @Field("invoiceTitle") String invoiceTitle,
                                                   @Field("taxPayerId") String taxPayerId,
                                                   @Field("taxAddress") String taxAddress,
                                                   @Field("taxPhone") String taxPhone,
                                                   @Field("taxBank") String taxBank,
                                                   @Field("taxAccountNum") String taxAccountNum,
                                                   @Field("taxRceiptType") String taxRceiptType,
                                                   @Field("taxRceiptId") String taxRceiptId);

    /**
     * 帖子评论列表
     */
    @FormUrlEncoded
    @POST("post/getPostList")
    Observable<TipDetailCommentBean> getTipDetailComment(@Field("threadId") String threadId,
                                                         @Field("pageNum") int pageNum,
                                                         @Field("pageSize") int pageSize);

    /**
     * 帖子点赞 / 取消点赞
     */
    @FormUrlEncoded
    @POST("thread/thread/like")
    Observable<RespondBean> likeTip(@Field("threadId") String threadId, @Field("type") String type);

    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("post/reply")
    Observable<RespondBean> reply(@Field("forumTeamId") String forumTeamId,
                                  @Field("threadId") String threadId,
                                  @Field("parentPostId") String parentPostId,
                                  @Field("content") String content);

    /**
     * 申请建圈
     */
    @FormUrlEncoded
    @POST("forum/applyForum")
    Observable<RespondBean> getUploadApplyData(@Field("teamName") String teamName,
                                               @Field("forumCategoryId") String forumCategoryId,
                                               @Field("type") int type,
                                               @Field("introduction") String introduction,
                                               @Field("reason") String reason,
                                               @Field("phone") String phone,
                                               @Field("qq") String qq,
                                               @Field("label") String label,
                                               @Field("image") String image);

    /**
     * 资易通贷款申请; a new application has no id, and Retrofit leaves a null field out
     */
    @FormUrlEncoded
    @POST("loans/apply")
    Observable<RespondBean> applyZYT(@Field("id") String id,
                                     @Field("type") String type,
                                     @Field("loansName") String loansName,
                                     @Field("contactPhone") String contactPhone,
                                     @Field("loansAmount") String loansAmount,
                                     @Field("province") String province,
                                     @Field("city") String city,
                                     @Field("area") String area,
                                     @Field("address") String address,
                                     @Field("loansType") String loansType,
                                     @Field("pledge") String pledge,
                                     @Field("pledgeGoods") String pledgeGoods,
                                     @Field("loansPurpose") String loansPurpose,
                                     @Field("projectName") String projectName);

    /**
     * 资易通贷款申请列表
     */
    @FormUrlEncoded
    @POST("loans/queryList")
    Observable<ZYTListBean> getZYTList(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize);
}
