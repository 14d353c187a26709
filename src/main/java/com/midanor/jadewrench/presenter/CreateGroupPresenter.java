/*
 * Contract for classify data, image upload and the apply call.
 */
package com.midanor.jadewrench.presenter;

import android.widget.CheckBox;

public interface CreateGroupPresenter {
    void getGroupClassifyData();
    void uploadImage(String path);
    /**
     * applyData receives the CheckBox view itself, not its checked state.
     */
    void applyData(String teamName, String introduction, String reason, String label, String qq, String phone, String classify, int type, CheckBox cb, String image);
}
