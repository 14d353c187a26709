/*
 * Collects the main contact, the optional minor contact and the participant list, then submits the
 * order through the presenter. The previous step's bean and the certificate types arrive through
 * savePreviousData and saveCertificateTypes. The add button sends the participant fields to
 * presenter.savePartInfo, and an accepted participant comes back through addPartData. Submit
 * copies every field into the bean and calls submitOrder, and either button of the success dialog
 * closes the screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ContactInfoAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ScheduledSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.ContactInfoPresenter;
import com.midanor.jadewrench.presenter.impl.ContactInfoPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IContactInfoView;
import com.midanor.jadewrench.ui.dialog.ListDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写报名人信息: the main (and, for type "10", the minor) contact, the participants, the agreement,
 * then the order is submitted. Extra "submitBean" (ScheduledSubmitBean from BaseInfoActivity),
 * optional "type". A participant is edited in PartInfoEditActivity, which sends it back.
 */
public class ContactInfoActivity extends BaseActivity implements IContactInfoView {
    /**
     * The only request code that onActivityResult acts on.
     */
    private static final int REQUEST_EDIT_PART = 100;

    @BindView(R.id.et_mainName_contactInfo)
    EditText mEtMainName;
    @BindView(R.id.rb_mainBoy_contactInfo)
    RadioButton mRbMainBoy;
    @BindView(R.id.et_mainPhone_contactInfo)
    EditText mEtMainPhone;
    @BindView(R.id.et_mainTelephone_contactInfo)
    EditText mEtMainTelephone;
    @BindView(R.id.et_mainEmail_contactInfo)
    EditText mEtMainEmail;
    @BindView(R.id.ll_minor_contactInfo)
    View mLlMinor;
    @BindView(R.id.et_minorName_contactInfo)
    EditText mEtMinorName;
    @BindView(R.id.rb_minorBoy_contactInfo)
    RadioButton mRbMinorBoy;
    @BindView(R.id.et_minorPhone_contactInfo)
    EditText mEtMinorPhone;
    @BindView(R.id.et_minorTelephone_contactInfo)
    EditText mEtMinorTelephone;
    @BindView(R.id.et_minorEmail_contactInfo)
    EditText mEtMinorEmail;
    @BindView(R.id.rv_part_contactInfo)
    RecyclerView mRvPart;
    @BindView(R.id.et_partName_contactInfo)
    EditText mEtPartName;
    @BindView(R.id.tv_category_contactInfo)
    TextView mTvCategory;
    @BindView(R.id.et_credentialsNum_contactInfo)
    EditText mEtCredentialsNum;
    @BindView(R.id.et_partPhone_contactInfo)
    EditText mEtPartPhone;
    @BindView(R.id.et_partEmail_contactInfo)
    EditText mEtPartEmail;
    @BindView(R.id.cb_protocol_contactInfo)
    CheckBox mCbProtocol;

    private ContactInfoPresenter presenter;
    /**
     * The bean from the previous step, which stays null until savePreviousData; the submit branch
     * creates an empty one if it is still null.
     */
    private ScheduledSubmitBean mSubmitBean;
    /**
     * The adapter shares this list, so additions and in-place replacements show after
     * notifyDataSetChanged.
     */
    private final List<ScheduledSubmitBean.Participant> mParts = new ArrayList<>();
    private ContactInfoAdapter mAdapter;
    /**
     * Options for the certificate-type dialog, empty until saveCertificateTypes is called.
     */
    private List<SelectBean> mCertificateTypes = new ArrayList<>();

    @Override
    public int setLayoutResID() {
        return R.layout.activity_contact_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("填写报名人信息");
        mAdapter = new ContactInfoAdapter(R.layout.item_contact_info, mParts);
        mRvPart.setLayoutManager(new LinearLayoutManager(this));
        mRvPart.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        presenter = new ContactInfoPresenterImpl(this, this);
        presenter.getPageData();
    }

    @Override
    public void initEvent() {
        // Edit opens PartInfoEditActivity with the participant and its adapter position; the
        // edited copy is applied in onActivityResult.
        mAdapter.setOnClickBtnListener(new ContactInfoAdapter.OnClickBtnListener() {
            @Override
            public void onDelete() {

            }

            @Override
            public void onEdit(ScheduledSubmitBean.Participant bean, int adapterPosition) {
                Intent intent = new Intent(ContactInfoActivity.this, PartInfoEditActivity.class);
                intent.putExtra("submitBean", bean);
                intent.putExtra("position", adapterPosition);
                startActivityForResult(intent, REQUEST_EDIT_PART);
            }
        });
    }

