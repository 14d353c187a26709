/*
 * Shows a project supervisor screen with a title, a right-hand action label and an input box. The
 * back icon closes the screen and the right label opens ProjectAddSupervisorActivity. Both label
 * texts come from string resources in initViews; initData and initEvent do nothing.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;

public class ProjectSupervisorActivity extends BaseActivity{
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.ed_input_project_supervisor)
    EditText mEdInput;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_project_supervisor;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both labels are set here, so the views must already be bound when the base class calls
        // initViews.
        mTvTitleRelease.setText(getResources().getString(R.string.txt_title_project_supervisor));
        mTvRight.setText(getResources().getString(R.string.txt_3_project_supervisor));

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.btn_sure_project_supervisor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_sure_project_supervisor:

                break;
            case R.id.tv_right:
                // The add screen is started without asking for a result, so nothing entered there
                // comes back to this screen through this call.
                startActivity(new Intent(ProjectSupervisorActivity.this,ProjectAddSupervisorActivity.class));
                break;
            default:
                break;
        }
    }

}
