/*
 * Edits one participant's contact details passed in by the caller and returns the edited
 * participant. initData fills the form from the "submitBean" extra and records the "position"
 * extra. Saving builds a new Participant from the form, with its id set from position, and passes
 * it to the presenter's editInfo. goBackContactInfoPage puts a participant into the result intent
 * under "submitBean" with RESULT_OK and closes the screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.PartInfoEditPresenter;
import com.midanor.jadewrench.presenter.impl.PartInfoEditPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IPartInfoEditView;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class PartInfoEditActivity extends BaseActivity implements IPartInfoEditView {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_title_contactInfo)
    TextView mTvTitle;
    @BindView(R.id.et_partName_contactInfo)
    EditText mEtPartName;
    @BindView(R.id.rb_partBoy)
    RadioButton mRbPartBoy;
    @BindView(R.id.rb_partGirl)
    RadioButton mRbPartGirl;
    @BindView(R.id.et_contactWay_contactInfo)
    EditText mEtContactWay;
    @BindView(R.id.tv_category_contactInfo)
    TextView mTvCategory;
    @BindView(R.id.et_credentialsNum_contactInfo)
    EditText mEtCredentialsNum;
    private PartInfoEditPresenter presenter;
    /**
     * Null when no "submitBean" extra was sent; saveData then does nothing.
     */
    private ScheduledSubmitBean.Participant submitBean;
    /**
     * Stays 0 when no "position" extra is present; saveData writes it into the participant's id.
     */
    private int position;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_part_info_edit;
    }

    @Override
    public void initViews(Bundle saveInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        mTvTitleRelease.setText("编辑信息");
        mTvRight.setText("保存");
        Intent intent = getIntent();
        if(intent != null){
            if(intent.hasExtra("submitBean")){
                submitBean = intent.getParcelableExtra("submitBean");
                // The heading shows the participant's id appended to the label.
                mTvTitle.setText("参加人信息"+submitBean.getId());
                mEtPartName.setText(submitBean.getName());
                // Any gender other than "男", including null, selects the girl radio button.
                if("男".equals(submitBean.getGender())){
                    mRbPartBoy.setChecked(true);
                    mRbPartGirl.setChecked(false);
                }else{
                    mRbPartGirl.setChecked(true);
                    mRbPartBoy.setChecked(false);
                }
                mEtContactWay.setText(submitBean.getContactWay());
                mTvCategory.setText(submitBean.getCertificateType());
                mEtCredentialsNum.setText(submitBean.getCertificateNum());
            }
            if(intent.hasExtra("position")){
                // Since hasExtra was checked first, the -1 default is returned only if the extra
                // is not an int.
                position = intent.getIntExtra("position",-1);
            }
        }
        presenter = new PartInfoEditPresenterImpl(this,this);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_right, R.id.iv_left, R.id.ib_chCategory_contactInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ib_chCategory_contactInfo:
                List<SelectBean> list = new ArrayList<>();
                // Offers five options labelled "证件" followed by 0 to 4; the chosen label is
                // written into the category text view.
                for(int i = 0;i<5;i++){
                    SelectBean selectBean = new SelectBean();
                    selectBean.setDec("证件"+i);
                    list.add(selectBean);
                }
                DialogUtils.showSingleDialog(this, list, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View v, SelectBean m) {
                        mTvCategory.setText(m.getDec());
                    }
                });
                break;
            case R.id.tv_right:
                saveData();
                break;
        }
    }

    private void saveData() {
        if(submitBean != null){
            String name = mEtPartName.getText().toString().trim();
            // Gender is read back from the radio buttons with the same mapping initData uses when
            // it fills them: a checked boy button gives "男", otherwise "女".
            String gender = mRbPartBoy.isChecked() ? "男" : "女";
            String contractWay = mEtContactWay.getText().toString().trim();
            String category = mTvCategory.getText().toString().trim();
            String credentialsNum = mEtCredentialsNum.getText().toString().trim();
            // A new Participant is built, so only the five form values and the id set below are
            // sent to editInfo, and the incoming submitBean object is left untouched.
            ScheduledSubmitBean.Participant participant = new ScheduledSubmitBean.Participant();
            participant.setName(name);
            participant.setGender(gender);
            participant.setContactWay(contractWay);
            participant.setCertificateNum(credentialsNum);
            participant.setCertificateType(category);
            // The id comes from the "position" extra, not from submitBean.getId(), which only fed
            // the heading.
            participant.setId(position);
            presenter.editInfo(participant);
        }
    }

    @Override
    public void goBackContactInfoPage(ScheduledSubmitBean.Participant participant) {
        // The result uses the same "submitBean" key the caller used to send the participant in.
        Intent intent = new Intent();
        intent.putExtra("submitBean",participant);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
