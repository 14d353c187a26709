/*
 * Holds the third-level category list with its status code and message, all exposed only through
 * getters.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of cp/category/childList for a second-level category: its third-level categories, the
 * products a provisional purchase lists.
 */
public class MaterialCategoryThreeBean {

	private int httpCode;
	private String msg;
	/**
	 * Null when nothing has filled it. Each entry has only an id and a name.
	 */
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

		private String categoryId;
		private String categoryName;

		public String getCategoryId() {
			return categoryId;
		}

		public String getCategoryName() {
			return categoryName;
		}
	}
}
