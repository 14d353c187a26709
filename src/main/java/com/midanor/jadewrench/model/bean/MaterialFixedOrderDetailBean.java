/*
 * Holds the fixed-quantity purchase detail as read-only data: the product fields and a list of
 * model lines, each with an id, a model and a quantity stored as Strings.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of cp/fixedPurchase/detail/list: the fixed-quantity purchase's product, brand, unit,
 * photos (comma-separated relative paths) and its model and quantity lines.
 */
public class MaterialFixedOrderDetailBean {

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

		private String fixedProductName;
		private String brand;
		private String unit;
		/**
		 * A value such as "a.jpg,b.jpg" splits on commas into two paths, and this class does no
		 * splitting itself.
		 */
		private String imagePaths;
		private List<DetailListBean> detailList;

		public String getFixedProductName() {
			return fixedProductName;
		}

		public String getBrand() {
			return brand;
		}

		public String getUnit() {
			return unit;
		}

		public String getImagePaths() {
			return imagePaths;
		}

		public List<DetailListBean> getDetailList() {
			return detailList;
		}

		/**
		 * Its three fields match, in order, the parameters of the three-argument
		 * MaterialFixOfferDetailBean constructor: id, model and qty.
		 */
		public static class DetailListBean {

			private String id;
			private String model;
			private String qty;

			public String getId() {
				return id;
			}

			public String getModel() {
				return model;
			}

			public String getQty() {
				return qty;
			}
		}
	}
}
