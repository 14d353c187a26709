/*
 * Shows the banks where an account can be opened, loaded by the presenter, with a search box in
 * the list header that filters by name or pinyin and sorts the results by pinyin. initData builds
 * the adapter over an empty backing list and then asks the presenter for data, which arrives in
 * loadData. Tapping an item returns the chosen bank to the caller as the "bankData" extra with
 * RESULT_OK and closes the screen. initEvent attaches listeners to the header's edit box and to
 * the adapter, so setupList must already have created both.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ChooseOpenBankAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.ChooseOpenBankBean;
import com.midanor.jadewrench.presenter.impl.ChooseOpenBankPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IChooseOpenBankView;
import com.midanor.jadewrench.ui.widget.locationview.CharacterParser;
import com.midanor.jadewrench.ui.widget.locationview.ClearEditText;
import com.midanor.jadewrench.ui.widget.locationview.OpenBankPinyinComparator;
import com.midanor.jadewrench.utils.LocationUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择开户行
 */
public class ChooseOpenBankActivity extends BaseActivity2<IChooseOpenBankView, ChooseOpenBankPresenterImpl> implements IChooseOpenBankView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_list_location)
    RecyclerView mRvList;

    /**
     * Full, unfiltered data; the adapter starts out reading this same list.
     */
    private List<ChooseOpenBankBean.DataBean> mList;
    private ChooseOpenBankAdapter mChooseOpenBankAdapter;
    /**
     * Not bound by annotation; setupList takes it from the inflated header view.
     */
    ClearEditText mFilterEdit;

    /**
     * 根据拼音来排列RecyclerView里面的数据类
     */
    private OpenBankPinyinComparator pinyinComparator;
    private CharacterParser characterParser;

    @Override
    protected ChooseOpenBankPresenterImpl createPresenter() {
        return new ChooseOpenBankPresenterImpl(this, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTvTitle.setText("选择开户行");

        // Turns bank names into pinyin so the filter can match Latin input.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new OpenBankPinyinComparator();
    }

    @Override
    public void initData() {
        setupList();
        getPresenter().getListData();
    }

    @Override
    public void initEvent() {
        // Each change to the text, including clearing it, reruns the filter.
        mFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mChooseOpenBankAdapter.setOnItemClickListener(new ChooseOpenBankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ChooseOpenBankBean.DataBean data) {
                Intent intent = new Intent();
                intent.putExtra("bankData", data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled: location starts when at least three results exist and
        // the first three are all 0 (PERMISSION_GRANTED); otherwise a toast says location
        // permission is off.
        if (requestCode == 100) {
            if (grantResults.length >= 3 && grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0) {
                LocationUtils.getInstance().startLocation(this);
            } else {
                ToastUtils.show(ChooseOpenBankActivity.this, "应用没有开启定位权限，无法定位");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setupList() {
        mList = new ArrayList<>();
        mChooseOpenBankAdapter = new ChooseOpenBankAdapter(R.layout.item_sort_location, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvList.setLayoutManager(manager);
        View headView = LayoutInflater.from(this).inflate(R.layout.head_choose_open_bank, mRvList, false);
        mFilterEdit = headView.findViewById(R.id.filter_edit);
        // The search box lives in this header, so it scrolls with the list.
        mChooseOpenBankAdapter.addHeaderView(headView);
        mRvList.setAdapter(mChooseOpenBankAdapter);
    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     */
    private void filterData(String filterStr) {
        List<ChooseOpenBankBean.DataBean> filterDateList = new ArrayList<>();

        // An empty filter shows the full list; this is the mList instance itself, so the sort
        // below reorders mList in place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = mList;
        } else {
            filterDateList.clear();
            for (ChooseOpenBankBean.DataBean bean : mList) {
                String name = bean.getName();
                // A bank is kept if its name contains the input or its pinyin starts with it, e.g.
                // typing "zh" keeps any name whose pinyin begins with "zh".
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(bean);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // Replaces the adapter's data with the filtered list, which may be empty.
        mChooseOpenBankAdapter.setNewData(filterDateList);
    }

    @Override
    public void loadData(List<ChooseOpenBankBean.DataBean> list) {
        // Refilled in place so the adapter's reference to mList stays valid; this data is not
        // sorted until a filter runs.
        mList.clear();
        mList.addAll(list);
        mChooseOpenBankAdapter.notifyDataSetChanged();

        // Scrolls back to the top, where the header with the search box sits, 100 ms later.
        mRvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRvList.scrollToPosition(0);
            }
        }, 100);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_choose_open_bank;
    }


}
