package com.midanor.jadewrench.utils.network;

import com.midanor.jadewrench.model.bean.RespondBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 发布
 */
public interface ReleaseService {

    /**
     * 发布询价
     */
    @FormUrlEncoded
    @POST("mall/inquiry/add")
    Observable<RespondBean> getReleaseInquiry(@Field("title") String title,
                                              @Field("goodsName") String goodsName,
                                              @Field("purchaseAmount") String purchaseAmount,
                                              @Field("purchaseIntention") String purchaseIntention,
                                              @Field("endDate") String endDate,
                                              @Field("goodsReceiptProvince") String goodsReceiptProvince,
                                              @Field("goodsReceiptCity") String goodsReceiptCity,
                                              @Field("goodsReceiptArea") String goodsReceiptArea,
                                              @Field("goodsReceiptAddress") String goodsReceiptAddress,
                                              @Field("isTax") int isTax,
                                              @Field("personName") String personName,
                                              @Field("mobile") String mobile,
                                              @Field("email") String email,
                                              @Field("goodsDesc") String goodsDesc);
}
