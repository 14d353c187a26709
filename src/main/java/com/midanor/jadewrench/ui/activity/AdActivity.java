/*
 * Runs the ad screen shown before MainActivity. It shows an ad image saved by an earlier launch
 * and sends two POST requests whose replies refresh that saved data for the next launch. A
 * three-second countdown updates the skip label each second. Both the countdown's end and a tap on
 * the skip label send GO_HOME to one Handler, which opens MainActivity, stops the timer and closes
 * this screen. A tap on the ad itself does the same steps directly, and onDestroy cancels the
 * timer and drops any GO_HOME still queued.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.ActiveListBean;
import com.midanor.jadewrench.model.bean.AdBean;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class AdActivity extends BaseCommonActivity {
    /**
     * Request codes go to JsonRequest.doPost and come back in onResponse, which uses them to tell
     * the two replies apart.
     */
    private final int GET_ADVERTISE = 0;
    private final int GET_ACTIVITY_LIST = 1;

    @BindView(R.id.txt_jump)
    TextView mTxtJump;
    @BindView(R.id.img_ad)
    ImageView mImgAd;

    private TimeCount timer;
    private static final int GO_HOME = 1000;
    /**
     * This is the single place where the skip tap and the countdown end lead to MainActivity, so
     * the switch, the timer stop and the finish always happen together.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == GO_HOME) {
                startActivity(new Intent(AdActivity.this, MainActivity.class));
                timer.cancel();
                finish();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initData() {
        // Uses the image name saved by an earlier GET_ADVERTISE reply, so the image fetched in
        // this launch only appears on a later one. On a first launch nothing has been saved under
        // this key yet.
        GlideImageLoader.loadImage(getApplicationContext(), mImgAd, "https://www.app-host.example/static-web/" + PreferencesUtils.getString(getApplicationContext(), "adImage"));
        getData();
        getActivityData();
        // The timer runs 3000 ms with 1000 ms ticks, so the label counts down from about three
        // seconds before onFinish sends GO_HOME.
        timer = new TimeCount(3000, 1000);
        timer.start();
    }

    private void getActivityData() {
        HashMap<String, String> params = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/home/activeList", GET_ACTIVITY_LIST, params, AdActivity.this, false);
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/home/welcomeAdvertisement", GET_ADVERTISE, params, AdActivity.this, false);
    }

    @Override
    public void onResponse(JSONObject response, int requestConde) {
        switch (requestConde) {
            case GET_ADVERTISE:
                // Only a reply with httpCode 200 overwrites the saved values. Any other reply
                // keeps what an earlier launch stored.
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    AdBean bean = gson.fromJson(response.toString(), AdBean.class);
                    Glide.with(AdActivity.this.getApplicationContext())
                            .load("https://www.app-host.example/static-web/" + bean.getData().getImage())
                            .skipMemoryCache(false);
                    // The image name and target URL are stored for the next launch, where initData
                    // reads adImage back.
                    PreferencesUtils.putString(AdActivity.this.getApplicationContext(), "adImage", bean.getData().getImage());
                    PreferencesUtils.putString(AdActivity.this.getApplicationContext(), "adUrl", bean.getData().getUrl());
                }
                break;
            case GET_ACTIVITY_LIST:
                if (response.optInt("httpCode") == 200) {
                    Gson gson = new Gson();
                    ActiveListBean bean = gson.fromJson(response.toString(), ActiveListBean.class);
                    // Each activity picture path gets the same static-web prefix as the ad image.
                    for (ActiveListBean.DataBean dataBean : bean.getData()) {
                        Glide.with(AdActivity.this.getApplicationContext())
                                .load("https://www.app-host.example/static-web/" + dataBean.getPicturePath())
                                .skipMemoryCache(false);
                    }
                    // The whole parsed list is serialized back to JSON and stored as one string
                    // under activeListBean.
                    PreferencesUtils.putString(AdActivity.this.getApplicationContext(), "activeListBean", gson.toJson(bean));
                }
                break;
        }
    }

    @OnClick({R.id.img_ad, R.id.txt_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_ad:
                // A tap on the ad skips the Handler and does the same three steps at once.
                startActivity(new Intent(AdActivity.this, MainActivity.class));
                timer.cancel();
                finish();
                break;
            case R.id.txt_jump:
                // The skip tap goes through the Handler, the same route the countdown end takes.
                mHandler.sendEmptyMessage(GO_HOME);
                break;
        }
    }

    class TimeCount extends CountDownTimer {

        /**
         * The tick interval is kept so onTick can turn the remaining milliseconds into whole
         * seconds.
         */
        private long countDownInterval = 1000;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.countDownInterval = countDownInterval;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down. For example, 2999 ms left divided by 1000 shows 2s.
            long second = millisUntilFinished / countDownInterval;
            mTxtJump.setText("跳过(" + second + "s)");
        }

        @Override
        public void onFinish() {
            mHandler.sendEmptyMessage(GO_HOME);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and removing a queued GO_HOME stops either one from opening
        // MainActivity after this screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeMessages(GO_HOME);
        super.onDestroy();
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_ad;
    }
}
