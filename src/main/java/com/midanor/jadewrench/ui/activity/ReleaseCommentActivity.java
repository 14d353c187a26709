/*
 * Screen for writing a comment: initData reads forumTeamId, threadId and parentPostId from the
 * launching intent, and a tap on tv_right passes them with the trimmed comment text to a
 * ReleaseCommentPresenter. The presenter answers through IReleaseCommentView: showReleaseSuccess
 * shows a toast, returns RESULT_OK and closes, while showReleaseFailed only shows the given
 * message and leaves the text in place for another try.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.presenter.ReleaseCommentPresenter;
import com.midanor.jadewrench.presenter.impl.ReleaseCommentPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IReleaseCommentView;
import com.pts80.framework.utils.ToastUtils;

public class ReleaseCommentActivity extends BaseActivity implements IReleaseCommentView {
    @BindView(R.id.iv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edt_comment)
    EditText mEdtComment;
    private ReleaseCommentPresenter presenter;
    private String forumTeamId;
    private String threadId;

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.acivity_release_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvLeft.setText("取消");
        mTvTitleRelease.setText("发评论");
        mTvRight.setText("发送");

        // Passes this activity for both constructor parameters, so the presenter can report back
        // through this IReleaseCommentView.
        presenter = new ReleaseCommentPresenterImpl(this, this);
    }

    private String mParentPostId;
    @Override
    public void initData() {
        // A missing extra comes back as null and is forwarded to the presenter unchanged.
        forumTeamId = getIntent().getStringExtra("forumTeamId");
        threadId = getIntent().getStringExtra("threadId");
        mParentPostId = getIntent().getStringExtra("parentPostId");
    }

    private String content;
    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                content = mEdtComment.getText().toString().trim();
                // The content is not checked here, so empty text reaches the presenter as an empty
                // string.
                presenter.ReleaseComment(forumTeamId, threadId,mParentPostId,content);
                break;
        }
    }

    @Override
    public void showReleaseSuccess() {
        ToastUtils.show(this, "评论成功");
        // A caller that used startActivityForResult sees RESULT_OK only after a post; closing via
        // iv_left sets no result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showReleaseFailed(String msg) {
        ToastUtils.show(this, msg);
    }
}
