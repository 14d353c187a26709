/*
 * A message list answer that adds no fields to RespondBean.
 */
package com.midanor.jadewrench.model.bean;

public class MessageListBean extends RespondBean {
}
