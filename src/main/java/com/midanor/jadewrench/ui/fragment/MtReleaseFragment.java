/*
 * Shows a publish menu: nine entries each open a different posting activity after a login check,
 * and a back icon closes the host activity. initDatas asks the host NewMtHomeActivity for its
 * release flag and hides three tip images when that flag is true. Analytics events record the
 * screen opening, each entry click except entry 8, and page start and end from onResume and
 * onPause. No network request is made, so onResponse has nothing to handle.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.ui.activity.MtEngineerReleaseActivity;
import com.midanor.jadewrench.ui.activity.MtResumePersonalActivity;
import com.midanor.jadewrench.ui.activity.MtResumeSpecialActivity;
import com.midanor.jadewrench.ui.activity.MtResumeTaskActivity;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitmentActivity;
import com.midanor.jadewrench.ui.activity.NewMtHomeActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingReleaseActivity;
import com.midanor.jadewrench.ui.activity.ZbDesignReleaseActivity;
import com.midanor.jadewrench.ui.activity.ZbMaterialReleaseActivity;
import com.midanor.jadewrench.ui.activity.ZbTechnologyReleaseActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class MtReleaseFragment extends BaseCommonFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_mt_release_tip1)
    ImageView mImgMtReleaseTip1;
    @BindView(R.id.img_mt_release_tip2)
    ImageView mImgMtReleaseTip2;
    @BindView(R.id.img_mt_release_tip3)
    ImageView mImgMtReleaseTip3;
    /**
     * Copied from the host activity in initDatas; while false the three tip images stay visible.
     */
    private boolean isRelease = false;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_mt_release;
    }

    @Override
    public void initViews(View view) {
        // Logs the menu-opened event each time the views are initialised.
        MobclickAgent.onEvent(getContext(), "mt_publish_btnClick", "满堂_发布");
        mTvTitle.setText("我要发布");
    }

    @Override
    public void initDatas() {
        // A host that is not NewMtHomeActivity throws on the cast, and a missing activity throws
        // on the call; either way the catch sets the flag to false and the tips stay visible.
        try {
            isRelease = ((NewMtHomeActivity) getActivity()).isRelease();
        } catch (Exception e) {
            isRelease = false;
        }
        // GONE removes the tips from the layout entirely, so other views take up the space they
        // leave.
        mImgMtReleaseTip1.setVisibility(isRelease ? View.GONE : View.VISIBLE);
        mImgMtReleaseTip2.setVisibility(isRelease ? View.GONE : View.VISIBLE);
        mImgMtReleaseTip3.setVisibility(isRelease ? View.GONE : View.VISIBLE);
    }

    /**
     * Every id listed here must exist in the layout, because the binding class looks each one up
     * as a required view and sends its clicks to this method.
     */
    @OnClick({R.id.txt_release_type1, R.id.txt_release_type2, R.id.txt_release_type3, R.id.txt_release_type4,
            R.id.txt_release_type5, R.id.txt_release_type6, R.id.txt_release_type7, R.id.txt_release_type8, R.id.txt_release_type9, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_release_type1:
                // When checkLogin returns false no activity is started and no click event is
                // logged.
                if (CommonUtils.checkLogin(getActivity())) {
                    MobclickAgent.onEvent(getActivity(), "mt_publish_class_btnClick", "满堂_发布作业班组简历入口");
                    startActivity(new Intent(getActivity(), MtResumeTaskActivity.class));
                }
                break;
            case R.id.txt_release_type2:
                if (CommonUtils.checkLogin(getActivity())) {
                    MobclickAgent.onEvent(getActivity(), "mt_publish_team_btnClick", "满堂_发布专业施工队简历入口");
                    startActivity(new Intent(getActivity(), MtResumeSpecialActivity.class));
                }
                break;
            case R.id.txt_release_type3:
                if (CommonUtils.checkLogin(getActivity())) {
                    MobclickAgent.onEvent(getActivity(), "mt_publish_person_btnClick", "满堂_发布个人简历入口");
                    startActivity(new Intent(getActivity(), MtResumePersonalActivity.class));
                }
                break;
            case R.id.txt_release_type4:
                if (CommonUtils.checkLogin(getActivity())) {
                    MobclickAgent.onEvent(getActivity(), "mt_publish_const_btnClick", "满堂_发布工程施工入口");
                    startActivity(new Intent(getActivity(), MtEngineerReleaseActivity.class));
                }
                break;
            case R.id.txt_release_type5:
                if (CommonUtils.checkLogin(getActivity())) {
                    MobclickAgent.onEvent(getContext(), "mt_publish_information_btnClick", "满堂_发布工程资料入口");
                    startActivity(new Intent(getActivity(), ZbMaterialReleaseActivity.class));
                }
                break;
            case R.id.txt_release_type6:
                if (CommonUtils.checkLogin(getActivity())) {
                    MobclickAgent.onEvent(getContext(), "mt_publish_design_btnClick", "满堂_发布工程设计入口");
                    startActivity(new Intent(getActivity(), ZbDesignReleaseActivity.class));
                }
                break;
            case R.id.txt_release_type7:
                if (CommonUtils.checkLogin(getActivity())) {
                    MobclickAgent.onEvent(getContext(), "mt_publish_technology_btnClick", "满堂_发布技术方案入口");
                    startActivity(new Intent(getActivity(), ZbTechnologyReleaseActivity.class));
                }
                break;
            case R.id.txt_release_type8:
                if (CommonUtils.checkLogin(getActivity())) {
                    // Entry 8 opens its activity without logging an analytics event, unlike the
                    // other entries.
                    startActivity(new Intent(getActivity(), ZbBuildingReleaseActivity.class));
                }
                break;
            case R.id.txt_release_type9:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "mt_publish_hire_btnClick", "满堂_发布工程招工入口");
                    startActivity(new Intent(getActivity(), MtTalentRecruitmentActivity.class));
                }
                break;
            case R.id.iv_left:
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name passed to onPageStart and onPageEnd must match so the analytics library
        // can pair them and measure time on the page.
        MobclickAgent.onPageStart("满堂-发布页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-发布页面");
    }
}
