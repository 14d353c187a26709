/*
 * Mutable holder for one bank card row. Its three strings are set by setters, and cardNumber is
 * kept as given, with no masking or format check.
 */
package com.midanor.jadewrench.model.bean;

/**
 * 银行卡列表的一项: 银行名, 卡类型, 卡号
 */
public class BankCardListBean {

    private String cardName;
    /**
     * The field is spelled cardtype in lower case, so its accessors are getCardtype and
     * setCardtype.
     */
    private String cardtype;
    private String cardNumber;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
