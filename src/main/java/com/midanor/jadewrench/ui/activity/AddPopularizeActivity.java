/*
 * Screen for buying a promotion for one item. It loads the promotion balance and the end times of
 * existing promotions, then lets the user pick a region, one of two promotion types and an end
 * date. Whenever enough of these are set, it asks the presenter for a price. Each price request
 * and the final submit rebuild a ParamBean from the activity's fields, so those fields are the
 * state shared by the pickers, the presenter callbacks and submission. initData must create the
 * start-time map before the page data callback can fill it.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.TimeUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.AddPopularizeModel;
import com.midanor.jadewrench.model.bean.AddPopularizeBean;
import com.midanor.jadewrench.presenter.impl.AddPopularizePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IAddPopularizeView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.ui.widget.datePick.DatePicker;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @Description :添加推广View
 */

public class AddPopularizeActivity extends BaseActivity2<IAddPopularizeView, AddPopularizePresenterImpl> implements IAddPopularizeView {
    /**
     * Province and city names from the address dialog; an empty province blocks date picking and
     * price requests.
     */
    private String mCity;
    private String mProvince;
    /**
     * End date as "year-month-day" from the date picker; the start date is today's date, formatted
     * in initData.
     */
    private String mStrEndDate;
    private String mStrStartDate;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    private String mInfo;
    /**
     * Rebuilt by getPageData before every price request and before submit, so it always reflects
     * the current fields.
     */
    private AddPopularizeModel.ParamBean mParamBean;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    private String mInfoId;
    private String mModuleId;
    @BindView(R.id.rb_male)
    RadioButton mRadioMale;
    @BindView(R.id.rb_female)
    RadioButton mRadioFemale;
    @BindView(R.id.rg_add_popularize)
    RadioGroup mRadioGroup;
    /**
     * Promotion type sent to the server: 1 for rb_male (the default), 2 for rb_female.
     */
    private int mType = 1;
    /**
     * Earliest start time in milliseconds for each promotion type, filled from the server's
     * existing promotions.
     */
    private Map<Integer,Long> mStartTimeList;
    /**
     * Earliest selectable date for the currently selected type; it is also the lower bound of the
     * date dialog.
     */
    private long mStartTime;
    /**
     * Last price returned by the presenter, formatted to a string; it is sent back with the
     * submission.
     */
    private String mPrice;
    @BindView(R.id.txt_popularize_city)
    TextView mTxtPopularizeCity;
    @BindView(R.id.txt_popularize_time)
    TextView mTxtPopularizeTime;
    @BindView(R.id.txt_popularize_info)
    TextView mTxtPopularizeInfo;
    @BindView(R.id.tv_promoteBalance)
    TextView mTvPromoteBalance;
    @BindView(R.id.tv_payMoney)
    TextView mTvPayMoney;

