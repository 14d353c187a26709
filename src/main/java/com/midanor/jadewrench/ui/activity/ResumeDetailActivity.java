/*
 * Shows one resume and lets a logged-in user send a work invitation, see and call the contact
 * number, and collect or uncollect the resume. initViews reads the "id" and "type" extras and asks
 * the presenter for the resume. The presenter answers through showResumeInfo, which stores the
 * data and fills each section, hiding sections with no content. onClick decides between sending an
 * invitation and showing the contact dialog from mContactPhone and the invitation flags. The
 * presenter callbacks show toasts, flip the collect checkbox back on failure, or show the call
 * dialog and reload.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ResumeWorkAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ResumeDetailBean;
import com.midanor.jadewrench.presenter.ResumeDetailPresenter;
import com.midanor.jadewrench.presenter.impl.ResumeDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IResumeDetailView;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeDetailActivity extends BaseActivity implements IResumeDetailView {


    @Override
    public int setLayoutResID() {
        return R.layout.activity_rusume_information_detail;
    }


    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_resument_name)
    TextView mTvResumentName;
    @BindView(R.id.edt_contact_name)
    TextView mEdtContactName;
    @BindView(R.id.edt_contact_number)
    TextView mEdtContactNumber;
    @BindView(R.id.ll_comefrom)
    LinearLayout mLlComefrom;
    @BindView(R.id.edt_come_from)
    TextView mEdtComeFrom;
    @BindView(R.id.ll_team_num)
    LinearLayout mllTeamNum;
    @BindView(R.id.edt_team_num)
    TextView mEdtTeamNum;
    @BindView(R.id.ll_good_work_type)
    LinearLayout mLlGoodWorkType;
    @BindView(R.id.edt_good_work_type)
    TextView edtGoodWorkType;
    @BindView(R.id.ll_work_area)
    LinearLayout mLlWorkArea;
    @BindView(R.id.edt_work_area)
    TextView mEdtWorkArea;
    @BindView(R.id.ll_device)
    LinearLayout mllDevice;
    @BindView(R.id.edt_device)
    TextView mEdtDevice;
    @BindView(R.id.ll_cert1)
    LinearLayout mLlCert1;
    @BindView(R.id.iv_work_photo1)
    ImageView mIvWorkPhoto1;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_content1)
    TextView mTvContent1;
    @BindView(R.id.ll_cert2)
    LinearLayout mLlCert2;
    @BindView(R.id.iv_work_photo2)
    ImageView mIvWorkPhoto2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.tv_content2)
    TextView mTvContent2;
    @BindView(R.id.ll_cert3)
    LinearLayout mLlCert3;
    @BindView(R.id.iv_work_photo3)
    ImageView mIvWorkPhoto3;
    @BindView(R.id.tv_name3)
    TextView mTvName3;
    @BindView(R.id.tv_content3)
    TextView mTvContent3;
    @BindView(R.id.list_information)
    NoScrollListView mListInformation;
    @BindView(R.id.tv_job_invite)
    TextView mTvJobInvite;
    @BindView(R.id.ll_work_history1)
    LinearLayout mllWorkHistory1;
    @BindView(R.id.tv_work_history1)
    TextView mTvWorkHistory1;
    @BindView(R.id.ll_work_history2)
    LinearLayout mllWorkHistory2;
    @BindView(R.id.tv_work_history2)
    TextView mTvWorkHistory2;
    @BindView(R.id.ll_work_history3)
    LinearLayout mllWorkHistory3;
    @BindView(R.id.tv_work_history3)
    TextView mTvWorkHistory3;
    @BindView(R.id.cb_collect)
    CheckBox mCbCollect;

    /**
     * mType takes one of these two values, and it is passed to sendWorkApply. In onClick,
     * TYPE_LAOWU checks getIsWorkInvitation and TYPE_YINGPIN checks getIsInvite.
     */
    public static final int TYPE_LAOWU = 0;
    public static final int TYPE_YINGPIN = 1;

    /**
     * The adapter is created on the first showResumeInfo call with a non-empty experience list;
     * later calls only notify it.
     */
    ResumeWorkAdapter adapter;

    @BindView(R.id.fl_1)
    FrameLayout mFl1;
    @BindView(R.id.fl_2)
    FrameLayout mFl2;
    @BindView(R.id.fl_3)
    FrameLayout mFl3;
    @BindView(R.id.fl_4)
    FrameLayout mFl4;

    /**
     * This stays empty unless an "id" extra arrives, yet onRestart still passes it to getResume.
     */
    private  String mId = "";
    private ResumeDetailPresenter presenter;
    private int mType;
    /**
     * This is null until the first showResumeInfo call, so onClick checks it before reading flags
     * or ids.
     */
    private ResumeDetailBean.DataBean data;
    private TipDialog tipDialog;
    /**
     * This holds a number only when showResumeInfo got a non-empty contact phone with no "*" in
     * it. A masked value such as one containing "****" leaves it unset.
     */
    private String mContactPhone;//用于判断后续操作中是否有联系方式

    @Override
    public void initViews(Bundle savedInstanceState) {
        //---------初始化p----------------
        presenter = new ResumeDetailPresenterImpl(this, this);
        mTvTitle.setText("简历");

        Intent intent = getIntent();
        if (intent != null) {
            if(intent.hasExtra("id"))
            {
                mId = intent.getStringExtra("id");
                presenter.getResume(mId);
                // The type is read only when an id is present. Otherwise mType keeps its default
                // of 0, which equals TYPE_LAOWU.
                if(intent.hasExtra("type"))
                {
                    mType = intent.getIntExtra("type",TYPE_LAOWU);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen fetches the resume again so flags and contact state are
        // current.
        presenter.getResume(mId);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_left, R.id.tv_job_invite, R.id.iv_work_photo1,R.id.cb_collect,R.id.edt_contact_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_job_invite:
                // When checkLogin returns false, nothing else happens.
                if(CommonUtils.checkLogin(this))
                {
                    // A known unmasked number means the contact is already available, so the
                    // dialog opens without a new request.
                    if(!TextUtils.isEmpty(mContactPhone))//已经发送过了
                    {
                        showContactDialog(mContactPhone);
                    }else {//还未发送工作邀请
                        // Clicks before the resume has loaded, or without an id, are ignored.
                        if(!TextUtils.isEmpty(mId) && data != null)
                        {
                            // If mType matches neither constant, no branch runs.
                            if(mType == TYPE_LAOWU)
                            {
                                // A flag of 0 triggers a new invitation request; any other value
                                // shows the number held in data.
                                if(data.getIsWorkInvitation() == 0)
                                {//未批复
                                    //去发送工作邀请
                                    presenter.sendWorkApply(mId,mType);
                                }else {
                                    //弹出联系方式
                                    showContactDialog(data.getContactPhone());
                                }
                            }else if(mType == TYPE_YINGPIN)
                            {
                                if(data.getIsInvite() == 0)
                                {//未批复
                                    //去发送工作邀请
                                    presenter.sendWorkApply(mId,mType);
                                }else {
                                    //弹出联系方式
                                    showContactDialog(data.getContactPhone());
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.cb_collect://收藏或取消收藏
                // The checkbox has already toggled itself on the click. With no data loaded, it is
                // flipped back and no request is sent.
                if(data == null)
                {
                    mCbCollect.setChecked(!mCbCollect.isChecked());
                    break;
                }
                String userId = data.getUserId();
                String id = data.getId();
                // The state after the click picks the request: checked means collect and unchecked
                // means remove. The same "7" argument goes to both calls.
                if(mCbCollect.isChecked()){
                    presenter.CollectResument(id,userId,"7");
                }else {
                    presenter.QuitCollectResument(id,userId,"7");
                }
                break;
            case  R.id.edt_contact_number://拨打电话
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                // The number text currently displayed, trimmed, becomes the tel: URI.
                intent.setData(Uri.parse("tel:"+mEdtContactNumber.getText().toString().trim()));
                startActivity(intent);
                break;
            default:

        }

    }

    /**
     * This method builds a confirm dialog around the corn balance and requires data to be
     * non-null. It assigns the tipDialog field, which its listener then dismisses.
     */
    private void showTipsDialog() {
        tipDialog = new TipDialog();
        // When the balance is short, the message names the needed amount and the confirm button
        // reads as recharge. Otherwise the message only states the cost.
        if (!data.isEnoughCorn()) {
            SpannableString message = new SpannableString("你的玉米余额不足" + data.getNeedCorn() + "\n升级为收费会员可以直接查看联系方式");
            // The grey colour span covers the whole message, from index 0 to its length.
            message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666666)), 0, message.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tipDialog.setMessage(message);
            tipDialog.setConfirmTxt("充值");
        } else {
            tipDialog.setMessage("查看联系方式将会扣除您的" + data.getNeedCorn() + "玉米");
        }
        tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
                tipDialog.dismiss();
            }

            @Override
            public void onConfirm(View view) {
                // Confirm opens the recharge screen when the balance is short. Otherwise it
                // follows the same rule as onClick: a known number shows the contact dialog, and
                // none sends a work request.
                if (!data.isEnoughCorn()) {
                    tipDialog.dismiss();
                    Intent intent = new Intent(ResumeDetailActivity.this, CornRechargeActivity.class);
                    startActivity(intent);
                } else {
                    tipDialog.dismiss();
                    /**
                     * 如果已经发送了工作邀请，则直接弹出联系方式并拨打电话即可
                     */
                    if(!TextUtils.isEmpty(mContactPhone))
                    {
                        showContactDialog(mContactPhone);
                    }else {//去获取，并显示联系方式并拨打
                        presenter.sendWorkApply(mId,mType);
                    }
                }
            }
        });
        tipDialog.show(getSupportFragmentManager(), "tipDialog");
    }


    private void showContactDialog(final String phoneNum)
    {
        // This local variable shadows the field, so the listeners below dismiss this dialog and
        // not the one from showTipsDialog.
        TipDialog tipDialog = new TipDialog();
        tipDialog.setMessage("您已成功发送工作邀请\n联系电话:" + phoneNum);
        tipDialog.setCancelTxt("取消");
        tipDialog.setConfirmTxt("呼叫");
        tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View view) {
                tipDialog.dismiss();
            }

            @Override
            public void onConfirm(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                // The number captured when the dialog was built is what gets dialled, not whatever
                // the page shows later.
                intent.setData(Uri.parse("tel:" + phoneNum));
                startActivity(intent);
            }
        });
        tipDialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void showResumeInfo(ResumeDetailBean.DataBean obj) {
        // The data is stored for onClick, the collect requests and showTipsDialog.
        this.data = obj;
        mTvResumentName.setText(data.getName());
        mEdtContactName.setText(data.getContactName());         //姓名
        mEdtContactNumber.setText(data.getContactPhone());      //手机号
        if(!TextUtils.isEmpty(data.getContactPhone()))
        {
            // Only a number without "*" is kept, so a masked number never bypasses the invitation
            // flow.
            if(!data.getContactPhone().contains("*"))
            {
                mContactPhone = data.getContactPhone();
            }
        }

        // Resume type "1" hides the origin row and "0" hides the team-size row; any other value
        // shows both.
        mLlComefrom.setVisibility(data.getResumeType().equals("1")?View.GONE:View.VISIBLE);        //来自
        mEdtComeFrom.setText(data.getRegister());
        mllTeamNum.setVisibility(data.getResumeType().equals("0")?View.GONE:View.VISIBLE);         //班组人数
        mEdtTeamNum.setText(data.getTeamNumber());
        mLlGoodWorkType.setVisibility(TextUtils.isEmpty(data.getConversantWorkType()) ? View.GONE : View.VISIBLE);   //擅长工种
        edtGoodWorkType.setText(data.getConversantWorkType());
        // The area row is hidden only when both province and city are empty; otherwise its
        // visibility is left as it is.
        if (TextUtils.isEmpty(data.getProvince()) && TextUtils.isEmpty(data.getCity())) {
            mLlWorkArea.setVisibility(View.GONE);
        }
        // Only the region goes through CommonUtils.getText; province and city are joined as they
        // are, with single spaces.
        mEdtWorkArea.setText(data.getProvince() + " " + data.getCity() + " " + CommonUtils.getText(data.getRegion()));   //工作区域

        // The device row shows the hoped-for province and city, and it is hidden when both are
        // empty.
        mllDevice.setVisibility(TextUtils.isEmpty(data.getProvinceHope()) && TextUtils.isEmpty(data.getCityHope()) ? View.GONE : View.VISIBLE);             //意向设备
        mEdtDevice.setText(data.getProvinceHope()+" "+data.getCityHope());

        // The list collects the full URLs of the certificates that are present, in order 1 to 3.
        // With only images 1 and 3 set it holds two entries, and the viewer receives both
        // whichever photo was tapped.
        List<String> images = new ArrayList<>();
        if (TextUtils.isEmpty(data.getCertificatesImage1()) && TextUtils.isEmpty(data.getCertificatesImage2()) && TextUtils.isEmpty(data.getCertificatesImage3())) {
            mFl4.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(data.getCertificatesImage1())) {
                mLlCert1.setVisibility(View.VISIBLE);
                mTvName1.setText(data.getCertificatesName1());
                // Each stored image path is appended to a fixed static host prefix, both for
                // display and for the viewer list.
                GlideImageLoader.loadImage(this, mIvWorkPhoto1, "https://static.example/static-web/" + data.getCertificatesImage1());//加载图片
                images.add("https://static.example/static-web/" + data.getCertificatesImage1());
            } else {
                mLlCert1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getCertificatesImage2())) {
                mLlCert2.setVisibility(View.VISIBLE);
                mTvName2.setText(data.getCertificatesName2());
                GlideImageLoader.loadImage(this, mIvWorkPhoto2, "https://static.example/static-web/" + data.getCertificatesImage2());
                images.add("https://static.example/static-web/" + data.getCertificatesImage2());
            } else {
                mLlCert2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getCertificatesImage3())) {
                mLlCert3.setVisibility(View.VISIBLE);
                mTvName3.setText(data.getCertificatesName3());
                GlideImageLoader.loadImage(this, mIvWorkPhoto3, "https://static.example/static-web/" + data.getCertificatesImage3());
                images.add("https://static.example/static-web/" + data.getCertificatesImage3());
            } else {
                mLlCert3.setVisibility(View.GONE);
            }
        }

        // The listeners are replaced on every showResumeInfo call, and each one captures that
        // call's images list.
        mIvWorkPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =  new Intent(ResumeDetailActivity.this,ImageViewerActivity.class);
                // The cast holds because images is created as an ArrayList above.
                intent.putStringArrayListExtra("images",(ArrayList<String>) images);
                startActivity(intent);
            }
        });
        mIvWorkPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =  new Intent(ResumeDetailActivity.this,ImageViewerActivity.class);
                intent.putStringArrayListExtra("images",(ArrayList<String>) images);
                startActivity(intent);
            }
        });

        mIvWorkPhoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =  new Intent(ResumeDetailActivity.this,ImageViewerActivity.class);
                intent.putStringArrayListExtra("images",(ArrayList<String>) images);
                startActivity(intent);
            }
        });

        // Any nonzero collection flag checks the box.
        mCbCollect.setChecked(data.getIsCollection() == 0 ? false : true);

        List<ResumeDetailBean.DataBean.UserResumeExperienceBean> listExperience = data.getUserResumeExperience();
        // The experience list must be non-null; an empty list hides the whole section.
        if (listExperience.size() == 0) {
            mFl3.setVisibility(View.GONE);
        } else {
            if(adapter == null)
            {
                // The adapter is built once with the first call's list, and later calls only
                // notify it.
                adapter = new ResumeWorkAdapter(this, R.layout.item_resume_work, listExperience);
                mListInformation.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showCollectSuccess() {
        ToastUtils.show(this,"收藏成功");
    }

    @Override
    public void showCollectFailed() {
        ToastUtils.show(this,"收藏失败");
        // The box toggled before the request was sent, so a failure flips it back to its prior
        // state.
        if(mCbCollect.isChecked())
        {
            mCbCollect.setChecked(false);
        }else {
            mCbCollect.setChecked(true);
        }
    }

    @Override
    public void showQuitCollectSuccess() {
        ToastUtils.show(this,"取消收藏成功");
    }

    @Override
    public void showQuitCollectFailed() {
        ToastUtils.show(this,"取消收藏失败");
        // The state is flipped back for the same reason as in showCollectFailed.
        if(mCbCollect.isChecked())
        {
            mCbCollect.setChecked(false);
        }else {
            mCbCollect.setChecked(true);
        }
    }

    @Override
    public void showCallPhoneDialog(String data) {
        // The number is shown first, then the resume is fetched again so showResumeInfo runs with
        // fresh flags and contact data.
        showContactDialog(data);
        presenter.getResume(mId);
    }
}
