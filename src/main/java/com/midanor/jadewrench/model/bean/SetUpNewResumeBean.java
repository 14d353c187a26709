/*
 * An empty class with no fields or methods; instances carry no data.
 */
package com.midanor.jadewrench.model.bean;

public class SetUpNewResumeBean {
}
