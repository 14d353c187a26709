/*
 * Drives posting a topic to a group: it loads group and theme lists, uploads images, checks
 * permission and validates the post before ReleaseTipModel sends it. The model holds this
 * presenter as its Callback, so the request methods only start work. Results come back through the
 * show and onUpload methods, which hand them to the view. Both uploadImage and uploadImages show
 * the progress dialog, and both upload callbacks dismiss it.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.ReleaseTipModel;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ReleaseTipBean;
import com.midanor.jadewrench.model.bean.ThemeClassifyBean;
import com.midanor.jadewrench.presenter.ReleaseTipPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IReleaseTipView;
import com.pts80.framework.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class ReleaseTipPresenterImpl extends BasePresenter<IReleaseTipView> implements ReleaseTipPresenter, ReleaseTipModel.Callback {
    private final ReleaseTipModel model;

    public ReleaseTipPresenterImpl(Context context, IReleaseTipView view) {
        super(context, view);
        model = new ReleaseTipModel(context, this);
    }

    @Override
    public void getGroupClassifyData() {
        model.parsingGroupClassifyData();
    }

    @Override
    public void getThemeClassifyData(String gid) {
        model.getThemeClassifyData(gid);
    }

    @Override
    public void uploadImage(List<NetworkImageBean> data) {
        getmView().showProcessDialog();
        model.uploadImage(data);
    }

    @Override
    public void ReleaseTip(String gid, String tid, String title, String tag, String content, String imgUrl) {
        // Each check returns after a single toast, so only the first problem among group, theme,
        // title, tag and content is reported. Content must also have at least 5 characters.
        if (TextUtils.isEmpty(gid)) {
            ToastUtils.show(getContext(), "请选择小组列表");
            return;
        }
        if (TextUtils.isEmpty(tid)) {
            ToastUtils.show(getContext(), "请选择主题分类");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(getContext(), "请填写标题");
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            ToastUtils.show(getContext(), "请填写标签");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(getContext(), "请填写发表内容");
            return;
        }
        if (content.length() < 5) {
            ToastUtils.show(getContext(), "发表内容不能少于5个字");
            return;
        }
        // String.split drops trailing empty strings, so "a,b," gives 2 tags while "a,,b" gives 3,
        // one of them empty. More than 5 tags are refused.
        String[] tagArr = tag.split(",");
        if (tagArr.length > 5) {
            ToastUtils.show(getContext(), "最多5个标签, 请改正");
            return;
        }

        // Each tag may have at most 10 characters. The message uses a 1-based position, so a
        // 12-character second tag is reported as tag 2.
        for (int i = 0; i < tagArr.length; i++) {
            if (tagArr[i].length() > 10) {
                ToastUtils.show(getContext(), "第" + (i + 1) + "个标签不合法");
                return;
            }
        }

        // imgUrl is not checked, so it is sent as given, even when empty.
        model.ReleaseTip(gid, tid, title, tag, content, imgUrl);
    }

    @Override
    public void uploadImages(List<File> fileList) {
        getmView().showProcessDialog();
        model.uploadImages(fileList);
    }

    @Override
    public void CheckReleaseTipPermission() {
        model.CheckReleaseTipPermission();
    }

    @Override
    public void showGroupClassifyData(List<ReleaseTipBean.DataBean> data) {
        mView.showGroupClassifyData(data);
    }

    @Override
    public void showThemeClassifyData(List<ThemeClassifyBean.DataBean.ListBean> data) {
        mView.showThemeClassifyData(data);
    }


    @Override
    public void onUploadImageFail() {
        getmView().dismissProcessDialog();
        getmView().clearImageList();
    }

    @Override
    public void onUploadImage(List<String> data) {
        getmView().dismissProcessDialog();
        getmView().setUploadImageView(data);
    }

    @Override
    public void showReleaseSuccess() {
        mView.showReleaseSuccess();
    }

    @Override
    public void showPermission(int permission) {
        mView.showPermission(permission);
    }
}
