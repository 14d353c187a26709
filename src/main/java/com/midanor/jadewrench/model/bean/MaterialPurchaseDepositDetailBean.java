/*
 * Wraps the deposit reply: httpCode and msg beside a DataBean with the purchase number and
 * depositAmount.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of cp/{fixed,temp}Purchase/paySupplierDepositDetail: the supplier's deposit for a quote.
 */
public class MaterialPurchaseDepositDetailBean {

	private int httpCode;
	private String msg;
	private DataBean data;

	public int getHttpCode() {
		return httpCode;
	}

	public String getMsg() {
		return msg;
	}

	public DataBean getData() {
		return data;
	}

	public static class DataBean {

		private String purchaseNo;
		/**
		 * A double, so an amount such as 0.1 is held in binary floating point. Format or round it
		 * before showing or comparing it.
		 */
		private double depositAmount;

		public String getPurchaseNo() {
			return purchaseNo;
		}

		public double getDepositAmount() {
			return depositAmount;
		}
	}
}
