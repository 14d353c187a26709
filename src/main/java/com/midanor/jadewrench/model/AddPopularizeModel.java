/*
 * Wraps the person-center service API for setting up a promotion. getPageData loads the promotion
 * options for a role, getPromotionPrice asks for a price quote, and releasePromotionInfo submits
 * the promotion. Each method only returns the Observable without subscribing, so the caller
 * decides when each request runs and on which schedulers. ParamBean carries the form values
 * between these calls: a caller can fill it once, request a quote, then set the payment password
 * and release with the same object.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.AddPopularizeBean;
import com.midanor.jadewrench.model.bean.PromotionPriceBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class AddPopularizeModel extends Model3 {

    public AddPopularizeModel(Context context) {
        super(context);
    }

    /**
     * Sends the promotion parameters plus the payment password. The argument order, with infoId
     * before modelId, must match the API method's parameter list.
     */
    public Observable<RespondBean> releasePromotionInfo(ParamBean paramBean) {
        return NetworkUtils.getPersonCenterServiceApi()
                .releasePromotionInfo(
                        paramBean.getPromotionType(),
                        paramBean.getInfoId(),
                        paramBean.getModelId(),
                        paramBean.getProvince(),
                        paramBean.getCity(),
                        paramBean.getPromotionStart(),
                        paramBean.getPromotionEnd(),
                        paramBean.getPaymentPassword());
    }

    /**
     * Unlike releasePromotionInfo, this passes modelId before infoId and sends no payment
     * password. Swapping the two String ids here would not be caught by the compiler.
     */
    public Observable<PromotionPriceBean> getPromotionPrice(ParamBean paramBean) {
        return NetworkUtils.getPersonCenterServiceApi()
                .getPromotionPrice(paramBean.getPromotionType(),
                        paramBean.getModelId(),
                        paramBean.getInfoId(),
                        paramBean.getProvince(),
                        paramBean.getCity(),
                        paramBean.getPromotionStart(),
                        paramBean.getPromotionEnd());
    }

    /**
     * roleCode is passed straight through to the API as its only argument.
     */
    public Observable<AddPopularizeBean> getPageData(String roleCode) {
        return NetworkUtils.getPersonCenterServiceApi().getPromotion(roleCode);
    }

    /**
     * Mutable holder for promotion form values. paymentPassword has no constructor parameter, so
     * it must be set through setPaymentPassword before releasePromotionInfo if the request needs
     * it.
     */
    public static class ParamBean {
        private String price;
        private String info;// 发布信息描述
        private String infoId;
        private String modelId;
        private String province;
        private String city;
        private int promotionType;//推广类型/编号
        /**
         * Both dates are kept as strings and sent as they are, so their format must already be the
         * one the API accepts.
         */
        private String promotionStart;// 开始日期
        private String promotionEnd;// 结束日期
        private String paymentPassword;


        /**
         * Leaves every String field null and promotionType at 0 until the setters are called.
         */
        public ParamBean() {
        }

        /**
         * Parameter order (infoId, modelId, info, province, …) differs from the field order and
         * ends with promotionType and then price. Since most parameters are Strings, a misplaced
         * argument still compiles.
         */
        public ParamBean(String infoId, String modelId, String info, String province,
                         String city, String promotionStart, String promotionEnd, int promotionType, String price) {
            this.infoId = infoId;
            this.modelId = modelId;
            this.info = info;
            this.province = province;
            this.city = city;
            this.promotionStart = promotionStart;
            this.promotionEnd = promotionEnd;
            this.promotionType = promotionType;
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getPromotionStart() {
            return promotionStart;
        }

        public void setPromotionStart(String promotionStart) {
            this.promotionStart = promotionStart;
        }

        public String getPromotionEnd() {
            return promotionEnd;
        }

        public void setPromotionEnd(String promotionEnd) {
            this.promotionEnd = promotionEnd;
        }

        public String getPaymentPassword() {
            return paymentPassword;
        }

        public void setPaymentPassword(String paymentPassword) {
            this.paymentPassword = paymentPassword;
        }
    }

}
