/*
 * Holds one withdrawal note as six String values with matching getters and setters and no logic of
 * its own.
 */
package com.midanor.jadewrench.model.bean;

public class WithdrawNotesListBean {
    /**
     * The fields are public, so code can read or assign them directly without the setters; both
     * routes change the same value, and each starts null.
     */
    public String money ;
    /**
     * isSuccess is text, not a boolean, so callers compare its string value.
     */
    public String isSuccess ;
    public String withdrawWay ;
    public String userNote ;
    public String moneyNote ;
    public String time ;


    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getWithdrawWay() {
        return withdrawWay;
    }

    public void setWithdrawWay(String withdrawWay) {
        this.withdrawWay = withdrawWay;
    }

    public String getUserNote() {
        return userNote;
    }

    public void setUserNote(String userNote) {
        this.userNote = userNote;
    }

    public String getMoneyNote() {
        return moneyNote;
    }

    public void setMoneyNote(String moneyNote) {
        this.moneyNote = moneyNote;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
