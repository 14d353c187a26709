/*
 * Keeps the group-trip form's state in the bound views plus two counters, and checks it when the
 * user asks to go on. initViews writes the starting values and points the month grid at the
 * current month. initEvent ties the invoice switch to the invoice section and copies each picked
 * date into mTvStartDate. onClick changes the counters, opens choice dialogs or validates. The
 * view fields must be bound before initViews runs, since it dereferences them directly.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseFragment;
import com.pts80.framework.utils.ToastUtils;

import java.util.Calendar;

import datepicker.views.DatePicker;

/**
 * 组团出行: the order form of a group trip: adults and children (the two counters), travel mode,
 * start city and address, hotel grade, wishes, start date (from the month grid), and, when the
 * invoice switch is on, the invoice and its receiver. "Next" checks the form.
 */
public class Tab4GroupFragment extends BaseFragment {
    /**
     * Index 0 of each array is the default label written by initViews.
     */
    private static final String[] TRAVEL_MODES = {"飞机", "火车", "汽车", "自驾"};
    private static final String[] GRADES = {"经济型", "舒适型", "豪华型"};

    // Bound by Tab4GroupFragment_ViewBinding.
    TextView mTvOrderNum;
    TextView mTvNum1;
    TextView mTvNum2;
    TextView mTvTravelMode;
    EditText mEtStartCity;
    EditText mEtStartAddress;
    TextView mTvGrade;
    EditText mEtRequire;
    SwitchCompat mScBtn1;
    SwitchCompat mScBtn2;
    TextView mTvStartDate;
    RadioButton mRbSave;
    DatePicker mDpDateView;
    LinearLayout mLlInvoiceInfo;
    EditText mEtInvoiceTitle;
    EditText mEtInvoiceDec;
    EditText mEtAcceptPeople;
    EditText mEtPhone;
    EditText mEtAddress;

    /** Adults (at least 1) and children (at least 0). */
    private int num1 = 1;
    private int num2 = 0;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_tab4_group;
    }

    @Override
    public void initViews(View view) {
        mTvNum1.setText(String.valueOf(num1));
        mTvNum2.setText(String.valueOf(num2));
        mTvTravelMode.setText(TRAVEL_MODES[0]);
        mTvGrade.setText(GRADES[0]);
        // The invoice section starts hidden; only the mScBtn2 listener in initEvent shows it
        // again.
        mLlInvoiceInfo.setVisibility(View.GONE);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the +1 gives 1–12: in March MONTH is 2 and setDate gets
        // 3.
        mDpDateView.setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void initEvent() {
        mScBtn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling back off hides the section but keeps whatever was typed into the
                // invoice fields.
                mLlInvoiceInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        mDpDateView.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                mTvStartDate.setText(date);
            }
        });
    }

    /**
     * Every branch keys on the clicked view's id, and any other id falls through with no action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_less1_group:
                // Adults stop at 1: a minus press at num1 = 1 leaves it at 1 and just rewrites the
                // label.
                if (num1 > 1) {
                    num1--;
                }
                mTvNum1.setText(String.valueOf(num1));
                break;
            case R.id.ib_add1_group:
                // There is no upper limit, so each press adds one.
                num1++;
                mTvNum1.setText(String.valueOf(num1));
                break;
            case R.id.ib_less2_group:
                // Children stop at 0 in the same way.
                if (num2 > 0) {
                    num2--;
                }
                mTvNum2.setText(String.valueOf(num2));
                break;
            case R.id.ib_add2_group:
                num2++;
                mTvNum2.setText(String.valueOf(num2));
                break;
            case R.id.ib_chTravelMode_group:
                choose(TRAVEL_MODES, mTvTravelMode);
                break;
            case R.id.ib_grade_group:
                choose(GRADES, mTvGrade);
                break;
            case R.id.tv_next_group:
                if (isTrueData()) {
                    // Shows the total head count and the start date: with 2 adults and 1 child,
                    // the toast reads 共3人 followed by the picked date.
                    ToastUtils.show(getActivity(), "共" + (num1 + num2) + "人，" + mTvStartDate.getText() + "出发");
                }
                break;
        }
    }

    /**
     * items and target are final so the dialog's listener can read them; which is the tapped row,
     * so items[which] becomes the label.
     */
    private void choose(final String[] items, final TextView target) {
        new AlertDialog.Builder(getActivity()).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                target.setText(items[which]);
            }
        }).show();
    }

    /**
     * Checks in a fixed order and stops at the first failure, so only one message shows: start
     * city, then start date, then invoice title.
     */
    private boolean isTrueData() {
        if (TextUtils.isEmpty(mEtStartCity.getText().toString().trim())) {
            ToastUtils.show(getActivity(), "请输入出发城市");
            return false;
        }
        if (TextUtils.isEmpty(mTvStartDate.getText().toString().trim())) {
            ToastUtils.show(getActivity(), "请选择出发日期");
            return false;
        }
        // The invoice title is required only while mScBtn2 is on; when the switch is off, an empty
        // title passes.
        if (mScBtn2.isChecked() && TextUtils.isEmpty(mEtInvoiceTitle.getText().toString().trim())) {
            ToastUtils.show(getActivity(), "请输入发票抬头");
            return false;
        }
        return true;
    }
}
