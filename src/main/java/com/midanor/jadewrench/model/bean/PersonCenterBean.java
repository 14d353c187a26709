/*
 * Declares no fields, so only RespondBean's shared reply fields are available.
 */
package com.midanor.jadewrench.model.bean;

public class PersonCenterBean extends RespondBean {
}
