/*
 * Lets the user pick a province, then a city, and optionally a district, inside a no-title dialog
 * fragment that reuses one RecyclerView for every level. Each tap in the adapter posts a
 * JsonRequest with its own request code, and onResponse routes the reply to the matching handler.
 * That handler refills the shared mData list in place and refreshes the adapter. The chosen
 * province and city ids and names are kept in fields across these round trips so the final
 * callback can report every level. setType and setData are read when the view is created, so they
 * only take effect if called before show, while setGetArea decides whether a city pick ends the
 * dialog or leads on to districts.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressDialog extends DialogFragment implements JsonRequest.OnCompleteListener {
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.rv_list_location)
    RecyclerView mRvListLocation;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.txt_all)
    TextView mTxtAll;

    /**
     * Request codes passed to JsonRequest.doPost and handed back to onResponse to tell the three
     * address lookups apart; they must stay distinct.
     */
    private static final int GET_CITY_LIST = 100;
    private static final int GET_AREA_LIST = 101;
    private static final int GET_PROVINCE_LIST = 102;
    /**
     * Backs the adapter for whichever level is shown; the handlers clear and refill this same list
     * instead of replacing it, so the adapter built on it keeps seeing the current rows.
     */
    private List<AddressBean> mData = new ArrayList<>();
    /**
     * When false, a city pick is reported through onGetCity without showing districts; when true,
     * a district list follows and the district pick is reported through onGetArea.
     */
    private boolean mIsGetArea = false;
    private int type = 0;//0-不显示全部选项 1-显示全国 2-显示不限
    private DialogAdapter adapter;
    /**
     * Province and city choices remembered between requests so that the final onGetCity or
     * onGetArea call can include every level picked so far.
     */
    private String mCurrentCityId, mCurrentCityName, currentProvinceId, currentProvinceName;
    private OnSelectedListener mOnSelectedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title bar; the layout supplies its own header views for province, city
        // and district.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_select_address, container, false);
        // Binding must come before the switch below, because mTxtAll is only set once ButterKnife
        // has bound the inflated view.
        ButterKnife.bind(this, view);
        switch (type) {
            case 1://全国
                mTxtAll.setText("全国");
                mTxtAll.setVisibility(View.VISIBLE);
                break;
            case 2://不限
                mTxtAll.setText("不限");
                mTxtAll.setVisibility(View.VISIBLE);
                break;
            case 0:
                mTxtAll.setVisibility(View.GONE);
                break;
        }
        // Runs after binding because setupList needs mRvListLocation and may start the province
        // request.
        setupList();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Copies the given items into mData instead of keeping the caller's list, and ignores null.
     * Non-empty data set before the view is created makes getData skip the province request, so
     * these items are shown as the first level.
     */
    public void setData(List<AddressBean> data) {
        if (data != null) {
            mData.clear();
            mData.addAll(data);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips showing whenever CommonUtils.avoidRapidAction(500) returns false; otherwise the
        // normal DialogFragment show runs.
        if (!CommonUtils.avoidRapidAction(500)) {
            return;
        }
        super.show(manager, tag);
    }

    private void setupList() {
        adapter = new DialogAdapter(R.layout.item_list_more_window, mData);
        mRvListLocation.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListLocation.setAdapter(adapter);
        getData();
    }

    /**
     * Provinces are fetched only when nothing was preloaded by setData; otherwise the preloaded
     * items stay as the list.
     */
    private void getData() {
        //这里第一次进入需要去获取省数据
        if (mData.size() == 0) {
            getProvinceData();
        }
    }

    private void getProvinceData() {
        String url = "https://www.service.example/app-web/common/address/Province/list";
        Map<String, String> params = new HashMap<>();
        Class<? extends Context> clazz = getContext().getClass();
        // No parameters are sent, and the request code makes onResponse route the reply to
        // doProvinceData.
        JsonRequest.doPost(clazz, url, GET_PROVINCE_LIST, params, this, true);
    }

    /**
     * Progress indicator created by onGetDataStart for each request that enables one; it is closed
     * by onGetDataStop and by the failure paths.
     */
    private ProgressDialog dialog;

    @OnClick({R.id.txt_all, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.txt_all:
                if (type == 1) {//全国
                    // Reports a whole-range choice with empty ids: type 1 puts its label in both
                    // name slots, type 2 only in the province name. Type 0 hides this view, so
                    // only types 1 and 2 reach here.
                    mOnSelectedListener.onGetCity("", "全国", "", "全国");
                } else if (type == 2) {//不限
                    mOnSelectedListener.onGetCity("","不限","","");
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onGetDataStart(boolean isEnableProgressDialog) {
        // A new ProgressDialog is shown only when the request asks for one, and its reference is
        // kept so the stop callback or an error can close it.
        if (isEnableProgressDialog) {
            dialog = new ProgressDialog(getContext());
            dialog.show();
        }
    }

    @Override
    public void onGetDataStop(boolean isEnableProgressDialog) {
        if (isEnableProgressDialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Dispatches on the request code given to doPost; any other code is ignored.
        switch (requestCode) {
            case GET_PROVINCE_LIST:
                doProvinceData(response);
                break;
            case GET_CITY_LIST:
                doCityListData(response);
                break;
            case GET_AREA_LIST:
                doAreaListData(response);
                break;
        }
    }

    private void doProvinceData(JSONObject response) {
        // optInt returns 0 when httpCode is missing, so such a reply takes the toast branch.
        int code = response.optInt("httpCode");
        if (code == 200) {
            JSONArray dataArray = response.optJSONArray("data");
            List<AddressBean> provinces = new ArrayList<>();
            // A missing "data" array makes optJSONArray return null, and the list stays empty.
            for (int i = 0; dataArray != null && i < dataArray.length(); i++) {
                JSONObject data = dataArray.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                String name = data.optString("provinceFullName");
                String code1 = data.optString("provinceCode");
                addressBean.setProvinceFullName(name);
                addressBean.setProvinceCode(code1);
                provinces.add(addressBean);
            }
            // Replaces the list in place, so an empty province reply clears whatever was shown.
            mData.clear();
            mData.addAll(provinces);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }

    private void doAreaListData(JSONObject response) {
        int code = response.optInt("httpCode");
        if (code == 200) {
            JSONArray dataArray = response.optJSONArray("data");
            // An empty or missing district list means the chosen city has no districts, so in
            // either mode the city is reported as the final choice and the dialog closes. For
            // example, a reply whose data has length 0 triggers onGetCity with the stored province
            // and city, then dismiss.
            if (dataArray == null || dataArray.length() <= 0) {
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onGetCity(currentProvinceId, currentProvinceName, mCurrentCityId, mCurrentCityName);
                }
                dismiss();
            } else {
                // With districts enabled the list switches to them; otherwise the city is reported
                // here, which is how a city pick in city-only mode reaches the listener after the
                // dialog has already been dismissed.
                if (isGetArea()) {
                    List<AddressBean> area = new ArrayList<>();
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject data = dataArray.optJSONObject(i);
                        String code1 = data.optString("areaCode");
                        String name = data.optString("areaName");
                        AddressBean addressBean = new AddressBean();
                        // District code and name go into the province fields because the adapter
                        // displays and reads only those fields for every level; type 2 marks these
                        // rows as districts.
                        addressBean.setProvinceCode(code1);
                        addressBean.setProvinceFullName(name);
                        addressBean.setType(2);
                        area.add(addressBean);
                    }
                    mData.clear();
                    mData.addAll(area);
                    adapter.notifyDataSetChanged();
                    mRvListLocation.scrollToPosition(0);
                } else {
                    if (mOnSelectedListener != null) {
                        mOnSelectedListener.onGetCity(currentProvinceId, currentProvinceName, mCurrentCityId, mCurrentCityName);
                    }
                }
            }
        } else {
            ToastUtils.show(MyApplication.getContext(), response.optString("msg"));
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private void doCityListData(JSONObject response) {
        int code = response.optInt("httpCode");
        if (code == 200) {
            JSONArray dataArray = response.optJSONArray("data");
            List<AddressBean> city = new ArrayList<>();
            // A missing "data" array leaves the city list empty.
            for (int i = 0; dataArray != null && i < dataArray.length(); i++) {
                JSONObject data = dataArray.optJSONObject(i);
                String name = data.optString("cityName");
                String code1 = data.optString("cityCode");
                AddressBean addressBean = new AddressBean();
                addressBean.setProvinceFullName(name);
                addressBean.setProvinceCode(code1);
                // Type 1 sends a tap on these rows to the city branch of the adapter's click
                // handler.
                addressBean.setType(1);
                city.add(addressBean);
            }
            mData.clear();
            mData.addAll(city);
            adapter.notifyDataSetChanged();
            // Scrolls to the top so the new level does not open at the previous list's scroll
            // offset.
            mRvListLocation.scrollToPosition(0);
        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // Every network failure, whatever its request code, shows the same fixed message and
        // closes the progress dialog, leaving the list at its current level.
        ToastUtils.show(MyApplication.getContext(), "网络请求超时");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Non-static inner class so its click handlers can update the dialog's header views and
     * selection fields directly.
     */
    public class DialogAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

        public DialogAdapter(int layoutResId, List<AddressBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean item) {
            helper.setText(R.id.tv_item_more, item.getProvinceFullName());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Branches on the level stored in the bean: city rows carry 1 and district
                    // rows 2, while province rows are built without a setType call.
                    switch (item.getType()) {
                        case 0://省份
                            // Storing the province before the request lets the later city and
                            // district callbacks report it.
                            currentProvinceId = item.getProvinceCode();
                            currentProvinceName = item.getProvinceFullName();
                            mTvProvince.setText(currentProvinceName);
                            mTvProvince.setTextColor(AddressDialog.this.getContext().getResources().getColor(R.color.colorPrimary));
                            mTvCity.setVisibility(View.VISIBLE);
                            mTvCity.setText("请选择市");
                            //请求市数据
                            Map<String, String> params = new HashMap<>();
                            String url = "https://www.service.example/app-web/common/address/City";
                            params.put("ProvinceCode", currentProvinceId);
                            // The reply is handled by doCityListData, which swaps the list to this
                            // province's cities.
                            JsonRequest.doPost(getClass(), url, GET_CITY_LIST, params, AddressDialog.this, true);
                            break;
                        case 1://点击了市
                            // The city is recorded and its districts requested only when a
                            // listener is set; doAreaListData then either reports the city or
                            // shows the districts.
                            if (mOnSelectedListener != null) {
                                mCurrentCityId = item.getProvinceCode();
                                mCurrentCityName = item.getProvinceFullName();
                                String areaUrl;
                                Map<String, String> params1 = new HashMap<>();
                                areaUrl = "https://www.service.example/app-web/common/address/Area";
                                params1.put("CityCode", mCurrentCityId);
                                JsonRequest.doPost(getClass(), areaUrl, GET_AREA_LIST, params1, AddressDialog.this, true);
                            }
                            // In city-only mode the dialog closes straight away and the pending
                            // area reply still calls onGetCity; in district mode the headers
                            // advance and the dialog stays open for the district list.
                            if (!isGetArea()) {
                                dismiss();
                            } else {
                                mTvCity.setText(mCurrentCityName);
                                mTvCity.setTextColor(AddressDialog.this.getContext().getResources().getColor(R.color.colorPrimary));
                                mTvArea.setVisibility(View.VISIBLE);
                                mTvArea.setText("请选择区");
                            }
                            break;

                        case 2://点击了区
                            // The district pick is reported with all six values only in district
                            // mode, and the dialog closes either way.
                            if (mOnSelectedListener != null && isGetArea()) {
                                mOnSelectedListener.onGetArea(currentProvinceId, currentProvinceName, mCurrentCityId, mCurrentCityName, item.getProvinceCode(), item.getProvinceFullName());
                            }
                            dismiss();
                            break;
                    }
                }
            });
        }
    }

    private boolean isGetArea() {
        return mIsGetArea;
    }

    /**
     * Read at click time and in doAreaListData, so a change takes effect even while the dialog is
     * open.
     */
    public void setGetArea(boolean getArea) {
        mIsGetArea = getArea;
    }

    /*
        0-不显示全部选项 1-显示全国 2-显示不限
    */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null argument is ignored, so a listener once set cannot be cleared through this setter.
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        if (onSelectedListener != null) {
            mOnSelectedListener = onSelectedListener;
        }
    }

    /**
     * Abstract class rather than interface, so callers must implement onGetCity but may leave
     * onGetArea as the empty default.
     */
    public static abstract class OnSelectedListener {
        public abstract void onGetCity(String provinceId, String provinceName, String cityId, String cityName);

        public void onGetArea(String provinceId, String provinceName, String cityId, String cityName, String areaCode, String areaName) {
        }
    }
}
