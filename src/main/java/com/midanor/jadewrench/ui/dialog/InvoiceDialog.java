/*
 * Shows a bottom-anchored invoice picker where the user chooses no invoice, an ordinary invoice
 * (title only) or a tax invoice (title, tax number, address, phone, bank and account), and hands
 * the filled bean to a confirm callback. Building the dialog inflates the layout, binds the views,
 * checks the radio for the current type, fetches any saved invoice data for that type and then
 * attaches the listeners, in that order. The static sType is shared by every dialog and decides
 * which panel shows, which fields getCurrentData reads and what it checks. Server replies fill the
 * edit fields and are cached per type, so each instance fetches a given type at most once after a
 * successful reply.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.utils.KeyboardUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoiceDialog extends DialogFragment {

    private RadioGroup mRgGroup;
    private RadioButton mRbNoInvoice;
    private RadioButton mRbOrdinaryInvoice;
    private RadioButton mRbProfessionInvoice;
    private View mOrdinaryInvoice;
    private View mProfessionInvoice;
    private Button mBtnConfirm;
    private EditText mEtTitle;
    private EditText mEtCompanyTaxNum;
    private EditText mEtPhone;
    private EditText mEtOpenBank;
    private EditText mEtBankAccount;
    private EditText mEAddress;
    /**
     * Saved server data per type, filled in onSuccess; once non-null, getInvoiceInfo(int) skips
     * the request for that type.
     */
    private InvoiceBean.DataBean mOrdinaryInvoiceData;
    private InvoiceBean.DataBean mProfessionInvoiceData;
    /**
     * Static, so it outlives the dialog and every later instance opens on the type last picked in
     * this process: 0 none, 1 ordinary, 2 tax panel.
     */
    private static int sType = 0;
    /**
     * Held per instance, so each dialog uses only the callback set on it.
     */
    private OnConfirmCallback mCallback;
    private EditText mEtTitleProfession;
    /**
     * Replaced on each confirm click by getCurrentData and read back through getInvoiceInfo();
     * null until the first click.
     */
    private InvoiceBean.DataBean mCurrentData;

    /**
     * Sets no callback, so until setOnConfirmCallback is called the confirm button does nothing,
     * not even dismiss.
     */
    public static InvoiceDialog newInstance() {
        return new InvoiceDialog();
    }

    /**
     * Stores the callback on the new instance; the no-argument factory sets no callback.
     */
    public static InvoiceDialog newInstance(OnConfirmCallback callback) {
        InvoiceDialog dialog = new InvoiceDialog();
        dialog.mCallback = callback;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The BottomDialog theme plus the window settings in setupDialog make the dialog sit
        // full-width at the bottom of the screen.
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_invoice, null);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);

        // setupDialog returns true only when configuring the window threw; the dialog is then
        // returned with no views bound and no listeners set.
        if (setupDialog(dialog)) return dialog;

        initView(view);
        initData();
        initEvent();

        return dialog;
    }

    /**
     * Returns false after a normal run, even when the window is null; true only from the catch
     * path.
     */
    private boolean setupDialog(Dialog dialog) {
        try {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                wl.gravity = Gravity.BOTTOM;
                wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(wl);
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void initView(View view) {
        mRgGroup = view.findViewById(R.id.rg_invoice);
        mRbNoInvoice = view.findViewById(R.id.rb_noInvoice);
        mRbOrdinaryInvoice = view.findViewById(R.id.rb_ordinaryInvoice);
        mRbProfessionInvoice = view.findViewById(R.id.rb_professionInvoice);

        mOrdinaryInvoice = view.findViewById(R.id.ll_ordinary);
        mProfessionInvoice = view.findViewById(R.id.ll_profession);

        mBtnConfirm = view.findViewById(R.id.tv_confirm);

        mEtTitleProfession = mProfessionInvoice.findViewById(R.id.et_title_profession);
        mEtCompanyTaxNum = mProfessionInvoice.findViewById(R.id.et_companyTaxNum);
        mEAddress = mProfessionInvoice.findViewById(R.id.et_address);
        mEtPhone = mProfessionInvoice.findViewById(R.id.et_phone);
        mEtOpenBank = mProfessionInvoice.findViewById(R.id.et_openBank);
        mEtBankAccount = mProfessionInvoice.findViewById(R.id.et_bankAccount);
        mEtTitle = mOrdinaryInvoice.findViewById(R.id.et_title);

        // Only makes the panel for the saved type visible; the other panels keep whatever
        // visibility the layout gives them.
        switch (sType) {
            case 0:
                break;
            case 1:
                mOrdinaryInvoice.setVisibility(View.VISIBLE);
                break;
            case 2:
                mProfessionInvoice.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initData() {
        // Runs the fetch even for type 0, since getInvoiceInfo(int) has no early return for that
        // case.
        getInvoiceInfo(sType);

        // Runs before initEvent sets the change listener, so checking the radio here fires no
        // listener and starts no second fetch; the panel was already shown in initView.
        switch (sType) {
            case 0:
                mRbNoInvoice.setChecked(true);
                break;
            case 1:
                mRbOrdinaryInvoice.setChecked(true);
                break;
            case 2:
                mRbProfessionInvoice.setChecked(true);
                break;
        }
    }

    private void initEvent() {
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each branch keeps one panel at most visible and stores the choice in the static
                // sType, e.g. picking the tax radio sets sType to 2 and fetches type 2 unless it
                // is already cached.
                switch (checkedId) {
                    case R.id.rb_ordinaryInvoice:
                        mOrdinaryInvoice.setVisibility(View.VISIBLE);
                        mProfessionInvoice.setVisibility(View.GONE);
                        sType = 1;
                        getInvoiceInfo(sType);
                        break;
                    case R.id.rb_professionInvoice:
                        mProfessionInvoice.setVisibility(View.VISIBLE);
                        mOrdinaryInvoice.setVisibility(View.GONE);
                        sType = 2;
                        getInvoiceInfo(sType);
                        break;
                    case R.id.rb_noInvoice:
                    default:
                        mProfessionInvoice.setVisibility(View.GONE);
                        mOrdinaryInvoice.setVisibility(View.GONE);
                        // No fetch for "no invoice"; the data cached for types 1 and 2 stays in
                        // place.
                        sType = 0;
                        break;
                }
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets null in two cases: "no invoice" (the dialog is dismissed) and
                // a failed check (the dialog stays open after a toast).
                if (mCallback != null) {
                    mCallback.onConfirm(getCurrentData());
                }
            }
        });
    }

    /**
     * Reads the fields for the current sType into a new bean, checks them in field order and stops
     * at the first empty or rejected field with a toast; dismisses only on type 0 or when all
     * checks pass.
     */
    private InvoiceBean.DataBean getCurrentData() {
        mCurrentData = new InvoiceBean.DataBean();
        switch (sType) {
            case 0:
            // mCurrentData is left as a fresh empty bean here, so getInvoiceInfo() then returns a
            // bean, not null.
            default:
                // 不开发票
                dismiss();
                return null;
            case 1:
                String title = mEtTitle.getText().toString();
                mCurrentData.setInvoiceTitle(title);
                // 发票类型,1普通发票,2增值税发票
                mCurrentData.setTaxRceiptType(1);

                // Fields are set before the checks, so after a failed check mCurrentData still
                // holds the partly filled bean.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show(MyApplication.getContext(),"请填写发票抬头");
                    return null;
                }
                break;
            case 2:
                title = mEtTitleProfession.getText().toString();
                String companyTaxNum = mEtCompanyTaxNum.getText().toString();
                String address = mEAddress.getText().toString();
                String phone = mEtPhone.getText().toString();
                String openBank = mEtOpenBank.getText().toString();
                String bankAccount = mEtBankAccount.getText().toString();

                mCurrentData.setInvoiceTitle(title);
                mCurrentData.setTaxPayerId(companyTaxNum);
                mCurrentData.setTaxAddress(address);
                mCurrentData.setTaxBank(openBank);
                mCurrentData.setTaxPhone(phone);
                mCurrentData.setTaxAccountNum(bankAccount);
                // 发票类型,1普通发票,2增值税发票
                mCurrentData.setTaxRceiptType(2);

                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show(MyApplication.getContext(), "请填写发票抬头");
                    return null;
                }

                if (TextUtils.isEmpty(companyTaxNum)) {
                    ToastUtils.show(MyApplication.getContext(), "请填写公司税号");
                    return null;
                }

                // Rejects a tax number made only of CJK ideographs; a mixed value such as "12号"
                // fails the full match and passes.
                if (Pattern.compile("^[\u4e00-\u9fa5]{1,}$").matcher(companyTaxNum).matches()) {
                    ToastUtils.show(MyApplication.getContext(),"公司税号不合法");
                    return null;
                }

                if (TextUtils.isEmpty(address)) {
                    ToastUtils.show(MyApplication.getContext(),"请填写地址");
                    return null;
                }

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(MyApplication.getContext(),"请填写电话");
                    return null;
                }

                if (TextUtils.isEmpty(openBank)) {
                    ToastUtils.show(MyApplication.getContext(),"请填写开户行");
                    return null;
                }

                if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtils.show(MyApplication.getContext(),"请填写银行账号");
                    return null;
                }
                break;
        }

        // Reached only when every check for types 1 and 2 has passed.
        dismiss();

        return mCurrentData;
    }

    public InvoiceBean.DataBean getInvoiceInfo() {
        return mCurrentData;
    }

    /**
     * 按发票类型获取发票信息,已有数据时不再请求
     *
     * @param type 发票类型
     */
    private void getInvoiceInfo(int type) {
        // default sits above case 0, so type 0 and any unknown type always send a request; types 1
        // and 2 return early once cached.
        switch (type) {
            default:
            case 0:
                break;
            case 1:
                if (mOrdinaryInvoiceData != null) return;
                break;
            case 2:
                if (mProfessionInvoiceData != null) return;
                break;
        }
        // The type goes out as a string, e.g. 2 becomes "2"; the request runs on the IO scheduler
        // and the reply is handled on the main thread, where the views can be set.
        NetworkUtils.getPersonCenterServiceApi()
                .getInvoiceInfo(type + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<InvoiceBean>() {
                    @Override
                    public void onSuccess(InvoiceBean invoiceBean) {
                        InvoiceBean.DataBean data = invoiceBean.getData();
                        if (data != null) {
                            // Branches on the type in the reply, not the requested one; a reply
                            // with any type other than 1 or 2 changes nothing.
                            int type = data.getTaxRceiptType();
                            switch (type) {
                                case 1:
                                    mOrdinaryInvoiceData = data;
                                    mEtTitle.setText(data.getInvoiceTitle());
                                    // Puts the cursor after the loaded text so further typing
                                    // appends to it.
                                    mEtTitle.setSelection(mEtTitle.length());
                                    break;
                                case 2:
                                    mProfessionInvoiceData = data;

                                    mEtTitleProfession.setText(data.getInvoiceTitle());
                                    mEtTitleProfession.setSelection(mEtTitleProfession.length());

                                    mEtCompanyTaxNum.setText(data.getTaxPayerId());
                                    mEtCompanyTaxNum.setSelection(mEtCompanyTaxNum.length());

                                    mEAddress.setText(data.getTaxAddress());
                                    mEAddress.setSelection(mEAddress.length());

                                    mEtPhone.setText(data.getTaxPhone());
                                    mEtPhone.setSelection(mEtPhone.length());

                                    mEtOpenBank.setText(data.getTaxBank());
                                    mEtOpenBank.setSelection(mEtOpenBank.length());

                                    mEtBankAccount.setText(data.getTaxAccountNum());
                                    mEtBankAccount.setSelection(mEtBankAccount.length());
                                    break;
                            }

                        }
                    }
                }));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after every dismissal, confirm or tap outside, and hides the keyboard left open by
        // the edit fields.
        KeyboardUtils.hideSoftInput(getActivity());
    }

    /**
     * Replaces any callback set through newInstance(callback); passing null turns the confirm
     * button off.
     */
    public void setOnConfirmCallback(OnConfirmCallback callback) {
        mCallback = callback;
    }

    public interface OnConfirmCallback {
        void onConfirm(InvoiceBean.DataBean data);
    }

    /**
     * Reply body of the invoice request; data is null when no invoice has been saved, and
     * onSuccess then leaves the fields as they are.
     */
    public static class InvoiceBean extends RespondBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private String invoiceTitle;
            private String taxAccountNum;
            private String taxAddress;
            private String taxBank;
            private String taxPayerId;
            private String taxPhone;
            private String taxRceiptId;
            /**
             * 1 or 2 in both directions: getCurrentData writes it, and onSuccess reads it to
             * choose which fields to fill.
             */
            private int taxRceiptType;
            private String userId;

            public int getTaxRceiptType() {
                return taxRceiptType;
            }

            public void setTaxRceiptType(int taxRceiptType) {
                this.taxRceiptType = taxRceiptType;
            }

            public String getTaxPhone() {
                return taxPhone;
            }

            public void setTaxPhone(String taxPhone) {
                this.taxPhone = taxPhone;
            }

            public String getTaxBank() {
                return taxBank;
            }

            public void setTaxBank(String taxBank) {
                this.taxBank = taxBank;
            }

            public String getTaxPayerId() {
                return taxPayerId;
            }

            public void setTaxPayerId(String taxPayerId) {
                this.taxPayerId = taxPayerId;
            }

            public String getTaxAccountNum() {
                return taxAccountNum;
            }

            public void setTaxAccountNum(String taxAccountNum) {
                this.taxAccountNum = taxAccountNum;
            }

            public String getTaxRceiptId() {
                return taxRceiptId;
            }

            public void setTaxRceiptId(String taxRceiptId) {
                this.taxRceiptId = taxRceiptId;
            }

            public String getTaxAddress() {
                return taxAddress;
            }

            public void setTaxAddress(String taxAddress) {
                this.taxAddress = taxAddress;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public void setInvoiceTitle(String invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }
        }
    }
}
