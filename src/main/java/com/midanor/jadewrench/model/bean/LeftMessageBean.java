/*
 * Adds no members, so it carries exactly what RespondBean declares.
 */
package com.midanor.jadewrench.model.bean;

public class LeftMessageBean extends RespondBean {
}
