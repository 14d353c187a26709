/*
 * Holds one quote line whose id, model and quantity are fixed at construction, while only the
 * price can be changed later.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One line of a fixed-quantity quote: the purchase line's id, model and quantity, and the unit
 * price the supplier types (empty until typed).
 */
public class MaterialFixOfferDetailBean {

	private String id;
	private String model;
	private String qty;
	private String price;

	public MaterialFixOfferDetailBean(String id, String model, String qty) {
		this.id = id;
		this.model = model;
		this.qty = qty;
	}

	/**
	 * Calls the three-argument constructor and then sets price, so both constructors fill id,
	 * model and qty the same way.
	 */
	public MaterialFixOfferDetailBean(String id, String model, String qty, String price) {
		this(id, model, qty);
		this.price = price;
	}

	public String getId() {
		return id;
	}

	public String getModel() {
		return model;
	}

	public String getQty() {
		return qty;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
