/*
 * Holds one product entry: a category id and name plus the values typed for it, all fixed at
 * construction because there are no setters.
 */
package com.midanor.jadewrench.model.bean;

/**
 * One product of a provisional purchase's list: its third-level category, and the photo, brand,
 * model, quantity and unit typed for it (empty until edited).
 */
public class MaterialCategoryShowBean {

	private String categoryId;
	private String categoryName;
	private String imagePath;
	private String brand;
	private String model;
	/**
	 * An int, unlike the String quantities in other classes, so it cannot hold an empty value and
	 * reads 0 when unset.
	 */
	private int qty;
	private String unit;

	/**
	 * Leaves imagePath, brand, model and unit null and qty at 0. To record an edit, build a new
	 * instance with the seven-argument constructor.
	 */
	public MaterialCategoryShowBean(String categoryId, String categoryName) {
		this.categoryId = categoryId;
		this.categoryName = categoryName;
	}

	public MaterialCategoryShowBean(String categoryId, String categoryName, String imagePath, String brand, String model, int qty, String unit) {
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.imagePath = imagePath;
		this.brand = brand;
		this.model = model;
		this.qty = qty;
		this.unit = unit;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getBrand() {
		return brand;
	}

	public String getModel() {
		return model;
	}

	public int getQty() {
		return qty;
	}

	public String getUnit() {
		return unit;
	}
}
