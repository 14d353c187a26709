/*
 * A holder with no fields; its nested DataBean declares none either.
 */
package com.midanor.jadewrench.model.bean;

public class ScrapBuyCategoryBean {

    public static class DataBean {
    }
}
