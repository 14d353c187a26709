package com.midanor.jadewrench.model.bean;

/**
 * Forum circle categories: the same answer as GroupClassifyBean, as the circle dialogs read it.
 */
public class GroupClassifyBean2 extends GroupClassifyBean {
}
