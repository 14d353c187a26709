/*
 * Declares an empty type, so its instances carry no data and no behaviour.
 */
package com.midanor.jadewrench.model.bean;

public class EditResumeBean  {


}
