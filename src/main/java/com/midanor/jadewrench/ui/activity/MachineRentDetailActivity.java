/*
 * Shows the detail page of one equipment rental request, identified by the "id" intent extra, and
 * lets a logged-in user favorite it, share it or go on to bidding. initData sizes the banner and
 * calls getData, which posts an asynchronous request. onResponse then switches on the action code
 * it gets back. A successful detail reply is parsed with Gson into dataBean and rendered by
 * setDetailData. setDetailData also caches the share and bid fields that onViewClicked later reads
 * to pick a share address and the next screen. The favorite toggle sends collect or unCollect, and
 * the reply sets the toggle's checked state. Banner auto-turning runs between onResume and onStop.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.utils.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.MachineRentDetailBean;
import com.midanor.jadewrench.ui.dialog.ImageShowDialogFragment;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MachineRentDetailActivity extends BaseCommonActivity {

    /**
     * Action codes passed to JsonRequest.doPost and handed back to onResponse, which switches on
     * them to tell which request a JSON result answers.
     */
    public static final int GET_CP_EQUIPMENT_RENT_DETAIL = 1;
    public static final int REQUEST_COLLECT = 2;
    public static final int QUIT_COLLECTION = 3;

    @BindView(R.id.btn_favorite)
    ToggleButton mBtnFavorite;
    @BindView(R.id.cb_view_home)
    ConvenientBanner mCbViewHome;
    @BindView(R.id.txt_mr_rent_detail_title)
    TextView mTxtMrRentDetailTitle;
    @BindView(R.id.txt_mr_rent_detail_retreat_price)
    TextView mTxtMrRentDetailRetreatPrice;
    @BindView(R.id.txt_mr_rent_detail_name)
    TextView mTxtMrRentDetailName;
    @BindView(R.id.txt_mr_rent_detail_type)
    TextView mTxtMrRentDetailType;
    @BindView(R.id.txt_mr_rent_detail_model)
    TextView mTxtMrRentDetailModel;
    @BindView(R.id.txt_mr_rent_detail_brand)
    TextView mTxtMrRentDetailBrand;
    @BindView(R.id.txt_mr_rent_detail_hours)
    TextView mTxtMrRentDetailHours;
    @BindView(R.id.txt_mr_rent_detail_accommodation)
    TextView mTxtMrRentDetailAccommodation;
    @BindView(R.id.txt_mr_rent_detail_invoice)
    TextView mTxtMrRentDetailInvoice;
    @BindView(R.id.txt_mr_rent_detail_driver)
    TextView mTxtMrRentDetailDriver;
    @BindView(R.id.txt_mr_rent_detail_price)
    TextView mTxtMrRentDetailPrice;
    @BindView(R.id.txt_mr_rent_detail_address)
    TextView mTxtMrRentDetailAddress;
    @BindView(R.id.txt_mr_rent_detail)
    TextView mTxtMrRentDetail;
    @BindView(R.id.txt_mr_rent_detail_payMethod)
    TextView mTxtMrRentDetailPayMethod;
    @BindView(R.id.txt_mr_rent_detail_qty)
    TextView mTxtMrRentDetailQty;
    /**
     * shareUrl, hasBid, bidStatus and bidId are filled only by setDetailData. Until a detail reply
     * arrives they keep these defaults, so hasBid false sends the undertake button to the bid
     * form.
     */
    private String shareUrl = "";
    private String id = "";
    private boolean hasBid = false;
    private int bidStatus;
    private String bidId = "";
    /**
     * Starts as an empty bean so onViewClicked can read rent time and units before any reply. A
     * successful detail response replaces it.
     */
    MachineRentDetailBean.DataBean dataBean = new MachineRentDetailBean.DataBean();
    /**
     * A single dialog instance, reused by every banner tap.
     */
    ImageShowDialogFragment imageShowDialogFragment = new ImageShowDialogFragment();

    @Override
    public int setLayoutResID() {
        // Registers the activity with AppManager; onDestroy removes it again through
        // finishActivity.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_machine_rent_detail;
    }


    @Override
    public void initData() {
        // The request id used as the detail query parameter, as targetId or collectId for
        // favorites, and passed on to the bid screen.
        id = getIntent().getStringExtra("id");
        setTitle("机械（设备）求租发布详情");
        // Integer arithmetic multiplies before dividing, so a 1080 px wide screen gives 1080 * 74
        // / 75 = 1065 px (1065.6 truncated).
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mCbViewHome.getLayoutParams();
        // banner height follows the screen width (74:75)
        linearParams.height = ScreenUtils.getScreenWidth(BaseApplication.getContext()) * 74 / 75;
        mCbViewHome.setLayoutParams(linearParams);
        mCbViewHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        // The request is asynchronous; the text views stay empty until onResponse handles the
        // GET_CP_EQUIPMENT_RENT_DETAIL reply.
        getData();

    }

    private void getData() {
        Map<String, String> parmars = new HashMap<>();
        parmars.put("id", id);
        JsonRequest.doPost(getClass(), "https://www.rentapp.example/app-web/cp/equipmentRent/detail", GET_CP_EQUIPMENT_RENT_DETAIL, parmars, this, true);
    }

    @Override
    public void onResponse(JSONObject result, int action) {
        // Each branch treats httpCode 200 in the JSON body as success. Any other value only shows
        // the server's msg in a toast.
        switch (action) {
            case GET_CP_EQUIPMENT_RENT_DETAIL:
                if (result.optInt("httpCode") == 200) {
                    // The whole reply is parsed, and its data object is kept in dataBean so the
                    // bid intent can use it later.
                    MachineRentDetailBean bean = new Gson().fromJson(result.toString(), MachineRentDetailBean.class);
                    dataBean = bean.getData();
                    setDetailData(bean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), result.optString("msg"));
                }
                break;
            case REQUEST_COLLECT:
                if (result.optInt("httpCode") == 200) {
                    mBtnFavorite.setChecked(true);
                } else {
                    ToastUtils.show(getApplicationContext(), result.optString("msg"));
                }
                break;
            case QUIT_COLLECTION:
                if (result.optInt("httpCode") == 200) {
                    mBtnFavorite.setChecked(false);
                } else {
                    ToastUtils.show(getApplicationContext(), result.optString("msg"));
                }
                break;
        }
    }

    private void setDetailData(MachineRentDetailBean.DataBean bean) {
        // Cached for onViewClicked and showShare, which run after this method.
        shareUrl = bean.getShareUrl();
        hasBid = bean.isHasBid();
        bidStatus = bean.getBidStatus();
        bidId = bean.getBidId();
        List<AdvertBean> list = new ArrayList<>();
        // imagePaths is a JSON array held as a string inside the bean and parsed a second time
        // here. A null parse result skips the loop through the null check, and empty entries are
        // skipped. For example, ["a.jpg","","b.jpg"] yields two banner items, each prefixed with
        // the static image base address.
        List<String> imagePaths = new Gson().fromJson(bean.getImagePaths(), new TypeToken<List<String>>() {
        }.getType());
        for (int i = 0; imagePaths != null && i < imagePaths.size(); i++) {
            String imagePath = imagePaths.get(i);
            if (!TextUtils.isEmpty(imagePath)) {
                AdvertBean advert = new AdvertBean();
                advert.setAdv_img("https://www.rentapp.example/static-web/" + imagePath);
                list.add(advert);
            }
        }
        showCbView(list);
        mTxtMrRentDetailTitle.setText(bean.getTitle());
        mTxtMrRentDetailRetreatPrice.setText("￥" + bean.getInOutFee() + "元");
        mTxtMrRentDetailName.setText(bean.getProductName());
        mTxtMrRentDetailType.setText(bean.getCategoryName());
        mTxtMrRentDetailModel.setText(bean.getModel());
        mTxtMrRentDetailBrand.setText(bean.getBrand());
        // The empty string forces string concatenation, so a quantity of 3 with unit "h" shows as
        // "3h" rather than being added as numbers.
        mTxtMrRentDetailQty.setText(bean.getQty() + "" + bean.getUnit2());
        mTxtMrRentDetailHours.setText(bean.getRentTime() + "" + bean.getUnit());
        mTxtMrRentDetailAccommodation.setText(bean.getAccommodation());
        mTxtMrRentDetailPayMethod.setText(bean.getPaymentRemark());
        // Maps the invoice type code to a label: 0 is none, 2 is an ordinary VAT invoice, 3 is a
        // special VAT invoice, 4 is a receipt. Any other code also shows 无 (none).
        switch (bean.getInvoiceType()) {
            case 0:
                mTxtMrRentDetailInvoice.setText("无");
                break;
            case 2:
                mTxtMrRentDetailInvoice.setText("增值税普通发票");
                break;
            case 3:
                mTxtMrRentDetailInvoice.setText("增值税专用发票");
                break;
            case 4:
                mTxtMrRentDetailInvoice.setText("收款收据");
                break;
            default:
                mTxtMrRentDetailInvoice.setText("无");
                break;
        }

        // setChecked changes the state without running the click listener, so loading the page
        // sends no collect request.
        mBtnFavorite.setChecked(bean.isHasCollection());
        mTxtMrRentDetailDriver.setText(bean.getDriverAsk());
        mTxtMrRentDetailPrice.setText(bean.getLimitPrice() + "元/" + bean.getUnit());
        mTxtMrRentDetailAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getAreaName());
        // A null or empty remark shows 无 after the 详情 prefix.
        mTxtMrRentDetail.setText("详情：" + (!TextUtils.isEmpty(bean.getRemark()) ? bean.getRemark() : "无"));

    }

    private void showCbView(final List<AdvertBean> imageUrl) {
        // Resets the banner to the first page before setPages replaces its contents.
        mCbViewHome.setcurrentitem(0);
        // With zero or one image, the indicator dots are hidden and looping is off. Two or more
        // images enable both.
        if (imageUrl.size() > 1) {
            mCbViewHome.setPointViewVisible(true);
            mCbViewHome.setCanLoop(true);

        } else {
            mCbViewHome.setPointViewVisible(false);
            mCbViewHome.setCanLoop(false);

        }
        mCbViewHome.setPageIndicator(new int[]{R.drawable.ic_grey_dot, R.drawable.shape_green_dot});
        mCbViewHome.setScrollDuration(4000);
        mCbViewHome.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                // Each banner page gets its own holder view built with the argument 1.
                return new IndexNetworkImageHolderView(1);
            }
        }, imageUrl);
        mCbViewHome.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the full image list and the page currently shown, not the clicked
                // position, so the dialog opens at the visible image.
                imageShowDialogFragment.setShowDetail(imageUrl, mCbViewHome.getCurrentItem());
                imageShowDialogFragment.show(getFragmentManager(), "showImage");
            }
        });
    }


    @OnClick({R.id.btn_favorite, R.id.btn_share, R.id.btn_report, R.id.btn_undertake})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_favorite:
                // Favorite, share and undertake all run only when CommonUtils.checkLogin returns
                // true.
                if (CommonUtils.checkLogin(this)) {
                    // A ToggleButton flips its own state before the click listener runs. Checked
                    // therefore means the user has just turned it on, so collect is sent;
                    // unchecked sends unCollect.
                    if (mBtnFavorite.isChecked()) {
                        collect();
                    } else {
                        unCollect();
                    }
                }
                break;
            case R.id.btn_report:
                break;
            case R.id.btn_share:
                if (CommonUtils.checkLogin(this)) {
                    showShare();
                }
                break;
            case R.id.btn_undertake:
                if (CommonUtils.checkLogin(this)) {
                    // An existing bid opens the check screen: bidStatus 0 sends intentType 0, and
                    // any other status sends intentType 1.
                    if (hasBid) {
                        if (bidStatus == 0) {
                            startActivity(new Intent(this, MachineRentCheckBidActivity.class).putExtra("bidId", bidId).putExtra("intentType", 0));
                        } else {
                            startActivity(new Intent(this, MachineRentCheckBidActivity.class).putExtra("bidId", bidId).putExtra("intentType", 1));
                        }
                    } else {
                        // With no bid yet, opens the bid form with the request id, rent time, both
                        // units from dataBean, and the displayed title.
                        startActivity(new Intent(this, MachineRentBidActivity.class)
                                .putExtra("id", id)
                                .putExtra("rentTime", dataBean.getRentTime())
                                .putExtra("qtyUnit", dataBean.getUnit2())
                                .putExtra("priceUnit", dataBean.getUnit())
                                .putExtra("title", mTxtMrRentDetailTitle.getText().toString().trim()));
                    }
                }
                break;
        }
    }

    private void showShare() {
        // An empty or null share address from the server falls back to the fixed system page.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = "https://www.rentapp.example/system-web/";
        }
        DialogUtils.showShareDialog(this, mTxtMrRentDetailTitle.getText().toString(), shareUrl, "快来下载玉扳手吧！！！", "https://www.rentapp.example/static-web//upload/personalCenter/logo.png");
    }


    /**
     * 关注
     */
    public void collect() {
        Map<String, String> parmars = new HashMap<>();
        // targetType is always sent as "84", and userId comes from the stored preferences.
        parmars.put("targetId", id);
        parmars.put("targetType", "84");
        parmars.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.rentapp.example/app-web/userCollection/collect", REQUEST_COLLECT, parmars, this, true);

    }

    /**
     * 取消关注
     */
    public void unCollect() {
        Map<String, String> parmars = new HashMap<>();
        // Sends the same request id, here as collectId, along with the same targetType and userId
        // as collect.
        parmars.put("collectId", id);
        parmars.put("targetType", "84");
        parmars.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://www.rentapp.example/app-web/userCollection/delCollect", QUIT_COLLECTION, parmars, this, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from AppManager after the normal teardown.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner turns pages every 4000 ms only while the activity is visible; onStop halts
        // it.
        mCbViewHome.startTurning(4000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCbViewHome.stopTurning();
    }
}
