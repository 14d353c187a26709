/*
 * Loads and shows the progress of an appeal on a bid as a three-step timeline. initData reads the
 * bidId extra, sets the title and posts a request. onResponse parses a successful reply into
 * NewAppealDetailBean and passes its data to setDetailData. setDetailData picks a layout by the
 * status code and fills step times and remarks from history entries by index: entry 0 for step 1,
 * entry 1 for step 2 and entry 2 for step 3. It also stores the complaintId that the click handler
 * forwards to MtAppealCheckActivity.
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

/**
 * 功能：申诉进度界面
 */
public class MtAppealDetailActivity extends BaseCommonActivity {
    @BindView(R.id.txt_appeal_result)//申诉结果
    TextView mTxtAppealResult;
    @BindView(R.id.view_appeal_0)
    View mViewAppeal0;//时间轴开端
    @BindView(R.id.txt_appeal_time1)
    TextView mTxtAppealTime1;//1时间
    @BindView(R.id.txt_appeal_status1)
    TextView mTxtAppealStatus1;
    @BindView(R.id.txt_appeal_content1)
    TextView mTxtAppealContent1;//1说明
    @BindView(R.id.view_appeal_1)
    View mViewAppeal1;//从1到2的时间轴
    @BindView(R.id.img_appeal_2)
    ImageView mImgAppeal2;
    @BindView(R.id.view_appeal_2)
    View mViewAppeal2;
    @BindView(R.id.txt_appeal_time2)
    TextView mTxtAppealTime2;//2的时间
    @BindView(R.id.txt_appeal_status2)
    TextView mTxtAppealStatus2;
    @BindView(R.id.txt_appeal_content2)
    TextView mTxtAppealContent2;//2 提示
    @BindView(R.id.view_appeal_3)
    View mViewAppeal3;//2-3时间轴
    @BindView(R.id.img_appeal_3)
    ImageView mImgAppeal3;
    @BindView(R.id.txt_appeal_time3)
    TextView mTxtAppealTime3;//3时间
    @BindView(R.id.txt_appeal_status3)
    TextView mTxtAppealStatus3;
    @BindView(R.id.txt_appeal_content3)
    TextView mTxtAppealContent3;

    /**
     * The step 2 and step 3 containers; every handled status sets both of their visibilities, so a
     * pending appeal hides step 3 entirely.
     */
    @BindView(R.id.rl_appeal_status3)
    RelativeLayout mRlAppealStatus3;//申诉状态3
    @BindView(R.id.rl_appeal_status2)
    RelativeLayout mRlAppealStatus2;//申诉状态2

    /**
     * Replaced in initData by the intent extra and sent as the only request parameter;
     * getStringExtra gives null when the extra is absent.
     */
    private String bidId="";
    /**
     * Stays an empty string until a successful response arrives, so tapping the explain row before
     * then forwards "".
     */
    private String complaintId="";
    @Override
    public int setLayoutResID() {
        return R.layout.activity_appeal_detail_mt;
    }

