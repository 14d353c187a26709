package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ZbMyMaterialBidDetailBean;
import com.midanor.jadewrench.ui.dialog.MtShowContactDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>投标/推标详情</p>
 */
public class ZbMyMaterialBidDetailActivity extends BaseCommonActivity {
    private String bidId = "";//投标/推标id
    /**
     * Replaced by the "intentType" extra in initData, even when that extra is missing.
     */
    private String intentType = "1";//跳转页面的类型，1，推标箱；否则，投标箱
    private boolean isSinglePay = false;//是否支持单笔支付费用
    private boolean isPayDeposit = false;//是否缴纳保证金
    private boolean isBuy = false;//是否为拍卖标段，1->是
    /**
     * Updated from each detail response and used to pick the resume screen.
     */
    private String resumeType = "1";//简历类型：1->个人，2->作业班组，3->施工队，4->技术人员
    private String resumeId = "";//简历id
    private String projectId = "";//项目id

    @BindView(R.id.ll_show_status1)
    LinearLayout mLlShowStatus1;
    @BindView(R.id.txt_engineer_tender_agree)
    TextView mTxtEngineerTenderAgree;//同意
    @BindView(R.id.txt_engineer_tender_refuse)
    TextView mTxtEngineerTenderRefuse;//拒绝
    @BindView(R.id.txt_engineer_tender_sign)
    TextView mTxtEngineerTenderSign;//确认签约
    @BindView(R.id.txt_engineer_tender_check)
    TextView mTxtEngineerTenderCheck;//查看联系方式
    @BindView(R.id.txt_engineer_tender_appeal)
    TextView mTxtEngineerTenderAppeal;//申诉
    @BindView(R.id.txt_engineer_tender_check_appeal)
    TextView mTxtEngineerTenderCheckAppeal;//查看申诉
    @BindView(R.id.ll_show_status2)
    LinearLayout mLlShowStatus2;
    @BindView(R.id.txt_engineer_bid_cancel)
    TextView mTxtEngineerBidCancel;//取消投标
    @BindView(R.id.txt_engineer_bid_go)
    TextView mTxtEngineerBidGo;//去投标
    @BindView(R.id.txt_engineer_bid_sign)
    TextView mTxtEngineerBidSign;//确认签约
    @BindView(R.id.txt_engineer_bid_check)
    TextView mTxtEngineerBidCheck;//查看联系方式
    @BindView(R.id.txt_engineer_bid_appeal)
    TextView mTxtEngineerBidAppeal;//申诉
    @BindView(R.id.txt_engineer_bid_check_appeal)
    TextView mTxtEngineerBidCheckAppeal;//查看申诉
    @BindView(R.id.txt_engineer_bid_delete)
    TextView mTxtEngineerBidDelete;//删除投标
    @BindView(R.id.txt_engineer_bid_bond)
    TextView mTxtEngineerBidBond;//查看保证金
    @BindView(R.id.txt_engineer_bid_status)
    TextView mTxtEngineerBidStatus;//状态
    @BindView(R.id.txt_engineer_bid_supplier)
    TextView mTxtEngineerBidSupplier;//材料供应商
    @BindView(R.id.txt_engineer_bid_date)
    TextView mTxtEngineerBidDate;//投标时间
    @BindView(R.id.txt_engineer_info_title)
    TextView mTxtEngineerInfoTitle;//标题
    @BindView(R.id.txt_engineer_package)
    TextView mTxtEngineerPackage;//发包内容
    @BindView(R.id.txt_engineer_type)
    TextView mTxtEngineerType;//类型
    @BindView(R.id.txt_engineer_limit_price)
    TextView mTxtEngineerLimitPrice;//限价
    @BindView(R.id.txt_engineer_bid_no)
    TextView mTxtEngineerBidNo;//投标编号
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;//简历类型
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;//简历标题
    @BindView(R.id.txt_engineer_bid_price)
    TextView mTxtEngineerBidPrice;//投标金额
    @BindView(R.id.txt_engineer_time_require)
    TextView mTxtEngineerTimeRequire;//工期要求
    @BindView(R.id.txt_engineer_bid_detail)
    TextView mTxtEngineerBidDetail;//投标详情
    @BindView(R.id.rl_resume_choose)
    RelativeLayout mRlResumeChoose;

