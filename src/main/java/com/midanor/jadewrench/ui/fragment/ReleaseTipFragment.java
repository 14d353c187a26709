/*
 * Builds a new forum post from a group classification, a theme classification, topic, tags, body
 * text and photos, and hands it to the presenter. Tapping the group selector asks the presenter
 * for a permission check, and showPermission loads the groups only for type 1. Picking a group
 * then unlocks the theme list. Chosen photos are compressed on an IO thread and uploaded once all
 * are ready, and setUploadImageView turns the returned strings into the JSON kept in image.
 * getPageData sends that JSON with the text fields, while beanList and listImage hold the same
 * photos in the same index order.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ReleaseTipAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.ReleaseTipBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.ThemeClassifyBean;
import com.midanor.jadewrench.model.bean.UploadImageBean;
import com.midanor.jadewrench.presenter.ReleaseTipPresenter;
import com.midanor.jadewrench.presenter.impl.ReleaseTipPresenterImpl;
import com.midanor.jadewrench.ui.activity.TechnicalForumActivity;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.dialog.ReportTwoDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.IReleaseTipView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.pts80.framework.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * View side of the release screen: the presenter calls back into the show and set methods below,
 * and the click handler calls into the presenter.
 */
public class ReleaseTipFragment extends BaseFragment implements IReleaseTipView {
    @BindView(R.id.iv_left)
    TextView mIvLeft;
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    private ReleaseTipPresenter presenter;
    @BindView(R.id.tv_GroupClassify)
    TextView mTvGroupClassify;
    @BindView(R.id.tv_ThemeClassify)
    TextView mTvThemeClassify;
    @BindView(R.id.edt_topic)
    EditText mEdtTopic;
    @BindView(R.id.edt_tags)
    EditText mEdtTags;
    @BindView(R.id.edt_ReleaseContent)
    EditText mEdtReleaseContent;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    /**
     * Set only from the group dialog; a non-empty value is required before themes can be
     * requested.
     */
    private String mForumCategoryId;
    /**
     * Group id chosen in the group dialog, sent as the first argument of ReleaseTip; null until a
     * group is picked.
     */
    private String mSubForumId;
    /**
     * Theme id from the theme dialog, passed to ReleaseTip as is, so it is null if no theme was
     * chosen.
     */
    private String typeId;
    /**
     * The same list instance is given to the adapter, so clearing or filling it here changes what
     * the adapter holds.
     */
    private List<NetworkImageBean> beanList;
    private ReleaseTipAdapter adapter;
    private ProgressDialog mDialog;
    /**
     * Local photo paths kept at the same indices as beanList; the list is passed to
     * GlideLoaderConfig.getInstance2 each time the gallery opens.
     */
    private ArrayList<String> listImage;
    /**
     * JSON array of uploaded image entries; it stays an empty string until an upload reports back,
     * and removing a photo resets it.
     */
    private String image = "";

    @Override
    public void initViews(View view) {
        mTvRight.setText("发布");
        mIvLeft.setText("取消");
        mTvTitleRelease.setText("发帖子");
        listImage = new ArrayList<>();
    }

