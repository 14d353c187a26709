/*
 * Shows a page of "publish" entry buttons, each of which opens a different release or resume form
 * after a login check. initViews fills two labels with two-line HTML text. onViewClicked maps
 * thirteen button ids to destination activities and logs an analytics event before each launch.
 * onResume and onPause mark the start and end of this page for analytics, and initDatas and
 * onResponse are left empty.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.ui.activity.MaterialReleaseFixedActivity;
import com.midanor.jadewrench.ui.activity.MaterialReleaseTempActivity;
import com.midanor.jadewrench.ui.activity.MtEngineerReleaseActivity;
import com.midanor.jadewrench.ui.activity.MtResumePersonalActivity;
import com.midanor.jadewrench.ui.activity.MtResumeSpecialActivity;
import com.midanor.jadewrench.ui.activity.MtResumeTaskActivity;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitmentActivity;
import com.midanor.jadewrench.ui.activity.RecoveryReleaseActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingReleaseActivity;
import com.midanor.jadewrench.ui.activity.ZbDesignReleaseActivity;
import com.midanor.jadewrench.ui.activity.ZbMaterialReleaseActivity;
import com.midanor.jadewrench.ui.activity.ZbTechnologyReleaseActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class NewReleaseFragment extends BaseCommonFragment {

    /**
     * Filled from the layout by view binding; initViews uses both fields, so binding must already
     * have run when it is called.
     */
    @BindView(R.id.tv_home_mt2)
    TextView mTvHomeMt2;
    @BindView(R.id.tv_home_mt3)
    TextView mTvHomeMt3;

    @Override
    public int setLayoutResID() {
        // The layout that supplies every id used in this class, including the thirteen click
        // targets.
        return R.layout.fragment_release_new;
    }

    @Override
    public void initViews(View view) {
        // Html.fromHtml turns the markup into styled text; the br tag moves the bracketed part
        // onto a second line of the same label.
        mTvHomeMt2.setText(Html.fromHtml("<font color=\"#002d2d2d\">作业班组</font>" + "<font size=\"10\" color=\"#00666666\"><br />(包清工)</font>"));
        mTvHomeMt3.setText(Html.fromHtml("<font color=\"#002d2d2d\">专业施工队</font>" + "<font size=\"10\" color=\"#00666666\"><br />（带设备）</font>"));
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onResponse(JSONObject response, int id) {

    }

    /**
     * Thirteen ids are bound to this method, and each needs a matching case below; an id bound
     * here without a case falls into default and does nothing.
     */
    @OnClick({R.id.tv_home_bf1, R.id.tv_home_bfn1, R.id.tv_home_jc3, R.id.tv_home_jc4, R.id.tv_home_mt1, R.id.tv_home_mt2,
            R.id.tv_home_mt3, R.id.tv_home_mt4, R.id.tv_home_mt5, R.id.tv_home_mt6, R.id.tv_home_mt7, R.id.tv_home_mt8, R.id.tv_home_mt9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_bf1:
                // When the login check returns false, neither the event nor the launch happens for
                // this button.
                if (CommonUtils.checkLogin(getContext())) {
                    // The event is logged before startActivity, so it is recorded even if the
                    // launch then fails.
                    MobclickAgent.onEvent(getActivity(), "app_um_buy_btnClick", "底栏首页_发布变废为宝求购入口");
                    // The two recovery buttons open the same activity and differ only in
                    // intentType, which is 1 here and 2 for tv_home_bfn1; both pass an empty id
                    // and isRepublish 0.
                    startActivity(new Intent(getContext(), RecoveryReleaseActivity.class).putExtra("id", "").putExtra("isRepublish", 0).putExtra("intentType", 1));
                }
                break;
            case R.id.tv_home_bfn1:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_um_sell_btnClick", "底栏首页_发布变废为宝出售入口");
                    startActivity(new Intent(getContext(), RecoveryReleaseActivity.class).putExtra("id", "").putExtra("isRepublish", 0).putExtra("intentType", 2));
                }
                break;
            case R.id.tv_home_jc3:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_fixed_btnClick", "底栏首页_发布固定量采购入口");
                    // The material, recruitment and resume forms below are started with no extras.
                    startActivity(new Intent(getContext(), MaterialReleaseFixedActivity.class));
                }
                break;
            case R.id.tv_home_jc4:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_temp_btnClick", "底栏首页_发布暂定量采购入口");
                    startActivity(new Intent(getContext(), MaterialReleaseTempActivity.class));
                }
                break;
            case R.id.tv_home_mt1:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_publish_hire_btnClick", "底栏首页_发布工程招工入口");
                    // Buttons from here on build the Intent with getActivity() instead of
                    // getContext(); both give the host as the Intent's context.
                    startActivity(new Intent(getActivity(), MtTalentRecruitmentActivity.class));
                }
                break;
            case R.id.tv_home_mt2:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_publish_class_btnClick", "底栏首页_发布作业班组简历入口");
                    startActivity(new Intent(getActivity(), MtResumeTaskActivity.class));
                }
                break;
            case R.id.tv_home_mt3:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_publish_team_btnClick", "底栏首页_发布专业施工队简历入口");
                    startActivity(new Intent(getActivity(), MtResumeSpecialActivity.class));
                }
                break;
            case R.id.tv_home_mt4:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_publish_person_btnClick", "底栏首页_发布个人简历入口");
                    startActivity(new Intent(getActivity(), MtResumePersonalActivity.class));
                }
                break;
            case R.id.tv_home_mt5:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_publish_const_btnClick", "底栏首页_发布工程施工入口");
                    startActivity(new Intent(getActivity(), MtEngineerReleaseActivity.class));
                }
                break;
            case R.id.tv_home_mt6:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_mt_project_design_btnClick", "底栏首页_发布工程设计入口");
                    startActivity(new Intent(getActivity(), ZbDesignReleaseActivity.class));
                }
                break;
            case R.id.tv_home_mt7:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_mt_technology_btnClick", "底栏首页_发布技术方案入口");
                    startActivity(new Intent(getActivity(), ZbTechnologyReleaseActivity.class));
                }
                break;
            case R.id.tv_home_mt8:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_mt_information_btnClick", "底栏首页_发布工程资料入口");
                    startActivity(new Intent(getActivity(), ZbMaterialReleaseActivity.class));
                }
                break;
            case R.id.tv_home_mt9:
                if (CommonUtils.checkLogin(getContext())) {
                    MobclickAgent.onEvent(getActivity(), "app_mt_selfBuilding_btnClick", "底栏首页_发布自建房入口");
                    startActivity(new Intent(getActivity(), ZbBuildingReleaseActivity.class));
                }
                break;
            // Reached only by a view id that was bound in the annotation but has no case in this
            // switch.
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same page name as onPause, so the analytics page start and end are paired for
        // timing.
        MobclickAgent.onPageStart("底栏首页-发布页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page span opened in onResume, with the identical name string.
        MobclickAgent.onPageEnd("底栏首页-发布页面");
    }
}
