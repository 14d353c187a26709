/*
 * Carries one page of my quotes for both purchase kinds. data is the list of rows directly, with
 * no paging wrapper, and httpCode and msg sit beside it instead of coming from RespondBean.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of cp/fixedPurchase/myBidList and cp/tempPurchase/myBidList: one page of my quotes.
 */
public class MyMaterialFixBidBean {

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
		private int status;
		private String bidNumber;
		private String createTimeD;
		/**
		 * Quantity and amount are kept as the text that was sent, so any totals need parsing by
		 * the caller. Only status and bidderComplain are typed values.
		 */
		private String productQty;
		private String productAmount;
		private boolean bidderComplain;

		public String getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public int getStatus() {
			return status;
		}

		public String getBidNumber() {
			return bidNumber;
		}

		public String getCreateTimeD() {
			return createTimeD;
		}

		public String getProductQty() {
			return productQty;
		}

		public String getProductAmount() {
			return productAmount;
		}

		public boolean isBidderComplain() {
			return bidderComplain;
		}
	}
}
