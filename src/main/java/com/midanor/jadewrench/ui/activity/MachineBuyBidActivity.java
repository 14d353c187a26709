/*
 * A form for bidding on an equipment purchase request. initData reads the "id", "title" and
 * "bidId" extras and builds a five-column image grid whose list starts with one empty
 * NetworkImageBean, kept last as the add slot. Picked photos go to the presenter for upload;
 * showImageData rebuilds the grid from the returned paths and records them in mUploadImages. On
 * submit, isTrueData checks the four text fields and at least one uploaded image, then getPageData
 * posts the form. A 200 reply opens MachineBuyCheckBidActivity with the returned "data" passed as
 * "bidId".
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
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CommonImgAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.impl.MaterialInputPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMaterialInputView;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MachineBuyBidActivity extends BaseActivity2<IMaterialInputView, MaterialInputPresenterImpl> implements IMaterialInputView, CommonImgAdapter.OnImageClickListener {


    /**
     * MyOnCompleteListener.onResponse gets this id back and uses it to recognise the bid
     * submission.
     */
    public static final int GET_CP_EQUIPMENT_BUY_BID = 1;

    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    @BindView(R.id.txt_mb_bid_title)
    TextView mTxtMbBidTitle;
    @BindView(R.id.edit_mb_bid_brand)
    EditText mEditMbBidBrand;
    @BindView(R.id.edit_mb_bid_num)
    EditText mEditMbBidNum;
    @BindView(R.id.edit_mb_bid_price)
    EditText mEditMbBidPrice;
    @BindView(R.id.edit_mb_bid_payMethod)
    EditText mEditMbBidPayMethod;
    @BindView(R.id.btn_rm_rent_next)
    Button mBtnRmRentNext;
    @BindView(R.id.txt_mb_bid_tran)
    TextView mTxtMbBidTran;


    private CommonImgAdapter mAdapter;
    private List<NetworkImageBean> mImgData;
    private ArrayList<String> mSelectImg;
    /**
     * Holds the server-side paths of uploaded images, in grid order. These paths, not the local
     * picks, are what validation counts and what is sent as imagePaths.
     */
    private List<String> mUploadImages = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    /**
     * Sent as the payMethod parameter. No shown code changes it, so every bid carries 3, while the
     * user's free text goes in paymentRemark.
     */
    private short payMethod = 3;
    /**
     * Holds the transport option id picked in the dialog: "0", "1" or "2", starting at "0". It is
     * sent as isTransport.
     */
    private String transport = "0";
    private String id = "";
    private String title = "";
    private String bidId = "";

    @Override
    protected MaterialInputPresenterImpl createPresenter() {
        return new MaterialInputPresenterImpl(this, this, 1);
    }

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager when the layout is requested. onDestroy removes
        // it again through finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_machine_buy_bid;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // MyOnCompleteListener shows and dismisses this dialog around the bid post.
        // showProgressDialog replaces it with a new instance for uploads.
        mProgressDialog = new ProgressDialog(this);

    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        bidId = getIntent().getStringExtra("bidId");
        setTitle("机械（设备）求购投标");
        mTxtMbBidTitle.setText(title);
        // mAdapter is created here, and initEvent uses it to register the image click listener.
        initImgRecycleView();
    }

    private void initImgRecycleView() {
        mSelectImg = new ArrayList<>();
        mImgData = new ArrayList<>();
        // This empty bean is the add-photo slot. showImageData inserts real images before it so
        // that it stays last.
        mImgData.add(new NetworkImageBean());
        mAdapter = new CommonImgAdapter(R.layout.item_grid_img, mImgData);
        mRvImgPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(5.0f, 5));
        mRvImgPhoto.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mAdapter.setOnImageClickListener(this);
    }

    @OnClick({R.id.btn_rm_rent_next, R.id.txt_mb_bid_tran})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rm_rent_next:
                // Invalid input only shows a toast and sends no request.
                if (isTrueData()) {
                    getPageData();
                }
                break;
            case R.id.txt_mb_bid_tran:
                // The chosen option's id, "0", "1" or "2", becomes transport, and its label
                // replaces the text on the transport view.
                List<SelectBean> data = new ArrayList<>();
                data.add(new SelectBean("0", "否"));
                data.add(new SelectBean("1", "是(运费供方负责)"));
                data.add(new SelectBean("2", "是(运费购方负责)"));
                DialogUtils.showSingleDialog(this, data, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View view, SelectBean bean) {
                        transport = bean.getId();
                        mTxtMbBidTran.setText(bean.getDec());
                    }
                });
        }
    }

    private boolean isTrueData() {
        // The checks run in order and stop at the first failure, so only one message appears. For
        // example, an empty brand and an empty number report only the brand.
        if (TextUtils.isEmpty(mEditMbBidBrand.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入品牌");
            return false;
        }
        if (TextUtils.isEmpty(mEditMbBidNum.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入出售数量");
            return false;
        }
        if (TextUtils.isEmpty(mEditMbBidPrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入报价（单价）");
            return false;
        }
        if (TextUtils.isEmpty(mEditMbBidPayMethod.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入付款方式");
            return false;
        }
        // Counts uploaded server paths rather than local picks, so photos whose upload has not
        // returned paths do not count.
        if (mUploadImages.size() < 1) {
            ToastUtils.show(getApplicationContext(), "请上传物品图片");
            return false;
        }
        return true;
    }

    private void getPageData() {
        Map<String, String> params = new HashMap<>();
        // bidId is sent only when it is non-empty; null or "" leaves the parameter out.
        if (!TextUtils.isEmpty(bidId)) {
            params.put("bidId", bidId);
        }
        params.put("id", id);
        params.put("brand", mEditMbBidBrand.getText().toString().trim());
        params.put("qty", mEditMbBidNum.getText().toString().trim());
        params.put("price", mEditMbBidPrice.getText().toString().trim());
        params.put("payMethod", payMethod + "");
        params.put("paymentRemark", mEditMbBidPayMethod.getText().toString().trim());
        params.put("isTransport", transport);
        // The image paths travel as one JSON array string, for example ["p1.jpg","p2.jpg"].
        params.put("imagePaths", new Gson().toJson(mUploadImages));
        // MyOnCompleteListener receives the callbacks rather than the activity, so the progress
        // dialog is shown and hidden around this post.
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/cp/equipmentPurchase/bid", GET_CP_EQUIPMENT_BUY_BID, params, new MyOnCompleteListener(), true);

    }

    @Override
    public void selectImage(View view, int resID) {
        // mSelectImg is handed to the gallery config and is then refilled from the result list in
        // the success callback.
        GalleryFinal.openGalleryMuti(100, GlideLoaderConfig.getInstance(this, mSelectImg), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // The selection is rebuilt from scratch from this result and the whole list is
                // sent for upload. showImageData clears the grid and mUploadImages before adding
                // what it receives.
                mSelectImg.clear();
                for (int i = 0; i < resultList.size(); i++) {
                    String photoPath = resultList.get(i).getPhotoPath();
                    mSelectImg.add(photoPath);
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
    public void deleteImage(View view, int resID) {
        // Removes index resID from each of the three lists that is long enough to have it. For
        // example, resID 2 takes out the third entry wherever one exists, and a list with two or
        // fewer entries is left as is.
        if (resID > -1) {
            if (mImgData.size() > resID) {
                mImgData.remove(resID);
            }
            if (mSelectImg.size() > resID) {
                mSelectImg.remove(resID);
            }
            if (mUploadImages.size() > resID) {
                mUploadImages.remove(resID);
            }
            mAdapter.notifyItemRemoved(resID);
        }
    }

    @Override
    public void showImageData(List<String> images) {
        // The grid restarts with only the add slot, and each path is inserted at size - 1, just
        // before it. With paths a and b the list goes [add], then [a, add], then [a, b, add]. Each
        // raw path also goes into mUploadImages, while the grid shows it with the static-web base
        // prefixed.
        mImgData.clear();
        mUploadImages.clear();
        mImgData.add(new NetworkImageBean());
        for (String imageBean : images) {
            NetworkImageBean networkImageBean = new NetworkImageBean();
            mUploadImages.add(imageBean);
            networkImageBean.setUrl("https://www.service.example/static-web/" + imageBean);
            mImgData.add(mImgData.size() - 1, networkImageBean);
            mAdapter.setNewData(mImgData);
        }
    }

    @Override
    public void showProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在上传");
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // The null and isShowing checks let onDestroy call this even when no dialog is open.
        if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
        }
    }

    @Override
    public void clearSelectImage() {
        // Clears only the local selection; the grid and the uploaded paths stay as they are.
        mSelectImg.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
        // Dismissing here closes a dialog that is still open when the screen is destroyed.
        dismissProgressDialog();
    }


    /**
     * Listener for the bid post. It shows mProgressDialog when the request starts and hides it
     * when the request stops, provided showProgress is true.
     */
    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {

        @Override
        public void onGetDataStart(boolean showLoading) {
            mProgressDialog.show();
        }

        @Override
        public void onResponse(JSONObject response, int requestId) {
            switch (requestId) {
                case GET_CP_EQUIPMENT_BUY_BID:
                    // On httpCode 200 the "data" string is forwarded as the "bidId" extra.
                    // Otherwise the server's "msg" appears as a toast, and in both cases this
                    // screen stays open.
                    if (response.optInt("httpCode")==200){
                        startActivity(new Intent(MachineBuyBidActivity.this,MachineBuyCheckBidActivity.class).putExtra("bidId",response.optString("data")));
                    }else {
                        ToastUtils.show(getApplicationContext(), response.optString("msg"));
                    }
                    break;
            }
        }

        @Override
        public void onErrorResponse(VolleyError error, int requestId) {

        }

        @Override
        public void onGetDataStop(boolean showProgress) {
            if (showProgress) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        }
    }

}
