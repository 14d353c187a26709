/*
 * Holds the second-level category list with its status code and message. Each entry also keeps two
 * client-side values, a show flag and the loaded third-level reply; these have setters while the
 * server fields do not.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of cp/category/childList for a first-level category: its second-level categories. show and
 * threeBeans are kept on the client: a tapped row unfolds into its third-level categories.
 */
public class MaterialCategoryTwoBean {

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
		private boolean show;
		/**
		 * Keeps the whole third-level reply, including its status code and message, and stays null
		 * until setThreeBeans stores one, so check it before calling getData.
		 */
		private MaterialCategoryThreeBean threeBeans;

		public String getCategoryId() {
			return categoryId;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public boolean isShow() {
			return show;
		}

		public void setShow(boolean show) {
			this.show = show;
		}

		public MaterialCategoryThreeBean getThreeBeans() {
			return threeBeans;
		}

		public void setThreeBeans(MaterialCategoryThreeBean threeBeans) {
			this.threeBeans = threeBeans;
		}
	}
}
