/*
 * Orders cities by sort letter, so a sorted list follows the same A to Z then "#" order as the
 * side index.
 */
package com.midanor.jadewrench.ui.widget.locationview;

import com.midanor.jadewrench.model.bean.LocationBean;

import java.util.Comparator;

/**
 * Orders cities by their sort letter, A to Z, with "#" (names that start with no letter) last.
 */
public class PinyinComparator implements Comparator<LocationBean> {

    @Override
    public int compare(LocationBean o1, LocationBean o2) {
        if ("#".equals(o1.getSortLetters())) {
            // Two "#" cities compare equal, so a stable sort keeps their incoming order.
            return "#".equals(o2.getSortLetters()) ? 0 : 1;
        } else if ("#".equals(o2.getSortLetters())) {
            return -1;
        }
        // Plain String.compareTo, so letters order by character code, for example "A" before "B".
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
