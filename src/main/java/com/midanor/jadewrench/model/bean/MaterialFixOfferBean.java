/*
 * Builds an offer against a fixed purchase. The outer object carries the purchase id, image paths
 * and a list of DetailList entries, each pairing a detail id with a price. Both classes are
 * created through their argument constructors, because declaring those removes the implicit
 * no-argument constructor.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MaterialFixOfferBean {

	private String bidId="";
	private String fixedPurchaseId="";
	private String imagePaths="";
	private List<DetailList> detailList;

	/**
	 * Leaves bidId at its initial empty string; call setBidId afterward when a bid id applies. The
	 * list reference is stored as passed, not copied.
	 */
	public MaterialFixOfferBean(String fixedPurchaseId, String imagePaths, List<DetailList> detailList) {
		this.fixedPurchaseId = fixedPurchaseId;
		this.imagePaths = imagePaths;
		this.detailList = detailList;
	}

	public String getBidId() {
		return bidId;
	}

	public void setBidId(String bidId) {
		this.bidId = bidId;
	}

	public String getFixedPurchaseId() {
		return fixedPurchaseId;
	}

	public void setFixedPurchaseId(String fixedPurchaseId) {
		this.fixedPurchaseId = fixedPurchaseId;
	}

	public String getImagePaths() {
		return imagePaths;
	}

	public void setImagePaths(String imagePaths) {
		this.imagePaths = imagePaths;
	}

	public List<DetailList> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<DetailList> detailList) {
		this.detailList = detailList;
	}

	public static class DetailList {

		private String fixedDetailId;
		/**
		 * Price is a double, so a value such as 0.1 is held as a binary approximation; any
		 * rounding for display is left to the caller.
		 */
		private double price;

		public DetailList(String fixedDetailId, double price) {
			this.fixedDetailId = fixedDetailId;
			this.price = price;
		}

		public String getFixedDetailId() {
			return fixedDetailId;
		}

		public void setFixedDetailId(String fixedDetailId) {
			this.fixedDetailId = fixedDetailId;
		}

		public double getPrice() {
			return price;
		}

		public void setPrice(double price) {
			this.price = price;
		}
	}
}