    @Override
    public void initDatas() {
        // The presenter is created here, and every click branch and view callback below depends on
        // it.
        presenter = new ReleaseTipPresenterImpl(getContext(), this);
        beanList = new ArrayList<>();
        adapter = new ReleaseTipAdapter(R.layout.item_grid_img2, beanList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal layout, so the photo previews scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvImgPhoto.setLayoutManager(manager);
        mRvImgPhoto.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        adapter.setOnButtonClickListen(new ReleaseTipAdapter.OnButtonClickListen() {
            @Override
            public void ButtonClick(ImageButton btn, int position) {
                // Removing an entry also drops it from listImage, and the remaining images are
                // uploaded again so the image JSON matches the preview.
                beanList.remove(position);
                listImage.remove(position);
                image = "";
                adapter.setNewData(beanList);
                if (!beanList.isEmpty()) {
                    photoCompression(beanList);
                }
            }
        });
    }
    @Override
    public int setLayoutResID() {
        return R.layout.fragment_release_tip;
    }

    @OnClick({R.id.add_Photo,R.id.img_Report, R.id.img_SelectGroupClassify, R.id.ll1, R.id.img_SelectThemeClassify, R.id.ll2, R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_Photo:
                selectPhotoForPhoto();
                break;
            case R.id.iv_left:
                getActivity().finish();
                break;
            case R.id.tv_right:
                getPageData();
                break;
            case R.id.ll1:
            case R.id.img_SelectGroupClassify:
                presenter.CheckReleaseTipPermission();
                break;
            case R.id.ll2:
            case R.id.img_SelectThemeClassify:
                if (!TextUtils.isEmpty(mForumCategoryId)) {
                    presenter.getThemeClassifyData(mForumCategoryId);
                } else {
                    ToastUtils.show(getContext(), "请先选择小组分类");
                }
                break;
            case R.id.img_Report:
                showReportDialog();
                break;
        }
    }

    private void getPageData() {
        // The release request is made only when avoidRapidAction(1000) returns true; otherwise the
        // tap does nothing.
        if (CommonUtils.avoidRapidAction(1000)) {
            String groupTheme = mEdtTopic.getText().toString().trim();
            String tags = mEdtTags.getText().toString().trim();
            String content = mEdtReleaseContent.getText().toString().trim();
            // Values go through unchecked: the ids may be null and image may still be empty when
            // no upload has finished.
            presenter.ReleaseTip(mSubForumId, typeId, groupTheme, tags, content, image);
        }
    }

    private void selectPhotoForPhoto() {
        GalleryFinal.openGalleryMuti(998, GlideLoaderConfig.getInstance2(getContext(), listImage), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // A gallery result replaces the earlier selection instead of adding to it, and
                // both lists are rebuilt in the same loop so their indices stay aligned.
                listImage.clear();
                beanList.clear();
                for (int i = 0; i < resultList.size(); i++) {
                    String urls = resultList.get(i).getPhotoPath();
                    NetworkImageBean networkImageBean = new NetworkImageBean();
                    networkImageBean.setUrl(urls);
                    beanList.add(networkImageBean);
                    listImage.add(urls);
                }

                // Compression and upload always cover the whole new selection.
                photoCompression(beanList);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(getContext(), errorMsg);
            }
        });
    }

    /**
     * Subscribes one Luban observable per photo, with work on Schedulers.io() and results on the
     * main thread. The parameter hides the field of the same name, and both callers pass the
     * field. fileList gathers files in the order they arrive, which need not be the order of
     * beanList.
     */
    private void photoCompression(List<NetworkImageBean> beanList) {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("正在压缩");
        dialog.show();
        final List<File> fileList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            String path = beanList.get(i).getUrl();
            File file = new File(path);
            Luban.get(getContext())
                    .load(file)
                    .putGear(3)
                    .asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<File>() {

                        @Override
                        public void onCompleted() {
                            // This runs once per image, so the dialog is closed only after every
                            // image has been compressed. Dismissing an already dismissed dialog has
                            // no effect.
                            if (fileList.size() == beanList.size()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show(getContext(), e.getMessage());
                            dialog.dismiss();
                        }

                        @Override
                        public void onNext(File file) {
                            // With three photos the size goes 1, 2, 3; only the third arrival
                            // equals beanList.size(), so all three files go out in one
                            // uploadImages call.
                            fileList.add(file);
                            // upload once every selected image has been compressed
                            if (fileList.size() == beanList.size()) {
                                dialog.dismiss();
                                presenter.uploadImages(fileList);
                            }
                        }
                    });
        }
    }




    private void showReportDialog() {
        // Only shows the tag guidance text; nothing in the fragment's state changes.
        ReportTwoDialog dialog = new ReportTwoDialog();
        dialog.setMessage("填写适合的标签，多个标签用逗号，隔开。最多5个标签，每个标签不超过10个字。");
        dialog.show(getFragmentManager(), "ReportTwoDialog");
    }

    @Override
    public void showGroupClassifyData(List<ReleaseTipBean.DataBean> result) {
        // Each group entry becomes a SelectBean carrying its name as the label plus both ids, so
        // the pick callback can read them back.
        List<SelectBean> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            SelectBean bean = new SelectBean();
            String name = result.get(i).getName();
            String id = result.get(i).getId();
            String forumCategoryId = result.get(i).getForumCategoryId();
            bean.setDec(name);
            bean.setId(id);
            bean.setForumCategoryId(forumCategoryId);
            list.add(bean);
        }
        DialogUtils.showSingleDialog(this, list, new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View view, SelectBean bean) {
                mTvGroupClassify.setText(bean.getDec());
                // The category id gates theme loading, and the bean id becomes the group id sent
                // on release.
                mForumCategoryId = bean.getForumCategoryId();
                mSubForumId = bean.getId();
            }
        });
    }

    @Override
    public void showThemeClassifyData(List<ThemeClassifyBean.DataBean.ListBean> result) {
        // Theme entries carry only a name and an id, which is all the pick callback reads.
        List<SelectBean> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            SelectBean bean = new SelectBean();
            String name = result.get(i).getName();
            String id = result.get(i).getId();
            bean.setDec(name);
            bean.setId(id);
            list.add(bean);
        }
        DialogUtils.showSingleDialog(this, list, new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View view, SelectBean bean) {
                mTvThemeClassify.setText(bean.getDec());
                typeId = bean.getId();
            }
        });
    }

    @Override
    public void showProcessDialog() {
        // Each call makes a new dialog; mDialog keeps only the latest for dismissProcessDialog.
        mDialog = new ProgressDialog(getContext());
        mDialog.setMessage("正在上传");
        mDialog.show();
    }

    @Override
    public void dismissProcessDialog() {
        // The null check covers a dismiss that arrives before any show.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void setUploadImageView(List<String> result) {
        // For a result of two strings this builds two UploadImageBean objects, and Gson writes
        // them as a JSON array of two objects.
        List<UploadImageBean> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            UploadImageBean bean = new UploadImageBean();
            bean.setImage(result.get(i));
            list.add(bean);
        }
        ToastUtils.show(getContext(), "上传成功");
        Gson gson = new Gson();
        // The TypeToken keeps the element type, so Gson serializes the list as
        // List<UploadImageBean>.
        image = gson.toJson(list, new TypeToken<List<UploadImageBean>>() {
        }.getType());
        adapter.setNewData(beanList);
    }

    @Override
    public void showReleaseSuccess() {
        ToastUtils.show(getContext(), "发布成功");
        ((TechnicalForumActivity) getActivity()).destroyFragment(0);
    }

    @Override
    public void showPermission(int type) {
        // Any type other than 1 only shows the toast, and no group list is loaded.
        if (type == 1) {
            presenter.getGroupClassifyData();
        } else {
            ToastUtils.show(getContext(), "您还没有创建小组/加入论坛 ，无法获取小组分类，无法发布帖子");
        }
    }

    @Override
    public void clearImageList() {
    }
}
