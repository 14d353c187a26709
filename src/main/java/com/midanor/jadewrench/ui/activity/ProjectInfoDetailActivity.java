/*
 * Shows a project information detail screen with a fixed title set in initData. onViewClicked
 * receives clicks from three bound views and tells them apart by id. Only the back view has an
 * effect, which is to close the screen; the apply and share cases do nothing. The material list
 * view is bound, but nothing in this class fills it.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.pts80.framework.ui.NoScrollListView;

/**
 * @Description：工程信息详情
 */
public class ProjectInfoDetailActivity extends BaseActivity {

    @BindView(R.id.list_material_detail)
    NoScrollListView mListMaterialDetail;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        mTvTitle.setText("工程信息详情");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_project_info_detail;
    }

    @OnClick({R.id.iv_left, R.id.btn_apply_constructionDetail, R.id.img_share})
    public void onViewClicked(View view) {
        // ButterKnife binds only the three ids in the annotation, so the default branch is never
        // reached through the binding.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_apply_constructionDetail:
                break;
            case R.id.img_share:
                break;
            default:
                break;
        }
    }
}
