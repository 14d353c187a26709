/*
 * Lets the user pick a province, then a city and optionally an area, all in one reused list. The
 * first level is fetched on view creation unless setData already filled the list. Each tapped row,
 * chosen by its type, either reports the selection through OnSelectedListener and dismisses, or
 * posts a request for the next level. Replies come back through onResponse, keyed by request code,
 * and replace the list contents. mIsGetArea decides whether picking a city ends the selection or
 * loads an area list, so it must be set before a city is tapped.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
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

/**
 * 地址选择Dialog
 */

public class ExpectAddressDialog extends DialogFragment implements JsonRequest.OnCompleteListener {

    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.rv_list_location)
    RecyclerView mRvListLocation;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    /**
     * Progress dialog shown while a request flagged as refresh is running; a new one is created on
     * each start.
     */
    private ProgressDialog dialog;
    /**
     * Backing list passed to the adapter; its contents at view creation decide whether provinces
     * are fetched.
     */
    private List<AddressBean> mData = new ArrayList<>();

    private DialogAdapter adapter;

    /**
     * Request codes passed to doPost and handed back to onResponse, which uses them to pick the
     * parser.
     */
    private static final int GET_CITY_LIST = 100;
    private static final int GET_AREA_LIST = 101;
    private static final int GET_PROVINCE_LIST = 102;
    /**
     * Province and city chosen so far, kept across steps so each callback can report the whole
     * path.
     */
    private String currentProvinceId;
    private String currentProvinceName;
    private String mCurrentCityId;
    private String mCurrentCityName;

    //默认不查区级
    private boolean mIsGetArea = false;
    private OnSelectedListener mOnSelectedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_address, container);
        // Binding must happen before setupList, which uses mRvListLocation.
        ButterKnife.bind(this, view);
        setupList();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * A null argument is ignored; otherwise the list is copied into mData, which only affects the
     * first load if done before the view is created.
     */
    public void setData(List<AddressBean> data) {
        if (data != null) {
            mData.clear();
            mData.addAll(data);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // show proceeds only when CommonUtils.avoidRapidAction(500L) returns true; a rejected call
        // does nothing.
        if (CommonUtils.avoidRapidAction(500L)) {
            super.show(manager, tag);
        }
    }

    /**
     * 列表适配器
     */
    private void setupList() {
        adapter = new DialogAdapter(R.layout.item_list_more_window, mData);
        mRvListLocation.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListLocation.setAdapter(adapter);

        // Provinces are requested only when setData supplied nothing, so preloaded data is shown
        // as is.
        if (mData.size() == 0) {
            getProvinceData();
        }
    }

    private void getProvinceData() {
        Map<String, String> params = new HashMap<>();
        // Posts with no parameters; the reply arrives in onResponse under GET_PROVINCE_LIST.
        JsonRequest.doPost(getContext().getClass(), "https://app.example/app-web/common/address/Province/list",
                GET_PROVINCE_LIST, params, this, true);
    }

    public class DialogAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

        public DialogAdapter(int layoutResId, List<AddressBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AddressBean addressBean) {
            // Every level stores its display name in provinceFullName and its code in
            // provinceCode, so one row binding serves provinces, cities and areas.
            helper.setText(R.id.tv_item_more, addressBean.getProvinceFullName()); //地址名称
            //点击选择地址
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (addressBean.getType()) {
                        case 0:
                            // Choosing "不限" at the province level reports "-1" for both province
                            // and city ids and ends the dialog.
                            if (addressBean.getProvinceFullName().equals("不限")) {
                                if (mOnSelectedListener != null) {
                                    mOnSelectedListener.onGetCity("-1", "不限", "-1", "不限");
                                }
                                dismiss();
                            } else {
                                // Stores the province, marks its header, shows the city header,
                                // and asks for cities by ProvinceCode; doCityListData then swaps
                                // the rows.
                                currentProvinceId = addressBean.getProvinceCode();
                                currentProvinceName = addressBean.getProvinceFullName();
                                mTvProvince.setText(currentProvinceName);
                                mTvProvince.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                                mTvCity.setVisibility(View.VISIBLE);
                                mTvCity.setText("请选择市");

                                Map<String, String> params = new HashMap<>();
                                params.put("ProvinceCode", currentProvinceId);
                                JsonRequest.doPost(getClass(), "https://app.example/app-web/common/address/City", GET_CITY_LIST, params, ExpectAddressDialog.this, true);
                            }
                            break;
                        case 1:
                            // "不限" at the city level keeps the chosen province and reports "-1" as
                            // the city id.
                            if (addressBean.getProvinceFullName().equals("不限")) {
                                if (mOnSelectedListener != null) {
                                    mOnSelectedListener.onGetCity(currentProvinceId, currentProvinceName, "-1", "不限");
                                }
                                dismiss();
                            } else {
                                mCurrentCityId = addressBean.getProvinceCode();
                                mCurrentCityName = addressBean.getProvinceFullName();

                                Map<String, String> params = new HashMap<>();
                                params.put("CityCode", mCurrentCityId);

                                // With areas off the city choice is reported and the dialog closes
                                // at once; the area request is sent only in area mode.
                                if (!isGetArea()) {
                                    if (mOnSelectedListener != null) {
                                        mOnSelectedListener.onGetCity(currentProvinceId, currentProvinceName, mCurrentCityId, mCurrentCityName);
                                    }
                                    dismiss();
                                } else {
                                    JsonRequest.doPost(getClass(), "https://app.example/app-web/common/address/Area", GET_AREA_LIST, params, ExpectAddressDialog.this, true);
                                    mTvCity.setText(mCurrentCityName);
                                    mTvCity.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                                    mTvArea.setVisibility(View.VISIBLE);
                                    mTvArea.setText("请选择区");
                                }
                            }
                            break;
                        case 2:
                            // Area rows are reported only in area mode with a listener set, but
                            // the dialog closes in every case; picking "不限" reports area id "-1".
                            if (mOnSelectedListener != null && isGetArea()) {
                                mOnSelectedListener.onGetArea(currentProvinceId, currentProvinceName, mCurrentCityId, mCurrentCityName, addressBean.getProvinceCode(), addressBean.getProvinceFullName());
                            }
                            dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });

        }
    }

    /**
     * Wired to the close icon; dismisses without calling the listener.
     */
    @OnClick(R.id.iv_close)
    public void onClick() {
        dismiss();
    }

    @Override
    public void onGetDataStart(boolean refresh) {
        // Only requests flagged as refresh show the progress dialog.
        if (refresh) {
            dialog = new ProgressDialog(getContext());
            dialog.show();
        }
    }

    @Override
    public void onGetDataStop(boolean refresh) {
        if (refresh && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Unknown request codes are ignored.
        switch (requestCode) {
            case GET_CITY_LIST:
                doCityListData(response);
                break;
            case GET_AREA_LIST:
                doAreaListData(response);
                break;
            case GET_PROVINCE_LIST:
                doProvinceData(response);
                break;
            default:
                break;
        }
    }

    /**
     * 获取一级地址列表
     */
    private void doProvinceData(JSONObject response) {
        // Example: a 200 reply listing three provinces produces four rows, with "不限" (code "-1")
        // first. The rows are appended to mData, which is empty at this point because provinces
        // are requested only when it is.
        if (response.optInt("httpCode") == 200) {
            JSONArray array = response.optJSONArray("data");
            List<AddressBean> temps = new ArrayList<>();
            // A 200 reply without a "data" array leaves the list empty.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                addressBean.setProvinceFullName(obj.optString("provinceFullName"));
                addressBean.setProvinceCode(obj.optString("provinceCode"));
                temps.add(addressBean);
            }
            AddressBean addressBean = new AddressBean();
            addressBean.setProvinceFullName("不限");
            addressBean.setProvinceCode("-1");
            temps.add(0, addressBean);
            mData.addAll(temps);
            adapter.notifyDataSetChanged();
        } else {
            // On any other httpCode the server's msg text is shown as a toast and the list is left
            // unchanged.
            ToastUtils.show(getContext(), response.optString("msg"));
        }
    }

    private void doAreaListData(JSONObject response) {
        if (response.optInt("httpCode") == 200) {
            JSONArray array = response.optJSONArray("data");
            // A city with no areas closes the dialog here, and no listener callback is made on
            // this path.
            if (array == null || array.length() <= 0) {
                dismiss();
                return;
            }
            // Area rows are built only in area mode; otherwise the reply is dropped.
            if (isGetArea()) {
                List<AddressBean> temp = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.optJSONObject(i);
                    String areaCode = jsonObject.optString("areaCode");
                    String areaName = jsonObject.optString("areaName");
                    AddressBean bean = new AddressBean();
                    bean.setProvinceCode(areaCode);
                    bean.setProvinceFullName(areaName);
                    bean.setType(2);
                    temp.add(bean);
                }
                AddressBean bean = new AddressBean();
                bean.setProvinceFullName("不限");
                bean.setProvinceCode("-1");
                bean.setType(2);
                temp.add(0, bean);

                // setNewData replaces the city rows with area rows, and scrolling to the top
                // brings the "不限" row into view.
                adapter.setNewData(temp);
                mRvListLocation.scrollToPosition(0);
            }
        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
            // Error replies also close the progress dialog here, in addition to the toast.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    /**
     * 获取二级地址列表
     */
    private void doCityListData(JSONObject response) {
        if (response.optInt("httpCode") == 200) {
            JSONArray array = response.optJSONArray("data");
            List<AddressBean> temps = new ArrayList<>();
            // City rows get type 1, so their clicks go to the city branch of the row listener.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                addressBean.setProvinceFullName(obj.optString("cityName"));
                addressBean.setProvinceCode(obj.optString("cityCode"));
                addressBean.setType(1);
                temps.add(addressBean);
            }
            AddressBean addressBean = new AddressBean();
            addressBean.setProvinceFullName("不限");
            addressBean.setProvinceCode("-1");
            addressBean.setType(1);
            temps.add(0, addressBean);
            adapter.setNewData(temps);
            mRvListLocation.scrollToPosition(0);
        } else {
            ToastUtils.show(getContext(), response.optString("msg"));
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        // Every network error shows the same timeout message, whatever the request code.
        ToastUtils.show(getContext(), "网络请求超时");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private boolean isGetArea() {
        return mIsGetArea;
    }

    public void setGetArea(boolean mIsGetArea) {
        this.mIsGetArea = mIsGetArea;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        // A null listener is ignored, so once a listener is set this method cannot clear it.
        if (onSelectedListener != null) {
            mOnSelectedListener = onSelectedListener;
        }
    }

    /**
     * Subclasses must implement onGetCity; onGetArea is an empty default that only matters when
     * area mode is on.
     */
    public abstract static class OnSelectedListener {
        public abstract void onGetCity(String mCurrentProvinceId,
                                       String mCurrentProvinceName,
                                       String mCurrentCityId,
                                       String mCurrentCityName);

        public void onGetArea(String mCurrentProvinceId,
                              String mCurrentProvinceName,
                              String mCurrentCityId,
                              String mCurrentCityName,
                              String mCurrentAreaId,
                              String mCurrentAreaName) {
        }
    }

}