    @Override
    public void initData() {
        // Must be read before getData runs, because getData copies it into the request parameters.
        bidId = getIntent().getStringExtra("bidId");
        setTitle("申诉进度");
        getData();
    }
    /**
     * Tags the request so that onResponse can route the reply to the matching case.
     */
    public static final int GET_MT_APPEAL_COMPLAINT_DETAIL = 1;
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        // The activity is passed as the callback, so the reply comes back through onResponse with
        // this action id.
        JsonRequest.doPost(this.getClass(), "https://www.app-host.example/app-web/mt/appeal/complaintDetail", GET_MT_APPEAL_COMPLAINT_DETAIL, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int actionId) {
        switch (actionId) {
            case GET_MT_APPEAL_COMPLAINT_DETAIL:
                // optInt returns 0 when the key is missing, so a reply without httpCode takes the
                // toast branch; optString then yields "" if msg is also missing.
                int httpCode = response.optInt("httpCode");
                if (httpCode == 200) {
                    // The whole reply is parsed again with Gson instead of reading single fields
                    // from the JSONObject.
                    NewAppealDetailBean bean = new Gson().fromJson(response.toString(), NewAppealDetailBean.class);
                    setDetailData(bean.getData());
                } else {
                  ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * 设置详情数据
     */
    private void setDetailData(NewAppealDetailBean.DataBean data) {
        // The result is set to OK on each successful load, before the user does anything on this
        // screen.
        setResult(RESULT_OK);
        complaintId=data.getComplaintId();

//        0待处理，1处理中，2申诉成功，-1申诉失败
        switch (data.getStatus()) {
            case 0:
                mTxtAppealResult.setText("待处理");
                mViewAppeal0.setBackgroundResource(R.color.color_b8b8b8);
                // History entry 0 is read without a guard in every case, so each handled status
                // expects at least one history entry.
                mTxtAppealTime1.setText(data.getHisList().get(0).getTimeStr());
                mTxtAppealContent1.setText(data.getHisList().get(0).getRemark());

                // Step 1 is filled; step 2 is greyed out with fixed pending text and no time, and
                // step 3 is hidden below.
                mViewAppeal1.setBackgroundResource(R.color.color_b8b8b8);
                mImgAppeal2.setBackgroundResource(R.drawable.ic_circle_b8b8b8);
                mViewAppeal2.setVisibility(View.GONE);
                mTxtAppealTime2.setVisibility(View.GONE);
                mTxtAppealStatus2.setTextColor(getResources().getColor(R.color.color_99000000));
                mTxtAppealStatus2.setText("待处理");
                mTxtAppealContent2.setText("请耐心等待");

                mRlAppealStatus2.setVisibility(View.VISIBLE);
                mRlAppealStatus3.setVisibility(View.GONE);
                break;
            case 1:
                mTxtAppealResult.setText("处理中");
                mTxtAppealTime1.setText(data.getHisList().get(0).getTimeStr());
                mTxtAppealContent1.setText(data.getHisList().get(0).getRemark());

                // The guard keeps a one-entry history from aborting the method; step 2's time then
                // keeps its layout value.
                try {
                    mTxtAppealTime2.setText(data.getHisList().get(1).getTimeStr());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                // Step 3 is shown greyed out with fixed waiting text, and its time and remark are
                // hidden.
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
                mTxtAppealResult.setText("申诉成功");
                mTxtAppealTime1.setText(data.getHisList().get(0).getTimeStr());
                mTxtAppealContent1.setText(data.getHisList().get(0).getRemark());

                // One exception skips every line after it. With two history entries, time 2 is set
                // but time 3 and content 3 keep their layout values. With one entry, all three
                // keep their layout values.
                try {
                    mTxtAppealTime2.setText(data.getHisList().get(1).getTimeStr());
                    mTxtAppealTime3.setText(data.getHisList().get(2).getTimeStr());
                    mTxtAppealContent3.setText(data.getHisList().get(2).getRemark());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // Set after the guarded block, so the outcome label appears even when the history
                // is short.
                mTxtAppealStatus3.setText("申诉成功");
                mRlAppealStatus2.setVisibility(View.VISIBLE);
                mRlAppealStatus3.setVisibility(View.VISIBLE);
                break;
            // Same steps as the success case, with failure labels.
            case -1:
                mTxtAppealResult.setText("申诉失败");
                mTxtAppealTime1.setText(data.getHisList().get(0).getTimeStr());
                mTxtAppealContent1.setText(data.getHisList().get(0).getRemark());

                try {
                    mTxtAppealTime2.setText(data.getHisList().get(1).getTimeStr());
                    mTxtAppealTime3.setText(data.getHisList().get(2).getTimeStr());
                    mTxtAppealContent3.setText(data.getHisList().get(2).getRemark());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                mTxtAppealStatus3.setText("申诉失败");
                mRlAppealStatus2.setVisibility(View.VISIBLE);
                mRlAppealStatus3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Both views share this handler through the binding class, and it branches on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_left, R.id.rl_explain_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_explain_check:
                Intent intentCheck=new Intent(this,MtAppealCheckActivity.class);
                intentCheck.putExtra("complaintId",complaintId);
                startActivity(intentCheck);
                break;
        }
    }

}
