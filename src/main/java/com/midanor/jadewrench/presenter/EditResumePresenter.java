/*
 * Contract for editing a personal or team resume: it loads the resume's detail, uploads images and
 * saves either kind.
 */
package com.midanor.jadewrench.presenter;

public interface EditResumePresenter {

    /**
     * Personal save: the three titles pair by position with url1 to url3, and isOpen and every
     * other value are strings.
     */
    public void savePresenterResument(String personResumeId, String personResumeName, String isOpen,
                                      String contactName, String contactMobile, String remark,
                                      String other, String jobArea, String jobAddress, String expectRemark,
                                      String expectWorkArea, String expectFee, String contactDetail,
                                      String title1, String title2, String title3,
                                      String url1, String url2, String url3);

    /**
     * Team save: the three skill names pair by position with the three skill images, and the
     * province number and address travel separately.
     */
    public void saveTeamResument(String cooperateResumeId,
                                 String cooperateResumeName, String publicOrPrivate,
                                 String contactName, String contactMobileAccount, String teamSkillInfo,
                                 String teamJob, String teamJobName, String teamProvinceNo, String teamProvinceAddress,
                                 String teamTeamsize, String teamTeamfee, String teamContactDetail, String teamRemark,
                                 String skilllName1, String skilllName2, String skilllName3,
                                 String skilllImg1, String skilllImg2, String skilllImg3);

    /**
     * The detail is fetched by knowledgeCode and is not returned here.
     */
    public void getResumentDetail(String knowledgeCode);

    public void uploadImg(int code, String path);
}
