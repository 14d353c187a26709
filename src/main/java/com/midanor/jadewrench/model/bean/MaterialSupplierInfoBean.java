/*
 * Carries three supplier payment settings in one mutable object: a pay-method code, plus text for
 * the deposit percent and the payment remark. Each value is read and replaced through its own
 * getter and setter.
 */
package com.midanor.jadewrench.model.bean;

public class MaterialSupplierInfoBean {

    private short payMethod;                                // 支付方式
    private String depositPercent  = "";                    // 定金 百分比
    private String paymentRemark = "";                      // 付款方式备注

    /**
     * This is the only constructor, so every instance gets all three values here. The empty-string
     * field defaults are overwritten, and a null argument is stored as null.
     */
    public MaterialSupplierInfoBean(short payMethod, String depositPercent, String paymentRemark) {
        this.payMethod = payMethod;
        this.depositPercent = depositPercent;
        this.paymentRemark = paymentRemark;
    }

    public short getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(short payMethod) {
        this.payMethod = payMethod;
    }

    public String getDepositPercent() {
        return depositPercent;
    }

    public void setDepositPercent(String depositPercent) {
        this.depositPercent = depositPercent;
    }

    public String getPaymentRemark() {
        return paymentRemark;
    }

    public void setPaymentRemark(String paymentRemark) {
        this.paymentRemark = paymentRemark;
    }
}
