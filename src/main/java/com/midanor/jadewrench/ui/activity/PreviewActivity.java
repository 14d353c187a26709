/*
 * Shows a resume read-only: its id comes from the intent, and the screen holds the basic details,
 * a list of work experience and up to three certificates. It also lets the user open an editor for
 * the resume. initViews uses the Title extra for the heading and hides the rows that do not apply
 * to that kind of resume. initData asks the presenter for the detail when a non-empty id extra is
 * present. The presenter answers through showResumentData, which fills every view and rebuilds the
 * experience adapter. Edits go through request code 998, and a RESULT_OK from the editor triggers
 * a fresh load.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.PreviewResumeAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.PreviewResumeBean;
import com.midanor.jadewrench.presenter.PreviewResumePresenter;
import com.midanor.jadewrench.presenter.impl.PrviewResumePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMyPreviewResumeView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

/**
 * ClassName:PreviewActivity
 * Description:预览简历 比如预览工人简历
 */
public class PreviewActivity extends BaseActivity implements IMyPreviewResumeView {

    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_resument_name)
    TextView mTvResumentName;
    @BindView(R.id.ll_comefrom)
    LinearLayout mLlComefrom;
    @BindView(R.id.tv_come_from)
    TextView mTvComeFrom;
    @BindView(R.id.tv_team_num)
    TextView mTvTeamNum;
    @BindView(R.id.tv_good_work_type)
    TextView mTvGoodWorkType;
    @BindView(R.id.tv_work_area)
    TextView mTvWorkArea;
    @BindView(R.id.rv_preview)
    RecyclerView mRv;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    private PreviewResumeAdapter prAdapter;
    /**
     * Title extra, used for the heading and passed on unchanged to the editor.
     */
    private String mPreciewTitle;
    private List<PreviewResumeBean> prBeanList;
    /**
     * Set only when the id extra exists; the same value is sent to the editor and used for
     * reloads.
     */
    private String id;
    @BindView(R.id.ll_team_num)
    LinearLayout mLlTeamNum;
    @BindView(R.id.ll_good_work_type)
    LinearLayout mLlGoodWorkType;
    @BindView(R.id.ll_work_area)
    LinearLayout mLlWorkArea;
    @BindView(R.id.tv_contact_name)
    TextView mTvContactName;
    @BindView(R.id.tv_contact_number)
    TextView mTvContactNumber;
    @BindView(R.id.tv_device)
    TextView mTvDevice;
    @BindView(R.id.ll_device)
    LinearLayout mLlDevice;
    @BindView(R.id.fl_1)
    FrameLayout mFl1;
    @BindView(R.id.img1)
    ImageView mImg1;
    @BindView(R.id.tv_work_photo1)
    TextView mTvWorkPhoto1;
    @BindView(R.id.fl_2)
    FrameLayout mFl2;
    @BindView(R.id.img2)
    ImageView mImg2;
    @BindView(R.id.tv_work_photo2)
    TextView mTvWorkPhoto2;
    @BindView(R.id.fl_3)
    FrameLayout mFl3;
    @BindView(R.id.img3)
    ImageView mImg3;
    @BindView(R.id.tv_work_photo3)
    TextView mTvWorkPhoto3;
    @BindView(R.id.fl_4)
    FrameLayout mFl4;
    private  PreviewResumeBean.DataBean data;
    private  PreviewResumeBean bean;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_preview2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvRight.setText("修改");
        setTtile();
    }

    /**
     * If the title equals the personal-resume literal, the team size and device rows are hidden.
     * Any other title shows team size and hides the origin row, and leaves the device row as the
     * layout defines it.
     */
    private void setTtile() {
        mPreciewTitle = getIntent().getStringExtra("Title");
        mTvTitleRelease.setText("查看" + mPreciewTitle);
        if (mPreciewTitle.equals("个人简历")) {
            mLlTeamNum.setVisibility(View.GONE);
            mLlDevice.setVisibility(View.GONE);
        } else {
            mLlTeamNum.setVisibility(View.VISIBLE);
            mLlComefrom.setVisibility(View.GONE);
        }
    }

    private PreviewResumePresenter presenter;

    @Override
    public void initData() {
        presenter = new PrviewResumePresenterImpl(this, this);
        // Without an id extra nothing is requested; an empty id only shows a toast.
        if (getIntent().hasExtra("id")) {
            id = getIntent().getStringExtra("id");
            if (TextUtils.isEmpty(id)) {
                ToastUtils.show(this, "id为空");
            } else {
                presenter.getResumentDetail(id);

            }

        }

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.tv_right:
                // The editor gets the same Title and id so it works on this resume; 998 is the
                // code checked in onActivityResult.
                startActivityForResult(new Intent(this, EditPresenterResumeActivity.class).putExtra("Title", mPreciewTitle).putExtra("id", id), 998);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result leaves the shown content as it is.
        if (requestCode == 998 && resultCode == Activity.RESULT_OK) {
            presenter.getResumentDetail(id);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled like the left icon, so the caller gets RESULT_OK whichever way
        // the screen is left.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showWorkExperienceData(List<PreviewResumeBean> data) {
        this.prBeanList = data;
    }

    @Override
    public void showResumentData(PreviewResumeBean.DataBean data, PreviewResumeBean bean) {
        this.data = data;
        this.bean = bean;
        List<PreviewResumeBean.DataBean.UserResumeExperienceBean> experienceList = data.getUserResumeExperience();
        // mFl3 is hidden when there are no experience entries and shown again when a reload has
        // some.
        if (experienceList == null || experienceList.size()==0){
            mFl3.setVisibility(View.GONE);
        } else {
            mFl3.setVisibility(View.VISIBLE);
        }
        //个人信息
        mTvResumentName.setText(data.getName());
        mTvContactName.setText(data.getContactName());
        mTvContactNumber.setText(data.getContactPhone());
        mTvComeFrom.setText(data.getRegister());
        mTvTeamNum.setText(data.getTeamNumber());
        mTvGoodWorkType.setText(data.getConversantWorkType());
        // The area is joined with commas in the order province, city, region.
        mTvWorkArea.setText(data.getProvince() + "," + data.getCity() + "," + data.getRegion());
        mTvDevice.setText(data.getMachine());

        //经验
        prAdapter = new PreviewResumeAdapter(R.layout.item_list_preview_resume, experienceList);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(prAdapter);

        //证件照
        String certificatesImage1 = data.getCertificatesImage1();
        String certificatesImage2 = data.getCertificatesImage2();
        String certificatesImage3 = data.getCertificatesImage3();
        String certificatesName1 = data.getCertificatesName1();
        String certificatesName2 = data.getCertificatesName2();
        String certificatesName3 = data.getCertificatesName3();
        // Each certificate image is loaded by appending the returned file name to a fixed base
        // address, with ic_identity shown as the placeholder.
        Glide.with(this).load("https://assets.example/static-web/" + certificatesImage1).placeholder(R.drawable.ic_identity).into(mImg1);
        // An empty name falls back to a numbered default label, 1 to 3, matching the image slot.
        mTvWorkPhoto1.setText(TextUtils.isEmpty(certificatesName1) ? "证件1" : certificatesName1);
        Glide.with(this).load("https://assets.example/static-web/" + certificatesImage2).placeholder(R.drawable.ic_identity).into(mImg2);
        mTvWorkPhoto2.setText(TextUtils.isEmpty(certificatesName2) ? "证件2" : certificatesName2);
        Glide.with(this).load("https://assets.example/static-web/" + certificatesImage3).placeholder(R.drawable.ic_identity).into(mImg3);
        mTvWorkPhoto3.setText(TextUtils.isEmpty(certificatesName3) ? "证件3" : certificatesName3);
        // The certificate section is hidden only when all six image and name fields are empty. For
        // example, a single name with no images still shows it, with placeholder images.
        if (TextUtils.isEmpty(certificatesImage1) && TextUtils.isEmpty(certificatesImage2) && TextUtils.isEmpty(certificatesImage3) &&
                TextUtils.isEmpty(certificatesName1) && TextUtils.isEmpty(certificatesName2) && TextUtils.isEmpty(certificatesName3)) {
            mFl4.setVisibility(View.GONE);
        } else {
            mFl4.setVisibility(View.VISIBLE);
        }

    }
}
