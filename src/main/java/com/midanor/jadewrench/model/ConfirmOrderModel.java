/*
 * Builds the network Observables behind order confirmation: one submits an order and one fetches
 * the shipping fare for a province and city. Callers fill a ParamBean through its setters and pass
 * it to submitOrder, which unpacks its eleven fields by position into the home service API call.
 * Neither method subscribes, so nothing is sent until the caller subscribes and picks the threads.
 * ParamBean has no logic of its own and checks none of its values.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ConfirmOrderSubmitBean;
import com.midanor.jadewrench.model.bean.ShippingFareBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

/**
 * 确认订单的数据处理
 */
public class ConfirmOrderModel extends Model3{

    public ConfirmOrderModel(Context context) {
        super(context);
    }

    /**
     * Each ParamBean field is passed by position, so the order here must match the parameter order
     * of the API's submitOrder method. A field added to ParamBean does nothing until it is also
     * added here in the right slot. A field that was never set is passed on as null.
     */
    public Observable<ConfirmOrderSubmitBean> submitOrder(ParamBean paramBean){

        return NetworkUtils.getHomeServiceApi().submitOrder(
                paramBean.getReceiveAddressId(),
                        paramBean.getOrderInfo(),
                        paramBean.getCorn(),
                        paramBean.getInvoiceTitle(),
                        paramBean.getTaxPayerId(),
                        paramBean.getTaxAddress(),
                        paramBean.getTaxPhone(),
                        paramBean.getTaxBank(),
                        paramBean.getTaxAccountNum(),
                        paramBean.getTaxRceiptType(),
                        paramBean.getTaxRceiptId()

        );
    }



    /*获取物流费*/
    public Observable<ShippingFareBean> getShippingTypeData(String provinceCode,String cityCode){
        // Returns the Observable unsubscribed, so the fare is only requested once the caller
        // subscribes.
        return NetworkUtils.getHomeServiceApi().shippingFare(provinceCode,cityCode);
    }


    /**
     * Plain mutable holder for the submitOrder arguments, filled by the caller before submitOrder
     * runs; no setter validates or transforms its input.
     */
    public static class ParamBean{
        private String receiveAddressId;
        private String orderInfo;
        private String corn;
        private String invoiceTitle;
        private String taxPayerId;
        private String taxAddress;
        private String taxPhone;
        private String taxBank;
        private String taxAccountNum;
        private String taxRceiptType;
        private String taxRceiptId;

        public String getTaxRceiptType() {
            return taxRceiptType;
        }

        public void setTaxRceiptType(String taxRceiptType) {
            this.taxRceiptType = taxRceiptType;
        }

        public String getReceiveAddressId() {
            return receiveAddressId;
        }

        public void setReceiveAddressId(String receiveAddressId) {
            this.receiveAddressId = receiveAddressId;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public String getCorn() {
            return corn;
        }

        public void setCorn(String corn) {
            this.corn = corn;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getTaxPayerId() {
            return taxPayerId;
        }

        public void setTaxPayerId(String taxPayerId) {
            this.taxPayerId = taxPayerId;
        }

        public String getTaxAddress() {
            return taxAddress;
        }

        public void setTaxAddress(String taxAddress) {
            this.taxAddress = taxAddress;
        }

        public String getTaxPhone() {
            return taxPhone;
        }

        public void setTaxPhone(String taxPhone) {
            this.taxPhone = taxPhone;
        }

        public String getTaxBank() {
            return taxBank;
        }

        public void setTaxBank(String taxBank) {
            this.taxBank = taxBank;
        }

        public String getTaxAccountNum() {
            return taxAccountNum;
        }

        public void setTaxAccountNum(String taxAccountNum) {
            this.taxAccountNum = taxAccountNum;
        }

        public String getTaxRceiptId() {
            return taxRceiptId;
        }

        public void setTaxRceiptId(String taxRceiptId) {
            this.taxRceiptId = taxRceiptId;
        }
    }

}
