/*
 * Declares no members of its own, so it carries exactly what RespondBean carries, under a separate
 * type.
 */
package com.midanor.jadewrench.model.bean;

public class Tab2ScrapSaleBean extends RespondBean {
}
