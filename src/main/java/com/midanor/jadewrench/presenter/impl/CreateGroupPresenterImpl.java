/*
 * Backs a group-creation screen. It loads the list of group categories, uploads one picture, then
 * checks the form and sends the application. Category loading and the application subscribe on an
 * RxJava io thread and deliver on the Android main thread. The picture upload goes through a
 * Retrofit Call enqueued asynchronously. The first string of the upload result is handed to the
 * view through setImage, and applyData refuses an empty image argument, so a finished upload has
 * to come before a successful submit.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.collection.ArrayMap;

import com.blankj.utilcode.utils.RegularUtils;
import com.midanor.jadewrench.model.CreateGroupModel;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.CreateGroupPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.ICreateGroupView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CreateGroupPresenterImpl extends BasePresenter<ICreateGroupView> implements CreateGroupPresenter {
    /**
     * Builds every request this presenter sends and is created once, with the same context as the
     * presenter.
     */
    private final CreateGroupModel model;

    public CreateGroupPresenterImpl(Context context, ICreateGroupView mView) {
        super(context, mView);
        model = new CreateGroupModel(context);
    }

    @Override
    public void getGroupClassifyData() {
        // Errors from the category request go to the empty error action, so the view simply
        // receives no list. An error action still has to be passed, because RxJava 1 raises
        // OnErrorNotImplementedException when a subscribe call has none.
        model.getGroupType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<SelectBean>>() {
                    @Override
                    public void call(List<SelectBean> list) {
                        getmView().showCategoryList(list);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    @Override
    public void uploadImage(String path) {
        // The dialog shown here is dismissed in both onResponse and onFailure, so it closes
        // whichever way the call ends.
        getmView().showProgressDialog();
        // The uploadType entry is given, together with the file, to fileToMultipartBody, which
        // returns the parts passed to the upload call.
        Map<String, String> params = new ArrayMap<>();
        params.put("uploadType", "forumTeam");
        List<MultipartBody.Part> parts = NetworkUtils.fileToMultipartBody(new File(path), params);
        model.uploadImage()
                .upload(parts)
                .enqueue(new Callback<ImageBean>() {
                    @Override
                    public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                        ImageBean body = response.body();
                        // A null body, a null image list and an empty image list are all treated
                        // alike: the dialog closes and the view keeps its current image. Only the
                        // first entry is used. With a list of two strings, the first is set.
                        List<String> images = body == null ? null : body.getImage();
                        getmView().dismissProgressDialog();
                        if (images == null || images.isEmpty()) {
                            return;
                        }
                        getmView().setImage(images.get(0));
                    }

                    @Override
                    public void onFailure(Call<ImageBean> call, Throwable t) {
                        // Retrofit calls onFailure only when the request itself fails. HTTP error
                        // statuses arrive in onResponse, usually with a null body, and are handled
                        // by the check above.
                        getmView().dismissProgressDialog();
                        ToastUtils.show(getContext(), "\u7f51\u7edc\u8bf7\u6c42\u8d85\u65f6");
                    }
                });
    }

    @Override
    public void applyData(String teamName, String introduction, String reason, String label,
                          String qq, String phone, String classify, int type, CheckBox cb, String image) {
        // The checks run in this fixed order and stop at the first failure with one toast. The
        // user sees a single message per tap, and nothing is sent until every check passes.
        if (TextUtils.isEmpty(teamName)) {
            ToastUtils.show(getContext(), "\u5c0f\u7ec4\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(introduction)) {
            ToastUtils.show(getContext(), "\u5c0f\u7ec4\u4ecb\u7ecd\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // Runs after the empty check, so introduction is non-null here. length counts UTF-16
        // chars: four characters are rejected and five pass.
        if (introduction.length() < 5) {
            ToastUtils.show(getContext(), "\u5c0f\u7ec4\u4ecb\u7ecd\u4e0d\u80fd\u5c11\u4e8e5\u4e2a\u5b57");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show(getContext(), "\u7533\u8bf7\u7406\u7531\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(label)) {
            ToastUtils.show(getContext(), "\u5c0f\u7ec4\u6807\u7b7e\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(qq)) {
            ToastUtils.show(getContext(), "qq\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getContext(), "\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // A non-empty phone must also pass RegularUtils.isMobileSimple, or the submit stops here.
        if (!RegularUtils.isMobileSimple(phone)) {
            ToastUtils.show(getContext(), "\u624b\u673a\u53f7\u7801\u9519\u8bef");
            return;
        }
        if (TextUtils.isEmpty(classify)) {
            ToastUtils.show(getContext(), "\u5c0f\u7ec4\u5206\u7c7b\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // -1 marks that no group type was chosen. Any other int passes, including other negatives.
        if (type == -1) {
            ToastUtils.show(getContext(), "\u5c0f\u7ec4\u7c7b\u578b\u4e0d\u7a7a");
            return;
        }
        // cb must not be null, and the box must be ticked before the request is built.
        if (!cb.isChecked()) {
            ToastUtils.show(getContext(), "\u8bf7\u540c\u610f\u793e\u533a\u6307\u5bfc\u539f\u5219");
            return;
        }
        // image is expected to be the value uploadImage passed to setImage. Empty means no upload
        // has finished.
        if (TextUtils.isEmpty(image)) {
            ToastUtils.show(getContext(), "\u8bf7\u4e0a\u4f20\u56fe\u7247");
            return;
        }
        // NetworkSubscriber receives every outcome. Only a success reaches the view, through
        // showApplyDataSuccess.
        model.applyData(teamName, introduction, reason, label, qq,
                phone, classify, type, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean bean) {
                        mView.showApplyDataSuccess();
                    }
                }));
    }

}
