/*
 * Lists the product lines of one provisional purchase as read-only rows, each with categoryName3,
 * photo path, brand, model, qty and unit. The rows mirror the fields sent in
 * MaterialTempInputBean, except that a category name stands where the id was.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of cp/tempPurchase/detail/list: the product lines of a provisional purchase.
 */
public class MaterialTempOrderDetailBean {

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

		private String categoryName3;
		private String imagePath;
		private String brand;
		private String model;
		/**
		 * A primitive int, so a row whose qty is never filled reads as 0.
		 */
		private int qty;
		private String unit;

		public String getCategoryName3() {
			return categoryName3;
		}

		public String getImagePath() {
			return imagePath;
		}

		public String getBrand() {
			return brand;
		}

		public String getModel() {
			return model;
		}

		public int getQty() {
			return qty;
		}

		public String getUnit() {
			return unit;
		}
	}
}
