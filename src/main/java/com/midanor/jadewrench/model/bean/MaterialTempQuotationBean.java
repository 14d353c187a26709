/*
 * Holds the product lines being quoted: httpCode and msg wrap a list of DataBean rows. Each row is
 * built once through its constructor and exposes only getters. Recording a price or photo
 * therefore means constructing a new DataBean with the same id and the new values, and putting it
 * in place of the old one.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * 暂定量报价: the product lines of a provisional purchase (reply of cp/tempPurchase/detail/list),
 * each with the price and photo the supplier adds while quoting (price and imageTempPath, empty
 * until quoted).
 */
public class MaterialTempQuotationBean {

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
		private String categoryId3;
		private String categoryName3;
		private String imageTempPath;
		private String brand;
		private String model;
		private int qty;
		private String unit;
		/**
		 * A String, so it must be parsed before use: "12.50" with qty 4 gives a line total of
		 * 50.0. Text that is not a number makes Double.parseDouble throw.
		 */
		private String price;

		public DataBean(String id, String categoryId3, String categoryName3, String imageTempPath, String brand, String model, int qty, String unit, String price) {
			this.id = id;
			this.categoryId3 = categoryId3;
			this.categoryName3 = categoryName3;
			this.imageTempPath = imageTempPath;
			this.brand = brand;
			this.model = model;
			this.qty = qty;
			this.unit = unit;
			this.price = price;
		}

		public String getId() {
			return id;
		}

		public String getCategoryId3() {
			return categoryId3;
		}

		public String getCategoryName3() {
			return categoryName3;
		}

		public String getImageTempPath() {
			return imageTempPath;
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

		public String getPrice() {
			return price;
		}
	}
}
