/*
 * Holds one page of provisional purchases as a list of DataBean rows. Each row summarises one list
 * item: title, category, creation time, counts, and delivery province and city. Only getters
 * exist, so rows are read as received.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of cp/tempPurchase/list: one page of provisional purchases.
 */
public class MaterialTempListBean {

	private int httpCode;
	private String msg;
	private List<DataBean> data;

	public int getHttpCode() {
		return httpCode;
	}

	public String getMsg() {
		return msg;
	}

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {

		private String id;
		private String title;
		private String categoryName;
		private String createTime;
		/**
		 * showType is the only int among the row fields. bidNumber and viewNumber are Strings, so
		 * they must be parsed before being summed or compared as numbers.
		 */
		private int showType;
		private String bidNumber;
		private String viewNumber;
		private String receiveProvinceName;
		private String receiveCityName;

		public String getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public String getCreateTime() {
			return createTime;
		}

		public int getShowType() {
			return showType;
		}

		public String getBidNumber() {
			return bidNumber;
		}

		public String getViewNumber() {
			return viewNumber;
		}

		public String getReceiveProvinceName() {
			return receiveProvinceName;
		}

		public String getReceiveCityName() {
			return receiveCityName;
		}
	}
}
