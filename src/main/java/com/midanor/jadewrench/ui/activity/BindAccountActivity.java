/*
 * Shows a bind-account screen with a fixed title and reacts to three taps: the back icon leaves
 * the screen, and each of the other two buttons only shows a short toast message.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.pts80.framework.utils.ToastUtils;

public class BindAccountActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding happens here, so mTvTitle is null until initViews runs and must not be used
        // before it.
        ButterKnife.bind(this);
        mTvTitle.setText("绑定账户");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.iv_left, R.id.tv_bind_wechat, R.id.tv_bind_alipay})
    public void onClick(View view) {
        // Ids not in the annotation list never reach this method, and the switch has no default
        // branch.
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_bind_wechat:
                ToastUtils.show(this, "绑定微信");
                break;
            case R.id.tv_bind_alipay:
                ToastUtils.show(this, "绑定支付宝");
                break;
        }
    }
}
