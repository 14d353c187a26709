/*
 * Declares six void calls; images can be uploaded either as a list of File objects or as
 * NetworkImageBean entries, alongside classify lookups, where the theme lookup takes a parent id,
 * and the tip submission.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.NetworkImageBean;

import java.io.File;
import java.util.List;

public interface ReleaseTipPresenter {
    void getGroupClassifyData();

    void getThemeClassifyData(String parentId);

    void uploadImages(List<File> pathListReal);

    void ReleaseTip(String title, String content, String titleCid, String themeCid, String imgs, String addId);

    void CheckReleaseTipPermission();

    void uploadImage(List<NetworkImageBean> networkImages);
}
