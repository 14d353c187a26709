/*
 * Shows the customer service menu. It sets the screen title, and onClick sends each of four menu
 * rows to its own screen while the back icon finishes the activity. initData and initEvent do
 * nothing. All interaction arrives through onClick, which the binding class wires to each listed
 * view.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;

public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.txt_title_customerService));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_customer_service;
    }


    /**
     * These five ids are the views the binding attaches listeners to. Any other id reaches default
     * and does nothing.
     */
    @OnClick({R.id.ll_kf_service, R.id.ll_report_customerService, R.id.ll_complaints_customerService,
            R.id.ll_discipline_customerService, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_kf_service:
                // Opens the chat with fixed extras: a store user id, type 1, a title reading
                // "online customer service", and an avatar path under upload/.
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("storeUserId", "d154575c03e64a918f9bedde2f5e4bb0");
                intent.putExtra("type", 1);
                intent.putExtra("title", "在线客服");
                intent.putExtra("avatarUrl", "upload/kefu/pingtaikefu.png");
                startActivity(intent);
                break;
            case R.id.ll_report_customerService:
                startActivity(new Intent(this, ReportManagementActivity.class));

                break;
            case R.id.ll_complaints_customerService:
                startActivity(new Intent(this, MyComplaintsActivity.class));
                break;
            case R.id.ll_discipline_customerService:
                startActivity(new Intent(this, ViolationRecordActivity.class));
                break;
            // The back icon closes the screen without setting a result.
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

}
