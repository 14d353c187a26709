/*
 * Shows the details of one forum thread. It reads the thread id and forum id from the launching
 * intent and asks the presenter for the thread data, which comes back through showTipDetailData.
 * That callback fills the header views, then rebuilds the content fragment (index 0) and the
 * comment fragment (index 1) through FragmentFactory and attaches the one matching the checked
 * radio button. The radio group then switches between them with hide/show transactions. Follow and
 * like clicks reach the presenter only after a login check, and the success or failure callbacks
 * bring the checkbox, the like view and the cached pageData back in line. The thread is fetched
 * again on restart and when the comment screen returns OK.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.TipDetailBean;
import com.midanor.jadewrench.presenter.TipDetailPresenter;
import com.midanor.jadewrench.presenter.impl.TipDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ITipDetailView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.FragmentFactory;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.pts80.framework.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 帖子详情
 */

public class TipDetailActivity extends BaseActivity implements ITipDetailView {


    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.circleImageView)
    CircleImageView mCircleImageView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_readNum)
    TextView mTvReadNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_classify)
    TextView mTvClassify;
    @BindView(R.id.tv_tags)
    TextView mTvTags;
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;
    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.tv_goodNum)
    CheckedTextView mTvGoodNum;
    @BindView(R.id.pv_view)
    PhotoView mPvView;
    @BindView(R.id.rb_btn1)
    RadioButton mRbBtn1;
    @BindView(R.id.rb_btn2)
    RadioButton mRbBtn2;
    @BindView(R.id.sv_view)
    ScrollView mSvView;

    /**
     * Thread id from the "id" extra; used for every detail and follow request and passed to the
     * comment screen as "threadId".
     */
    private String id;
    /**
     * Both tab fragments are null until the first showTipDetailData and are replaced with new
     * instances on every later one.
     */
    private Fragment mContentFragment;
    private Fragment mCommentFragment;
    /**
     * Tracks the fragment now shown in fl_content so the next tab switch knows which one to hide.
     */
    private Fragment mCurrentFragment;
    /**
     * Null until the first load; like clicks are ignored while it is null, and likeTipSuccess
     * edits it in place.
     */
    private TipDetailBean.DataBean pageData;//接口返回的数据
    private TipDetailPresenter presenter;
    /**
     * Passed to the comment screen as "forumTeamId".
     */
    private String forumId;//论坛id


    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitleRelease.setText("帖子详情");
        mTvRight.setText("首页");
        // getStringExtra yields null when the extra is missing, and that value is then used for
        // every request.
        id = getIntent().getStringExtra("id");
        forumId = getIntent().getStringExtra("forumId");
    }

    @Override
    public void initData() {
        presenter = new TipDetailPresenterImpl(this, this);
        // The result arrives in showTipDetailData, which is where the tab fragments get built.
        presenter.getTipDetailData(id);
    }

    @Override
    public void initEvent() {
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch opens a fresh transaction that hides mCurrentFragment and adds or
                // shows the chosen tab.
                switch (checkedId) {
                    case R.id.rb_btn1: {
                        addOrShowFragment(getSupportFragmentManager().beginTransaction(), mCurrentFragment, mContentFragment);
                    }
                    break;
                    case R.id.rb_btn2: {
                        addOrShowFragment(getSupportFragmentManager().beginTransaction(), mCurrentFragment, mCommentFragment);
                    }
                    break;
                    default:
                        break;
                }
                // The 100 ms delay runs the scroll after the fragment commit, which runs later
                // rather than at once, has had a chance to apply, so the new tab starts at the
                // top.
                mSvView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSvView.smoothScrollTo(0, 0);
                    }
                }, 100);
            }
        });
        // Tapping the full-size image hides it again; showPhotoViewUrl is what makes it visible.
        mPvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPvView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int setLayoutResID() {
        return R.layout.acivity_tip_detail;
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R.id.cb_collect, R.id.iv_left, R.id.tv_right, R.id.tv_comment, R.id.tv_goodNum})
    public void onClick(View view) {
        boolean isLogin;
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                // The "首页" button closes the screen with RESULT_OK, which lets the caller tell it
                // apart from a plain back press (RESULT_CANCELED).
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.cb_collect:
                // A CheckBox has already toggled by the time onClick runs, so isChecked() is the
                // state the user asked for: checked sends "1", unchecked sends "0".
                isLogin = CommonUtils.checkLogin(this);
                if (isLogin) {
                    if (mCbCollect.isChecked()) {
                        //关注贴子
                        presenter.AttentionForumTip(id, "1");
                    } else {
                        //取消关注贴子
                        presenter.AttentionForumTip(id, "0");
                    }
                } else {
                    // Not logged in: the box is reset to unchecked and no request is made.
                    mCbCollect.setChecked(false);
                }
                break;
            case R.id.tv_comment: {
                isLogin = CommonUtils.checkLogin(this);
                if (isLogin) {
                    Intent intent = new Intent(this, ReleaseCommentActivity.class);
                    intent.putExtra("forumTeamId", forumId);
                    intent.putExtra("threadId", id);
                    // Request code 110 is matched in onActivityResult to reload the thread after a
                    // comment is posted.
                    startActivityForResult(intent, 110);
                }
            }
            break;
            case R.id.tv_goodNum:
                isLogin = CommonUtils.checkLogin(this);
                if (isLogin) {
                    // A CheckedTextView does not toggle itself on click, so isChecked() still
                    // holds the old state: currently liked sends "0" (unlike), otherwise "1". The
                    // view only changes in likeTipSuccess.
                    String type = "1";
                    if (mTvGoodNum.isChecked()) {
                        type = "0";
                    }
                    if (pageData != null) {
                        presenter.likeTip(pageData.getThreadDetailInfo().getId(), type);
                    }
                } else {
                    mTvGoodNum.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * fragment切换
     *
     * @param mCurrentFragment 当前fragment
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment mCurrentFragment, Fragment fragment) {
        // Reselecting the tab already shown does nothing. The parameter hides the field of the
        // same name, and the field is updated on the last line.
        if (mCurrentFragment == fragment)
            return;
        // On first display the fragment is added to fl_content, tagged with its simple class name;
        // after that it is only shown. commitAllowingStateLoss lets the commit go through even
        // after the activity state has been saved.
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(mCurrentFragment).add(R.id.fl_content, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
        } else {
            transaction.hide(mCurrentFragment).show(fragment).commitAllowingStateLoss();
        }
        this.mCurrentFragment = fragment;
    }

    /**
     * 创建fragment
     *
     * @param className 类名
     */
    private void createFragment(Fragment fragment, String className) {
        // Fills a slot only when the passed fragment is null and data has loaded; any other class
        // name leaves both fields unchanged.
        if (fragment == null && pageData != null)
            switch (className) {
                case "TipDetailContentFragment":
                    mContentFragment = FragmentFactory.createForTipDetail(0, pageData);
                    break;
                case "TipDetailCommentFragment":
                    mCommentFragment = FragmentFactory.createForTipDetail(1, pageData);
                    break;
            }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 110 is the request code used when opening ReleaseCommentActivity; a cancelled comment
        // screen triggers no reload.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            presenter.getTipDetailData(id);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Every return from the stopped state reloads the thread, so the counts and the follow and
        // like flags pick up changes made on other screens.
        presenter.getTipDetailData(id);
    }

    /**
     * 获取回复的帖子详情数据
     */
    @Override
    public void showTipDetailData(TipDetailBean.DataBean data) {
        TipDetailBean.DataBean.ThreadDetailInfoBean threadDetailInfo = data.getThreadDetailInfo();
        pageData = data;
        String timeStr = threadDetailInfo.getPublishTime();
        // Only the text before the first space of publishTime is shown, e.g. "day time" becomes
        // "day". With no space, the whole string is shown.
        String[] split = timeStr.split(" ");
        mTvName.setText(threadDetailInfo.getAccount());
        mTvTime.setText(split[0]);
        // The server returns a relative avatar path, which is added to a fixed static-file base
        // address.
        String avatarUrl = "https://static.example/static-web/" + threadDetailInfo.getAvatar();
        GlideImageLoader.loadImage(this, mCircleImageView, avatarUrl);
        mTvReadNum.setText(threadDetailInfo.getViews());
        mTvTitle.setText(threadDetailInfo.getSubject());
        mTvClassify.setText(threadDetailInfo.getTypeName());//分类名称
        mTvTags.setText(threadDetailInfo.getTags());//标签
        // Server flags: 0 means not followed or not liked, and any other value is shown as
        // checked.
        mCbCollect.setChecked(threadDetailInfo.getFollowIdentify() == 0 ? false : true);
        mTvGoodNum.setChecked(threadDetailInfo.getLikesIdentify() == 0 ? false : true);
        // Clearing the container and removing the old fragments before creating new ones stops
        // fragments from earlier loads from piling up in fl_content after each refresh.
        mFlContent.removeAllViews();
        //已有数据后首先清除Fragment，以便刷新fragment是加载接口返回数据
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (mContentFragment != null && mContentFragment.isAdded())
            fragmentManager.beginTransaction().remove(mContentFragment).commitAllowingStateLoss();
        if (mCommentFragment != null && mCommentFragment.isAdded())
            fragmentManager.beginTransaction().remove(mCommentFragment).commitAllowingStateLoss();
        mContentFragment = FragmentFactory.createForTipDetail(0, pageData);
        mCommentFragment = FragmentFactory.createForTipDetail(1, pageData);
        // Keeps the user on the tab they had open: rb_btn1 checked shows content, otherwise
        // comments. mCurrentFragment is set so the next switch hides the right fragment.
        if (mRbBtn1.isChecked()) {
            mCurrentFragment = mContentFragment;
            fragmentManager.beginTransaction().add(R.id.fl_content, mContentFragment).show(mContentFragment).commitAllowingStateLoss();
        } else {
            mCurrentFragment = mCommentFragment;
            fragmentManager.beginTransaction().add(R.id.fl_content, mCommentFragment).show(mCommentFragment).commitAllowingStateLoss();
        }
    }

    //为贴子点赞操作成功回调
    @Override
    public void likeTipSuccess() {
        // Flips the cached like flag locally instead of fetching again: 0 becomes 1, any other
        // value becomes 0. The count string moves by one, e.g. "12" becomes "13" on a like and
        // "13" becomes "12" on an unlike.
        int likesIdentify = pageData.getThreadDetailInfo().getLikesIdentify() == 0 ? 1 : 0;
        pageData.getThreadDetailInfo().setLikesIdentify(likesIdentify);
        String likesCount = pageData.getThreadDetailInfo().getLikesCount();
        if (likesIdentify == 1) {
            mTvGoodNum.setChecked(true);
            pageData.getThreadDetailInfo().setLikesCount(CommonUtils.str2Int(likesCount) + 1 + "");
        } else {
            mTvGoodNum.setChecked(false);
            pageData.getThreadDetailInfo().setLikesCount(CommonUtils.str2Int(likesCount) - 1 + "");
        }
        // Calls setUserVisibleHint(true) on the comment fragment once the cached like data has
        // changed.
        mCommentFragment.setUserVisibleHint(true);
    }

    /**
     * 关注帖子成功回调
     */
    @Override
    public void showAttentionTipSuccess() {
        // The checkbox already holds the state that was requested, so that state picks the
        // message.
        if (mCbCollect.isChecked()) {
            ToastUtils.show(this, "关注成功");
        } else {
            ToastUtils.show(this, "取消关注成功");
        }
    }

    /**
     * 关注帖子失败回调
     */
    @Override
    public void showAttentionTipFailed() {
        // On failure the box is flipped back to where it was before the click, so it matches the
        // server again.
        if (mCbCollect.isChecked()) {
            ToastUtils.show(this, "关注失败");
            mCbCollect.setChecked(false);
        } else {
            ToastUtils.show(this, "取消关注失败");
            mCbCollect.setChecked(true);
        }
    }

    /**
     * 显示大图
     */
    public void showPhotoViewUrl(String url) {
        // The bitmap is decoded on an IO thread and delivered on the main thread. The filter drops
        // a null bitmap, so the viewer stays hidden when decoding fails.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                Bitmap bitmap = CommonUtils.decodeBitmapByUrl("https://static.example/static-web/" + url);
                subscriber.onNext(bitmap);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<Bitmap, Boolean>() {
                    @Override
                    public Boolean call(Bitmap bitmap) {
                        return bitmap != null;
                    }
                }).subscribe(new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                mPvView.setVisibility(View.VISIBLE);
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                mPvView.setImageDrawable(drawable);
            }
        });
    }
}
