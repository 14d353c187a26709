/*
 * Submission reply whose data is a single string; it has no setter, so code cannot change it after
 * the object is built.
 */
package com.midanor.jadewrench.model.bean;

/**
 * Answer to submitting an order: data is the new order's id, which the payment goes on with.
 */
public class ConfirmOrderSubmitBean extends RespondBean {
    private String data;

    public String getData() {
        return data;
    }
}
