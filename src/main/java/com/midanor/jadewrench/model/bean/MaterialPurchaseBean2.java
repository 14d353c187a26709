/*
 * Collects the supplier requirements into one value that is set once through the constructor and
 * then only read through getters, since there are no setters. Each region level is kept twice, as
 * a code and as a display name. A screen rebuilt from this object can therefore send the codes and
 * show the names without another lookup.
 */
package com.midanor.jadewrench.model.bean;

/**
 * 对供应商要求: the supplier requirements of a provisional purchase, kept as JSON between the
 * release screens (delivery region, dates, quality, tax, transport, invoice, certificates).
 */
public class MaterialPurchaseBean2 {

	private String receiveProvince;
	private String receiveCity;
	private String receiveArea;
	private String receiveProvinceName;
	private String receiveCityName;
	private String receiveAreaName;
	private String beginDate;
	private String endDate;
	private String deliveryDate;
	private String qualityAsk;
	/**
	 * A short rather than an int, so a caller holding the value in an int variable must cast it.
	 * This class gives no meaning to its values.
	 */
	private short invoiceType;
	/**
	 * A primitive boolean, so it is false unless the caller passes true, and there is no unset
	 * state.
	 */
	private boolean tax;
	private String transport;
	/**
	 * Comma-separated certificate ids.
	 */
	private String certificatesRequire;
	private String remark;

	/**
	 * Parameter order matters. Nine Strings come before invoiceType and tax, and many neighbours
	 * share a type, so swapping beginDate and endDate still compiles and is silently wrong. The
	 * region codes go in positions one to three and their names in four to six.
	 */
	public MaterialPurchaseBean2(String receiveProvince, String receiveCity, String receiveArea,
								 String receiveProvinceName, String receiveCityName, String receiveAreaName,
								 String beginDate, String endDate, String deliveryDate, String qualityAsk,
								 short invoiceType, boolean tax, String transport, String certificatesRequire,
								 String remark) {
		this.receiveProvince = receiveProvince;
		this.receiveCity = receiveCity;
		this.receiveArea = receiveArea;
		this.receiveProvinceName = receiveProvinceName;
		this.receiveCityName = receiveCityName;
		this.receiveAreaName = receiveAreaName;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.deliveryDate = deliveryDate;
		this.qualityAsk = qualityAsk;
		this.invoiceType = invoiceType;
		this.tax = tax;
		this.transport = transport;
		this.certificatesRequire = certificatesRequire;
		this.remark = remark;
	}

	public String getReceiveProvince() {
		return receiveProvince;
	}

	public String getReceiveCity() {
		return receiveCity;
	}

	public String getReceiveArea() {
		return receiveArea;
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

	public String getBeginDate() {
		return beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public String getQualityAsk() {
		return qualityAsk;
	}

	public short getInvoiceType() {
		return invoiceType;
	}

	public boolean isTax() {
		return tax;
	}

	public String getTransport() {
		return transport;
	}

	public String getCertificatesRequire() {
		return certificatesRequire;
	}

	public String getRemark() {
		return remark;
	}
}
