/*
 * Reply that adds a single id string to the fields RespondBean carries.
 */
package com.midanor.jadewrench.model.bean;

public class ChatMsgBean extends RespondBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
