/*
 * Contract for saving a personal or a team resume, uploading certificate images and loading
 * address data; every call returns nothing.
 */
package com.midanor.jadewrench.presenter;

public interface BuildMyPersonResumePresenter {

    /**
     * Personal resume: it takes a contact name and phone, plus three certificate type ids paired
     * by position with three image values.
     */
    public void saveNewPresenterResument(String id, String resumeName, String workKindId, String contactName,
                                         String contactPhone, String workExp, String workAdressId, String educationId,
                                         String selfeval, String expectWorkArea, String expectSalary, String otherDescribe,
                                         String certTypeOneId, String certTypeTwoId, String certTypeThreeId,
                                         String certImgOne, String certImgTwo, String certImgThree);

    /**
     * Team resume: same shape as the personal one, but with remarkWorkKind, companyName and
     * memberNumber, and a phone in place of the contact pair.
     */
    public void saveNewTeamResument(String id, String resumeName, String workKindId, String remarkWorkKind,
                                    String companyName, String phone, String workAdressId, String educationId,
                                    String selfeval, String expectWorkArea, String expectSalary, String otherDescribe,
                                    String memberNumber, String certTypeOneId, String certTypeTwoId,
                                    String certTypeThreeId, String certImgOne, String certImgTwo, String certImgThree);

    /**
     * Uploads one certificate image; requestCode tells the view which of the image slots it was.
     */
    public void uploadImg(int requestCode, String imgPath);

    /**
     * Takes no arguments, and the address data it loads is not returned here.
     */
    public void getAddressData();
}
