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
     * 求租求购发布; images is the uploaded picture paths joined by commas.
     */
    @FormUrlEncoded
    @POST("mall/inquiry/add")
    Observable<RespondBean> getReleaseInquiry(@Field("title") String title,
                                              @Field("tags") String tags,
                                              @Field("contactPeople") String contactPeople,
                                              @Field("contactPhone") String contactPhone,
                                              @Field("province") String province,
                                              @Field("city") String city,
                                              @Field("area") String area,
                                              @Field("address") String address,
                                              @Field("availabilityDate") String availabilityDate,
                                              @Field("days") int days,
                                              @Field("targetPrice") String targetPrice,
                                              @Field("startTime") String startTime,
                                              @Field("endTime") String endTime,
                                              @Field("images") String images);
}
