/*
 * Builds the create-group form. The user picks a visibility type from a fixed three-item list and
 * a category from a list the presenter fetches, then picks an avatar that the presenter uploads,
 * fills the text fields and submits. The chosen type, category id and uploaded path are kept in
 * fields set by dialog callbacks and by setImage. getPageData passes them, with the trimmed field
 * texts, to CreateGroupPresenter.applyData. The presenter reaches back through the
 * ICreateGroupView methods to show the category list, toggle the upload progress dialog, display
 * the uploaded image and report success.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.CreateGroupPresenter;
import com.midanor.jadewrench.presenter.impl.CreateGroupPresenterImpl;
import com.midanor.jadewrench.ui.activity.CommunityGuideActivity;
import com.midanor.jadewrench.ui.activity.TechnicalForumActivity;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.ICreateGroupView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupFragment extends BaseFragment implements ICreateGroupView {

    /**
     * Left header label used as a cancel button; clicking it finishes the host activity.
     */
    @BindView(R.id.iv_left)
    TextView mIvLeft;
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_Group)
    TextView mTvGroup;
    @BindView(R.id.tv_GroupClassify)
    TextView mTvGroupClassify;
    @BindView(R.id.edt_GroupName)
    EditText mEdtGroupName;
    @BindView(R.id.edt_GroupTag)
    EditText mEdtGroupTag;
    @BindView(R.id.edt_PhoneNum)
    EditText mEdtPhoneNum;
    @BindView(R.id.edt_QQ)
    EditText mEdtQQ;
    @BindView(R.id.edt_GroupIntroduction)
    EditText mEdtGroupIntroduction;
    @BindView(R.id.edt_ReasonApply)
    EditText mEdtReasonApply;
    @BindView(R.id.cb_Agree)
    CheckBox mCbAgree;
    @BindView(R.id.img_photo)
    ImageView mImgPhoto;

    /**
     * Created in initViews; it serves the category fetch, the image upload and the final submit.
     */
    private CreateGroupPresenter presenter;
    /**
     * Fixed visibility options built in initDatas and shown by showGroupDialog.
     */
    private List<SelectBean> groupListBean;

    /**
     * Visibility id parsed from the chosen SelectBean (0, 1 or 2); it stays -1 if the user submits
     * without choosing.
     */
    private int type = -1;
    /**
     * Category id taken from the selection in showCategoryList; null until one is picked.
     */
    private String forumCategoryId;
    /**
     * Path returned by the upload and stored in setImage; null if no image was uploaded.
     */
    private String photoUrl;

    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public void initViews(View view) {

        // Turns the header into a Cancel / Create group bar and hides the right-hand action.
        mIvLeft.setText("取消");
        mTvTitleRelease.setText("创建小组");
        mTvRight.setVisibility(View.GONE);

        presenter = new CreateGroupPresenterImpl(getContext(), this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initDatas() {
        // The ids are the strings "0", "1" and "2" so the dialog callback can Integer.parseInt
        // them into type; choosing the semi-public entry, for example, sets type to 1.
        groupListBean = new ArrayList<>();
        SelectBean bean = new SelectBean();
        bean.setDec("公开小组");
        bean.setId("0");
        groupListBean.add(bean);

        SelectBean bean1 = new SelectBean();
        bean1.setDec("半公开小组");
        bean1.setId("1");
        groupListBean.add(bean1);

        SelectBean bean2 = new SelectBean();
        bean2.setDec("私密小组");
        bean2.setId("2");
        groupListBean.add(bean2);
    }

    /**
     * img_SelectGroup and ll1 open the same dialog, as do img_SelectGroupClassify and ll2, so each
     * pair shares a case.
     */
    @OnClick({R.id.img_SelectGroup, R.id.img_SelectGroupClassify, R.id.img_photo, R.id.iv_left,
            R.id.ll1, R.id.ll2, R.id.tv_Guide, R.id.rl_Apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_SelectGroup:
            case R.id.ll1:
                showGroupDialog();
                break;

            // The category list is not held locally; the presenter fetches it and hands it back
            // through showCategoryList.
            case R.id.img_SelectGroupClassify:
            case R.id.ll2:
                presenter.getGroupClassifyData();// 获取小组分类
                break;

            case R.id.img_photo:
                openCamera();
                break;

            case R.id.iv_left:
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;

            case R.id.rl_Apply:
                getPageData();
                break;

            case R.id.tv_Guide:
                startActivity(new Intent(getContext(), CommunityGuideActivity.class));
                break;
        }
    }

    // 提交
    private void getPageData() {

        // Every field is trimmed, so surrounding whitespace never reaches the presenter; a blank
        // field arrives as an empty string.
        String groupName = mEdtGroupName.getText().toString().trim();
        String groupIntroduction = mEdtGroupIntroduction.getText().toString().trim();
        String reasonApply = mEdtReasonApply.getText().toString().trim();
        String groupTag = mEdtGroupTag.getText().toString().trim();
        String qq = mEdtQQ.getText().toString().trim();
        String phoneNumber = mEdtPhoneNum.getText().toString().trim();

        // The checkbox itself is passed, not its checked state, so the presenter reads agreement
        // at submit time; type, forumCategoryId and photoUrl may still be -1, null and null here.
        presenter.applyData(groupName, groupIntroduction, reasonApply, groupTag,
                qq, phoneNumber, forumCategoryId, type, mCbAgree, photoUrl);

    }

    // 选择头像
    private void openCamera() {
        // Opens a single-pick gallery with request code 0; the picked photo's local path goes to
        // the presenter for upload, and the result comes back through setImage.
        GalleryFinal.openGallerySingle(0, GlideLoaderConfig.getInstance(getContext()), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only the first photo is used; a null or empty result uploads nothing.
                if (null != resultList && resultList.size() > 0) {
                    PhotoInfo photoInfo = resultList.get(0);
                    String urlPath = photoInfo.getPhotoPath();

                    presenter.uploadImage(urlPath);
                }
            }

            @Override
            public void onHanlderFailure(int reqeustCode, String errorMsg) {
                ToastUtils.show(getContext(), errorMsg);
            }
        });
    }

    // 小组类别对话框
    private void showGroupDialog() {
        // The visible label and the numeric type are set together in the callback, so they stay in
        // step.
        DialogUtils.showSingleDialog(this, groupListBean, new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View view, SelectBean bean) {
                mTvGroup.setText(bean.getDec());
                type = Integer.parseInt(bean.getId());

            }
        });
    }

    // 分类对话框
    @Override
    public void showCategoryList(List<SelectBean> list) {
        // Uses the same single-choice dialog as showGroupDialog but over the presenter's list; the
        // chosen id is kept as a string and is not parsed.
        DialogUtils.showSingleDialog(this, list, new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View view, SelectBean bean) {
                mTvGroupClassify.setText(bean.getDec());
                forumCategoryId = bean.getId();
            }
        });
    }

    @Override
    public void showProgressDialog() {
        // The message is set only when the dialog is first created; later calls just show it
        // again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setMessage("正在上传");
        }
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void setImage(String filePath) {
        // Displays the image from a fixed base address plus the returned path, but stores only the
        // path itself for submission.
        GlideImageLoader.loadImage(getContext(), mImgPhoto, "https://www.app.example/static-web/" + filePath);
        photoUrl = filePath;
    }

    @Override
    public void showApplyDataSuccess() {
        // The next step casts the host to TechnicalForumActivity, so any other host throws
        // ClassCastException here.
        ToastUtils.show(getContext(), "创建成功");
        ((TechnicalForumActivity) getActivity()).destroyFragment(2);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_create_group;
    }
}
