/*
 * Creates or edits one shipping address. initData makes the presenter and an empty DataBean. When
 * the intent carries an "id", it asks the presenter to load that address, which arrives through
 * setPageData and replaces the bean. Choosing an area writes province, city and region into the
 * bean. Saving copies the text fields into the same bean before calling presenter.saveData. When
 * the presenter calls returnShippingAddressPage, a list-item bean is built from mAddressBean and
 * handed back to the caller as the result.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ShippingAddressBean;
import com.midanor.jadewrench.model.bean.ShippingAddressDetailBean;
import com.midanor.jadewrench.presenter.EditShippingAddressPresenter;
import com.midanor.jadewrench.presenter.impl.EditShippingAddressPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IEditShippingAddressView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.utils.DialogUtils;

import java.util.ArrayList;

public class EditShippingAddressActivity extends BaseActivity implements IEditShippingAddressView {

    @BindView(R.id.tv_title_release)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et_name_shippingAddress)
    EditText mEtName;
    @BindView(R.id.et_phoneNum_shippingAddress)
    EditText mEtPhoneNum;
    @BindView(R.id.tv_area_shippingAddress)
    TextView mTvArea;
    @BindView(R.id.tv_detailAddress_shippingAddress)
    EditText mEtDetailAddress;
    @BindView(R.id.et_postNum_shippingAddress)
    EditText mEtPostNum;
    @BindView(R.id.sc_default_shippingAddress)
    SwitchCompat mScDefault;

    /**
     * Stays null when creating a new address; becomes the id of the bean returned to the caller.
     */
    private String mAddressId;
    private String mArea;
    private EditShippingAddressPresenter presenter;
    /**
     * The one bean the form writes into; both the area dialog and getPageData fill it, and
     * setPageData may swap it for the loaded one.
     */
    private ShippingAddressDetailBean.DataBean mAddressBean;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_edit_shipping_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText(this.getString(R.string.txt_title_shipping_address));
        mTvRight.setText(this.getString(R.string.txt_save));
    }

    @Override
    public void initData() {
        presenter = new EditShippingAddressPresenterImpl(this, this);
        // An empty bean exists from the start, so the new-address path and area selection have
        // somewhere to write.
        mAddressBean = new ShippingAddressDetailBean.DataBean();

        Intent intent = getIntent();
        if (intent != null) {
            // Without an "id" extra, mAddressId stays null and the form starts empty.
            if (intent.hasExtra("id")) {
                mAddressId = intent.getStringExtra("id");
                //如果有id，说明修改，加载数据
                presenter.showPageData(mAddressId);
            }
        }
    }

    @Override
    public void initEvent() {


    }

    /**
     * Only these three ids reach the switch; any other id does nothing.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_chArea_shippingAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_chArea_shippingAddress:
                chooseArea();

                break;
            case R.id.tv_right:
                // getPageData must run first, so the bean holds the current text before it is
                // saved.
                getPageData();
                presenter.saveData(mAddressBean);
                break;
        }
    }

    private void chooseArea() {
        // Only onGetArea acts; picking just a city leaves the form unchanged.
        DialogUtils.showAddressDialog(this, new ArrayList<>(), true, new AddressDialog.OnSelectedListener() {
            @Override
            public void onGetCity(String provinceId, String province, String cityId, String city) {

            }

            @Override
            public void onGetArea(String provinceId, String province, String cityId, String city, String regionId, String region) {
                // The parts are joined with no separator, for example "A" + "B" + "C" shows as
                // "ABC".
                mArea = province + city + region;
                mTvArea.setText(mArea);

                // The area goes straight into the bean, because getPageData does not read it back
                // from mTvArea.
                if (mAddressBean != null) {
                    mAddressBean.setProvince(province);
                    mAddressBean.setCity(city);
                    mAddressBean.setRegion(region);

                }
            }
        });

    }

    private void getPageData() {
        String name = mEtName.getText().toString().trim();
        String phoneNum = mEtPhoneNum.getText().toString().trim();
        //省市区不用取，因为设置保存在bean中，在点击完成时用到
        String areaAddress = mTvArea.getText().toString().trim();
        String detailAddress = mEtDetailAddress.getText().toString().trim();
        String postNum = mEtPostNum.getText().toString().trim();
        boolean isDefault = mScDefault.isChecked();

        // Makes sure a bean exists before the setters below run.
        if (mAddressBean == null) {
            mAddressBean = new ShippingAddressDetailBean.DataBean();
        }
        mAddressBean.setReceiver(name);
        mAddressBean.setPhone(phoneNum);
        mAddressBean.setDetailAddress(detailAddress);
        mAddressBean.setPostalCode(postNum);
        // Province, city and region are not set here; they come from chooseArea or from
        // setPageData.
        mAddressBean.setIsDefault(isDefault);

    }

    @Override
    public void returnShippingAddressPage() {
        Intent intent = new Intent();
        // Converts the detail bean into the list-item type the address list uses; for example
        // province "A", city "B", region "C" and detail "12 Road" give the address "ABC12 Road".
        ShippingAddressBean.DataBean.ResultListBean addressBean = new ShippingAddressBean.DataBean.ResultListBean();
        addressBean.setIsDefault(mAddressBean.isIsDefault());
        addressBean.setId(mAddressId);
        addressBean.setReceiver(mAddressBean.getReceiver());
        addressBean.setPhone(mAddressBean.getPhone());
        addressBean.setAddress(mAddressBean.getProvince() + mAddressBean.getCity() + mAddressBean.getRegion() + mAddressBean.getDetailAddress());
        intent.putExtra("shippingAddressBean", addressBean);
        // The caller reads the bean under the "shippingAddressBean" key when it gets RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setPageData(ShippingAddressDetailBean.DataBean dataBean) {
        // Keeping the loaded bean means a later save sends its other values back unchanged, with
        // only the form's edits applied on top.
        mAddressBean = dataBean;
        mTvArea.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getRegion());
        mEtPostNum.setText(dataBean.getPostalCode());
        mEtPhoneNum.setText(dataBean.getPhone());
        mEtDetailAddress.setText(dataBean.getDetailAddress());
        mEtName.setText(dataBean.getReceiver());
        mScDefault.setChecked(dataBean.isIsDefault());
    }
}
