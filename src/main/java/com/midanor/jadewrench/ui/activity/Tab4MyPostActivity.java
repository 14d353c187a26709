/*
 * Shows a pull-to-refresh list of the user's posts or followed items, picked by the "type" intent
 * extra. initData reads the type, sets the title and right icon, and builds the presenter, adapter
 * and refresh layout before starting a refresh. Each refresh or load-more asks the presenter for a
 * page using the current timeStatus and mType. Results come back through the IMyPostView methods:
 * setListData refills the shown list, finishRefresh ends both animations, and onNoMoreData turns
 * paging off until the next pull refresh. The right icon toggles a popup of time ranges, and
 * picking one stores its id in timeStatus and reloads page one.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MyPostAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ReleaseAndAttentionTipBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.MyPostPresenters;
import com.midanor.jadewrench.presenter.impl.MyPostPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMyPostView;
import com.midanor.jadewrench.ui.dialog.SinglePopWindow;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;

import java.util.ArrayList;
import java.util.List;

public class Tab4MyPostActivity extends BaseActivity implements IMyPostView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rv_list_myPost)
    RecyclerView mRvList;
    @BindView(R.id.mrl_view)
    TwinklingRefreshLayout mMrlView;
    private MyPostPresenters presenter;
    private MyPostAdapter mAdapter;
    /**
     * Handed to the adapter at construction; setListData refills this same list object instead of
     * assigning a new one, then notifies the adapter.
     */
    private List<ReleaseAndAttentionTipBean.DataBean.ListBean> mListData;
    private List<SelectBean> selectBeanList;
    private SinglePopWindow singlePopWindow;

    /**
     * Stays empty when the extra is absent, which selects the default title branch in initData.
     */
    private String mType = ""; //post=发表帖子;follow=我的关注
    /**
     * Whether the time-range popup is taken to be open; flipped on each right-icon click and reset
     * to false by the popup's dismiss listener, so the next click opens it again.
     */
    private boolean isCheck = false;
    /**
     * Id of the chosen time range, sent with every page request; starts at "1" to match the option
     * preselected in initData.
     */
    private String timeStatus="1";
    public static final String TYPE_POST = "post";
    public static final String TYPE_FOLLOW = "follow";


    @Override
    public int setLayoutResID() {
        return R.layout.activity_tab4_my_post;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Load-more starts on; onNoMoreData switches it off and onRefresh switches it back on.
        mMrlView.setEnableLoadmore(true);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();//此处注意在放入值和取出值时的key是否一致
        if (intent != null) {
            if (intent.hasExtra("type")) {
                mType = intent.getStringExtra("type");
            }
        }

        // Only "follow" hides the right icon, so the time popup can't be opened there; "post" and
        // any other value show the share icon.
        if ("post".equals(mType)) {
            mTvTitle.setText("发表的帖子");
            mIvRight.setImageResource(R.drawable.ic_share2);
        } else if ("follow".equals(mType)) {
            mTvTitle.setText("我的关注");
            mIvRight.setVisibility(View.GONE);
        } else {
            mTvTitle.setText("我的帖子");
            mIvRight.setImageResource(R.drawable.ic_share2);
        }

        // Built before setupRefreshView, because the refresh listener calls
        // presenter.showFirstPage and showNextPage.
        presenter=new MyPostPresenterImpl(this,this);

        setupRecyclerView();
        setupRefreshView();
        mMrlView.startRefresh();

        // Five options with ids "1" to "5"; only the first is marked selected, matching the
        // default timeStatus. The same list is handed to every popup created in showPop.
        selectBeanList = new ArrayList<>();
        SelectBean selectBean = new SelectBean();
        selectBean.setDec("一周内");
        selectBean.setId("1");
        selectBean.setSelected(true);
        selectBeanList.add(selectBean);
        SelectBean selectBean1 = new SelectBean();
        selectBean1.setDec("一个月内");
        selectBean1.setId("2");
        selectBeanList.add(selectBean1);
        SelectBean selectBean2 = new SelectBean();
        selectBean2.setDec("三个月内");
        selectBean2.setId("3");
        selectBeanList.add(selectBean2);
        SelectBean selectBean3 = new SelectBean();
        selectBean3.setDec("一年内");
        selectBean3.setId("4");
        selectBeanList.add(selectBean3);
        SelectBean selectBean4 = new SelectBean();
        selectBean4.setDec("全部");
        selectBean4.setId("5");
        selectBeanList.add(selectBean4);

    }

    private void setupRecyclerView() {
        mListData=new ArrayList<>();

        // The cast holds because mListData was just created as an ArrayList; mType is the value
        // already read from the intent, so this must run after the extra is read.
        mAdapter=new MyPostAdapter(R.layout.item_list_mypost,(ArrayList<ReleaseAndAttentionTipBean.DataBean.ListBean>)mListData,mType);

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);

    }

    private void setupRefreshView() {
        BezierLayout bezierLayout = new BezierLayout(this);
        mMrlView.setHeaderView(bezierLayout);
        final BottomProgressView bottomProgressView = new BottomProgressView(this);
        mMrlView.setBottomView(bottomProgressView);
        mMrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-enable paging on every pull refresh, since onNoMoreData may have disabled it
                // when the previous set of pages ran out.
                mMrlView.setEnableLoadmore(true);
                presenter.showFirstPage(timeStatus,mType);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Uses the same timeStatus and mType as the first page, so pages stay within one
                // time range and one list type.
                presenter.showNextPage(timeStatus,mType);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler through Tab4MyPostActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Each right-icon click flips isCheck: true builds and shows a fresh popup under
                // the title, false dismisses the last one shown.
                isCheck = !isCheck;
                if (isCheck) {
                    showPop();
                } else {
                    singlePopWindow.dismiss();
                }
                break;
        }
    }


    private void showPop() {
        singlePopWindow = new SinglePopWindow(this);

        singlePopWindow.setNewData(selectBeanList);
        singlePopWindow.showWindowAtDown(mTvTitle);
        singlePopWindow.setOnItemClickListener(new SinglePopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, SelectBean selectBean) {
                // The chosen option's id, for example "3", replaces timeStatus and page one is
                // requested again with it.
                timeStatus=selectBean.getId();
                presenter.showFirstPage(timeStatus,mType);
            }
        });
        singlePopWindow.setOnDismissListener(new SinglePopWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isCheck=false;
            }
        });

    }

    @Override
    public void setListData(List<ReleaseAndAttentionTipBean.DataBean.ListBean> list) {
        // Replaces the contents, so the list shows only what was passed in.
        mListData.clear();
        mListData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        // Both are finished, so the same callback ends either a pull refresh or a load-more.
        mMrlView.finishRefreshing();
        mMrlView.finishLoadmore();
    }

    @Override
    public void onNoMoreData() {
         mMrlView.setEnableLoadmore(false);
    }
}