    @OnClick({R.id.ib_chCategory_contactInfo, R.id.btn_addPart_contactInfo, R.id.btn_submit_contactInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_chCategory_contactInfo:
                // The picked type is stored only as its description text on the label, which is
                // what the add button later reads.
                DialogUtils.showSingleDialog(this, mCertificateTypes, new ListDialog.OnItemClickCallback() {
                    @Override
                    public void onClick(View v, SelectBean m) {
                        mTvCategory.setText(m.getDec());
                    }
                });
                break;
            case R.id.btn_addPart_contactInfo:
                // The new participant's number is its place in the list; at most adults + children.
                int max = CommonUtils.str2Int(mSubmitBean == null ? "" : mSubmitBean.getAdultNum())
                        + CommonUtils.str2Int(mSubmitBean == null ? "" : mSubmitBean.getChildrenNum());
                // For example, with adultNum "2" and childrenNum "1", max is 3, and with two
                // participants already listed, the new one is numbered 3.
                presenter.savePartInfo(mParts.size() + 1, max, mEtPartName.getText().toString().trim(),
                        mTvCategory.getText().toString().trim(), mEtCredentialsNum.getText().toString().trim(),
                        mEtPartPhone.getText().toString().trim(), mEtPartEmail.getText().toString().trim());
                break;
            case R.id.btn_submit_contactInfo:
                if (mSubmitBean == null) {
                    // A bean created here carries only this screen's fields, because no earlier
                    // step's data arrived.
                    mSubmitBean = new ScheduledSubmitBean();
                }
                mSubmitBean.setMainName(mEtMainName.getText().toString().trim());
                // Any state other than the boy button being checked records the second value, so
                // an untouched pair is saved as that value.
                mSubmitBean.setMainGender(mRbMainBoy.isChecked() ? "男" : "女");
                mSubmitBean.setMainPhone(mEtMainPhone.getText().toString().trim());
                mSubmitBean.setMainTelephone(mEtMainTelephone.getText().toString().trim());
                mSubmitBean.setMainEmail(mEtMainEmail.getText().toString().trim());
                // The minor fields are copied even when their block is hidden for a non-personal
                // type, so they then carry whatever those hidden fields hold.
                mSubmitBean.setMinorName(mEtMinorName.getText().toString().trim());
                mSubmitBean.setMinorGender(mRbMinorBoy.isChecked() ? "男" : "女");
                mSubmitBean.setMinorPhone(mEtMinorPhone.getText().toString().trim());
                mSubmitBean.setMinorTelephone(mEtMinorTelephone.getText().toString().trim());
                mSubmitBean.setMinorEmail(mEtMinorEmail.getText().toString().trim());
                mSubmitBean.setParticipants(mParts);
                mSubmitBean.setAgreeProtocol(mCbProtocol.isChecked());
                presenter.submitOrder(mSubmitBean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_PART && resultCode == Activity.RESULT_OK && data != null) {
            // PartInfoEditActivity gives back the edited participant with its list position as id.
            ScheduledSubmitBean.Participant part = data.getParcelableExtra("submitBean");
            // The bounds check drops a result whose id is not a current index; for example, id 3
            // with three participants listed is ignored.
            if (part != null && part.getId() >= 0 && part.getId() < mParts.size()) {
                mParts.set(part.getId(), part);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void savePreviousData(ScheduledSubmitBean data) {
        mSubmitBean = data;
        // The minor contact is asked for personal travel (type "10") only.
        mLlMinor.setVisibility(ScheduledSubmitBean.TYPE_PERSONAL.equals(data.getType()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addPartData(ScheduledSubmitBean.Participant data) {
        // The form is cleared only after the presenter accepts a participant, so the fields of a
        // rejected entry stay for correction.
        mParts.add(data);
        mAdapter.notifyDataSetChanged();
        mEtPartName.setText("");
        mTvCategory.setText("");
        mEtCredentialsNum.setText("");
        mEtPartPhone.setText("");
        mEtPartEmail.setText("");
    }

    @Override
    public void saveCertificateTypes(List<SelectBean> data) {
        mCertificateTypes = data;
    }

    @Override
    public void showSubmitSuccessDialog() {
        // Both buttons call finish, so the dialog always ends the screen.
        DialogUtils.showTipDialog("报名信息已提交", getSupportFragmentManager(), "确定", "", false, new TipDialog.OnBtnClickListener() {
            @Override
            public void onCancel(View v) {
                finish();
            }

            @Override
            public void onConfirm(View v) {
                finish();
            }
        });
    }

    @Override
    public void onSavePartInfoFail() {

    }
}
