/*
 * Bundles one product line for sending. All six values are set in the constructor and there are no
 * getters, so they can be reached only by reflection, as when the object is turned into the
 * paramJson text.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One product line sent with a provisional purchase's publish (detailList of paramJson).
 */
public class MaterialTempInputBean {

	private String categoryId3;
	private String imagePath;
	private String brand;
	private String model;
	private int qty;
	private String unit;

	public MaterialTempInputBean(String categoryId3, String imagePath, String brand, String model, int qty, String unit) {
		this.categoryId3 = categoryId3;
		this.imagePath = imagePath;
		this.brand = brand;
		this.model = model;
		this.qty = qty;
		this.unit = unit;
	}
}
