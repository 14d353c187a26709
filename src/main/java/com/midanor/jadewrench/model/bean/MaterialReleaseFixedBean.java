/*
 * Collects the fields of a fixed purchase release into one object. These cover title, product
 * name, brand, unit, a list of MaterialInputBean rows, receiving region, date range, delivery
 * date, and payment, invoice and certificate settings. Two constructors fill it, one without and
 * one with purchaseId, and the getters and setters then expose each field unchanged. No field is
 * checked or converted here, so dates, percentages and codes keep whatever form the caller
 * supplied.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MaterialReleaseFixedBean {

	/**
	 * Set only by the second constructor or setPurchaseId; after the first constructor it stays
	 * null.
	 */
	private String purchaseId;
	private String title;
	private String fixedProductName;
	private String imagePaths;
	private String brand;
	private String unit;
	private String receiveProvince;
	private String receiveCity;
	private String receiveArea;
	private String beginDate;
	private String endDate;
	private String deliveryDate;
	private String qualityAsk;
	/**
	 * Primitive boolean with no unset state, unlike the String fields, which can be null.
	 */
	private boolean tax;
	/**
	 * transport is a String here, while MaterialCheckDetailBean.DataBean holds transport as a
	 * boolean; moving values between them needs an explicit conversion.
	 */
	private String transport;
	/**
	 * For these short codes a call site must pass a short expression, for example (short) 1,
	 * because Java does not narrow an int literal to short when matching constructor or method
	 * arguments.
	 */
	private short payMethod;
	/**
	 * Kept as a String, so a value like "30" or "30%" passes through as given; no numeric range is
	 * enforced.
	 */
	private String depositPercent;
	private String paymentRemark;
	private short invoiceType;
	private String certificatesRequire;
	private String remark;
	private List<MaterialInputBean> detailList;

	/**
	 * Constructor without purchaseId. Parameter order differs from field order, with detailList
	 * coming right after unit. Many neighbouring parameters are Strings, so swapped arguments
	 * compile and silently land in the wrong fields.
	 */
	public MaterialReleaseFixedBean(String title,
									String fixedProductName,
									String imagePaths,
									String brand,
									String unit,
									List<MaterialInputBean> detailList,
									String receiveProvince,
									String receiveCity,
									String receiveArea,
									String beginDate,
									String endDate,
									String deliveryDate,
									String qualityAsk,
									boolean tax,
									String transport,
									short payMethod,
									String depositPercent,
									String paymentRemark,
									short invoiceType,
									String certificatesRequire,
									String remark) {
		this.title = title;
		this.fixedProductName = fixedProductName;
		this.imagePaths = imagePaths;
		this.brand = brand;
		this.unit = unit;
		this.detailList = detailList;
		this.receiveProvince = receiveProvince;
		this.receiveCity = receiveCity;
		this.receiveArea = receiveArea;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.deliveryDate = deliveryDate;
		this.qualityAsk = qualityAsk;
		this.tax = tax;
		this.transport = transport;
		this.payMethod = payMethod;
		this.depositPercent = depositPercent;
		this.paymentRemark = paymentRemark;
		this.invoiceType = invoiceType;
		this.certificatesRequire = certificatesRequire;
		this.remark = remark;
	}

	/**
	 * Takes purchaseId first, then the first constructor's parameters in the same positions, so
	 * the two call forms differ only by the leading argument.
	 */
	public MaterialReleaseFixedBean(String purchaseId,
									String title,
									String fixedProductName,
									String imagePaths,
									String brand,
									String unit,
									List<MaterialInputBean> detailList,
									String receiveProvince,
									String receiveCity,
									String receiveArea,
									String beginDate,
									String endDate,
									String deliveryDate,
									String qualityAsk,
									boolean tax,
									String transport,
									short payMethod,
									String depositPercent,
									String paymentRemark,
									short invoiceType,
									String certificatesRequire,
									String remark) {
		this.purchaseId = purchaseId;
		this.title = title;
		this.fixedProductName = fixedProductName;
		this.imagePaths = imagePaths;
		this.brand = brand;
		this.unit = unit;
		// Stores the caller's list reference directly; rows added to or removed from that list
		// afterward show up in getDetailList().
		this.detailList = detailList;
		this.receiveProvince = receiveProvince;
		this.receiveCity = receiveCity;
		this.receiveArea = receiveArea;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.deliveryDate = deliveryDate;
		this.qualityAsk = qualityAsk;
		this.tax = tax;
		this.transport = transport;
		this.payMethod = payMethod;
		this.depositPercent = depositPercent;
		this.paymentRemark = paymentRemark;
		this.invoiceType = invoiceType;
		this.certificatesRequire = certificatesRequire;
		this.remark = remark;
	}

	public String getPurchaseId() {
		return purchaseId;
	}

	public void setPurchaseId(String purchaseId) {
		this.purchaseId = purchaseId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFixedProductName() {
		return fixedProductName;
	}

	public void setFixedProductName(String fixedProductName) {
		this.fixedProductName = fixedProductName;
	}

	public String getImagePaths() {
		return imagePaths;
	}

	public void setImagePaths(String imagePaths) {
		this.imagePaths = imagePaths;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public List<MaterialInputBean> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<MaterialInputBean> detailList) {
		this.detailList = detailList;
	}

	public String getReceiveProvince() {
		return receiveProvince;
	}

	public void setReceiveProvince(String receiveProvince) {
		this.receiveProvince = receiveProvince;
	}

	public String getReceiveCity() {
		return receiveCity;
	}

	public void setReceiveCity(String receiveCity) {
		this.receiveCity = receiveCity;
	}

	public String getReceiveArea() {
		return receiveArea;
	}

	public void setReceiveArea(String receiveArea) {
		this.receiveArea = receiveArea;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public String getQualityAsk() {
		return qualityAsk;
	}

	public void setQualityAsk(String qualityAsk) {
		this.qualityAsk = qualityAsk;
	}

	public boolean isTax() {
		return tax;
	}

	public void setTax(boolean tax) {
		this.tax = tax;
	}

	public String getTransport() {
		return transport;
	}

	public void setTransport(String transport) {
		this.transport = transport;
	}

	public short getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(short payMethod) {
		this.payMethod = payMethod;
	}

	public String getDepositPercent() {
		return depositPercent;
	}

	public void setDepositPercent(String depositPercent) {
		this.depositPercent = depositPercent;
	}

	public String getPaymentRemark() {
		return paymentRemark;
	}

	public void setPaymentRemark(String paymentRemark) {
		this.paymentRemark = paymentRemark;
	}

	public short getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(short invoiceType) {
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
}