    /**
     * Request codes sent with each JsonRequest and matched in onResponse. Both detail endpoints
     * share code 1.
     */
    public static final int GET_MT_PROJECT_MATERIAL_BID_DETAIL = 1;//查询投标详情
    public static final int GET_MT_PROJECT_MATERIAL_CANCEL_BID = 2;//取消投标
    public static final int GET_MT_PROJECT_MATERIAL_DELETE_BID = 3;//删除投标记录
    public static final int GET_MT_BID_BIDER_MATERIAL_CONFIRM = 4;//投标方确认签约
    public static final int GET_MT_TENDER_MATERIAL_REFUSE_BID = 5;//拒绝投标
    public static final int GET_MT_TENDER_MATERIAL_AGREE_BID = 6;//同意投标
    public static final int GET_MT_TENDER_PUSHER_MATERIAL_CONFIRM = 7;//推标方确认签约

    @Override
    public void initData() {
        // Both extras are read with no defaults, so the field initializers are replaced by null
        // when the caller does not supply them. A null intentType takes the bid-box path.
        intentType = getIntent().getStringExtra("intentType");
        bidId = getIntent().getStringExtra("bidId");
        setTitle("投标详情");
        // intentType "1" means the push box and uses the myTendering endpoints; any other value
        // uses myBid.
        if ("1".equals(intentType)) {
            getTenderData();//获取推标详情
        } else {
            getData();//获取投标详情
        }
    }

