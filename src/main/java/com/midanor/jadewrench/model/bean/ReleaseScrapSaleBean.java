/*
 * Empty class that declares no fields or methods and holds nothing.
 */
package com.midanor.jadewrench.model.bean;

public class ReleaseScrapSaleBean {
}
