/*
 * Shows a confirmation screen after a resume, tender or recruitment posting, choosing its texts,
 * button targets and analytics page names from two launch extras. initData reads intentType and
 * tabNum once and fills the tip texts and button label. onViewClicked uses the same two fields to
 * log a Umeng event, open either the matching list screen or the home screen, then finish.
 * onResume and onPause bracket each visit with onPageStart and onPageEnd calls keyed by the same
 * pair. An intentType outside 1 to 5, or a tabNum outside 0 to 4 when intentType is 4, makes both
 * buttons and the page tracking do nothing.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class MtReleaseSuccessActivity extends BaseCommonActivity {

    @BindView(R.id.txt_release_success_tip1)
    TextView mTxtReleaseSuccessTip1;
    @BindView(R.id.txt_release_success_tip2)
    TextView mTxtReleaseSuccessTip2;
    @BindView(R.id.btn_release_success_tip1)
    Button mBtnReleaseSuccessTip1;
    /**
     * Kind of posting shown, read from the "intentType" extra; it stays 0 when the extra is
     * absent, and 0 matches no case in any switch.
     */
    private int intentType = 0;
    /**
     * Consulted only when intentType is 4; values 0 to 4 pick the tender category's event id, page
     * name and the tab opened in the tender list.
     */
    private int tabNum = 0;// intentType 为 4 时的招标类别

    /**
     * Response callback required by the base class; this screen does nothing with it.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int id) {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_release_success;
    }

    @Override
    public void initData() {
        // These two fields are assigned only here, so the click handler and lifecycle tracking
        // always see the values read at this point (0 before it runs).
        intentType = getIntent().getIntExtra("intentType", 0);
        tabNum = getIntent().getIntExtra("tabNum", 0);
        switch (intentType) {
            // Cases 1 to 3 fall through to one shared set of resume texts; the tender case ignores
            // tabNum here, so every tender category shows the same wording.
            case 1:// 1 个人简历，2 专业施工队简历，3 作业班组简历，4 招标，5 工程招工
            case 2:
            case 3:
                mTxtReleaseSuccessTip1.setText("您可以在我的简历中查看您的简历信息");
                mTxtReleaseSuccessTip2.setText("等待投递简历");
                mBtnReleaseSuccessTip1.setText("查看我的简历");
                break;
            case 4:
                mTxtReleaseSuccessTip1.setText("您可以在我的招标中查看您的信息情况");
                mTxtReleaseSuccessTip2.setText("等待投标");
                mBtnReleaseSuccessTip1.setText("查看我的招标");
                break;
            case 5:
                mTxtReleaseSuccessTip1.setText("您可以在我的招聘中查看您的招聘信息");
                mTxtReleaseSuccessTip2.setText("等待应聘简历");
                mBtnReleaseSuccessTip1.setText("查看我的招聘");
                break;
            // Unknown types keep whatever text the layout defines.
            default:
                break;
        }
    }

    /**
     * Each branch logs one Umeng event whose id combines posting kind and button, starts the next
     * screen, then finishes this one so Back does not return to the confirmation.
     */
    @OnClick({R.id.btn_release_success_home, R.id.btn_release_success_tip1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_release_success_tip1://查看我的简历、招标或招聘
                switch (intentType) {
                    case 1:
                        MobclickAgent.onEvent(this, "mt_person_publish_success_myRecruit", "底栏首页_发布个人简历_查看我的简历");
                        // pageNum is intentType minus one, so type 1 opens page 0, type 2 page 1
                        // and type 3 page 2 of the resume list.
                        startActivity(new Intent(MtReleaseSuccessActivity.this, MtMyResumeListActivity.class).putExtra("pageNum", intentType - 1));
                        finish();
                        break;
                    case 2:
                        MobclickAgent.onEvent(this, "mt_constructionteam_publish_success_myRecruit", "底栏首页_发布专业施工队简历_查看我的简历");
                        startActivity(new Intent(MtReleaseSuccessActivity.this, MtMyResumeListActivity.class).putExtra("pageNum", intentType - 1));
                        finish();
                        break;
                    case 3:
                        MobclickAgent.onEvent(this, "mt_workteam_publish_success_myRecruit", "底栏首页_发布作业班组简历_查看我的简历");
                        startActivity(new Intent(MtReleaseSuccessActivity.this, MtMyResumeListActivity.class).putExtra("pageNum", intentType - 1));
                        finish();
                        break;
                    case 4:
                        // The tender categories differ only in event id; tabNum is passed on
                        // unchanged, so tabNum 2 opens the tender list with "tabNum" 2.
                        switch (tabNum) {
                            case 0:
                                MobclickAgent.onEvent(this, "mt_project_publish_success_mybid", "底栏首页_发布工程施工_查看我的招标");
                                startActivity(new Intent(MtReleaseSuccessActivity.this, ZbMyTenderListActivity.class).putExtra("tabNum", tabNum));
                                // The result is set before finish so that, if this screen was
                                // started for a result, the caller receives RESULT_OK; only the
                                // tender path sets one.
                                setResult(RESULT_OK);
                                finish();
                                break;
                            case 1:
                                MobclickAgent.onEvent(this, "mt_design_publish_success_mybid", "底栏首页_发布工程设计_查看我的招标");
                                startActivity(new Intent(MtReleaseSuccessActivity.this, ZbMyTenderListActivity.class).putExtra("tabNum", tabNum));
                                setResult(RESULT_OK);
                                finish();
                                break;
                            case 2:
                                MobclickAgent.onEvent(this, "mt_technology_publish_success_mybid", "底栏首页_发布技术方案_查看我的招标");
                                startActivity(new Intent(MtReleaseSuccessActivity.this, ZbMyTenderListActivity.class).putExtra("tabNum", tabNum));
                                setResult(RESULT_OK);
                                finish();
                                break;
                            case 3:
                                MobclickAgent.onEvent(this, "mt_information_publish_success_mybid", "底栏首页_发布工程资料_查看我的招标");
                                startActivity(new Intent(MtReleaseSuccessActivity.this, ZbMyTenderListActivity.class).putExtra("tabNum", tabNum));
                                setResult(RESULT_OK);
                                finish();
                                break;
                            case 4:
                                MobclickAgent.onEvent(this, "mt_selfBuilding_publish_success_mybid", "底栏首页_发布自建房_查看我的招标");
                                startActivity(new Intent(MtReleaseSuccessActivity.this, ZbMyTenderListActivity.class).putExtra("tabNum", tabNum));
                                setResult(RESULT_OK);
                                finish();
                                break;
                            // An out-of-range tabNum logs nothing, opens nothing and leaves this
                            // screen open.
                            default:
                                break;
                        }

                        break;
                    case 5:
                        MobclickAgent.onEvent(this, "mt_recruit_publish_success_myRecruit", "底栏首页_发布工程招工_查看我的招聘");
                        // The recruitment list is opened without extras.
                        startActivity(new Intent(MtReleaseSuccessActivity.this, MtMyTalentRecruitActivity.class));
                        finish();
                        break;
                    default:
                        break;
                }

                break;
            case R.id.btn_release_success_home://返回首页
                switch (intentType) {
                    case 1:
                        MobclickAgent.onEvent(this, "mt_person_publish_success_app", "底栏首页_发布个人简历_返回首页");
                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing home instance in this task
                        // forward and clears the activities above it instead of stacking a new
                        // home on top.
                        startActivity(new Intent(MtReleaseSuccessActivity.this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        break;
                    case 2:
                        MobclickAgent.onEvent(this, "mt_constructionteam_publish_success_app", "底栏首页_发布专业施工队简历返回首页");
                        startActivity(new Intent(MtReleaseSuccessActivity.this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        break;
                    case 3:
                        MobclickAgent.onEvent(this, "mt_workteam_publish_success_app", "底栏首页_发布作业班组简历_返回首页");
                        startActivity(new Intent(MtReleaseSuccessActivity.this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        break;
                    case 4:
                        // Every branch opens the same home screen; the nested switch only selects
                        // the event id.
                        switch (tabNum) {
                            case 0:
                                MobclickAgent.onEvent(this, "mt_project_publish_success_app", "底栏首页_发布工程施工_返回首页");
                                startActivity(new Intent(MtReleaseSuccessActivity.this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                                break;
                            case 1:
                                MobclickAgent.onEvent(this, "mt_design_publish_success_app", "底栏首页_发布工程设计_返回首页");
                                startActivity(new Intent(MtReleaseSuccessActivity.this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                                break;
                            case 2:
                                MobclickAgent.onEvent(this, "mt_technology_publish_success_app", "底栏首页_发布技术方案_返回首页");
                                startActivity(new Intent(MtReleaseSuccessActivity.this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                                break;
                            case 3:
                                MobclickAgent.onEvent(this, "mt_information_publish_success_app", "底栏首页_发布工程资料_返回首页");
                                startActivity(new Intent(MtReleaseSuccessActivity.this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                                break;
                            case 4:
                                MobclickAgent.onEvent(this, "mt_selfBuilding_publish_success_app", "底栏首页_发布自建房_返回首页");
                                startActivity(new Intent(MtReleaseSuccessActivity.this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                                break;
                            default:
                                break;
                        }
                        break;
                    case 5:
                        MobclickAgent.onEvent(this, "mt_recruit_publish_success_app", "底栏首页_发布工程招工_返回首页");
                        startActivity(new Intent(MtReleaseSuccessActivity.this, NewMtHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                        break;
                    // Unknown types make the home button do nothing.
                    default:

                        break;

                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // The page name passed here must equal the one passed to onPageEnd in onPause so the
        // analytics library can pair start and end.
        super.onResume();
        switch (intentType) {
            case 1:
                MobclickAgent.onPageStart("满堂-发布个人简历发布成功页面");
                break;
            case 2:
                MobclickAgent.onPageStart("满堂-发布专业施工队简历发布成功页面");
                break;
            case 3:
                MobclickAgent.onPageStart("满堂-发布作业班组简历发布成功页面");
                break;
            case 4:
                // Same tabNum mapping as in the click handler.
                switch (tabNum) {
                    case 0:
                        MobclickAgent.onPageStart("满堂-发布工程施工发布成功页面");
                        break;
                    case 1:
                        MobclickAgent.onPageStart("满堂-发布工程设计发布成功页面");
                        break;
                    case 2:
                        MobclickAgent.onPageStart("满堂-发布技术方案发布成功页面");
                        break;
                    case 3:
                        MobclickAgent.onPageStart("满堂-发布工程资料发布成功页面");
                        break;
                    case 4:
                        MobclickAgent.onPageStart("满堂-发布自建房发布成功页面");
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                MobclickAgent.onPageStart("满堂-发布工程招工发布成功页面");
                break;
            default:
                break;

        }
    }

    @Override
    public void onPause() {
        // Mirrors onResume case for case; because intentType and tabNum change only in initData,
        // the start and end names always match.
        super.onPause();
        switch (intentType) {
            case 1:
                MobclickAgent.onPageEnd("满堂-发布个人简历发布成功页面");
                break;
            case 2:
                MobclickAgent.onPageEnd("满堂-发布专业施工队简历发布成功页面");
                break;
            case 3:
                MobclickAgent.onPageEnd("满堂-发布作业班组简历发布成功页面");
                break;
            case 4:
                switch (tabNum) {
                    case 0:
                        MobclickAgent.onPageEnd("满堂-发布工程施工发布成功页面");
                        break;
                    case 1:
                        MobclickAgent.onPageEnd("满堂-发布工程设计发布成功页面");
                        break;
                    case 2:
                        MobclickAgent.onPageEnd("满堂-发布技术方案发布成功页面");
                        break;
                    case 3:
                        MobclickAgent.onPageEnd("满堂-发布工程资料发布成功页面");
                        break;
                    case 4:
                        MobclickAgent.onPageEnd("满堂-发布自建房发布成功页面");
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                MobclickAgent.onPageEnd("满堂-发布工程招工发布成功页面");
                break;
            default:
                break;

        }
    }
}
