/*
 * Holds the decoded reply of the mine page: httpCode and msg wrap a single DataBean with the
 * package state and the counters. Only getters exist, so the values are read as they arrive and no
 * code here changes them.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Reply of cp/base/cpGetMyDataInfo: the procurement mine page's package state (isBuy "1" bought, valid until validDate), message url and the unread counters.
 */
public class MaterialMineBean {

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

		private String isBuy;
		private String validDate;
		private String url;
		/**
		 * Every counter is kept as a String, so a caller must parse it before comparing or adding
		 * them, and must itself handle null or non-numeric text.
		 */
		private String cpMailCount;
		private String cpFixedCount;
		private String cpTempCount;
		private String cpFixedBidCount;
		private String cpTempBidCount;

		public String getIsBuy() {
			return isBuy;
		}

		public String getValidDate() {
			return validDate;
		}

		public String getUrl() {
			return url;
		}

		public String getCpMailCount() {
			return cpMailCount;
		}

		public String getCpFixedCount() {
			return cpFixedCount;
		}

		public String getCpTempCount() {
			return cpTempCount;
		}

		public String getCpFixedBidCount() {
			return cpFixedBidCount;
		}

		public String getCpTempBidCount() {
			return cpTempBidCount;
		}
	}
}
