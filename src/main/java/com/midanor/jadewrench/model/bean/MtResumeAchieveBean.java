/*
 * An empty bean class with no fields or methods of its own.
 */
package com.midanor.jadewrench.model.bean;

public class MtResumeAchieveBean {
}
