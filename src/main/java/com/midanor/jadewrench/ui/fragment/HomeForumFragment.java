/*
 * Shows a refreshable, paged list of forums under an advert banner, with keyword search and follow
 * or unfollow per row. A presenter does the loading and calls back through the IHomeForumView
 * methods: showAdv fills the banner, showListData replaces the rows, finishRefresh ends the
 * spinners, and setNoMoreData stops paging. Every resume and every new search calls startRefresh,
 * whose onRefresh loads the first page with the current keyword, and load-more fetches the next
 * page. A follow toggle keeps its checkbox so the success or failure callback can confirm it or
 * flip it back.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.HomeForumAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.HomeForumBean;
import com.midanor.jadewrench.presenter.HomeForumPresenter;
import com.midanor.jadewrench.presenter.impl.HomeForumPresenterImpl;
import com.midanor.jadewrench.ui.activity.ForumAdvActivity;
import com.midanor.jadewrench.ui.activity.ShopSearchActivity;
import com.midanor.jadewrench.ui.fragment.interfaces.IHomeForumView;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.IndexNetworkImageHolderView;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 论坛列表class
 */
public class HomeForumFragment extends BaseFragment implements IHomeForumView, HomeForumAdapter.onItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private HomeForumAdapter adapter;
    @BindView(R.id.tfl)
    TwinklingRefreshLayout mTfl;
    /**
     * Inflated from head_home_forum and added as the list header; its pages are filled in showAdv.
     */
    ConvenientBanner mBanner;
    private HomeForumPresenter presenter;
    /**
     * Search filter sent with every list request; it stays empty until a search returns and then
     * persists across refreshes and paging.
     */
    private String keyword = "";

    /**
     * The last checkbox toggled for follow or unfollow; the result callbacks read its state, so
     * only the most recent toggle is tracked.
     */
    private CheckBox checkBox;

    @Override
    public void initViews(View view) {
        mTvTitle.setText("推荐论坛");
        mIvRight.setImageResource(R.drawable.icon_search_inspect);
        setupRefreshView();
        initRecycleView();

        // The presenter must exist before the refresh listener set in initEvent calls it; the
        // advert request starts right away.
        presenter = new HomeForumPresenterImpl(getContext(), this);
        presenter.getAdvImg();
    }

    private void initRecycleView() {

        List<HomeForumBean.DataBean.ListBean> homeForumBeenList = new ArrayList<>();

        adapter = new HomeForumAdapter(R.layout.item_list_home_forum, homeForumBeenList);
        mRv.setLayoutManager(new LinearLayoutManager(this.getContext()));


        // Inflated with mRv as parent but not attached, so the adapter can attach it as the header
        // with RecyclerView layout params.
        mBanner = (ConvenientBanner) LayoutInflater.from(getContext()).inflate(R.layout.head_home_forum, mRv, false);
        adapter.addHeaderView(mBanner);

        mRv.setAdapter(adapter);

    }

    private void setupRefreshView() {
        mTfl.setEnableLoadmore(true);
        mTfl.setHeaderView(new BezierLayout(getContext()));
        BottomProgressView progressView = new BottomProgressView(getContext());
        progressView.setNormalColor(getResources().getColor(R.color.colorPrimary));
        progressView.setAnimatingColor(getResources().getColor(R.color.colorPrimary));
        mTfl.setBottomView(progressView);
    }

    @Override
    public void initEvent() {
        mTfl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts paging, so load-more is re-enabled after setNoMoreData turned
                // it off at the last page.
                mTfl.setEnableLoadmore(true);
                presenter.getListData(keyword);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getNextListData(keyword);
            }
        });
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_home_forum;
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                getActivity().onBackPressed();
                break;
            case R.id.iv_right:
                // Opens search prefilled with the current keyword; its reply returns under request
                // code 998.
                startActivityForResult(new Intent(getContext(), ShopSearchActivity.class).putExtra("search", keyword), 998);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 998 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // Stores the new keyword, then startRefresh fires onRefresh, which reloads the
                // first page with it.
                keyword = data.getStringExtra("search");
                mTfl.startRefresh();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showAdv(final List<AdvertBean> beanList) {
        // Starts on the first advert, without page dots or looping; tapping an advert opens
        // ForumAdvActivity with that advert's url.
        mBanner.setcurrentitem(0);
        //设置小点是否显示
        mBanner.setPointViewVisible(false);
        //设置是否循环
        mBanner.setCanLoop(false);
        mBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new IndexNetworkImageHolderView();
            }

        }, beanList);
        mBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(getContext(), ForumAdvActivity.class).
                        putExtra("url", beanList.get(position).getAdv_url()));
            }
        });
    }

    @Override
    public void showListData(List<HomeForumBean.DataBean.ListBean> listBeen) {
        // Kept so AttentionButtonClickListener can look up the forum id by position.
        this.listBeen = listBeen;
        adapter.setNewData(this.listBeen);
    }

    @Override
    public void finishRefresh() {
        mTfl.finishRefreshing();
        mTfl.finishLoadmore();
    }

    @Override
    public void setNoMoreData() {
        mTfl.setEnableLoadmore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen reloads the first page through onRefresh.
        mTfl.startRefresh();
    }

    private List<HomeForumBean.DataBean.ListBean> listBeen;

    @Override
    public void AttentionButtonClickListener(int position, CheckBox checkBox) {
        // The checkbox already shows the new state: checked sends "1" to follow, unchecked sends
        // "0" to unfollow.
        this.checkBox = checkBox;
        String forumId = listBeen.get(position).getId();

        if (true == checkBox.isChecked()) {
            presenter.AttentionForum(forumId, "1");
        } else {
            presenter.AttentionForum(forumId, "0");
        }
    }

    @Override
    public void showAttentionFailed() {
        // On failure the checkbox is flipped back: a failed follow leaves it checked, so it is
        // unchecked again, and vice versa.
        if (true == checkBox.isChecked()) {
            ToastUtils.show(getContext(), "关注失败");
            checkBox.setChecked(false);
        } else {
            ToastUtils.show(getContext(), "取消关注失败");
            checkBox.setChecked(true);
        }
    }

    @Override
    public void showAttentionSuccess() {
        // Either way the list is reloaded with the current keyword, so each row's follow state is
        // fetched again.
        if (true == checkBox.isChecked()) {
            ToastUtils.show(getContext(), "关注成功");
            presenter.getListData(keyword);
        } else {
            ToastUtils.show(getContext(), "取消关注成功");
            presenter.getListData(keyword);
        }
    }
}
