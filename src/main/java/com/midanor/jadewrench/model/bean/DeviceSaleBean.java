/*
 * Adds nothing to RespondBean; it only gives this response its own type.
 */
package com.midanor.jadewrench.model.bean;

public class DeviceSaleBean extends RespondBean {
}
