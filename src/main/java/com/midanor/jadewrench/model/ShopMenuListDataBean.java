package com.midanor.jadewrench.model;

/**
 * @Description :商城菜单列表数据bean
 */

public class ShopMenuListDataBean {
}
