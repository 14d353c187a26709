/*
 * Holds one purchase record, the nested DataBean, inside an envelope of httpCode, msg and
 * timestamp. Values move in and out only through paired getters and setters, and neither class has
 * validation or logic. Neither class declares a constructor, so both use the implicit no-argument
 * one. The outer data field starts null, while most DataBean string fields start as empty strings,
 * so reading code sees these two defaults differently.
 */
package com.midanor.jadewrench.model.bean;

public class MaterialCheckDetailBean {

	/**
	 * No initializer, so getData() returns null until setData runs; callers chaining
	 * getData().getX() must handle that case.
	 */
	private DataBean data;
	/**
	 * Plain int with no initializer: if never set it reads 0, which cannot be told apart from an
	 * explicit 0.
	 */
	private int httpCode;
	private String msg;
	/**
	 * Stored as a long with no unit or conversion applied here; whatever was set is returned
	 * unchanged.
	 */
	private long timestamp;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public int getHttpCode() {
		return httpCode;
	}

	public void setHttpCode(int httpCode) {
		this.httpCode = httpCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Static nested class with no link to an outer instance, so it can be created and filled on
	 * its own.
	 */
	public static class DataBean {

		/**
		 * String fields start as empty strings rather than null, so getters return "" for any
		 * field never set; a setter called with null still replaces that default with null.
		 */
		private String id="";
		private String title="";
		private String fixedPurchaseNo="";
		/**
		 * createTime and createTimeD are independent strings; nothing here derives one from the
		 * other, so updating one leaves the other as it was. The same holds for
		 * beginDate/beginDateD and endDate/endDateD.
		 */
		private String createTime="";
		private String createTimeD="";
		/**
		 * Numeric codes have no initializers: status, payMethod, invoiceType and bidStatus read 0
		 * until set, and this class gives no meaning to any value.
		 */
		private int status;
		/**
		 * Each code field is paired with a separate name field for province, city and area; no
		 * lookup ties them, so the two can disagree if set separately.
		 */
		private String receiveProvince="";
		private String receiveProvinceName="";
		private String receiveCity="";
		private String receiveCityName="";
		private String receiveArea="";
		private String receiveAreaName="";
		private String beginDate="";
		private String beginDateD="";
		private String endDate="";
		private String endDateD="";
		private String qualityAsk="";
		private int payMethod;
		private String paymentRemark="";
		private int invoiceType;
		private String certificatesRequire="";
		private String certificatesRequireNames="";
		private String remark="";
		/**
		 * transport is a boolean while isTransportName is a separate String; setting one does not
		 * change the other.
		 */
		private boolean transport;
		private String isTransportName="";
		private String depositPercent="";
		private boolean tax;
		private String deliveryDate="";
		private int bidStatus;
		/**
		 * Boolean fields read false when not set. Their getters are named isHasBid and
		 * isHasCollection, the is-prefix form for boolean properties named hasBid and
		 * hasCollection.
		 */
		private boolean hasBid;
		private String bidId="";
		private String shareUrl="";
		private boolean hasCollection;

		/**
		 * String getter for the isTransportName property; it is unrelated to the boolean
		 * transport, whose getter is isTransport.
		 */
		public String getIsTransportName() {
			return isTransportName;
		}

		public void setIsTransportName(String isTransportName) {
			this.isTransportName = isTransportName;
		}

		public int getBidStatus() {
			return bidStatus;
		}

		public void setBidStatus(int bidStatus) {
			this.bidStatus = bidStatus;
		}

		public String getBidId() {
			return bidId;
		}

		public void setBidId(String bidId) {
			this.bidId = bidId;
		}

		public boolean isHasBid() {
			return hasBid;
		}

		public void setHasBid(boolean hasBid) {
			this.hasBid = hasBid;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getFixedPurchaseNo() {
			return fixedPurchaseNo;
		}

		public void setFixedPurchaseNo(String fixedPurchaseNo) {
			this.fixedPurchaseNo = fixedPurchaseNo;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getCreateTimeD() {
			return createTimeD;
		}

		public void setCreateTimeD(String createTimeD) {
			this.createTimeD = createTimeD;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getReceiveProvince() {
			return receiveProvince;
		}

		public void setReceiveProvince(String receiveProvince) {
			this.receiveProvince = receiveProvince;
		}

		public String getReceiveProvinceName() {
			return receiveProvinceName;
		}

		public void setReceiveProvinceName(String receiveProvinceName) {
			this.receiveProvinceName = receiveProvinceName;
		}

		public String getReceiveCity() {
			return receiveCity;
		}

		public void setReceiveCity(String receiveCity) {
			this.receiveCity = receiveCity;
		}

		public String getReceiveCityName() {
			return receiveCityName;
		}

		public void setReceiveCityName(String receiveCityName) {
			this.receiveCityName = receiveCityName;
		}

		public String getReceiveArea() {
			return receiveArea;
		}

		public void setReceiveArea(String receiveArea) {
			this.receiveArea = receiveArea;
		}

		public String getReceiveAreaName() {
			return receiveAreaName;
		}

		public void setReceiveAreaName(String receiveAreaName) {
			this.receiveAreaName = receiveAreaName;
		}

		public String getBeginDate() {
			return beginDate;
		}

		public void setBeginDate(String beginDate) {
			this.beginDate = beginDate;
		}

		public String getBeginDateD() {
			return beginDateD;
		}

		public void setBeginDateD(String beginDateD) {
			this.beginDateD = beginDateD;
		}

		public String getEndDate() {
			return endDate;
		}

		public void setEndDate(String endDate) {
			this.endDate = endDate;
		}

		public String getEndDateD() {
			return endDateD;
		}

		public void setEndDateD(String endDateD) {
			this.endDateD = endDateD;
		}

		public String getQualityAsk() {
			return qualityAsk;
		}

		public void setQualityAsk(String qualityAsk) {
			this.qualityAsk = qualityAsk;
		}

		public int getPayMethod() {
			return payMethod;
		}

		public void setPayMethod(int payMethod) {
			this.payMethod = payMethod;
		}

		public String getPaymentRemark() {
			return paymentRemark;
		}

		public void setPaymentRemark(String paymentRemark) {
			this.paymentRemark = paymentRemark;
		}

		public int getInvoiceType() {
			return invoiceType;
		}

		public void setInvoiceType(int invoiceType) {
			this.invoiceType = invoiceType;
		}

		public String getCertificatesRequire() {
			return certificatesRequire;
		}

		public void setCertificatesRequire(String certificatesRequire) {
			this.certificatesRequire = certificatesRequire;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public boolean isTransport() {
			return transport;
		}

		public void setTransport(boolean transport) {
			this.transport = transport;
		}

		public String getDepositPercent() {
			return depositPercent;
		}

		public void setDepositPercent(String depositPercent) {
			this.depositPercent = depositPercent;
		}

		public boolean isTax() {
			return tax;
		}

		public void setTax(boolean tax) {
			this.tax = tax;
		}

		public String getDeliveryDate() {
			return deliveryDate;
		}

		public void setDeliveryDate(String deliveryDate) {
			this.deliveryDate = deliveryDate;
		}

		public String getCertificatesRequireNames() {
			return certificatesRequireNames;
		}

		public void setCertificatesRequireNames(String certificatesRequireNames) {
			this.certificatesRequireNames = certificatesRequireNames;
		}

		public String getShareUrl() {
			return shareUrl;
		}

		public void setShareUrl(String shareUrl) {
			this.shareUrl = shareUrl;
		}

		public boolean isHasCollection() {
			return hasCollection;
		}

		public void setHasCollection(boolean hasCollection) {
			this.hasCollection = hasCollection;
		}
	}
}
