package com.midanor.jadewrench.model.bean;

/**
 * Description：余额提现，余额充值
 */

public class PullBalanceRechargeBean {
}
