/*
 * Search screen for inspection pictures or articles, shown in a two-column pull-to-refresh grid.
 * The int extra "type" (1 when absent) is sent with every presenter query and decides which detail
 * screen a tapped cell opens. The keyboard's send or done action, or a hardware Enter press,
 * stores the typed text as keyword and asks the presenter for the first page. Pull-down repeats
 * that query, and pull-up asks for the next page. The presenter answers through the
 * IInspectPictureView callbacks, and setListData refills datas, the list the adapter draws from.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.TimeUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;
import com.lee.pullrefresh.ui.PullToRefreshGridView;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.InspectPictureAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.SingleTextModel;
import com.midanor.jadewrench.model.bean.InspectPictureBean;
import com.midanor.jadewrench.presenter.InspectPicturePresenter;
import com.midanor.jadewrench.presenter.impl.InspectPicturePresenterImpl;
import com.midanor.jadewrench.ui.fragment.interfaces.IInspectPictureView;

import java.util.ArrayList;
import java.util.List;

public class InspectSearchForPicActivity extends BaseActivity implements IInspectPictureView {

    @BindView(R.id.edit_search_inspect)
    EditText mEditSearchInspect;
    @BindView(R.id.iv_delete_inspect)
    ImageView mIvDeleteInspect;
    @BindView(R.id.txt_cancel_inspect)
    TextView mTxtCancelInspect;
    /**
     * Not bound by annotation; initViews looks it up and takes the inner GridView from it.
     */
    PullToRefreshGridView mRefreshGridView;
    GridView mGridView;

    private InspectPictureAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so setListData must change it in place for the
     * grid to see new rows.
     */
    private List<InspectPictureBean.DataBean.ListBean> datas = new ArrayList<>();
    private int type = 1;
    private String keyword = "";
    /**
     * constructionGrandTypeId, lon and lat are never assigned in this class and go out as empty
     * strings.
     */
    private String constructionGrandTypeId = "";
    /**
     * Fixed sort order passed unchanged to every presenter query.
     */
    private String orderBy = "Push_Time desc";
    private String lon = "";
    private String lat = "";
    private InspectPicturePresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_inspect_for_pic_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mRefreshGridView = findViewById(R.id.ptr_grid_inspect_search);
        mGridView = mRefreshGridView.getRefreshableView();
        setGridAttrs(mGridView);
    }

    private void setGridAttrs(GridView mGridView) {
        mGridView.setNumColumns(2);
        // GridView takes spacing in pixels, so the gap between the two columns is 10 px whatever
        // the screen density.
        mGridView.setHorizontalSpacing(10);
        mGridView.setBackgroundColor(Color.TRANSPARENT);
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        mRefreshGridView.setPullRefreshEnabled(true);
        mRefreshGridView.setPullLoadEnabled(true);
    }


    @Override
    public void initData() {

        presenter = new InspectPicturePresenterImpl(this, this);
        mAdapter = new InspectPictureAdapter(this, R.layout.item_grid_inspect_picture, datas);
        mGridView.setAdapter(mAdapter);
        // Read before any query can run, because queries only start from the listeners set in
        // initEvent.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initEvent() {

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // type 1 opens InspectPictureDetailActivity and any other value, e.g. 2, opens
                // InspectArticleDetailActivity; both receive the tapped row's id as "id".
                if (type == 1) {
                    intent.setClass(InspectSearchForPicActivity.this, InspectPictureDetailActivity.class);
                    intent.putExtra("id", datas.get(position).getId());
                    startActivity(intent);
                } else {
                    intent.setClass(InspectSearchForPicActivity.this, InspectArticleDetailActivity.class);
                    intent.putExtra("id", datas.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        mRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Turns load-more back on after setNoMoreData switched it off, since a fresh first
                // page may be followed by more pages.
                mRefreshGridView.setHasMoreData(true);
                presenter.showFirstPage(type, keyword, constructionGrandTypeId, orderBy, lon, lat);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Sends the stored keyword rather than the box's current text, so edits that were
                // never submitted don't affect paging.
                presenter.showNextPage(type, keyword, constructionGrandTypeId, orderBy, lon, lat);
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
                // INVISIBLE keeps the icon's space, so the search box keeps its width.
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
                // Accepts send, done or a hardware Enter; only Enter's ACTION_DOWN counts, so one
                // key press starts one search.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    keyword = mEditSearchInspect.getText().toString();
                    presenter.showFirstPage(type, keyword, constructionGrandTypeId, orderBy, lon, lat);
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public void showDialogData(List<SingleTextModel> list) {

    }

    @Override
    public void setListData(List<InspectPictureBean.DataBean.ListBean> list) {
        // Stops whichever refresh indicator is running before the rows change.
        finishRefresh();
        // Whatever arrives becomes the full contents and nothing is appended, so next-page rows
        // stay only if the presenter passes all rows loaded so far.
        datas.clear();
        datas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreData() {
        mRefreshGridView.setHasMoreData(false);
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void showNData() {

    }

    @Override
    public void finishRefresh() {
        // Both completions are called because the callback can't tell which pull started the load;
        // the label then records the current time.
        mRefreshGridView.onPullUpRefreshComplete();
        mRefreshGridView.onPullDownRefreshComplete();
        mRefreshGridView.setLastUpdatedLabel(TimeUtils.getCurTimeString());
    }

    @OnClick({R.id.iv_delete_inspect, R.id.txt_cancel_inspect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_inspect:
                // Clearing hides the delete icon through afterTextChanged, but keyword is left as
                // it was.
                mEditSearchInspect.setText("");
                break;
            case R.id.txt_cancel_inspect:
                finish();
                break;
            default:
                break;
        }
    }
}
