/*
 * City picker screen built on a single RecyclerView. Its header holds three 3-column grids
 * (current location, recently viewed, hot cities) above an alphabetic list of every city.
 * LocationPresenter fills these lists through the ILocationView setters. Sidebar letters scroll
 * the list, and the filter box narrows it by substring or spelling prefix. Every pick is saved as
 * a recent city, stores coordinates and hands the name back to the caller through setResult before
 * finishing. initEvent uses the adapters that setupList creates, so it needs initData to have run
 * first.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.Address;
import com.baidu.mapapi.SDKInitializer;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.LocationGridAdapter;
import com.midanor.jadewrench.adapter.LocationListAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.LocationBean;
import com.midanor.jadewrench.presenter.LocationPresenter;
import com.midanor.jadewrench.presenter.impl.LocationPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ILocationView;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.locationview.CharacterParser;
import com.midanor.jadewrench.ui.widget.locationview.ClearEditText;
import com.midanor.jadewrench.ui.widget.locationview.PinyinComparator;
import com.midanor.jadewrench.ui.widget.locationview.SideBar;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.LocationUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationActivity extends BaseActivity implements ILocationView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_list_location)
    RecyclerView mRvList;
    @BindView(R.id.dialog)
    TextView mDialog;
    @BindView(R.id.sidebar)
    SideBar mSidebar;
    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;

    /**
     * Backing list of the full city list, which mCityAdapter is built on; setCityData refills it
     * in place, and filterData reads it as the unfiltered source.
     */
    private List<LocationBean> mCityList;

    private LocationListAdapter mCityAdapter;

    private CharacterParser characterParser;

    private PinyinComparator pinyinComparator;

    /**
     * Header view holding the three grids; filterData hides it while filter text is present.
     */
    private View mHead;
    private LocationGridAdapter mCurrentAdapter;
    /**
     * The only item in the current-location grid, renamed in place by setLocationData and by a
     * successful tap-to-locate.
     */
    private LocationBean mCurrentLocation;
    /**
     * Kept so the sidebar listener can scroll by adapter position.
     */
    private LinearLayoutManager lm;
    private LocationGridAdapter mRecentAdapter;
    private List<LocationBean> mRecentList;
    private LocationGridAdapter mHotAdapter;
    private List<LocationBean> mHotList;

    /**
     * Request code that onRequestPermissionsResult accepts; results under any other code skip the
     * location branch.
     */
    private static final int REQUEST_PERMISSION_SETTING = 100;

    private LocationPresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_location;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Initialises the Baidu map SDK with the application context before initData starts any
        // location work.
        SDKInitializer.initialize(getApplicationContext());
        ButterKnife.bind(this);
        // The saved current city is formatted into the title string, with an empty default when
        // none is stored.
        mTvTitle.setText(getString(R.string.txt_title_location,PreferencesUtils.getString(this, CommonUtils.CURRENT_CITY,"")));

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        // The sidebar shows the touched letter in mDialog.
        mSidebar.setTextView(mDialog);
    }

    @Override
    public void initData() {
        // The presenter must exist before setupList, which calls getLocation and getAddressList on
        // it.
        presenter = new LocationPresenterImpl(this,this);
        setupList();
    }

    @Override
    public void initEvent() {
        mSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used; a result of -1 means no
                // section matches and the list stays where it is.
                int position = mCityAdapter.getPositionForSection(s.charAt(0));

                if (position != -1) {
                    lm.scrollToPositionWithOffset(position,0);
                }
            }
        });

        // 根据输入框输入值的改变来过滤搜索
        mFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Tapping the current-location cell starts a fresh fix and shows 定位中 in that cell until
        // the listener reports back.
        mCurrentAdapter.setOnGridClickListener(new LocationGridAdapter.OnGridClickListener() {
            @Override
            public void onGirdClick(TextView tv, LocationBean bean, int position) {
                tv.setText("定位中");
                LocationUtils instance = LocationUtils.getInstance();
                // The listener is attached to the shared LocationUtils instance before
                // startLocation runs, so the result of this start reaches it.
                LocationUtils.getInstance().setOnLocationListener(new LocationUtils.OnLocationListener() {
                    @Override
                    public void onLocationSuccess(Address address, double latitude, double longitude) {
                        // The tapped bean takes the resolved city name and is saved as recent. Its
                        // fix's latitude and longitude are stored before the screen returns it.
                        bean.setName(address.city);
                        mCurrentAdapter.notifyItemChanged(position);

                        // 保存最近访问的城市
                        LocationUtils.saveRecentCity(BaseApplication.getContext(), bean);

                        // Coordinates are stored as decimal strings by concatenation, e.g. 31.5
                        // becomes "31.5".
                        PreferencesUtils.putString(BaseApplication.getContext(),CommonUtils.LATITUDE,latitude + "");
                        PreferencesUtils.putString(BaseApplication.getContext(),CommonUtils.LONGITUDE,longitude + "");

                        // 保存当前城市并传递回去
                        saveCityAndTransfer(bean);
                    }
                });
                instance.startLocation(tv.getContext());
            }
        });

        // Recent and hot picks have no fix of their own, so only the city name goes to
        // saveCityLatAndLon, unlike the current-location path that stores the fix's coordinates.
        mRecentAdapter.setOnGridClickListener(new LocationGridAdapter.OnGridClickListener() {
            @Override
            public void onGirdClick(TextView tv, LocationBean bean, int position) {
                // 保存最近访问的城市
                LocationUtils.saveRecentCity(BaseApplication.getContext(), bean);

                LocationUtils.saveCityLatAndLon(BaseApplication.getContext(),bean.getName());

                // 保存当前城市并传递回去
                saveCityAndTransfer(bean);
            }
        });
        mHotAdapter.setOnGridClickListener(new LocationGridAdapter.OnGridClickListener() {
            @Override
            public void onGirdClick(TextView tv, LocationBean bean, int position) {
                // 保存最近访问的城市
                LocationUtils.saveRecentCity(BaseApplication.getContext(), bean);

                LocationUtils.saveCityLatAndLon(BaseApplication.getContext(),bean.getName());

                saveCityAndTransfer(bean);
            }
        });
        // Rows of the full list follow the same save-then-return path as the hot grid.
        mCityAdapter.setOnCitySelectedListener(new LocationListAdapter.OnCitySelectedListener() {
            @Override
            public void onCitySelected(View v, LocationBean bean) {
                // 保存最近访问的城市
                LocationUtils.saveRecentCity(BaseApplication.getContext(), bean);

                LocationUtils.saveCityLatAndLon(BaseApplication.getContext(),bean.getName());

                saveCityAndTransfer(bean);
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Location starts only when at least three results came back and the first three are all
        // granted. For example, [GRANTED, GRANTED, DENIED] or a two-item array shows the toast
        // instead.
        if (requestCode == REQUEST_PERMISSION_SETTING){
            if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED){
                LocationUtils.getInstance().startLocation(this);
            } else {
                ToastUtils.show(this,"应用没有开启定位权限，无法定位");
            }
        }
        // The super call runs for every request code, including this one.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setLocationData(String city) {
        // Renames the existing placeholder rather than adding an item, so the grid keeps exactly
        // one cell.
        mCurrentLocation.setName(city);
        mCurrentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHotListData(List<LocationBean> data) {
        // Refilled in place because mHotAdapter was constructed on this same list object;
        // replacing the reference would leave the adapter showing the old list.
        mHotList.clear();
        mHotList.addAll(data);
        mHotAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCityData(List<LocationBean> data) {
        mCityList.clear();
        // Refills the list that filterData treats as the unfiltered source.
        mCityList.addAll(data);
        mCityAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRecentCityData(List<LocationBean> data) {
        mRecentList.clear();
        mRecentList.addAll(data);
        // Same in-place refill as the hot list, for the recently viewed grid.
        mRecentAdapter.notifyDataSetChanged();
    }


    private void setupList() {
        mCityList = new ArrayList<>();
        // Built on the still-empty mCityList; cities arrive later through setCityData.
        mCityAdapter = new LocationListAdapter(R.layout.item_sort_location,mCityList);
        lm = new LinearLayoutManager(this);
        mRvList.setLayoutManager(lm);

        // 头布局
        mHead = View.inflate(this, R.layout.layout_head_location, null);

        // 当前定位的城市
        RecyclerView recyclerView_currentCity = mHead.findViewById(R.id.rv_currentCity_location);
        // Each grid uses 3 columns with a spacing decoration given the same span count of 3.
        recyclerView_currentCity.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView_currentCity.addItemDecoration(new GridSpaceItemDecoration(10f,3));
        final List<LocationBean> currentCity = new ArrayList<>();
        mCurrentAdapter = new LocationGridAdapter(R.layout.item_head_location,currentCity);
        recyclerView_currentCity.setAdapter(mCurrentAdapter);
        // 手动添加"定位中"到第一项
        mCurrentLocation = new LocationBean();
        mCurrentLocation.setName("定位中");
        presenter.getLocation();
        mCurrentLocation.setType(1);
        currentCity.add(mCurrentLocation);

        // 最近查看的城市
        RecyclerView recyclerView_recentCity = mHead.findViewById(R.id.rv_recentCity_location);
        recyclerView_recentCity.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView_recentCity.addItemDecoration(new GridSpaceItemDecoration(10f,3));
        mRecentList = new ArrayList<>();
        mRecentAdapter = new LocationGridAdapter(R.layout.item_head_location,mRecentList);
        recyclerView_recentCity.setAdapter(mRecentAdapter);


        //热门城市
        RecyclerView recyclerView_hotCity = mHead.findViewById(R.id.rv_hotCity_location);
        recyclerView_hotCity.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView_hotCity.addItemDecoration(new GridSpaceItemDecoration(10f,3));
        mHotList = new ArrayList<>();
        mHotAdapter = new LocationGridAdapter(R.layout.item_head_location,mHotList);
        recyclerView_hotCity.setAdapter(mHotAdapter);

        // The header becomes part of the city list adapter, so the grids scroll together with the
        // cities.
        mCityAdapter.addHeaderView(mHead);
        mRvList.setAdapter(mCityAdapter);

        // Requested last, after every adapter and list the setters touch has been created.
        presenter.getAddressList();
    }

    /**
     * 过滤
     * @param filter
     */
    private void filterData(String filter) {
        List<LocationBean> fileCity = new ArrayList<>();

        // Empty text restores the full list and shows the header; otherwise the header is hidden
        // and a new list collects the matches.
        if (TextUtils.isEmpty(filter)) {
            fileCity = mCityList;
            mHead.setVisibility(View.VISIBLE);
        } else {
            fileCity.clear();
            mHead.setVisibility(View.GONE);
            for (LocationBean bean : mCityList) {
                String name = bean.getName();
                // A city matches if the text occurs anywhere in its name or its getSelling
                // spelling starts with the text; both tests are case-sensitive.
                if (name.indexOf(filter.toString()) != -1 || characterParser.getSelling(name).startsWith(filter.toString())) {
                    fileCity.add(bean);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(fileCity, pinyinComparator);
        // The result is sorted with pinyinComparator before the adapter receives it. With empty
        // text, fileCity is mCityList itself, so that list is sorted in place.
        mCityAdapter.setNewData(fileCity);
    }

    /**
     * 保存选择的当前城市并传递回去
     *
     * @param bean
     */
    private void saveCityAndTransfer(LocationBean bean) {
        Intent data = new Intent();
        data.putExtra("currentCity", bean.getName());
        // The caller reads the chosen name from "currentCity".
        setResult(RESULT_OK, data);
        // finish comes after setResult so the caller receives RESULT_OK together with the chosen
        // name.
        finish();
    }
}
