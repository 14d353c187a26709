package com.midanor.jadewrench.model.bean;

/**
 * Answer to a scanned login confirmation (ZxingAssignModel): only httpCode and msg are read.
 */
public class AssginLoginBean extends RespondBean {
}
