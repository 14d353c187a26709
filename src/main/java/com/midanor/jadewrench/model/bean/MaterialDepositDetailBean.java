/*
 * Holds the deposit reply's status code, message and a data object with the bid number and deposit
 * amount, all exposed only through getters.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of cp/{fixed,temp}Purchase/payDepositDetail: the publisher's deposit for accepting a quote.
 */
public class MaterialDepositDetailBean {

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

		private String bidNumber;
		/**
		 * Reads 0.0 when never assigned, because it is a primitive double.
		 */
		private double depositAmount;

		public String getBidNumber() {
			return bidNumber;
		}

		public double getDepositAmount() {
			return depositAmount;
		}
	}
}
