/*
 * Base for most answers in this package: subclasses add a data field and inherit these two
 * read-only values.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Fields every answer of the server carries: httpCode (200 success, 304 token expired) and msg.
 */
public class RespondBean {

    /**
     * There are no setters, so both fields stay 0 and null unless filled by reflection.
     */
    private int httpCode;
    private String msg;

    public int getHttpCode() {
        return httpCode;
    }

    public String getMsg() {
        return msg;
    }
}
