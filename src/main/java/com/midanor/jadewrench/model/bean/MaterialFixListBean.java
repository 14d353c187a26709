/*
 * Holds a list of purchase summary records in an envelope of httpCode, msg and timestamp, with
 * data as a List of the nested DataBean. Nothing here filters, sorts or counts the list. The
 * setter keeps the reference it is given, so later changes to that list are seen through
 * getData().
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MaterialFixListBean {

	private int httpCode;
	private String msg;
	private long timestamp;
	/**
	 * No initializer, so getData() returns null, not an empty list, until setData is called;
	 * iterating code must guard for null.
	 */
	private List<DataBean> data;

	public int getHttpCode() {
		return httpCode;
	}

	public void setHttpCode(int httpCode) {
		this.httpCode = httpCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * Unlike the DataBean in MaterialCheckDetailBean, these string fields have no initializers and
	 * read null when unset, except viewNumber.
	 */
	public static class DataBean {

		private String id;
		private String title;
		private String fixedPurchaseNo;
		/**
		 * Held as a String, not a number; comparing or adding bid counts needs parsing by the
		 * caller.
		 */
		private String bidNumber;
		private String createTime;
		private String createTimeD;
		private String receiveProvince;
		private String receiveProvinceName;
		private String receiveCity;
		private String receiveCityName;
		private String receiveArea;
		private String receiveAreaName;
		/**
		 * int with no initializer, so an unset value reads 0.
		 */
		private int showType;
		/**
		 * Defaults to the string "0", so a record never given a view count reads "0" instead of
		 * null; setViewNumber(null) would replace that default.
		 */
		private String viewNumber="0";

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getFixedPurchaseNo() {
			return fixedPurchaseNo;
		}

		public void setFixedPurchaseNo(String fixedPurchaseNo) {
			this.fixedPurchaseNo = fixedPurchaseNo;
		}

		public String getBidNumber() {
			return bidNumber;
		}

		public void setBidNumber(String bidNumber) {
			this.bidNumber = bidNumber;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getCreateTimeD() {
			return createTimeD;
		}

		public void setCreateTimeD(String createTimeD) {
			this.createTimeD = createTimeD;
		}

		public String getReceiveProvince() {
			return receiveProvince;
		}

		public void setReceiveProvince(String receiveProvince) {
			this.receiveProvince = receiveProvince;
		}

		public String getReceiveProvinceName() {
			return receiveProvinceName;
		}

		public void setReceiveProvinceName(String receiveProvinceName) {
			this.receiveProvinceName = receiveProvinceName;
		}

		public String getReceiveCity() {
			return receiveCity;
		}

		public void setReceiveCity(String receiveCity) {
			this.receiveCity = receiveCity;
		}

		public String getReceiveCityName() {
			return receiveCityName;
		}

		public void setReceiveCityName(String receiveCityName) {
			this.receiveCityName = receiveCityName;
		}

		public String getReceiveArea() {
			return receiveArea;
		}

		public void setReceiveArea(String receiveArea) {
			this.receiveArea = receiveArea;
		}

		public String getReceiveAreaName() {
			return receiveAreaName;
		}

		public void setReceiveAreaName(String receiveAreaName) {
			this.receiveAreaName = receiveAreaName;
		}

		public int getShowType() {
			return showType;
		}

		public void setShowType(int showType) {
			this.showType = showType;
		}

		public String getViewNumber() {
			return viewNumber;
		}

		public void setViewNumber(String viewNumber) {
			this.viewNumber = viewNumber;
		}
	}
}
