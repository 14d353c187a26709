package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.ui.activity.MaterialReleaseFixedActivity;
import com.midanor.jadewrench.ui.activity.MaterialReleaseTempActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class MaterialReleaseFragment extends BaseCommonFragment {
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_release;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void initDatas() {
        mTvTitle.setText("我要发布");
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {

    }

    /**
     * One handler serves all three bound views; the ids here must match the ones wired in
     * MaterialReleaseFragment_ViewBinding or a click never arrives.
     */
    @OnClick({R.id.iv_left, R.id.rl_material_fix, R.id.rl_material_temp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The back arrow finishes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.rl_material_fix:
                // Both entries check login first, and the analytics event and screen launch happen
                // only when checkLogin returns true.
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "cp_publish_fixed_btnClick", "工程集采_发布固定量采购入口");
                    startActivity(new Intent(getActivity(), MaterialReleaseFixedActivity.class));
                }
                break;
            case R.id.rl_material_temp:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "cp_publish_temp_btnClick", "工程集采_发布暂定量采购入口");
                    startActivity(new Intent(getActivity(), MaterialReleaseTempActivity.class));
                }
                break;
        }
    }
}
