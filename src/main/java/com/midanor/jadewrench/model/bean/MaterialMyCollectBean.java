/*
 * Carries one page of favourite purchases: httpCode and msg wrap a DataBean whose dataMap list
 * feeds a multi-type list adapter. Each DataMapBean implements MultiItemEntity, so the adapter
 * asks getItemType for the row layout. The other row fields are read-only, while setItemType lets
 * client code assign the type, for example from requireType, before the list is shown.
 */
package com.midanor.jadewrench.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of the procurement favourites list: one page of collected purchases in dataMap;
 * requireType "1" is a fixed-quantity purchase and "2" a provisional one (the row layout).
 */
public class MaterialMyCollectBean {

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

		private List<DataMapBean> dataMap;

		public List<DataMapBean> getDataMap() {
			return dataMap;
		}

		public static class DataMapBean implements MultiItemEntity {

			private String purchaseId;
			private String requireType;
			private String title;
			private String categoryName;
			private String createTime;
			private int showType;
			private String bidNumber;
			private String viewNumber;
			private String receiveProvinceName;
			private String receiveCityName;
			/**
			 * Defaults to 0 until setItemType is called, so rows whose type is never set all
			 * report type 0.
			 */
			private int itemType;

			public String getPurchaseId() {
				return purchaseId;
			}

			public String getRequireType() {
				return requireType;
			}

			public String getTitle() {
				return title;
			}

			public String getCategoryName() {
				return categoryName;
			}

			public String getCreateTime() {
				return createTime;
			}

			public int getShowType() {
				return showType;
			}

			public String getBidNumber() {
				return bidNumber;
			}

			public String getViewNumber() {
				return viewNumber;
			}

			public String getReceiveProvinceName() {
				return receiveProvinceName;
			}

			public String getReceiveCityName() {
				return receiveCityName;
			}

			/**
			 * Returns the stored itemType unchanged, so the adapter picks the row view from this
			 * value and not from requireType.
			 */
			@Override
			public int getItemType() {
				return itemType;
			}

			public void setItemType(int itemType) {
				this.itemType = itemType;
			}
		}
	}
}
