/*
 * Orders bank entries by their sort letter, with every "#" entry after all lettered entries.
 */
package com.midanor.jadewrench.ui.widget.locationview;

import com.midanor.jadewrench.model.bean.ChooseOpenBankBean;

import java.util.Comparator;

/**
 * 按首字母排序开户银行, "#"排在字母之后
 */
public class OpenBankPinyinComparator implements Comparator<ChooseOpenBankBean.DataBean> {

    @Override
    public int compare(ChooseOpenBankBean.DataBean o1, ChooseOpenBankBean.DataBean o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        if (other1 || other2) {
            // Runs only when at least one side is "#". Boolean.compare(false, true) is -1, so a
            // lettered bank comes first, and two "#" banks compare equal.
            return Boolean.compare(other1, other2);
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
