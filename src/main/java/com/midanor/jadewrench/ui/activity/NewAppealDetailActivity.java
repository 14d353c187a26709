/*
 * Shows the progress of one appeal as up to three timeline rows, filled from a complaint-detail
 * request. initData reads the bid id, target type and recovery flag from the launching Intent and
 * calls getData, which posts the bid id to one of two endpoints under the same request code.
 * onResponse parses a 200 reply with Gson and hands its data to setDetailData, which switches on
 * the status to set the rows' texts, colors and visibility and stores the complaint id. The
 * explain-check click forwards that complaint id, with the type and flag, to
 * NewAppealCheckActivity, so the id is empty until a reply has been shown.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.NewAppealDetailBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//  申诉进度
public class NewAppealDetailActivity extends BaseCommonActivity {


    @BindView(R.id.txt_appeal_result)
    TextView mTxtAppealResult;
    @BindView(R.id.view_appeal_0)
    View mViewAppeal0;
    @BindView(R.id.txt_appeal_time1)
    TextView mTxtAppealTime1;
    @BindView(R.id.txt_appeal_status1)
    TextView mTxtAppealStatus1;
    @BindView(R.id.txt_appeal_content1)
    TextView mTxtAppealContent1;
    @BindView(R.id.view_appeal_1)
    View mViewAppeal1;
    @BindView(R.id.img_appeal_2)
    ImageView mImgAppeal2;
    @BindView(R.id.view_appeal_2)
    View mViewAppeal2;
    @BindView(R.id.txt_appeal_time2)
    TextView mTxtAppealTime2;
    @BindView(R.id.txt_appeal_status2)
    TextView mTxtAppealStatus2;
    @BindView(R.id.txt_appeal_content2)
    TextView mTxtAppealContent2;
    @BindView(R.id.view_appeal_3)
    View mViewAppeal3;
    @BindView(R.id.img_appeal_3)
    ImageView mImgAppeal3;
    @BindView(R.id.txt_appeal_time3)
    TextView mTxtAppealTime3;
    @BindView(R.id.txt_appeal_status3)
    TextView mTxtAppealStatus3;
    @BindView(R.id.txt_appeal_content3)
    TextView mTxtAppealContent3;
    @BindView(R.id.rl_appeal_status3)
    RelativeLayout mRlAppealStatus3;
    @BindView(R.id.rl_appeal_status2)
    RelativeLayout mRlAppealStatus2;


    /**
     * Request code used for both complaint-detail endpoints, so onResponse handles their replies
     * the same way.
     */
    public static final int GET_CP_BASE_COMPLAINT_DETAIL = 1;   //  申诉详情

    private String bidId = "";
    private boolean isRecovery = false; //  是否为恢复
    /**
     * Defaults to 1 when the Intent carries no targetType; values 5 and 6 send the request to the
     * second endpoint.
     */
    private int targetType = 1;
    /**
     * Stays empty until setDetailData runs, so a click on the explain row before a reply arrives
     * passes an empty id.
     */
    private String complaintId = "";    //  申诉id,用于查看详情

    @Override
    public void initData() {
        targetType = getIntent().getIntExtra("targetType", 1);
        // No default is given, so a missing extra leaves bidId null and it goes into the request
        // params as is.
        bidId = getIntent().getStringExtra("bidId");
        isRecovery = getIntent().getBooleanExtra("isRecovery", false);
        setTitle("申诉进度");
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        String url;
        //  是否为恢复
        if (!isRecovery) {
            // The first endpoint is used only when this is not a recovery and the type is neither
            // 5 nor 6. For example, type 1 without recovery goes there, while type 5, or type 1
            // with recovery, falls through to the second.
            if (targetType != 5 && targetType != 6) {
                url = "https://www.service.example/app-web/cp/base/complaintDetail";
                JsonRequest.doPost(getClass(), url, GET_CP_BASE_COMPLAINT_DETAIL, params, this, true);
                // Returning here keeps the fallback request below from also being sent.
                return;
            }
        }
        url = "https://www.service.example/app-web/um/base/complaintDetail";
        JsonRequest.doPost(getClass(), url, GET_CP_BASE_COMPLAINT_DETAIL, params, this, true);

    }

    @Override
    public void onResponse(JSONObject response, int reqType) {
        if (reqType == GET_CP_BASE_COMPLAINT_DETAIL) {
            //  申诉详情
            int httpCode = response.optInt("httpCode");
            if (httpCode == 200) {
                // The whole response, not just its data object, is mapped onto the bean.
                NewAppealDetailBean appealDetailBean = new Gson().fromJson(response.toString(), NewAppealDetailBean.class);
                setDetailData(appealDetailBean.getData());
            } else {
                // On any other code the server message is shown and the timeline keeps its layout
                // defaults.
                ToastUtils.show(getApplicationContext(), response.optString("msg"));
            }
        }
    }

    //  设置申诉进度
    private void setDetailData(NewAppealDetailBean.DataBean dataBean) {
        // Set before the switch, so the result is OK for every parsed reply, including statuses
        // the switch does not handle.
        setResult(RESULT_OK);
        complaintId = dataBean.getComplaintId();
        // Statuses handled are -1, 0, 1 and 2; any other value leaves every row as laid out. In
        // each case entry 0 of the history list is read outside any try block, so the list needs
        // at least one entry.
        switch (dataBean.getStatus()) {
            case -1:
                //  申诉失败
                mTxtAppealResult.setText("申诉失败");
                mTxtAppealTime1.setText(dataBean.getHisList().get(0).getTimeStr());
                mTxtAppealContent1.setText(dataBean.getHisList().get(0).getRemark());
                // Entries 1 and 2 are optional. With a two-entry list, time 2 is set, get(2)
                // throws, and row 3 keeps its layout time and remark, while its status text is
                // still set below.
                try {
                    mTxtAppealTime2.setText(dataBean.getHisList().get(1).getTimeStr());
                    mTxtAppealTime3.setText(dataBean.getHisList().get(2).getTimeStr());
                    mTxtAppealContent3.setText(dataBean.getHisList().get(2).getRemark());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                mTxtAppealStatus3.setText("申诉失败");
                mRlAppealStatus2.setVisibility(View.VISIBLE);
                mRlAppealStatus3.setVisibility(View.VISIBLE);
                break;
            case 0:
                //  待处理
                mTxtAppealResult.setText("待处理");
                mViewAppeal0.setBackgroundResource(R.color.color_b8b8b8);
                mTxtAppealTime1.setText(dataBean.getHisList().get(0).getTimeStr());
                mTxtAppealContent1.setText(dataBean.getHisList().get(0).getRemark());
                mViewAppeal1.setBackgroundResource(R.color.color_b8b8b8);
                mImgAppeal2.setBackgroundResource(R.drawable.ic_circle_b8b8b8);
                // Pending has no second step yet, so its time and connector are hidden and the row
                // shows a grey waiting placeholder; row 3 is removed.
                mViewAppeal2.setVisibility(View.GONE);
                mTxtAppealTime2.setVisibility(View.GONE);
                mTxtAppealStatus2.setTextColor(getResources().getColor(R.color.color_99000000));
                mTxtAppealStatus2.setText("待处理");
                mTxtAppealContent2.setText("请耐心等待");
                mRlAppealStatus2.setVisibility(View.VISIBLE);
                mRlAppealStatus3.setVisibility(View.GONE);
                break;
            case 1:
                //  处理中
                mTxtAppealResult.setText("处理中");
                //  处理中
                mTxtAppealTime1.setText(dataBean.getHisList().get(0).getTimeStr());
                mTxtAppealContent1.setText(dataBean.getHisList().get(0).getRemark());
                // Only the second entry's time is read; row 3 becomes a grey placeholder with its
                // time and remark hidden.
                try {
                    mTxtAppealTime2.setText(dataBean.getHisList().get(1).getTimeStr());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                mViewAppeal3.setBackgroundResource(R.color.color_b8b8b8);
                mImgAppeal3.setBackgroundResource(R.drawable.ic_circle_b8b8b8);
                mTxtAppealTime3.setVisibility(View.GONE);
                mTxtAppealStatus3.setTextColor(getResources().getColor(R.color.color_99000000));
                mTxtAppealStatus3.setText("等待处理结果");
                mTxtAppealContent3.setVisibility(View.GONE);
                mRlAppealStatus2.setVisibility(View.VISIBLE);
                mRlAppealStatus3.setVisibility(View.VISIBLE);
                break;
            case 2:
                //  申诉成功
                mTxtAppealResult.setText("申诉成功");
                mTxtAppealTime1.setText(dataBean.getHisList().get(0).getTimeStr());
                mTxtAppealContent1.setText(dataBean.getHisList().get(0).getRemark());
                try {
                    mTxtAppealTime2.setText(dataBean.getHisList().get(1).getTimeStr());
                    mTxtAppealTime3.setText(dataBean.getHisList().get(2).getTimeStr());
                    mTxtAppealContent3.setText(dataBean.getHisList().get(2).getRemark());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                mTxtAppealStatus3.setText("申诉成功");
                mRlAppealStatus2.setVisibility(View.VISIBLE);
                mRlAppealStatus3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Both views are wired through the generated binding, which debounces rapid repeat clicks
     * before calling this method.
     */
    @OnClick({R.id.iv_left, R.id.rl_explain_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // The extras mirror those read in initData, plus the complaint id saved from the last
            // reply.
            case R.id.rl_explain_check:
                //   申诉申明查看
                startActivity(new Intent(NewAppealDetailActivity.this, NewAppealCheckActivity.class)
                        .putExtra("complaintId", complaintId)
                        .putExtra("targetType", targetType)
                        .putExtra("isRecovery", isRecovery));
                break;
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_appeal_detail_new;
    }
}
