/*
 * Reuses the whole ProjectDeviceListBean shape under a separate type, adding nothing.
 */
package com.midanor.jadewrench.model.bean;

public class ProjectScrapListBean extends ProjectDeviceListBean {
}
