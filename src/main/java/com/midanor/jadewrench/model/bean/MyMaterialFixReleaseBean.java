/*
 * Carries one page of my fixed-quantity purchases as a bare list in data, with httpCode and msg
 * declared here instead of inherited. Each row pairs the purchase number and status with its begin
 * date, end date, creation time and bidNumber, all as text except status.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of cp/fixedPurchase/myList: one page of my published fixed-quantity purchases; status -1 cancelled, 0 editing, 1 in progress, 2 done, 3 under review, 4 quote accepted.
 */
public class MyMaterialFixReleaseBean {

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
		private String fixedPurchaseNo;
		/**
		 * Compare against the codes listed above. The code here gives no meaning to any other
		 * value.
		 */
		private int status;
		private String beginDate;
		private String endDate;
		private String createTimeD;
		private String bidNumber;

		public String getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public String getFixedPurchaseNo() {
			return fixedPurchaseNo;
		}

		public int getStatus() {
			return status;
		}

		public String getBeginDate() {
			return beginDate;
		}

		public String getEndDate() {
			return endDate;
		}

		public String getCreateTimeD() {
			return createTimeD;
		}

		public String getBidNumber() {
			return bidNumber;
		}
	}
}
