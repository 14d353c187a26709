/*
 * Shows one forum's page: a header with its name and photo taken from the launching intent, a
 * follower count with up to five follower avatars, a button to follow the forum, and a paged list
 * of posts loaded through ForumHomePagePresenter. initViews reads the intent extras and initData
 * builds the list and load-more footer, then creates the presenter and requests the follower
 * header and the first page. The presenter reports back through the IForumHomePageView methods,
 * and the adapter reports post taps and per-post follow toggles through onItemClickListener. A
 * search result replaces the keyword and reloads page one, and an OK result from a post's detail
 * screen closes this screen as well. initEvent uses the adapter and presenter that initData
 * creates, so it depends on initData having run first.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ForumHomePageAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ForumAttentionNumBean;
import com.midanor.jadewrench.model.bean.ForumHomePageListDataBean;
import com.midanor.jadewrench.presenter.ForumHomePagePresenter;
import com.midanor.jadewrench.presenter.impl.ForumHomePagePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IForumHomePageView;
import com.midanor.jadewrench.ui.dialog.CollectionDialog;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.pts80.framework.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the adapter's item listener; both roles route back into
 * the fields below.
 */
public class ForumHomePageActivity extends BaseActivity implements IForumHomePageView,
        ForumHomePageAdapter.onItemClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_right2)
    ImageView mIvRight2;
    @BindView(R.id.img_photo)
    ImageView mImgPhoto;
    @BindView(R.id.circle_img1)
    CircleImageView mCircleImg1;
    @BindView(R.id.circle_img2)
    CircleImageView mCircleImg2;
    @BindView(R.id.circle_img3)
    CircleImageView mCircleImg3;
    @BindView(R.id.circle_img4)
    CircleImageView mCircleImg4;
    @BindView(R.id.circle_img5)
    CircleImageView mCircleImg5;
    @BindView(R.id.tv_AttentionNum)
    TextView mTvAttentionNum;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tfl)
    TwinklingRefreshLayout mTfl;
    @BindView(R.id.tv_Attention)
    TextView mTvAttention;

    /**
     * Empty until a search result replaces it; every first-page and next-page request sends the
     * current value.
     */
    private String keyword = "";
    /**
     * Sent with every presenter call, and passed on to the follower list (as "teamId") and to the
     * post detail screen.
     */
    private String forumId;
    private ForumHomePagePresenter presenter;
    private ForumHomePageAdapter adapter;
    /**
     * A value of 1 hides the follow-forum button; any other value, including the default 0 when
     * the extra is absent, leaves it shown.
     */
    private int collect;
    /**
     * The last CheckBox the user toggled, kept so the showAttentionTip callbacks can report on
     * that row and reset it; each new toggle replaces it, so only the latest row is tracked.
     */
    private CheckBox checkBox;
    /**
     * The list last passed to showListData; AttentionButtonClickListener indexes it by adapter
     * position to find a post's id.
     */
    private List<ForumHomePageListDataBean.DataBean.ListBean> mListData;


    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("论坛主页");
        mIvRight.setImageResource(R.drawable.icon_search_inspect);
        mIvRight2.setImageResource(R.drawable.ic_home_white);
        mTvName.setText(getIntent().getStringExtra("title"));
        // The "photo" extra is a relative path joined to a fixed base address.
        GlideImageLoader.loadImage(this, mImgPhoto, "https://cdn.example/static-web/" + getIntent().getStringExtra("photo"));

        forumId = getIntent().getStringExtra("forumId");

        collect = getIntent().getIntExtra("collect", 0);
        if (collect == 1) {
            mTvAttention.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The adapter must exist before the presenter is created, because the presenter's
        // callbacks write into it.
        setupRefreshView();
        initRecycleView();

        presenter = new ForumHomePagePresenterImpl(this, this);
        // Two separate requests: the follower header and the first page of posts.
        presenter.getAttentionNumData(forumId);
        presenter.getFirstPageData(keyword, forumId);
    }

    private void initRecycleView() {
        // The adapter starts with no rows, so the empty-state layout shows until the first page
        // arrives.
        List<ForumHomePageListDataBean.DataBean.ListBean> list = new ArrayList<>();
        adapter = new ForumHomePageAdapter(R.layout.item_list_home_page, list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against mRv with attachToRoot false, so it gets the RecyclerView's layout
        // params while the adapter does the attaching.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRv, false);
        adapter.setEmptyView(inflate);
        mRv.setAdapter(adapter);
    }

    private void setupRefreshView() {
        BottomProgressView bottomProgressView = new BottomProgressView(this);
        // Pull-down refresh is switched off; only the bottom load-more gesture is used, and page
        // one is reloaded from code instead (search result, onRestart).
        mTfl.setEnableRefresh(false);
        mTfl.setOverScrollRefreshShow(false);
        mTfl.setBottomView(bottomProgressView);
    }

    @Override
    public void initEvent() {
        mTfl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Only the keyword and forum id are sent; no page index is passed from here.
                presenter.getNextPageData(keyword, forumId);
            }
        });

        adapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_right2, R.id.tv_AttentionNum, R.id.tv_Attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right: //搜索
                // The current keyword goes out under "search", the same key onActivityResult reads
                // back from request 999.
                startActivityForResult(new Intent(this, ShopSearchActivity.class).putExtra("search", keyword), 999);
                break;
            case R.id.iv_right2: //返回主页
                finish();
                break;
            case R.id.tv_Attention: //关注论坛
                // The follow request is sent only when CommonUtils.checkLogin returns true.
                if (CommonUtils.checkLogin(this)) {
                    // "1" means follow, the same flag AttentionButtonClickListener sends for a
                    // checked post box ("0" unfollows).
                    presenter.AttentionForum(forumId, "1");
                }
                break;
            case R.id.tv_AttentionNum: //跳转到关注人列表
                startActivity(new Intent(this, CollectionPresenterActivity.class).putExtra("teamId", forumId));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled search or a result without data leaves the keyword and the list as they
        // were.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            if (data != null) {
                keyword = data.getStringExtra("search");
                // The new keyword's first page is loaded at once, and load-more is on again for
                // its later pages.
                mTfl.setEnableLoadmore(true);
                presenter.getFirstPageData(keyword, forumId); //开始刷新
            }
        }
        // Request 110 comes from the post detail screen; an OK result there closes this screen
        // too.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            finish();
        }
        // super still runs for every request code so other result handlers are reached.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showAttentionData(List<ForumAttentionNumBean.DataBean.FollowUserListBean.ListBean> listBeans, String count) {
        mTvAttentionNum.setText(count + "人关注");
        int size = listBeans.size();
        // All five avatar slots are made visible first, then the branch for the list size hides
        // the unused ones, so a repeat call (after following) starts from a known state. For
        // example, size 3 loads items 0 to 2 into slots 1 to 3 and hides slots 4 and 5.
        mCircleImg1.setVisibility(View.VISIBLE);
        mCircleImg2.setVisibility(View.VISIBLE);
        mCircleImg3.setVisibility(View.VISIBLE);
        mCircleImg4.setVisibility(View.VISIBLE);
        mCircleImg5.setVisibility(View.VISIBLE);
        if(size == 0){
            mCircleImg1.setVisibility(View.GONE);
            mCircleImg2.setVisibility(View.GONE);
            mCircleImg3.setVisibility(View.GONE);
            mCircleImg4.setVisibility(View.GONE);
            mCircleImg5.setVisibility(View.GONE);
        }

        if(size == 1){
            GlideImageLoader.loadImage(this, mCircleImg1, "https://cdn.example/static-web/" + listBeans.get(0).getAvatar());
            mCircleImg2.setVisibility(View.GONE);
            mCircleImg3.setVisibility(View.GONE);
            mCircleImg4.setVisibility(View.GONE);
            mCircleImg5.setVisibility(View.GONE);
        }

        if(size == 2){
            GlideImageLoader.loadImage(this, mCircleImg1, "https://cdn.example/static-web/" + listBeans.get(0).getAvatar());
            GlideImageLoader.loadImage(this, mCircleImg2, "https://cdn.example/static-web/" + listBeans.get(1).getAvatar());
            mCircleImg3.setVisibility(View.GONE);
            mCircleImg4.setVisibility(View.GONE);
            mCircleImg5.setVisibility(View.GONE);
        }

        if(size == 3){
            GlideImageLoader.loadImage(this, mCircleImg1, "https://cdn.example/static-web/" + listBeans.get(0).getAvatar());
            GlideImageLoader.loadImage(this, mCircleImg2, "https://cdn.example/static-web/" + listBeans.get(1).getAvatar());
            GlideImageLoader.loadImage(this, mCircleImg3, "https://cdn.example/static-web/" + listBeans.get(2).getAvatar());
            mCircleImg4.setVisibility(View.GONE);
            mCircleImg5.setVisibility(View.GONE);
        }

        if(size == 4){
            GlideImageLoader.loadImage(this, mCircleImg1, "https://cdn.example/static-web/" + listBeans.get(0).getAvatar());
            GlideImageLoader.loadImage(this, mCircleImg2, "https://cdn.example/static-web/" + listBeans.get(1).getAvatar());
            GlideImageLoader.loadImage(this, mCircleImg3, "https://cdn.example/static-web/" + listBeans.get(2).getAvatar());
            GlideImageLoader.loadImage(this, mCircleImg4, "https://cdn.example/static-web/" + listBeans.get(3).getAvatar());
            mCircleImg5.setVisibility(View.GONE);
        }

        if(size == 5){
            GlideImageLoader.loadImage(this, mCircleImg1, "https://cdn.example/static-web/" + listBeans.get(0).getAvatar());
            GlideImageLoader.loadImage(this, mCircleImg2, "https://cdn.example/static-web/" + listBeans.get(1).getAvatar());
            GlideImageLoader.loadImage(this, mCircleImg3, "https://cdn.example/static-web/" + listBeans.get(2).getAvatar());
            GlideImageLoader.loadImage(this, mCircleImg4, "https://cdn.example/static-web/" + listBeans.get(3).getAvatar());
            GlideImageLoader.loadImage(this, mCircleImg5, "https://cdn.example/static-web/" + listBeans.get(4).getAvatar());
        }
    }

    @Override
    public void setNoMoreData() {
        // Turns off load-more after the last page; a new search turns it back on.
        mTfl.setEnableLoadmore(false);
    }

    @Override
    public void finishRefresh() {
        // Both are finished so that whichever indicator is running stops.
        mTfl.finishRefreshing();
        mTfl.finishLoadmore();
    }

    @Override
    public void showListData(List<ForumHomePageListDataBean.DataBean.ListBean> listBeans) {
        mListData = listBeans;
        // setNewData replaces the adapter's rows, so each call shows exactly the list given.
        adapter.setNewData(listBeans);
    }

    @Override
    public void showAttentionSuccess() {
        ToastUtils.show(this, "关注成功");
        // After a forum follow succeeds, the button is hidden so it can't be pressed again, and
        // the follower header is fetched again to include the new follower.
        new CollectionDialog().show(getSupportFragmentManager(), "CollectionDialog");
        mTvAttention.setVisibility(View.GONE);
        presenter.getAttentionNumData(forumId);
    }

    @Override
    public void showAttentionFailed() {
        ToastUtils.show(this, "关注失败");
    }

    @Override
    public void showAttentionTipSuccess() {
        // The box has already flipped from the user's tap, so checked means the request was a
        // follow.
        if (checkBox.isChecked()) {
            ToastUtils.show(this, "关注成功");
        } else {
            ToastUtils.show(this, "取消关注成功");
        }
    }

    @Override
    public void showAttentionTipFailed() {
        // On failure the box is set back to the state it had before the tap.
        if (checkBox.isChecked()) {
            ToastUtils.show(this, "关注失败");
            checkBox.setChecked(false);
        } else {
            ToastUtils.show(this, "取消关注失败");
            checkBox.setChecked(true);
        }
    }

    @Override
    public void AttentionButtonClickListener(int position, CheckBox cb) {
        checkBox = cb;
        // The position indexes mListData, the list last shown, to find the post's id.
        String tipId = mListData.get(position).getId();
        if (checkBox.isChecked()) {
            presenter.AttentionForumTip(tipId, "1");
        } else {
            presenter.AttentionForumTip(tipId, "0");
        }
    }

    @Override
    public void onViewItemClickListener(int position, String id) {
        // Request code 110 is checked in onActivityResult.
        startActivityForResult(new Intent(this, TipDetailActivity.class).putExtra("id", id).putExtra("forumId", forumId), 110);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_forum_home_page;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page one with the current keyword each time the activity restarts after being
        // stopped, such as on return from another screen.
        presenter.getFirstPageData(keyword, forumId);
    }
}
