/*
 * Collects a new project's details and submits them. Tapping the address chooser asks the
 * presenter for address data. The presenter returns it through showAddress, which caches the list
 * and opens a province, city and optional area dialog. The chosen names are stored in
 * provinceName, cityName and areaName and shown in mTvAddress. Submitting is throttled to one run
 * per 1000 ms by CommonUtils.avoidRapidAction: it reads every input into a new ParamBean and
 * passes that to presenter.submit, and showSubmitSuccess then toasts and closes the screen. This
 * class checks no input before submitting.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.ProjectNewBuildModel;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.AddressListBean;
import com.midanor.jadewrench.presenter.impl.ProjectNewBuildPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectNewBuildView;
import com.midanor.jadewrench.ui.dialog.AddressDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

/**
 * Description：项目管理新建
 */
public class ProjectNewBuildActivity extends BaseActivity2<IProjectNewBuildView, ProjectNewBuildPresenterImpl>
        implements IProjectNewBuildView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ed_name_build)
    EditText mEdNameBuild;
    @BindView(R.id.ed_action_unit_build)
    EditText mEdActionUnitBuild;
    @BindView(R.id.ed_unit_build)
    EditText mEdUnitBuild;
    @BindView(R.id.tv_chose_new_build)
    TextView mTvChoseNewBuild;
    @BindView(R.id.address)
    TextView mTvAddress;
    @BindView(R.id.ed_cost_build)
    EditText mEdCostBuild;
    @BindView(R.id.ed_contacts_build)
    EditText mEdContactsBuild;
    @BindView(R.id.ed_contactsPhone_build)
    EditText mEdContactsPhone;
    @BindView(R.id.ed_remark_build)
    EditText mEdRemarkBuild;
    //地址选择
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Replaced on every showAddress call, and every tap on the chooser fetches it again, so the
     * dialog always uses the latest response.
     */
    private List<AddressBean> addressBeanList;
    //新增项目值存储
    private String projectName;
    /**
     * These fields are written in getPageData and read only there, right away, when the ParamBean
     * is filled.
     */
    private String implementUnit;
    private String buildUnit;
    private String address;
    private String estimateCost;
    private String contactName;
    private String contactPhone;

    /**
     * Rebuilt on each accepted submit tap, so values from an earlier attempt never carry over into
     * the next request.
     */
    private ProjectNewBuildModel.ParamBean paramBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.txt_title_project_new_build));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_project_new_build;
    }

    @Override
    protected ProjectNewBuildPresenterImpl createPresenter() {
        return new ProjectNewBuildPresenterImpl(this, this);
    }

    @OnClick({R.id.iv_left, R.id.tv_chose_new_build, R.id.btn_new_build})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.tv_chose_new_build) {
            //获取数据
            getPresenter().getAddressData();
        } else if (id == R.id.btn_new_build) {
            //防止连续点击
            if (CommonUtils.avoidRapidAction(1000L)) {
                //获取页面数据
                getPageData();
                //提交
                getPresenter().submit(paramBean);
            }
        }
    }

    /**
     * Reads every input with trim(), so an untouched or blank field gives "" rather than null;
     * only the province, city and area fields can still be null.
     */
    private void getPageData() {
        paramBean = new ProjectNewBuildModel.ParamBean();
        projectName = mEdNameBuild.getText().toString().trim();
        implementUnit = mEdActionUnitBuild.getText().toString().trim();
        buildUnit = mEdUnitBuild.getText().toString().trim();
        // Takes the label text, not the stored parts. After choosing province P, city C and area A
        // it is "P,C,A", so the address repeats the values sent in the province, city and region
        // fields.
        address = mTvAddress.getText().toString().trim();
        estimateCost = mEdCostBuild.getText().toString().trim();
        contactName = mEdContactsBuild.getText().toString().trim();
        contactPhone = mEdContactsPhone.getText().toString().trim();
        String remark = mEdRemarkBuild.getText().toString().trim();
        // Province, city and area stay null until a choice is made in the dialog. areaName holds
        // the picked area on the three-level path and is emptied on the two-level path.
        paramBean.setProvince(provinceName);
        paramBean.setCity(cityName);
        paramBean.setRegion(areaName);
        paramBean.setAddress(address);
        paramBean.setEstimateCost(estimateCost);
        paramBean.setProjectName(projectName);
        paramBean.setContactName(contactName);
        paramBean.setContactPhone(contactPhone);
        paramBean.setImplementUnit(implementUnit);
        paramBean.setBuildUnit(buildUnit);
        paramBean.setRemark(remark);
    }

    /*
       地址选择
     */

    //展示位置
    private void showAddressDialog() {
        // The dialog opens only when the fetched list has entries. A null or empty list gives a
        // toast, and the stored address stays unchanged.
        if (addressBeanList != null && addressBeanList.size() > 0) {
            DialogUtils.showAddressDialog(
                    ProjectNewBuildActivity.this, addressBeanList, true, new AddressDialog.OnSelectedListener() {
                        // Handles the two-level choice; the codes are ignored and only the names
                        // are kept.
                        @Override
                        public void onGetCity(String provinceCode, String provinceName, String cityCode, String cityName) {
                            //展示省市
                            showAddressText(provinceName, cityName);
                        }

                        // Handles the three-level choice; as in onGetCity, the codes are dropped.
                        @Override
                        public void onGetArea(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {
                            //展示省市区
                            showAddressText(provinceName, cityName, areaName);
                        }
                    });
        } else {
            ToastUtils.show(this, "暂无位置数据");
        }
    }
    //显示地址（省市）
    private void showAddressText(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        // Emptied rather than null: a null form value makes Volley refuse the whole request.
        this.areaName = "";
        // Shows the names joined by commas, e.g. "P,C". getPageData later sends this text as the
        // address.
        mTvAddress.setText(provinceName + "," + cityName);
    }
    //显示地址（省市区）
    private void showAddressText(String provinceName, String cityName, String areaName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        // Overwrites any area emptied by an earlier two-level choice, so the last choice in the
        // dialog always wins.
        this.areaName = areaName;
        mTvAddress.setText(provinceName + "," + cityName + "," + areaName);
    }

    @Override
    public void showAddress(AddressListBean addressListBean) {
        // Called by the presenter after getAddressData. The dialog opens straight away, so each
        // tap on the chooser ends in a dialog or a toast.
        addressBeanList = addressListBean.getAddressBeanList();
        showAddressDialog();
    }

    @Override
    public void showSubmitSuccess() {
        // Reached only after the presenter reports success; finishing returns to
        // ProjectListActivity, whose onRestart refresh then lists the new project.
        ToastUtils.show(this, "提交成功");
        finish();
    }
}
