/*
 * Holds the certificate list, each entry with an id, a name and a select flag.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of cp/base/certificatesRequireList: the certificates a supplier may be asked for. select
 * is kept on the client (ticked in the grid).
 */
public class MaterialSupplierBean {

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
		private String name;
		/**
		 * Starts false unless the reply carries it. setSelect is the only mutator in this class.
		 */
		private boolean select;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public boolean isSelect() {
			return select;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}
	}
}
