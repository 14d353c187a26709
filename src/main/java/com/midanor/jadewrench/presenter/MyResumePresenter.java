/*
 * Declares four void calls; list paging takes start and size as strings, and setPublic receives
 * the SwitchCompat widget itself along with the type and cv id.
 */
package com.midanor.jadewrench.presenter;

import androidx.appcompat.widget.SwitchCompat;

public interface MyResumePresenter {
    public void getListData(String start, String size);

    public void setPublic(String type, String cvId, SwitchCompat switchCompat);

    public void getPopData();

    public void deleteResument(String cvId);
}