    private void getTenderData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);//推标id
        // The final argument is true here and false for most action requests; it is a JsonRequest
        // option whose effect is not visible in this class.
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/mt/myTendering/projectInformationBidDetail", GET_MT_PROJECT_MATERIAL_BID_DETAIL, map, this, true);

    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);//投标id
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/mt/myBid/projectInformationBidDetail", GET_MT_PROJECT_MATERIAL_BID_DETAIL, map, this, true);

    }

    @Override
    public void onResponse(JSONObject response, int requestType) {
        switch (requestType) {
            case GET_MT_PROJECT_MATERIAL_BID_DETAIL:
                // A failed request only shows the server's "msg" as a toast; the buttons and
                // fields keep whatever the last successful detail response set.
                if (response.optInt("httpCode") == 200) {
                    // The whole response is parsed again with Gson into the bean, so the detail
                    // fields are read from the "data" object of the same JSON that carried
                    // "httpCode".
                    ZbMyMaterialBidDetailBean bean = (new Gson()).fromJson(response.toString(), ZbMyMaterialBidDetailBean.class);
                    setBidDetail(bean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            // These action codes share one outcome: on success the detail is fetched again, and on
            // failure only the message is shown.
            case GET_MT_PROJECT_MATERIAL_CANCEL_BID:
            case GET_MT_BID_BIDER_MATERIAL_CONFIRM:
            case GET_MT_TENDER_MATERIAL_REFUSE_BID:
            case GET_MT_TENDER_MATERIAL_AGREE_BID:
            case GET_MT_TENDER_PUSHER_MATERIAL_CONFIRM:
                if (response.optInt("httpCode") == 200) {
                    // RESULT_OK is set before the refresh so the caller learns that the bid
                    // changed even if the user leaves before the new detail arrives.
                    setResult(RESULT_OK);
                    // The detail is reloaded from the same endpoint that filled the screen, chosen
                    // by intentType, so the buttons follow the server's new status rather than
                    // being switched locally.
                    if ("1".equals(intentType)) {
                        getTenderData();//获取推标详情
                    } else {
                        getData();//获取投标详情
                    }
                } else {
                    ToastUtils.show(BaseApplication.getContext(), response.optString("msg"));
                }
                break;
            // This case never reads "httpCode": the screen closes and reports RESULT_OK to the
            // caller whatever the server answers.
            case GET_MT_PROJECT_MATERIAL_DELETE_BID:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Stores the flags that bidAgree and the click handlers need, sets which action buttons show
     * for the status and box type, then fills the text fields. A status not listed leaves every
     * button as it was.
     */
    private void setBidDetail(final ZbMyMaterialBidDetailBean.DataBean bean) {
        // The server sends its flags as strings, and only "1" counts as true; null or any other
        // value is false.
        isSinglePay = "1".equals(bean.getIsSinglePay());
        isPayDeposit = "1".equals(bean.getIsPayDeposit());
        isBuy = "1".equals(bean.getIsBuy());
        // projectId is kept for the project detail screen opened from rl_tender_detail.
        projectId = bean.getProjectId();
        //根据项目状态控制按钮
        switch (bean.getStatus()) {
            case "0":
                if ("1".equals(intentType)) {//推标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);

                } else {//投标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.VISIBLE);
                    mTxtEngineerBidDelete.setVisibility(View.VISIBLE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.GONE);//查看
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);//申诉
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);//查看申诉
                    mTxtEngineerBidBond.setVisibility(View.GONE);//查看保证金
                }
                break;
            case "1":
                if ("1".equals(intentType)) {//推标箱
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderRefuse.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.GONE);
                    mTxtEngineerTenderAppeal.setVisibility(View.GONE);
                    mTxtEngineerTenderCheckAppeal.setVisibility(View.GONE);
                } else {//投标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.VISIBLE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.GONE);//查看
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);//申诉
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);//查看申诉
                    // The deposit button shows only when the server marks the bid as refunded
                    // ("1").
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);//查看保证金
                }
                break;

            case "2":
                if ("1".equals(intentType)) {//推标箱
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    // On the push-box side the sign button shows in statuses "2" and "5".
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    // When the publisher has already appealed, the appeal button gives way to the
                    // view-appeal button; exactly one of the two is visible.
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);//判断是否申诉
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);//判断是否申诉
                } else {//投标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);//查看
                    // The same rule applies to the bidder side, using the bidder's own complaint
                    // flag.
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);//查看保证金
                }
                break;

            case "3":
                if ("1".equals(intentType)) {//推标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {//投标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    // In this status the whole bid row is visible only when there is a refund to
                    // view, so an empty row is never shown.
                    mLlShowStatus2.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.GONE);//查看
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);//申诉
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);//查看申诉
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);//查看保证金
                }
                break;

            case "4":
                if ("1".equals(intentType)) {//推标箱
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);//判断是否申诉
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);//判断是否申诉
                } else {//投标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);//删除
                    // Status "4" is the only status where the bidder can confirm signing.
                    mTxtEngineerBidSign.setVisibility(View.VISIBLE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);//查看
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);//查看保证金
                }
                break;

            case "5":
                if ("1".equals(intentType)) {//推标箱
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);//判断是否申诉
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);//判断是否申诉
                } else {//投标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);//查看
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);//查看保证金
                }
                break;

            case "6":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);//查看
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);//查看保证金
                }
                break;

            case "7":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);//查看
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);//查看保证金
                }
                break;

            case "8":
                if ("1".equals(intentType)) {
                    mLlShowStatus1.setVisibility(View.VISIBLE);
                    mLlShowStatus2.setVisibility(View.GONE);
                    mTxtEngineerTenderAgree.setVisibility(View.GONE);
                    mTxtEngineerTenderRefuse.setVisibility(View.GONE);
                    mTxtEngineerTenderSign.setVisibility(View.GONE);
                    mTxtEngineerTenderCheck.setVisibility(View.VISIBLE);
                    mTxtEngineerTenderAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerTenderCheckAppeal.setVisibility("1".equals(bean.getIsPublisherComplain()) ? View.VISIBLE : View.GONE);
                } else {
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.VISIBLE);//查看
                    mTxtEngineerBidAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.GONE : View.VISIBLE);
                    mTxtEngineerBidCheckAppeal.setVisibility("1".equals(bean.getIsBidderComplain()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);//查看保证金
                }
                break;

            case "9":
                if ("1".equals(intentType)) {//推标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {//投标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.VISIBLE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.GONE);//查看
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);//申诉
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);//查看申诉
                    mTxtEngineerBidBond.setVisibility(View.GONE);//查看保证金
                }
                break;

            // "-1" hides both button rows whichever box opened the screen.
            case "-1":
                mLlShowStatus1.setVisibility(View.GONE);
                mLlShowStatus2.setVisibility(View.GONE);
                break;

            case "10":
                if ("1".equals(intentType)) {//推标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {//投标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.VISIBLE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.GONE);//查看
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);//申诉
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);//查看申诉
                    mTxtEngineerBidBond.setVisibility(View.GONE);//查看保证金
                }
                break;

            case "11":
                if ("1".equals(intentType)) {//推标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {//投标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    // Like status "3", the row appears only when a refund can be viewed.
                    mLlShowStatus2.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.GONE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.GONE);//查看
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);//申诉
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);//查看申诉
                    mTxtEngineerBidBond.setVisibility("1".equals(bean.getIsRefund()) ? View.VISIBLE : View.GONE);
                }
                break;

            case "12":
                if ("1".equals(intentType)) {//推标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.GONE);
                } else {//投标箱
                    mLlShowStatus1.setVisibility(View.GONE);
                    mLlShowStatus2.setVisibility(View.VISIBLE);
                    mTxtEngineerBidCancel.setVisibility(View.GONE);//取消投标
                    mTxtEngineerBidGo.setVisibility(View.GONE);
                    mTxtEngineerBidDelete.setVisibility(View.VISIBLE);//删除
                    mTxtEngineerBidSign.setVisibility(View.GONE);//签约
                    mTxtEngineerBidCheck.setVisibility(View.GONE);//查看
                    mTxtEngineerBidAppeal.setVisibility(View.GONE);//申诉
                    mTxtEngineerBidCheckAppeal.setVisibility(View.GONE);//查看申诉
                    mTxtEngineerBidBond.setVisibility(View.GONE);//查看保证金
                }
                break;

        }
        //设置数据
        mTxtEngineerBidStatus.setText(bean.getStatusName());//状态
        mTxtEngineerBidSupplier.setText(bean.getContactMan());//材料供应商
        mTxtEngineerBidDate.setText(bean.getCreTime());//投标时间
        mTxtEngineerInfoTitle.setText(bean.getProjectName());//标题
        mTxtEngineerPackage.setText("发包内容：" + bean.getPackageContent());//发包内容
        mTxtEngineerType.setText(bean.getProjectType());//类型
        // If the server omits the price limit, string concatenation shows "null" between the label
        // and the unit.
        mTxtEngineerLimitPrice.setText("限价：" + bean.getPriceLimit() + "元");//限价
        mTxtEngineerBidNo.setText("投标编号：" + bean.getBidNo());//投标编号
        // resumeType and resumeId are kept for the resume click. The visible type label is left
        // unchanged for any type outside "1" to "4".
        resumeType = bean.getResumeType();
        resumeId = bean.getResumeId();
        switch (bean.getResumeType()) {//简历类型：1->个人，2->作业班组，3->施工队，4->技术人员
            case "1":
                mTxtResumeType.setText("个人");//简历类型
                break;
            case "2":
                mTxtResumeType.setText("作业班组");//简历类型
                break;
            case "3":
                mTxtResumeType.setText("施工队");//简历类型
                break;
            case "4":
                mTxtResumeType.setText("技术人员");//简历类型
                break;
        }
        // The push box shows the bidder's name in the resume title slot, and the bid box shows the
        // resume name.
        if ("1".equals(intentType)) {
            mTxtResumeTitle.setText(bean.getName());//简历标题
        } else {
            mTxtResumeTitle.setText(bean.getResumeName());//简历标题
        }
        mTxtEngineerBidPrice.setText(bean.getTotalBidPrice() + "元");//投标金额
        // When the time requirement is accepted ("1") only the fixed text shows; otherwise the
        // requested duration is appended after the refusal text.
        mTxtEngineerTimeRequire.setText(("1".equals(bean.getIsTimeRequirement()) ? "确认响应" : ("不响应。" + bean.getTimeRequirement())));//工期要求
        // An empty or null bid detail is shown as "无" rather than as a blank field.
        mTxtEngineerBidDetail.setText(TextUtils.isEmpty(bean.getBidDetail()) ? "无" : bean.getBidDetail());//投标详情
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by the bid screen, the deposit screen and the publisher appeal
        // screen. Any of them returning RESULT_OK marks this screen as changed and refetches the
        // detail.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            if ("1".equals(intentType)) {
                getTenderData();//获取推标详情
            } else {
                getData();//获取投标详情
            }
        }
    }

    @OnClick({R.id.rl_resume_choose, R.id.rl_tender_detail, R.id.txt_engineer_tender_agree, R.id.txt_engineer_tender_refuse, R.id.txt_engineer_tender_sign, R.id.txt_engineer_tender_check, R.id.txt_engineer_tender_appeal, R.id.txt_engineer_bid_cancel, R.id.txt_engineer_bid_go, R.id.txt_engineer_bid_sign, R.id.txt_engineer_bid_check, R.id.txt_engineer_bid_appeal, R.id.txt_engineer_bid_delete, R.id.txt_engineer_bid_bond, R.id.txt_engineer_tender_check_appeal, R.id.txt_engineer_bid_check_appeal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the resume screen for its type with isShow false. Type "4" opens nothing.
            case R.id.rl_resume_choose://查看简历
                switch (resumeType) {//简历类型：1->个人，2->作业班组，3->施工队，4->技术人员
                    case "1":
                        startActivity(new Intent(ZbMyMaterialBidDetailActivity.this, MtMyTalentPersonalDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "2":
                        startActivity(new Intent(ZbMyMaterialBidDetailActivity.this, MtMyTalentTaskDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "3":
                        startActivity(new Intent(ZbMyMaterialBidDetailActivity.this, MtMyTalentSpecialDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "4":
                        break;
                }
                break;
            case R.id.rl_tender_detail:
                startActivity(new Intent(this, ZbMaterialDetailActivity.class).putExtra("id", projectId));//项目id
                break;
            case R.id.txt_engineer_tender_agree://同意
                bidAgree(bidId);
                break;
            case R.id.txt_engineer_tender_refuse://拒绝
                bidRefuse(bidId);
                break;
            case R.id.txt_engineer_tender_sign://确认签约
                bidSign(bidId);
                break;
            case R.id.txt_engineer_tender_check://查看联系方式
                bidCheck(bidId);
                break;
            case R.id.txt_engineer_tender_appeal://申诉
                bidAppeal(bidId);
                break;
            case R.id.txt_engineer_tender_check_appeal://查看申诉
                bidCheckAppeal(bidId);
                break;
            case R.id.txt_engineer_bid_cancel://取消投标
                bidCancel(bidId);
                break;
            case R.id.txt_engineer_bid_go://去投标
                bidGo(bidId);
                break;
            case R.id.txt_engineer_bid_sign://确认签约
                bidSignFor(bidId);
                break;
            case R.id.txt_engineer_bid_check://查看联系方式
                bidCheckFor(bidId);
                break;
            case R.id.txt_engineer_bid_appeal://申诉
                bidAppealFor(bidId);
                break;
            case R.id.txt_engineer_bid_check_appeal://查看申诉
                bidCheckAppealFor(bidId);
                break;
            case R.id.txt_engineer_bid_delete://删除投标
                bidDelete(bidId);
                break;
            case R.id.txt_engineer_bid_bond://查看保证金
                // The refund detail screen is given the bid id, the target type "4" and the
                // endpoint it should query.
                startActivity(new Intent(this, ZbBondDetailActivity.class).putExtra("targetId", bidId).putExtra("targetType", "4").putExtra("url", "https://www.app-server.example/app-web/mt/public/getBidBondRefundDetail"));//退款详情按钮跳转的界面
                break;
        }
    }

    /**
     * Each destructive action first asks for confirmation; cancelling the dialog does nothing.
     */
    public void bidCancel(final String bidId) {//取消投标
        DialogUtils.showTipDialog("您确定要取消投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getCancelData(bidId);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    /**
     * The answer arrives in onResponse under GET_MT_PROJECT_MATERIAL_CANCEL_BID, which refreshes
     * the screen on success.
     */
    public void getCancelData(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);//投标id
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/mt/myBid/projectInformationCancelBid", GET_MT_PROJECT_MATERIAL_CANCEL_BID, map, this, false);

    }

    public void bidGo(final String bidId) {//去投标
        DialogUtils.showTipDialog("您确定要去投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                // Opens the bid screen with request code 1, so a successful bid refreshes this
                // detail.
                startActivityForResult(new Intent(ZbMyMaterialBidDetailActivity.this, ZbMaterialBidActivity.class).putExtra("bidId", bidId), 1);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    public void bidDelete(final String bidId) {//删除投标
        DialogUtils.showTipDialog("您确定要删除投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getBidDelete(bidId);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    /**
     * The answer arrives under GET_MT_PROJECT_MATERIAL_DELETE_BID, which closes the screen.
     */
    private void getBidDelete(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);//投标id
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/mt/myBid/projectInformationDelteMyBid", GET_MT_PROJECT_MATERIAL_DELETE_BID, map, this, false);
    }

    public void bidSignFor(final String bidId) {//确认签约
        DialogUtils.showTipDialog("您确定要确认签约？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getBidSign(bidId);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    /**
     * Bidder-side signing, handled under GET_MT_BID_BIDER_MATERIAL_CONFIRM.
     */
    private void getBidSign(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);//投标id
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/mt/myBid/projectInformationBidConfirmSign", GET_MT_BID_BIDER_MATERIAL_CONFIRM, map, this, false);
    }

    public void bidCheckFor(String bidId) {//查看联系方式
        MtShowContactDialogFragment phoneDialog = new MtShowContactDialogFragment();
        // The second argument tells the contact dialog which side is asking: 2 for the bidder,
        // with 1 used by bidCheck for the publisher. Each side passes its own endpoint.
        phoneDialog.setShowContact(bidId, 2, "https://www.app-server.example/app-web/mt/myBid/getProjectInformationPublishContact");
        // Both contact dialogs use the tag "showContact".
        phoneDialog.show(getSupportFragmentManager(), "showContact");
    }

    public void bidAppealFor(final String bidId) {//申诉
        DialogUtils.showTipDialog("您确定要申诉？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                // The bidder's appeal uses the same target type "4" as the publisher's appeal and
                // the bond screen.
                startActivity(new Intent(ZbMyMaterialBidDetailActivity.this, MtAppealActivity.class).putExtra("bidId", bidId).putExtra("targetType", "4"));
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    public void bidCheckAppealFor(String bidId) {//查看申诉
        startActivity(new Intent(this, MtAppealDetailActivity.class).putExtra("bidId", bidId));
    }


    public void bidAgree(final String bidId) {
        DialogUtils.showTipDialog("您确定要同意报价？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                // Agreeing only goes ahead for an auction section or a section that allows single
                // payment; otherwise confirming the dialog sends nothing.
                if (isBuy || isSinglePay) {//拍卖标段或者支持单笔支付
                    // With the deposit already paid, the agree request is posted directly.
                    // Otherwise the deposit screen opens with request code 1, and onActivityResult
                    // reloads the detail when it returns RESULT_OK.
                    if (isPayDeposit) {//已经支付保证金
                        getAgreeData(bidId);
                    } else {//未支付保证金
                        // intentType is passed here as the int 50, not as a String like this
                        // screen's own "intentType" extra.
                        startActivityForResult(new Intent(ZbMyMaterialBidDetailActivity.this, ZbMaterialBidDepositActivity.class).putExtra("bidId", bidId).putExtra("intentType", 50), 1);
                    }
                }

            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    /**
     * Sent only once the deposit is paid, or after the deposit screen returns and the detail has
     * been refreshed.
     */
    private void getAgreeData(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);//投标id
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/mt/myTendering/projectInformationAgreeBid", GET_MT_TENDER_MATERIAL_AGREE_BID, map, this, true);

    }

    public void bidRefuse(final String bidId) {//拒绝投标
        DialogUtils.showTipDialog("您确定要拒绝投标？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getBidRefuse(bidId);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    public void bidSign(final String bidId) {
        DialogUtils.showTipDialog("您确定要确认签约？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                getReleaseSign(bidId);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    /**
     * Publisher-side signing uses the myTendering endpoint and a separate request code from bidder
     * signing.
     */
    private void getReleaseSign(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);//投标id
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/mt/myTendering/projectInformationConfirmContract", GET_MT_TENDER_PUSHER_MATERIAL_CONFIRM, map, this, false);
    }

    public void bidCheck(String bidId) {
        MtShowContactDialogFragment phoneDialog = new MtShowContactDialogFragment();
        phoneDialog.setShowContact(bidId, 1, "https://www.app-server.example/app-web/mt/myTendering/getProjectInformationBidContact");
        phoneDialog.show(getSupportFragmentManager(), "showContact");
    }

    public void bidAppeal(final String bidId) {
        DialogUtils.showTipDialog("您确定要申诉？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View v) {
                // The publisher's appeal is started for a result so that its outcome refreshes the
                // detail; the bidder's appeal in bidAppealFor uses plain startActivity and does
                // not.
                startActivityForResult(new Intent(ZbMyMaterialBidDetailActivity.this, MtAppealActivity.class).putExtra("bidId", bidId).putExtra("targetType", "4"), 1);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    public void bidCheckAppeal(String bidId) {
        startActivity(new Intent(this, MtAppealDetailActivity.class).putExtra("bidId", bidId));
    }

    /**
     * The refusal answer refreshes the detail in onResponse like the other status actions.
     */
    private void getBidRefuse(String bidId) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);//投标id
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/mt/myTendering/projectInformationRefuseBid", GET_MT_TENDER_MATERIAL_REFUSE_BID, map, this, false);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zb_my_material_bid_detail;
    }
}
