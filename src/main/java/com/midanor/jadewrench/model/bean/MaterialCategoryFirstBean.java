/*
 * Holds the first-level category list with its status code and message, and exposes them only
 * through getters, apart from each category's edit flag.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of cp/category/firstList: the first-level material categories. edit is kept on the client
 * only, marking the category whose product list has been filled in.
 */
public class MaterialCategoryFirstBean {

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

		private String categoryId;
		private String categoryName;
		/**
		 * Starts false and changes only through setEdit; it is the only field in this file with a
		 * setter.
		 */
		private boolean edit;

		public String getCategoryId() {
			return categoryId;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public boolean isEdit() {
			return edit;
		}

		public void setEdit(boolean edit) {
			this.edit = edit;
		}
	}
}
