/*
 * Shows the comment list for one thread inside a detail screen. Thread data arrives as the "data"
 * parcelable argument, the presenter fetches comments by thread id, and results come back through
 * the ITipDetailCommentView callbacks. Comments appear in a RecyclerView whose adapter carries a
 * header with comment and like counts. Only bottom load-more is enabled, so further pages come
 * from scrolling down. A load is requested at initData and again each time the fragment becomes
 * visible to the user.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.TipDetailCommentAdapter;
import com.midanor.jadewrench.base.BaseFragment2;
import com.midanor.jadewrench.model.bean.TipDetailBean;
import com.midanor.jadewrench.model.bean.TipDetailCommentBean;
import com.midanor.jadewrench.presenter.impl.TipDetailCommentPresenterImpl;
import com.midanor.jadewrench.ui.activity.ReleaseCommentActivity;
import com.midanor.jadewrench.ui.fragment.interfaces.ITipDetailCommentView;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注意添加参数
 */
public class TipDetailCommentFragment extends BaseFragment2<ITipDetailCommentView, TipDetailCommentPresenterImpl>
        implements ITipDetailCommentView {
    /**
     * These are not bound by annotation: they live in the adapter's header view and are looked up
     * in setupCommentList, so they are null until that runs.
     */
    TextView mTvCommentNum;
    TextView mTvGoodNum;
    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout mTrlView;

    /**
     * This is the same list instance the adapter was built with; it is mutated in place so
     * notifyDataSetChanged sees the change.
     */
    private List<TipDetailCommentBean.DataBean.ListBean> mListData;
    private TipDetailCommentAdapter mCommentAdapter;
    private TipDetailBean.DataBean mData;

    @Override
    protected TipDetailCommentPresenterImpl createPresenter() {
        return new TipDetailCommentPresenterImpl(getContext(), this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_tip_detail_comment;
    }

    @Override
    public void initViews(View view) {
        setupRefreshView();
        setupCommentList();
    }

    @Override
    public void initData() {
        // Requires arguments holding "data"; getArguments() is dereferenced directly, so a
        // fragment created without arguments crashes here.
        mData = getArguments().getParcelable("data");
        showPageData();
    }

    /**
     * Nothing is loaded when mData or its thread info is null. Otherwise the header counts are
     * refreshed and a new comment load is requested by thread id.
     */
    private void showPageData() {
        if (mData != null) {
            if (mListData != null) {
                mTvCommentNum.setText("评论 " + mListData.size());
            }
            if (mData.getThreadDetailInfo() != null) {
                mTvGoodNum.setText("点赞 " + mData.getThreadDetailInfo().getLikesCount());
                // 加载评论
                getPresenter().loadData(mData.getThreadDetailInfo().getId());
            }
        }
    }

    @Override
    public void initEvent() {
        // Relies on mCommentAdapter having been created by setupCommentList during initViews.
        mCommentAdapter.setOnReplyListener(new TipDetailCommentAdapter.ReplyListener() {
            @Override
            public void onReply(TipDetailCommentBean.DataBean.ListBean listBean, int position) {
                // A reply opens the comment editor only after the login check passes. It passes
                // the thread id, and the replied-to comment's id as parentPostId.
                if (CommonUtils.checkLogin(getContext())) {
                    Intent intent = new Intent(getContext(), ReleaseCommentActivity.class);
                    intent.putExtra("threadId", mData.getThreadDetailInfo().getId());
                    intent.putExtra("parentPostId", listBean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void setupRefreshView() {
        BottomProgressView bottomView = new BottomProgressView(getContext());
        mTrlView.setBottomView(bottomView);
        // Pull-down refresh and top overscroll are off, so new pages come only from bottom
        // load-more. That path reads the thread id from mData, so it assumes initData has already
        // stored it.
        mTrlView.setEnableRefresh(false);
        mTrlView.setOverScrollTopShow(false);
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getPresenter().loadMoreData(mData.getThreadDetailInfo().getId());
            }
        });
    }

    private void setupCommentList() {
        mListData = new ArrayList<>();
        // The adapter keeps this list reference, which is why later updates clear and refill it
        // rather than replacing the field.
        mCommentAdapter = new TipDetailCommentAdapter(R.layout.item_tip_detail_comment, mListData);
        mRvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvComment.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // 设置头部局
        View headerView = LayoutInflater.from(getContext())
                .inflate(R.layout.head_tip_detail_comment, mRvComment, false);
        mTvCommentNum = headerView.findViewById(R.id.tv_commentNum);
        mTvGoodNum = headerView.findViewById(R.id.tv_goodNum);
        mCommentAdapter.addHeaderView(headerView);
        // 设置适配器
        mRvComment.setAdapter(mCommentAdapter);
    }

    @Override
    public void finishRefresh() {
        // Ends the bottom loading indicator; despite the method name, only load-more is in use
        // here.
        mTrlView.finishLoadmore();
    }

    @Override
    public void setNoMoreData() {
        // Nothing in this class re-enables load-more once it is turned off.
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void loadData(List<TipDetailCommentBean.DataBean.ListBean> listBeans) {
        // Replaces rather than appends: passing 10 items and then 20 items leaves 20 rows and a
        // header count of 20.
        mListData.clear();
        mListData.addAll(listBeans);
        mTvCommentNum.setText("评论 " + mListData.size());
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // mTrlView is non-null only after the views are bound, so a visibility change before the
        // view exists is ignored. Every later switch to visible reloads the counts and comments.
        if (isVisibleToUser && mTrlView != null) {
            showPageData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
