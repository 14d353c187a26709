/*
 * The images upload first as a list of NetworkImageBean; the release itself takes the form fields
 * as strings.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.NetworkImageBean;

import java.util.List;

/**
 * Contract for releasing a purchase inquiry with its pictures.
 */
public interface ReleaseInquiryPresenter {
    public void uploadImage(List<NetworkImageBean> data);

    /**
     * orderTakingChecked is an int, and fileList carries the files as one string.
     */
    public void ReleaseInquiry(String title, String name, String quantity, String property,
                               String finishTime, String province, String city, String region,
                               String address, int orderTakingChecked, String intentionUser,
                               String contact, String description, String fileList);
}
