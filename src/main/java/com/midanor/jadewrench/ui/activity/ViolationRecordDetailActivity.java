/*
 * Shows the details of one violation record, chosen by an id passed in the launching intent.
 * BaseActivity2 gets its presenter from createPresenter. initData reads the id and asks the
 * presenter for the data. The presenter hands the result back through showPageData, which fills
 * the text views.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.ViolationRecordDetailBean;
import com.midanor.jadewrench.presenter.impl.ViolationRecordDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IViolationRecordDetailView;
import com.pts80.framework.utils.ToastUtils;

public class ViolationRecordDetailActivity extends BaseActivity2<IViolationRecordDetailView, ViolationRecordDetailPresenterImpl> implements IViolationRecordDetailView {
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_behavior)
    TextView mTvBehavior;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_DPoint)
    TextView mTvDPoint;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_msgId)
    TextView mTvMsgId;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_violation_record_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected ViolationRecordDetailPresenterImpl createPresenter() {
        return new ViolationRecordDetailPresenterImpl(this, this);
    }

    @Override
    public void initData() {
        // The title is set before loading, so it shows while the request is still pending.
        setTitle("违规详情");
        Intent intentData = getIntent();
        // With an intent but no id extra, nothing is requested and no message is shown; the toast
        // appears only when there is no intent.
        if (intentData != null) {
            if (intentData.hasExtra("id")) {
                String id = intentData.getStringExtra("id");
                getPresenter().getPageData(id);
            }
        } else {
            ToastUtils.show(this, "详情不存在");
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void showPageData(ViolationRecordDetailBean.DataBean data) {
        // Every nullable field is replaced with an empty string before display. The points value
        // fills two views: here through a formatted string resource, and below as raw text in
        // mTvDPoint.
        mTvNumber.setText(getString(R.string.txt_21_customerService, data.getPoints() == null ? "" : data.getPoints()));
        mTvMsgId.setText(data.getMessageId() == null ? "" : data.getMessageId());
        mTvBehavior.setText(data.getIllegalBehavior() == null ? "" : data.getIllegalBehavior());
        mTvReason.setText(data.getIllegalReason() == null ? "" : data.getIllegalReason());
        mTvDPoint.setText(data.getPoints() == null ? "" : data.getPoints());
        mTvInfo.setText(data.getIllegalInfo() == null ? "" : data.getIllegalInfo());
        mTvTime.setText(data.getHandleTime() == null ? "" : data.getHandleTime());
    }
}