    @Override
    protected AddPopularizePresenterImpl createPresenter() {
        return new AddPopularizePresenterImpl(this, this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_add_pouparize;
    }


    /**
     * 显示页面数据
     *
     * @param dataBean 推广数据
     */
    @Override
    public void showPageData(AddPopularizeBean.DataBean dataBean) {
        double promotionCash = dataBean.getPromotionCash();
        List<AddPopularizeBean.DataBean.ListBean> list = dataBean.getList();
        mTvPromoteBalance.setText(String.format(Locale.getDefault(),"推广余额：%.2f元",promotionCash));
        long startTime;
        // For each existing promotion, a new one of the same type may start only when it ends, or
        // now if it has already ended. For example, a record ending in ten days yields that end
        // time, while one that ended yesterday yields the current time.
        for (AddPopularizeBean.DataBean.ListBean listBean : list) {
            int promotionType = CommonUtils.str2Int(listBean.getPromotionType());
             startTime = TimeUtils.string2Milliseconds(listBean.getPromotionEnd());
            if (startTime<System.currentTimeMillis()){
                mStartTimeList.put(promotionType,System.currentTimeMillis());
            }else {
                mStartTimeList.put(promotionType,startTime);
            }
            // Only type 1 updates mStartTime here, matching the default mType of 1; the radio
            // listener updates it for later type changes.
            if (promotionType==1) {
                mStartTime = mStartTimeList.get(promotionType);
            }
        }

    }

    /**
     * @param promotionPrice 支付金额
     */
    @Override
    public void showPromotionPrice(double promotionPrice) {
        // The double is turned into a string and passed through CommonUtils.str4Two; the result is
        // both shown and kept for submission.
        mPrice = CommonUtils.str4Two(promotionPrice + "");
        mTvPayMoney.setText(mPrice + "元");
    }

    @Override
    public void finishPage() {
        finish();
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.txt_add_popularize));
    }

    @Override
    public void initData() {
        mStrStartDate = TimeUtils.milliseconds2String(System.currentTimeMillis(),TimeUtils.DEFAULT_SDF2);
        mStartTime = System.currentTimeMillis();
        // Created before getPageData is requested, because showPageData writes into this map when
        // the response arrives.
        mStartTimeList = new ArrayMap<>();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("info")) {
                mInfo = intent.getStringExtra("info");
                mTvInfo.setText(mInfo);
            }
            if (intent.hasExtra("moduleId")){
                mModuleId = intent.getStringExtra("moduleId");

            }
            if (intent.hasExtra("infoId")) {
                mInfoId = intent.getStringExtra("infoId");
                // The page data request happens only when an infoId extra is present; without it,
                // the balance and start times keep their defaults.
                getPresenter().getPageData(mInfoId);
            }
            if (intent.hasExtra("type")){
                String type = intent.getStringExtra("type");
                // For "resume" items only type 1 is offered, so the type-2 button is hidden.
                if ("resume".equals(type)){
                    mRadioFemale.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initEvent() {

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_female:
                        mType = 2;
                        break;
                    case R.id.rb_male:
                        mType = 1;
                        break;
                        default:
                            break;
                }
                // 该类型尚无推广记录时从当前时间开始
                Long typeStartTime = mStartTimeList.get(mType);
                mStartTime = typeStartTime != null ? typeStartTime : System.currentTimeMillis();
                // mStrStartDate is always set in initData, so in practice the price refresh waits
                // only for a province.
                if (!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mStrStartDate)) {
                    getPromotionPrice();
                }

            }
        });
    }

    @OnClick({R.id.ll_area, R.id.ll_date, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                selectArea();
                break;
            case R.id.ll_date:
                selectDate();
                break;
            case R.id.btn_submit:
                getPageData();
                // The parameters are rebuilt from the current fields just before release, so the
                // last picks and the last price are sent together.
                getPresenter().releasePromotionInfo(mParamBean);
                break;
        }
    }

    private void getPageData() {
        mParamBean = new AddPopularizeModel.ParamBean(mInfoId,mModuleId, mInfo, mProvince, mCity, mStrStartDate, mStrEndDate, mType,mPrice
        );
    }

    /**
     * 选择推广区域
     */
    private void selectArea() {

        DialogUtils.showAddressDialog(this, null, false, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String provinceCode, String provinceName, String cityCode, String cityName) {
                mProvince = provinceName;
                mCity = cityName;
                mTvCity.setText(provinceName + " " + cityName);
                // A price needs both a region and an end date, so changing the region refreshes
                // the price only once a date exists.
                if (!TextUtils.isEmpty(mStrEndDate)){
                    getPromotionPrice();
                }
            }
        });
    }

    /**
     * 选择推广年月日
     */
    private void selectDate() {
        // The region must be chosen first, because every date pick immediately triggers a price
        // request that needs the province.
        if (TextUtils.isEmpty(mProvince)){
            ToastUtils.show(MyApplication.getContext(),"请选择推广城市");
            return;
        }
        // The upper bound is 1000L*60*60*24*365*100 = 3,153,600,000,000 ms, about 100 years of 365
        // days. The L suffix keeps the product in long arithmetic, since it would overflow an int.
        long endTime = mStartTime +1000L*60*60*24*365*100;
        DialogUtils.showDateDialog(this, mStartTime,endTime, new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                mStrEndDate = year + "-" + month + "-" + day;
                // The time field shows the start and end dates joined by a comma.
                mTvTime.setText(mStrStartDate + "," + mStrEndDate);
                if (!TextUtils.isEmpty(mProvince)){
                    getPromotionPrice();
                }
            }
        });
    }

    /**
     * 获取推广价格
     */
    private void getPromotionPrice(){
        // getPageData must run first, so the presenter prices the current region, type and dates.
        getPageData();
        getPresenter().getPromotionPrice(mParamBean);
    }
}
