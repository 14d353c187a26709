/*
 * Lets the user file an appeal by picking a reason, typing a description and attaching photos,
 * then submitting. initData picks the reason-list and submit endpoints from the targetType extra.
 * Tapping the reason row posts for the list, and the response opens a single-choice dialog that
 * sets reason. Picked photos go to the presenter for upload, which reports back through
 * showImageData; that fills the grid with full URLs and mUploadImages with the raw paths that are
 * sent on submit. A successful submit opens NewAppealDetailActivity, and when that returns
 * RESULT_OK this screen finishes with RESULT_OK as well.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CommonImgAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.impl.MaterialInputPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMaterialInputView;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewAppealActivity extends BaseActivity2<IMaterialInputView, MaterialInputPresenterImpl>
        implements IMaterialInputView, CommonImgAdapter.OnImageClickListener {

    /**
     * Codes passed to JsonRequest.doPost and handed back as mWhat, so
     * MyOnCompleteListener.onResponse can tell the two requests apart.
     */
    public static final int GET_CP_BASE_COMPLAINT_REASON_LIST = 1;
    public static final int GET_CP_BASE_SUBMIT_COMPLAINT = 2;

    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    @BindView(R.id.txt_appeal_reason)
    TextView mTxtAppealReason;
    @BindView(R.id.edit_appeal_content)
    EditText mEditAppealContent;
    @BindView(R.id.btn_rm_rent_next)
    Button mBtnRmRentNext;
    @BindView(R.id.txt_appeal_time)
    TextView mTxtAppealTime;

    /**
     * Local paths from the latest gallery pick. They are handed to the gallery config and then to
     * the presenter for upload.
     */
    private ArrayList<String> mSelectImg;
    /**
     * Backing list of the image adapter. initImgRecycleView and showImageData each end it with an
     * empty NetworkImageBean, and uploaded images are inserted in front of that bean.
     */
    private List<NetworkImageBean> mImgData;
    //上传图片路径数据
    private List<String> mUploadImages = new ArrayList<>();
    private CommonImgAdapter mAdapter;
    private ProgressDialog mProgressDialog;

    //参数
    private int targetType = 1;
    /**
     * Replaced in initData by the intent extra, which is null when the extra is absent.
     */
    private String bidId = "";

    /**
     * Set only by the reason dialog; while it is still empty, isTrueData blocks the submit.
     */
    private String reason = "";
    /**
     * Both URLs are chosen in initData and stay empty when targetType falls outside 1 to 6.
     */
    private String listUrl = "";
    private String commitUrl = "";
    /**
     * Passed on to the detail screen after a successful submit.
     */
    private boolean isRecovery = false;     //是否是回收的诉讼

    @Override
    protected MaterialInputPresenterImpl createPresenter() {
        // The presenter uploads photos and answers through the IMaterialInputView methods
        // implemented below.
        return new MaterialInputPresenterImpl(this, this, 1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Created early so that onGetDataStart has a dialog to show before any upload runs;
        // showProgressDialog later replaces it.
        mProgressDialog = new ProgressDialog(NewAppealActivity.this);
    }

    @Override
    public void initData() {
        // Defaults to 1 when the extra is missing.
        targetType = getIntent().getIntExtra("targetType", 1);
        bidId = getIntent().getStringExtra("bidId");
        setTitle("我要申诉");
        initImgRecycleView();

        // Values 1 to 4 keep their targetType and use the cp endpoints. 5 and 6 mark a recovery
        // appeal and rewrite targetType before the submit: for example, an extra of 6 sends
        // targetType 2 to the um endpoints.
        switch (targetType) {
            case 1:
            case 2:
            case 3:
            case 4:
                listUrl = "https://www.service.example/app-web/cp/base/complaintReasonList";
                commitUrl = "https://www.service.example/app-web/cp/base/submitComplaint";
                break;
            case 5:
                isRecovery = true;
                targetType = 1;
                listUrl = "https://www.service.example/app-web/um/base/complaintReasonList";
                commitUrl = "https://www.service.example/app-web/um/base/submitComplaint";
                break;
            case 6:
                isRecovery = true;
                targetType = 2;
                listUrl = "https://www.service.example/app-web/um/base/complaintReasonList";
                commitUrl = "https://www.service.example/app-web/um/base/submitComplaint";
                break;
        }
    }


    private void initImgRecycleView() {
        mSelectImg = new ArrayList<>();
        mImgData = new ArrayList<>();
        mImgData.add(new NetworkImageBean());
        mAdapter = new CommonImgAdapter(R.layout.item_grid_img, mImgData);
        // Five columns, with GridSpaceItemDecoration spacing the cells.
        mRvImgPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(5f, 5));
        mRvImgPhoto.setAdapter(mAdapter);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_appeal_new;
    }

    @Override
    public void initEvent() {
        mAdapter.setOnImageClickListener(this);
    }


    /**
     * The submit button and the reason row share this handler and are told apart by view id.
     */
    @OnClick({R.id.btn_rm_rent_next, R.id.ll_appeal_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rm_rent_next:
                // The submit request is sent only after validation passes.
                if (isTrueData()) {
                    getData();
                }
                break;
            case R.id.ll_appeal_reason:
                getReasonData();
                break;
        }
    }

    /**
     * Shows a toast for the first missing field and returns false. Photos are optional and are not
     * checked.
     */
    private boolean isTrueData() {
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show(getApplicationContext(), "请选择申诉原因");
            return false;
        }
        if (TextUtils.isEmpty(mEditAppealContent.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入内容描述");
            return false;
        }
        return true;
    }


    /**
     * 获取申诉原因选项
     */
    private void getReasonData() {
        // The reason list is requested with no parameters.
        Map<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(),
                listUrl,
                GET_CP_BASE_COMPLAINT_REASON_LIST,
                map,
                new MyOnCompleteListener(),
                true);
    }

    /**
     * 提交申诉
     */
    private void getData() {
        // content is trimmed the same way isTrueData checked it. imagePaths goes as a JSON array
        // string of the server paths, for example ["a.jpg","b.jpg"], or "[]" when no photos were
        // uploaded.
        Map map = new HashMap<String, String>();
        map.put("targetType", targetType + "");
        map.put("bidId", bidId);
        map.put("reason", reason);
        map.put("content", mEditAppealContent.getText().toString().trim());
        map.put("imagePaths", new Gson().toJson(mUploadImages));
        JsonRequest.doPost(getClass(),
                commitUrl,
                GET_CP_BASE_SUBMIT_COMPLAINT,
                map,
                new MyOnCompleteListener(),
                true);
    }


    /**
     * 申诉原因 dialog
     */
    private void showReasonDialog(List<String> list) {
        // Each reason string is wrapped in a SelectBean with "0" as its first argument. In the
        // callback, the chosen bean's getDec value becomes both reason and the displayed text.
        List<SelectBean> mData = new ArrayList<>();
        for (String str : list) {
            SelectBean selectBean = new SelectBean("0", str);
            mData.add(selectBean);
        }
        DialogUtils.showSingleDialog(NewAppealActivity.this, mData, new ListDialog.OnItemClickCallback() {
            @Override
            public void onClick(View v, SelectBean selectBean) {
                reason = selectBean.getDec();
                mTxtAppealReason.setText(selectBean.getDec());
            }
        });
    }


    @Override
    public void selectImage(View view, int position) {
        // Opens GalleryFinal's multi-select with request code 100, passing mSelectImg into the
        // loader config.
        GalleryFinal.openGalleryMuti(100, GlideLoaderConfig.getInstance(this, mSelectImg), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // A new pick replaces the earlier set rather than adding to it, so the whole set
                // is uploaded again and showImageData rebuilds the grid.
                mSelectImg.clear();
                for (int i = 0; i < resultList.size(); i++) {
                    String imgPath = resultList.get(i).getPhotoPath();
                    mSelectImg.add(imgPath);
                }
                getPresenter().uploadImages(mSelectImg);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.show(getApplicationContext(), errorMsg);
            }
        });
    }

    @Override
    public void deleteImage(View view, int position) {
        // Removes by the same position from all three lists, bounds-checked separately since they
        // can differ in size.
        if (position > -1) {
            if (mImgData.size() > position) {
                mImgData.remove(position);
            }
            if (mSelectImg.size() > position) {
                mSelectImg.remove(position);
            }
            if (mUploadImages.size() > position) {
                mUploadImages.remove(position);
            }
            mAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * Rebuilds both lists from the server paths. Each path is inserted just before the trailing
     * empty bean, so order is kept: for ["a","b"] the list grows from [empty] to [a, empty] to [a,
     * b, empty], and mUploadImages becomes ["a","b"].
     */
    @Override
    public void showImageData(List<String> imgdata) {
        this.mImgData.clear();
        mUploadImages.clear();
        mImgData.add(new NetworkImageBean());
        for (String str : imgdata) {
            NetworkImageBean imgBean = new NetworkImageBean();
            mUploadImages.add(str);
            imgBean.setUrl("https://www.service.example/static-web/" + str);
            mImgData.add(mImgData.size() - 1, imgBean);
            mAdapter.setNewData(mImgData);
        }
    }

    @Override
    public void showProgressDialog() {
        // Builds a new dialog on each call and overwrites the field, so dismissProgressDialog and
        // the request listener act on the latest one.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在上传");
        mProgressDialog.show();
    }


    @Override
    public void dismissProgressDialog() {
        // The guard makes the call harmless when no dialog is showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void clearSelectImage() {
        // Clears only the picked local paths; the grid and mUploadImages are left as they are.
        mSelectImg.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used to open NewAppealDetailActivity after a successful
        // submit, so its OK result closes this screen too.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * 请求回调
     */
    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {

        @Override
        public void onErrorResponse(VolleyError error, int mWhat) {

        }

        @Override
        public void onResponse(JSONObject result, int mWhat) {
            switch (mWhat) {
                case GET_CP_BASE_COMPLAINT_REASON_LIST:
                    // Success is judged by the httpCode field in the JSON body; any other value
                    // shows the body's msg as a toast.
                    if (result.optInt("httpCode") == 200) {
                        // data is expected to be a JSON array of reason strings.
                        List<String> list = new Gson().fromJson(result.optString("data"), new TypeToken<List<String>>() {
                        }.getType());
                        showReasonDialog(list);
                    } else {
                        ToastUtils.show(getApplicationContext(), result.optString("msg"));
                    }
                    break;
                case GET_CP_BASE_SUBMIT_COMPLAINT:
                    if (result.optInt("httpCode") == 200) {
                        // Hands over bidId and isRecovery; request code 1 links back to
                        // onActivityResult.
                        startActivityForResult(new Intent(NewAppealActivity.this, NewAppealDetailActivity.class)
                                .putExtra("bidId", bidId).putExtra("isRecovery", isRecovery), 1);
                    } else {
                        ToastUtils.show(getApplicationContext(), result.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onGetDataStart(boolean ifShowBar) {
            // Shows whichever dialog mProgressDialog holds at that moment, whatever ifShowBar
            // says.
            mProgressDialog.show();
        }

        @Override
        public void onGetDataStop(boolean ifShowBar) {
            // Dismisses only when ifShowBar is true.
            if (ifShowBar && null != mProgressDialog) {
                mProgressDialog.dismiss();
            }
        }
    }
}
