/*
 * Form for bidding on an equipment rent request. initData fills the read-only labels from the
 * launching intent; the user then picks photos and an invoice type, and the next button validates
 * the inputs and posts the bid. Photo paths pass through three lists: mSelectImg holds the local
 * picks handed to the presenter, showImageData puts the uploaded relative paths into
 * mUploadImages, and it rebuilds the grid's mImgData with an empty item at the end. Only
 * mUploadImages is validated and submitted, and a successful reply opens the bid check screen with
 * the returned id.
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

public class MachineRentBidActivity extends BaseActivity2<IMaterialInputView, MaterialInputPresenterImpl> implements IMaterialInputView, CommonImgAdapter.OnImageClickListener {

    @BindView(R.id.txt_mr_bid_title)
    TextView mTxtMrBidTitle;
    @BindView(R.id.edit_mr_bid_brand)
    EditText mEditMrBidBrand;
    @BindView(R.id.edit_mr_bid_qty)
    EditText mEditMrBidQty;
    @BindView(R.id.txt_mr_bid_qtyUnit)
    TextView mTxtMrBidQtyUnit;
    @BindView(R.id.txt_mr_bid_price_qtyUnit)
    TextView mTxtMrBidPriceQtyUnit;
    @BindView(R.id.txt_mr_bid_timeUnit)
    TextView mTxtMrBidTimeUnit;
    @BindView(R.id.edit_mr_bid_inout_price)
    EditText mEditMrBidInoutPrice;

    @BindView(R.id.edit_mr_bid_payMethod)
    EditText mEditMrBidPayMethod;
    @BindView(R.id.txt_mr_bid_invoice)
    TextView mTxtMrBidInvoice;
    @BindView(R.id.txt_mr_bid_priceUnit)
    TextView mTxtMrBidPriceUnit;
    @BindView(R.id.edit_mr_bid_price)
    EditText mEditMrBidPrice;
    @BindView(R.id.btn_rm_rent_next)
    Button mBtnRmRentNext;
    @BindView(R.id.rv_img_photo)
    RecyclerView mRvImgPhoto;
    @BindView(R.id.edit_mr_bid_accommodation)
    EditText mEditMrBidAccommodation;

    private CommonImgAdapter mAdapter;
    private List<String> mUploadImages = new ArrayList<>();// 上传成功的图片路径
    /**
     * Grid items, kept by initImgRecycleView and showImageData with one empty NetworkImageBean at
     * the end, so real images sit in front of it at the same positions as their paths in
     * mUploadImages.
     */
    private List<NetworkImageBean> mImgData;
    private ArrayList<String> mSelectImg;// 上传的图片
    private ProgressDialog mProgressDialog;
    /**
     * Not reassigned anywhere in this class, so every bid sends payMethod 3; the typed payment
     * terms go separately as paymentRemark.
     */
    private short payMethod = 3;
    /**
     * Starts at 0, the id of the first invoice option, and is replaced by the id chosen in the
     * invoice dialog.
     */
    private short invoiceType = 0;


    /**
     * These are filled from the launching intent in initData; id is always sent with the bid,
     * while bidId is sent only when non-empty.
     */
    private String id = "";
    private String title = "";
    private String bidId = "";
    private int rentTime;
    private String qtyUnit = "";
    private String priceUnit = "";

    /**
     * Request code passed to JsonRequest.doPost and checked in onResponse to recognise the reply
     * to the bid submission.
     */
    public static final int GET_CP_EQUIPMENT_RENT_BID = 0x01; // 机械租赁投标


    @Override
    protected MaterialInputPresenterImpl createPresenter() {
        return new MaterialInputPresenterImpl(this, this, 1);
    }

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager at the point the layout id is requested;
        // onDestroy hands it back through finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_machine_rent_bid;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Created here so MyOnCompleteListener has a dialog to show for the bid request;
        // showProgressDialog may later replace it with a new dialog showing an upload message.
        mProgressDialog = new ProgressDialog(this);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        bidId = getIntent().getStringExtra("bidId");
        // Defaults to 0 when the extra is absent, whereas the string extras yield null.
        rentTime = getIntent().getIntExtra("rentTime", 0);
        qtyUnit = getIntent().getStringExtra("qtyUnit");
        priceUnit = getIntent().getStringExtra("priceUnit");
        setTitle("机械（设备）求租投标");
        mTxtMrBidTitle.setText(title);
        mTxtMrBidQtyUnit.setText(qtyUnit);
        mTxtMrBidPriceQtyUnit.setText("租金每" + qtyUnit);
        // Joins the rent duration and its unit, so rentTime 3 with priceUnit "天" displays "3天".
        mTxtMrBidTimeUnit.setText(rentTime + priceUnit);
        mTxtMrBidPriceUnit.setText("元/" + priceUnit);

        // mAdapter is created here, and initEvent dereferences it, so that call relies on this
        // having run first.
        initImgRecycleView();
    }

    // 初始化图集
    private void initImgRecycleView() {
        mSelectImg = new ArrayList<>();
        mImgData = new ArrayList<>();
        // This empty bean is the trailing grid item; showImageData inserts uploaded images in
        // front of it.
        mImgData.add(new NetworkImageBean());
        mAdapter = new CommonImgAdapter(R.layout.item_grid_img, mImgData);
        mRvImgPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        mRvImgPhoto.addItemDecoration(new GridSpaceItemDecoration(5.0F, 5));
        mRvImgPhoto.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mAdapter.setOnImageClickListener(this);
    }


    @OnClick({R.id.txt_mr_bid_invoice, R.id.btn_rm_rent_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_mr_bid_invoice:
                // 发票类型
                List<SelectBean> selectDatas = new ArrayList<>();
                selectDatas.add(new SelectBean("0", "无"));
                selectDatas.add(new SelectBean("2", "增值税普通发票"));
                selectDatas.add(new SelectBean("3", "增值税专用发票"));
                selectDatas.add(new SelectBean("4", "收款收据"));
                DialogUtils.showSingleDialog(this, selectDatas, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View v, SelectBean data) {
                        // The chosen option's id string is parsed and narrowed to short; picking
                        // the option with id "3" sets invoiceType to 3, which getPageData sends as
                        // "3".
                        invoiceType = (short) Integer.parseInt(data.getId());
                        mTxtMrBidInvoice.setText(data.getDec());
                    }
                });
                break;
            case R.id.btn_rm_rent_next:
                // 提交报价
                if (isTrueData()) {
                    getPageData();
                }
                break;
        }
    }

    /**
     * Checks fields in order and stops at the first failure, so each tap shows at most one toast.
     * Values are trimmed, so input made only of spaces counts as empty, and the last check needs
     * at least one uploaded image path, not just a local selection.
     */
    private boolean isTrueData() {
        if (TextUtils.isEmpty(mEditMrBidBrand.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入品牌");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrBidQty.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入出售数量");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrBidPrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入租金报价");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrBidInoutPrice.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入进退场费");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrBidPayMethod.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入付款方式");
            return false;
        }
        if (TextUtils.isEmpty(mEditMrBidAccommodation.getText().toString().trim())) {
            ToastUtils.show(getApplicationContext(), "请输入食宿要求");
            return false;
        }
        if (mUploadImages.size() < 1) {
            ToastUtils.show(getApplicationContext(), "请上传物品图片");
            return false;
        }
        return true;
    }

    // 发起竞价
    private void getPageData() {
        Map<String, String> bidMap = new HashMap<>();
        // bidId is optional: a null or empty value leaves the key out entirely rather than sending
        // an empty string.
        if (!TextUtils.isEmpty(bidId)) {
            bidMap.put("bidId", bidId);
        }
        bidMap.put("id", id);
        bidMap.put("brand", mEditMrBidBrand.getText().toString().trim());

        bidMap.put("qty", mEditMrBidQty.getText().toString().trim());
        bidMap.put("inOutFee", mEditMrBidInoutPrice.getText().toString().trim());
        // Numeric settings are sent as decimal strings, e.g. payMethod 3 becomes "3".
        bidMap.put("payMethod", payMethod + "");
        bidMap.put("paymentRemark", mEditMrBidPayMethod.getText().toString().trim());
        bidMap.put("accommodation", mEditMrBidAccommodation.getText().toString().trim());
        bidMap.put("invoiceType", invoiceType + "");
        bidMap.put("price", mEditMrBidPrice.getText().toString().trim());

        // The uploaded relative paths are serialised as one JSON array string, e.g.
        // ["a.jpg","b.jpg"], in their mUploadImages order.
        bidMap.put("imagePaths", new Gson().toJson(mUploadImages));

        String strURL = "https://www.service.example/app-web/cp/equipmentRent/bid";
        // The listener receives the reply tagged with GET_CP_EQUIPMENT_RENT_BID as its request
        // code.
        JsonRequest.doPost(getClass(), strURL, GET_CP_EQUIPMENT_RENT_BID, bidMap, new MachineRentBidActivity.MyOnCompleteListener(), true);

    }


    /**
     * An inner class, so its callbacks can use the activity's progress dialog and start activities
     * through the enclosing instance.
     */
    public class MyOnCompleteListener implements JsonRequest.OnCompleteListener {

        @Override
        public void onGetDataStart(boolean mIsShowProgress) {
            // Shows whichever dialog mProgressDialog currently refers to: the one from initViews
            // or the one from the last showProgressDialog.
            mProgressDialog.show();
        }

        @Override
        public void onGetDataStop(boolean result) {
            // The dialog is dismissed whatever the result, so it never stays showing.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onResponse(JSONObject response, int requestCode) {
            // Replies with any other request code are ignored.
            if (requestCode == GET_CP_EQUIPMENT_RENT_BID) {
                // Success is judged by the httpCode field in the response body. The returned data
                // string becomes the new screen's bidId, and this activity is not finished, so it
                // stays beneath the new screen.
                if (response.optInt("httpCode") == 200) {
                    //提交成功
                    startActivity(new Intent(MachineRentBidActivity.this, MachineRentCheckBidActivity.class).putExtra("bidId", response.optString("data")));
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError volleyError, int requestCode) {

        }
    }

    /*************************************************************
     *                         上传图片
     *************************************************************/
    // 图片选择
    @Override
    public void selectImage(View view, int index) {
        // The gallery opens with mSelectImg as the current selection.
        GalleryFinal.openGalleryMuti(100, GlideLoaderConfig.getInstance(this, mSelectImg), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // On success, the whole selection is replaced by the returned paths, and the
                // presenter receives the complete list, not just newly added photos.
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
    public void deleteImage(View view, int index) {
        // Indexes into three lists separately, so each is checked for bounds on its own.
        if (index > -1) {
            if (mImgData.size() > index) {
                mImgData.remove(index);
            }
            if (mSelectImg.size() > index) {
                mSelectImg.remove(index);
            }
            if (mUploadImages.size() > index) {
                mUploadImages.remove(index);
            }
            // Signals one removal at index, matching the removal from mImgData, which is the list
            // the adapter displays.
            mAdapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void showImageData(List<String> imgPath) {
        // Rebuilds from scratch: both lists are cleared and the empty item re-added, so imgPath
        // has to contain every uploaded path, not only new ones.
        mImgData.clear();
        mUploadImages.clear();
        mImgData.add(new NetworkImageBean());
        for (String imgUrl : imgPath) {
            NetworkImageBean mNetworkImageBean = new NetworkImageBean();
            mUploadImages.add(imgUrl);
            // The grid shows each image at a fixed base address followed by its path, while
            // mUploadImages keeps the bare relative path that is submitted.
            mNetworkImageBean.setUrl("https://www.service.example/static-web/" + imgUrl);
            // Inserting at size - 1 keeps the empty item last: starting from [empty], the first
            // image goes to 0 giving [img1, empty], and the second to 1 giving [img1, img2,
            // empty].
            mImgData.add(mImgData.size() - 1, mNetworkImageBean);
            mAdapter.setNewData(mImgData);
        }
    }

    @Override
    public void showProgressDialog() {
        // A fresh dialog replaces the reference, so later dismiss calls act on this one.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在上传");
        mProgressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // Skips a missing or hidden dialog, which lets onDestroy call this without checking first.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void clearSelectImage() {
        // Only the local selection is cleared; uploaded paths and the grid stay as they are.
        mSelectImg.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes this activity to AppManager's finishActivity, the counterpart of the addActivity
        // call in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
        // Hides any dialog still showing so it is not left attached to the destroyed activity's
        // window.
        dismissProgressDialog();
    }
}
