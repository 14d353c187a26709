/*
 * Search screen for inspection entries, shown in a pull-to-refresh list. A search runs when the
 * keyboard's send or done action or a hardware Enter press arrives: the typed text becomes
 * keyword, and presenter.showFirstPage is called with it and the other filter fields. Pulling down
 * repeats that first-page query, and pulling up asks for the next page. The presenter answers
 * through the IInspectCountryView callbacks, and setListData refills the beans list the adapter
 * draws from. initData needs mListView from initViews, and the listeners set in initEvent need
 * presenter from initData.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.TimeUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;
import com.lee.pullrefresh.ui.PullToRefreshListView;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.InspectCountryAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.InspectCountryBean;
import com.midanor.jadewrench.model.bean.ProvinceForInspectBean;
import com.midanor.jadewrench.presenter.InspectCountryPresenter;
import com.midanor.jadewrench.presenter.impl.InspectCountryPresenterImpl;
import com.midanor.jadewrench.ui.fragment.interfaces.IInspectCountryView;

import java.util.ArrayList;
import java.util.List;

public class InspectSearchActivity extends BaseActivity implements IInspectCountryView {

    @BindView(R.id.edit_search_inspect)
    EditText mEditSearchInspect;
    @BindView(R.id.iv_delete_inspect)
    ImageView mIvDeleteInspect;
    @BindView(R.id.txt_cancel_inspect)
    TextView mTxtCancelInspect;
    /**
     * Not bound by annotation; initViews looks it up and takes the inner ListView from it.
     */
    PullToRefreshListView mRefreshListView;
    ListView mListView;

    private InspectCountryAdapter mListAdapter;
    /**
     * The adapter gets this same list instance in initData, so setListData changes it in place
     * instead of replacing the reference.
     */
    private List<InspectCountryBean.DataBean.ListBean> beans = new ArrayList<>();
    private String keyword = "";
    /**
     * province, city, lon and lat are never assigned in this class, so every query sends them as
     * empty strings.
     */
    private String province = "";
    private String city = "";
    /**
     * Replaced in initData by the "typeId" string extra of the launching intent.
     */
    private String typeId = "1";
    private String lon = "";
    private String lat = "";
    private InspectCountryPresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_inspect_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mRefreshListView = findViewById(R.id.ptr_list_inspect_search);
        mListView = mRefreshListView.getRefreshableView();
        setAttrForListView(mListView);
    }

    private void setAttrForListView(ListView mListView) {
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.app_divider_color_1)));
        mListView.setDividerHeight(1);
        // A zero colour hint and a transparent selector mean rows show no cache tint and no
        // pressed highlight.
        mListView.setCacheColorHint(0);
        mListView.setHorizontalScrollBarEnabled(false);
        mListView.setSelector(new ColorDrawable(0));
        mRefreshListView.setPullRefreshEnabled(true);
        mRefreshListView.setPullLoadEnabled(true);
    }

    @Override
    public void initData() {
        typeId = getIntent().getStringExtra("typeId");
        presenter = new InspectCountryPresenterImpl(this, this);

        mListAdapter = new InspectCountryAdapter(this,
                R.layout.item_inspect_country, beans);
        mListView.setAdapter(mListAdapter);
    }

    @Override
    public void initEvent() {
        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Turns load-more back on, since setNoMoreData switches it off once the presenter
                // reports the last page.
                mRefreshListView.setHasMoreData(true);
                // Uses the keyword last submitted from the keyboard, not whatever the box
                // currently holds.
                presenter.showFirstPage(keyword, province, city, typeId, lon, lat);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.showNextPage(keyword, province, city, typeId, lon, lat);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(InspectSearchActivity.this, Tab1TrainingDetailActivity.class);
                // position indexes straight into beans, so the adapter's rows must stay in the
                // same order as this list.
                intent.putExtra("id", beans.get(position).getId());
                startActivity(intent);
            }
        });

        mEditSearchInspect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the text box doesn't shift
                // when the icon appears.
                if (s.length() == 0) {
                    mIvDeleteInspect.setVisibility(View.INVISIBLE);
                } else {
                    mIvDeleteInspect.setVisibility(View.VISIBLE);
                }
            }
        });
        mEditSearchInspect.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts send, done or a hardware Enter; for Enter only the ACTION_DOWN event
                // counts, so the down/up pair of one key press starts a single search.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    keyword = mEditSearchInspect.getText().toString();
                    presenter.showFirstPage(keyword, province, city, typeId, lon, lat);
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling still runs.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_delete_inspect, R.id.txt_cancel_inspect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_inspect:
                // Clearing the text hides the delete icon through afterTextChanged, but keyword
                // keeps its old value, so a later pull-down still searches with it.
                mEditSearchInspect.setText("");
                break;
            case R.id.txt_cancel_inspect:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setProListData(List<ProvinceForInspectBean.DataBean> list) {

    }

    @Override
    public void setListData(List<InspectCountryBean.DataBean.ListBean> list) {
        // Stops whichever refresh indicator is running before the rows change.
        finishRefresh();
        // Whatever list arrives becomes the full contents and nothing is appended here, so
        // next-page rows are only kept if the presenter passes every row loaded so far.
        beans.clear();
        beans.addAll(list);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreData() {
        mRefreshListView.setHasMoreData(false);
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showNData() {

    }

    @Override
    public void finishRefresh() {
        // Both completion calls are made because this callback can't tell whether a pull-down or a
        // pull-up started the load; the label then shows the current time as the last update.
        mRefreshListView.onPullUpRefreshComplete();
        mRefreshListView.onPullDownRefreshComplete();
        mRefreshListView.setLastUpdatedLabel(TimeUtils.getCurTimeString());
    }
}
