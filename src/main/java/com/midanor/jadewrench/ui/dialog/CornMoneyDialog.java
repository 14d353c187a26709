/*
 * Lets the user pick how many corn to spend on an order, limited by both the corn balance and the
 * order's corn price, and reports the choice with its money value. onCreateDialog builds the
 * bottom dialog and starts an async fetch of the corn balance into allUseCorn, while canUserCorn
 * comes from the arguments. The minus and plus buttons and a TextWatcher keep the typed number
 * between 0 and the smaller of the two limits, and setDedutionText shows that number divided by
 * ten as money. The confirm button turns the number into a float money value and passes it, the
 * dialog and the raw count to the registered listener.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.utils.ScreenUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.model.bean.ShopConfirmOrderBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CornMoneyDialog extends DialogFragment implements View.OnClickListener {
    private ImageButton mIbLess, mIbAdd;
    private EditText mEdtNum;
    private TextView mTvSure;

    private TextView mTvCanDeduction;//可抵扣
    private TextView mTvAllCorn;//全部玉币
    private TextView mTvCanUseCorn;
    /**
     * The bean is held in a static field set by newInstent, so it is shared by all instances. Its
     * corn price is also kept in the arguments, which initData reads so recreation still works.
     */
    private static ShopConfirmOrderBean.DataBean.PayCountBean bean;
    private static final String ARG_CORN_PRICE = "corn_price";
    /**
     * Corn balance taken from the asset response; it stays 0 until that response arrives, so until
     * then the smaller limit is 0.
     */
    private int allUseCorn;
    /**
     * Corn limit for this order, read from the arguments in initData.
     */
    private int canUserCorn = 0;
    private onUserCornNumberLinsenter cornNumberLinsenter;

    public CornMoneyDialog() {

    }

    /**
     * Sets the shared static bean and also copies its corn price into the arguments, which
     * initData prefers.
     */
    public static CornMoneyDialog newInstent(ShopConfirmOrderBean.DataBean.PayCountBean data) {
        bean = data;
        CornMoneyDialog fragment = new CornMoneyDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_CORN_PRICE, data.getCornPrice());
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_corn_money, null);
        initView(v);
        initData(v);
        initEvent();
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);

        try {
            Window win = dialog.getWindow();
            win.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            // The dialog takes two thirds of the screen height: on a 1920-pixel screen, 1920 - 640
            // = 1280.
            lp.height = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.getScreenHeight(getContext()) / 3;
            win.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    private void initView(View v) {
        mTvAllCorn = v.findViewById(R.id.tv_all_corn);
        mTvCanUseCorn = v.findViewById(R.id.tv_can_use_corn);

        mIbLess = v.findViewById(R.id.ib_less);
        mIbAdd = v.findViewById(R.id.ib_add);

        mEdtNum = v.findViewById(R.id.tv_num);
        // Moves the caret to the end of the text already in the layout.
        mEdtNum.setSelection(mEdtNum.length());

        mTvCanDeduction = v.findViewById(R.id.tv_can_deduction);

        mTvSure = v.findViewById(R.id.tv_sure);


    }


    private void initData(View v) {
        //获取支付获取玉币等
        NetworkUtils.getPersonCenterServiceApi()
                .getAssetsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<MyAssetBean>(getContext(), false, new NetworkSubscriber.Callback<MyAssetBean>() {
                    @Override
                    public void onSuccess(MyAssetBean myAssetBean) {
                        MyAssetBean.DataBean data = myAssetBean.getData();
                        if (null != data) {
                            allUseCorn = CommonUtils.str2Int(data.getCorn());
                            mTvAllCorn.setText(allUseCorn + "");
                        }
                    }
                }));


        Bundle args = getArguments();
        // Falls back to the static bean only when the arguments lack the price.
        canUserCorn = (args != null && args.containsKey(ARG_CORN_PRICE)) ? args.getInt(ARG_CORN_PRICE) : bean.getCornPrice();
        mTvCanUseCorn.setText(canUserCorn + "");

    }

    private void initEvent() {
        mIbLess.setOnClickListener(this);
        mIbAdd.setOnClickListener(this);
        mTvSure.setOnClickListener(this);

        mEdtNum.addTextChangedListener(watcher);

    }


    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher removes itself before any setText below and re-adds itself at the end;
            // otherwise each setText would call afterTextChanged again.
            if (watcher != null) {
                mEdtNum.removeTextChangedListener(watcher);
            }
            String str = s.toString();

            if (!TextUtils.isEmpty(str)) {
                //整数
                if (Integer.parseInt(str) >= 0) {
                    // The cap is the smaller of the two limits: with canUserCorn 50 and allUseCorn
                    // 30, typing 45 is reset to 30; with 20 and 30, it is reset to 20.
                    if (canUserCorn >= allUseCorn) {
                        if (Integer.parseInt(str) > allUseCorn) {
                            mEdtNum.setText(allUseCorn + "");
                        }
                    } else {
                        if (Integer.parseInt(str) > canUserCorn) {
                            mEdtNum.setText(canUserCorn + "");
                        }
                    }
                    setDedutionText();
                }
            } else {
                // Clearing the field puts "0" back, so the other handlers that parse the text find
                // a number in it.
                mEdtNum.setText("0");
                setDedutionText();
            }
            mEdtNum.addTextChangedListener(watcher);
        }
    };


    @Override
    public void onClick(View v) {
        // Parsed once for every click, including confirm, before the switch picks the button.
        int num = Integer.parseInt(mEdtNum.getText().toString());

        switch (v.getId()) {
            case R.id.ib_less:
                mEdtNum.setSelection(mEdtNum.length());
                // Minus never goes below 0; at 0 it just rewrites "0".
                if (num <= 0) {
                    mEdtNum.setText("0");
                } else {
                    num -= 1;
                    mEdtNum.setText(num + "");
                    setDedutionText();
                }

                break;
            case R.id.ib_add:
                // Plus uses the same cap as the watcher: when num already equals the smaller
                // limit, the limit is written back instead of num + 1.
                if (canUserCorn >= allUseCorn) {
                    if (num >= allUseCorn) {
                        mEdtNum.setText(allUseCorn + "");
                        setDedutionText();
                    } else {
                        num += 1;
                        // setText fires the watcher, which already calls setDedutionText, so the
                        // text is recomputed twice with the same result.
                        mEdtNum.setText(num + "");
                        setDedutionText();
                    }
                } else {
                    if (num >= canUserCorn) {
                        mEdtNum.setText(canUserCorn + "");
                        setDedutionText();
                    } else {
                        num += 1;
                        mEdtNum.setText(num + "");
                        setDedutionText();
                    }
                }
                break;
            case R.id.tv_sure:
                //保留一位小数,会将小数点往前移一位

                int cornNum = Integer.parseInt(mEdtNum.getText().toString());
                // Ten corn are one money unit: 40 gives "4.00", 25 gives "2.50" and 7 gives
                // "0.70", which are parsed to 4.0, 2.5 and 0.7.
                int last = cornNum % 10;
                if (last == 0) {
                    String str = (cornNum / 10) + ".00";
                    float a = Float.parseFloat(str);

                    if (cornNumberLinsenter != null) {
                        String num2 = mEdtNum.getText().toString().trim();
                        int number = Integer.parseInt(num2);
                        cornNumberLinsenter.userCorn(a, CornMoneyDialog.this, number);
                    }

                } else { //最后一位不为0

                    // Counts from 11 up with a nonzero last digit keep the integer part; 1 to 9
                    // fall to the "0." branch, and 10 is already handled by the last == 0 case.
                    if (cornNum > 10) {
                        String str = (cornNum / 10) + "." + last + "0";
                        float a = Float.parseFloat(str);

                        if (cornNumberLinsenter != null) {
                            String num2 = mEdtNum.getText().toString().trim();
                            int number = Integer.parseInt(num2);
                            cornNumberLinsenter.userCorn(a, CornMoneyDialog.this, number);

                        }
                    } else {
                        String str = "0." + last + "0";

                        float a = Float.parseFloat(str);

                        if (cornNumberLinsenter != null) {
                            // The listener also gets the raw count from the field, so it receives
                            // both the corn number and its money value.
                            cornNumberLinsenter.userCorn(a, CornMoneyDialog.this, Integer.parseInt(mEdtNum.getText().toString().trim()));

                        }

                    }

                }

                break;
        }
    }

    /**
     * Puts the money value of the field into mTvCanDeduction with two decimals, using the same
     * divide-by-ten rule as the confirm button.
     */
    private void setDedutionText() {
        String str = mEdtNum.getText().toString().trim();


        if (TextUtils.isEmpty(str)) {
            mTvCanDeduction.setText("0.00");
            return;
        } else {
            //不正确的整数
            if (str.substring(0, 1).equals("0") && str.length() > 1) {
                str = str.substring(1, str.length());
                mEdtNum.setText(str);
            }
        }

        int cornNum = Integer.parseInt(str);


        // Examples: 30 gives "3.00"; 27 goes through "2.7", the float 2.7 and a trailing "0",
        // giving "2.70"; 3 gives "0.30".
        int last = cornNum % 10;
        if (last == 0) {
            int first = (cornNum / 10);
            mTvCanDeduction.setText(first + ".00");
            mEdtNum.setSelection(mEdtNum.length());
        } else { //最后一位不为0

            if (cornNum > 10) {

                String str2 = (cornNum / 10) + "." + last;
                float a = Float.parseFloat(str2);

                mTvCanDeduction.setText(a + "0");

                mEdtNum.setSelection(mEdtNum.length());
            } else {
                String str3 = "0." + last;

                float a = Float.parseFloat(str3);


                mTvCanDeduction.setText(a + "0");
                mEdtNum.setSelection(mEdtNum.length());
            }

        }

    }

    /**
     * Without a listener, confirm does nothing visible and the dialog stays open.
     */
    public void setOnUserCornNumberLinsenter(onUserCornNumberLinsenter cornNumberLinsenter) {
        this.cornNumberLinsenter = cornNumberLinsenter;
    }

    public interface onUserCornNumberLinsenter {
        /**
         * cornNum is the money value, such as 2.5 for 25 corn; num is that raw count of 25.
         */
        void userCorn(float cornNum, CornMoneyDialog dialog, int num);
    }
}
