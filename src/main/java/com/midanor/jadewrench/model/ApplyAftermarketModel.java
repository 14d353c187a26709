/*
 * Fetches the two option lists for the after-sales dialog, submits an after-sales request, and
 * uploads photos for it. getDialogData sends two independent requests, for types 1 and 2, on the
 * io scheduler and handles both replies on the main thread. Both replies go to the same callback,
 * and their arrival order is not fixed. submit turns the refund amount text into a double with
 * CommonUtils.str2Double and passes every ParamBean field except isNeedRefundAmount to
 * submitAftermarket, including uploadImg as the image address field. uploadImage sends the photo
 * files as one multipart body and returns the list of images the server reports.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.TypeListBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyAftermarketModel extends Model3 {
    public ApplyAftermarketModel(Context context) {
        super(context);
    }

    //获取退货弹框的操作
    public void getDialogData(Callback<TypeListBean> callback) {


        //type 1-退货原因
        NetworkUtils
                .getDialogServiceApi()
                .getTypeList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<TypeListBean>() {
                    @Override
                    public void onSuccess(TypeListBean bean) {
                        // The reply carries no type of its own, so the requested type is written
                        // onto the bean before it is handed on; this lets the shared callback tell
                        // list 1 from list 2.
                        bean.setType(1);
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed list is only toasted and callback.onFailure is not called, so
                        // the caller hears nothing for that type.
                        ToastUtils.show(getContext(), msg);
                    }
                }));

        //type 2-售后商品状态
        NetworkUtils
                .getDialogServiceApi()
                .getTypeList(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<TypeListBean>() {
                    @Override
                    public void onSuccess(TypeListBean bean) {
                        // Stamped with 2 for the same reason as the first request, so the shared
                        // callback can tell the two lists apart.
                        bean.setType(2);
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.show(getContext(), msg);
                    }
                }));
    }

    //申请售后提交操作
    public void submit(ParamBean bean, Callback<RespondBean> callback) {

        // 订单项id、订单号、商品ID、退货类型、退货金额、商品状态、退款门店ID、退货原因、图片地址
        NetworkUtils
                .getPersonCenterServiceApi()
                .submitAftermarket(bean.getOrderProductId(), bean.getOrderNo(), bean.getProductId(), bean.getRefundType()
                        , CommonUtils.str2Double(bean.getRefundAmount()), bean.getProductStatus(), bean.getStoreId(), bean.getReason(), bean.getUploadImg())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean data) {
                        // Success and failure are both relayed unchanged, so the caller decides
                        // what to show.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                }));
    }

    //上传图片
    public void uploadImage(List<PhotoInfo> photoInfoList, Callback<List<String>> callback) {

        // One File is built per photo from its local path, in list order; an empty list still
        // produces an upload with no files.
        List<File> files = new ArrayList<>();

        for (PhotoInfo p : photoInfoList) {
            files.add(new File(p.getPhotoPath()));
        }

        Map<String, String> params = new ArrayMap<>();
        // This pair travels as an extra form part next to the files, through filesToMultipartBody.
        params.put("uploadType", "orderRefund");

        // This uses Retrofit's enqueue rather than an Rx stream, so on Android the callbacks below
        // run on Retrofit's default callback executor, the main thread.
        NetworkUtils
                .getUploadFileApi()
                .upload(NetworkUtils.filesToMultipartBody(files, params))
                .enqueue(new retrofit2.Callback<ImageBean>() {

                    @Override
                    public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {

                        // A response with no body is reported to the callback as a failure.
                        ImageBean bean = response.body();

                        if (bean == null) {
                            callback.onFailure("服务器数据有误");
                            return;
                        }

                        // Success is decided by the httpCode inside the body, not by the HTTP
                        // status. A 200 with a null or empty image list only shows a toast, and
                        // the callback gets neither onSuccess nor onFailure.
                        if (bean.getHttpCode() == 200) {
                            if (bean.getImage() != null && bean.getImage().size() > 0) {
                                callback.onSuccess(bean.getImage());
                            } else {
                                ToastUtils.show(getContext(), "服务器数据有误");
                            }
                        } else {
                            // A non-200 code passes the server's own message to
                            // callback.onFailure.
                            callback.onFailure(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageBean> call, Throwable e) {
                        // Transport failures, such as a timeout or no connection, are only
                        // toasted; the callback is not notified.
                        ToastUtils.show(getContext(), "服务器访问超时");
                    }
                });
    }


    /**
     * Mutable holder for the submit fields. The refund amount is kept as text and converted only
     * when submit sends it.
     */
    public static class ParamBean {

        private String orderProductId;
        private String productId;
        private int refundType;
        private String refundAmount;
        private int productStatus;
        private String reason;
        /**
         * submit does not send this flag; it is only stored here for callers to read.
         */
        private boolean isNeedRefundAmount;
        private String storeId;
        private String orderNo;
        private String uploadImg;

        public String getOrderProductId() {
            return orderProductId;
        }

        public void setOrderProductId(String orderProductId) {
            this.orderProductId = orderProductId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public boolean isNeedRefundAmount() {
            return isNeedRefundAmount;
        }

        public void setNeedRefundAmount(boolean needRefundAmount) {
            isNeedRefundAmount = needRefundAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public String getUploadImg() {
            return uploadImg;
        }

        public void setUploadImg(String uploadImg) {
            this.uploadImg = uploadImg;
        }

    }
}
