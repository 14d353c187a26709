/*
 * Holds the procurement home reply: a status code, a message, and a data object with four lists
 * for adverts, fixed-quantity purchases, provisional purchases and bid notices. All fields are
 * exposed only through getters. Two families of entry types share fields by inheritance:
 * TempPurchaseBean adds a category name to FixedPurchaseBean, and RentEquipmentBean adds an image
 * and a rent time to BuyEquipmentBean.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

/**
 * Reply of cp/base/homeInfo: the procurement home's adverts, latest fixed-quantity and provisional
 * purchases, and the rolling bid notices.
 */
public class MaterialHomeBean {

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

		private List<AdvertisementListBean> advertisementList;
		private List<FixedPurchaseBean> fixedPurchase;
		/**
		 * Declared with TempPurchaseBean, so each entry carries every FixedPurchaseBean field plus
		 * categoryName.
		 */
		private List<TempPurchaseBean> tempPurchase;
		private List<BidNoticeList> bidNoticeList;

		public List<AdvertisementListBean> getAdvertisementList() {
			return advertisementList;
		}

		public List<FixedPurchaseBean> getFixedPurchase() {
			return fixedPurchase;
		}

		public List<TempPurchaseBean> getTempPurchase() {
			return tempPurchase;
		}

		public List<BidNoticeList> getBidNoticeList() {
			return bidNoticeList;
		}

		public static class AdvertisementListBean {

			private String image;
			private String url;
			private String advName;

			public String getImage() {
				return image;
			}

			public String getUrl() {
				return url;
			}

			public String getAdvName() {
				return advName;
			}
		}

		public static class BidNoticeList {

			private String title;

			public String getTitle() {
				return title;
			}
		}

		public static class FixedPurchaseBean {

			private String id;
			private String title;
			private String createTime;
			/**
			 * An int that reads 0 when unset; this class does not interpret its values.
			 */
			private int showType;
			private String bidNumber;
			/**
			 * bidNumber and viewNumber are text, so sorting by them needs parsing first; compared
			 * as Strings, "10" sorts before "9".
			 */
			private String viewNumber;
			private String receiveProvinceName;
			private String receiveCityName;
			private String receiveAreaName;

			public String getId() {
				return id;
			}

			public String getTitle() {
				return title;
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

			public String getReceiveAreaName() {
				return receiveAreaName;
			}
		}

		/**
		 * The inherited fields are private to FixedPurchaseBean, so they are reached only through
		 * the inherited getters.
		 */
		public static class TempPurchaseBean extends FixedPurchaseBean {

			private String categoryName;

			public String getCategoryName() {
				return categoryName;
			}
		}

		/**
		 * Uses provinceName and cityName rather than the receive-prefixed names of
		 * FixedPurchaseBean, and has no area field, so the two families cannot be swapped for each
		 * other.
		 */
		public static class BuyEquipmentBean {

			private String id;
			private String title;
			private String createTime;
			private int showType;
			private String bidNumber;
			private String viewNumber;
			private String provinceName;
			private String cityName;
			private String qty;
			private String unit;

			public String getId() {
				return id;
			}

			public String getTitle() {
				return title;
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

			public String getProvinceName() {
				return provinceName;
			}

			public String getCityName() {
				return cityName;
			}

			public String getQty() {
				return qty;
			}

			public String getUnit() {
				return unit;
			}
		}

		/**
		 * Inherits all ten BuyEquipmentBean fields and their getters, and adds image and rentTime,
		 * which are both null when unset.
		 */
		public static class RentEquipmentBean extends BuyEquipmentBean {

			private String image;
			private String rentTime;

			public String getImage() {
				return image;
			}

			public String getRentTime() {
				return rentTime;
			}
		}
	}
}
