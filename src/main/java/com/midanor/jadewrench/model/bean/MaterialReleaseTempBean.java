/*
 * Collects the fields of a purchase release built from category rows. These cover title,
 * categoryId1, a list of MaterialTempInputBean rows, receiving region, date range, delivery date,
 * and payment, invoice and certificate settings. It matches MaterialReleaseFixedBean except that
 * product name, image paths, brand and unit are dropped and categoryId1 is added. Two constructors
 * fill it, with and without purchaseId, and the accessors pass each value through unchanged.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class MaterialReleaseTempBean {

	/**
	 * Null after the first constructor; set by the second constructor or setPurchaseId.
	 */
	private String purchaseId;
	private String title;
	private String categoryId1;
	private String receiveProvince;
	private String receiveCity;
	private String receiveArea;
	private String beginDate;
	private String endDate;
	private String deliveryDate;
	private String qualityAsk;
	private boolean tax;
	/**
	 * transport is a String beside the primitive tax; tax has no null state and is false unless
	 * true is passed.
	 */
	private String transport;
	/**
	 * For these short fields pass a short expression such as (short) 2, since an int literal
	 * argument is not narrowed to short for constructor or setter calls.
	 */
	private short payMethod;
	private String depositPercent;
	private String paymentRemark;
	private short invoiceType;
	private String certificatesRequire;
	private String remark;
	/**
	 * Holds the caller's list reference, not a copy, so edits to the passed list are visible
	 * through getDetailList().
	 */
	private List<MaterialTempInputBean> detailList;

	/**
	 * Parameters run title, categoryId1 and detailList, then the region, date and payment values.
	 * Long runs of adjacent String parameters mean a swap compiles without error, so check the
	 * order at each call site.
	 */
	public MaterialReleaseTempBean(String title,
								   String categoryId1,
								   List<MaterialTempInputBean> detailList,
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
		this.categoryId1 = categoryId1;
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
	 * Takes purchaseId first, then the first constructor's exact parameter list.
	 */
	public MaterialReleaseTempBean(String purchaseId,String title,
								   String categoryId1,
								   List<MaterialTempInputBean> detailList,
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
		this.categoryId1 = categoryId1;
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

	public String getCategoryId1() {
		return categoryId1;
	}

	public void setCategoryId1(String categoryId1) {
		this.categoryId1 = categoryId1;
	}

	public List<MaterialTempInputBean> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<MaterialTempInputBean> detailList) {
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
