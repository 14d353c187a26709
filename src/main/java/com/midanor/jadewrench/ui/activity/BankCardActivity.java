/*
 * Shows the user's bank cards and lets them add or delete one. showBankCardData only stores the
 * presenter's list; initData then picks between the list and the empty message and sets the
 * right-hand button to 管理 or 添加. The button's text also acts as the mode flag: isNullCard reads it
 * either to open the add screen or to switch between normal and delete mode. Each switch rebuilds
 * the adapter with isManage. Deletions go through a confirm dialog, and the chosen row is kept in
 * position between DeleteOnclick and onUnbindClick.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.SizeUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.BankCardAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.BankCardListBean;
import com.midanor.jadewrench.presenter.BankCardPresenter;
import com.midanor.jadewrench.presenter.impl.BankCardPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IBankCardView;
import com.midanor.jadewrench.ui.dialog.BankCardDeleteDialog;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends BaseActivity implements IBankCardView, BankCardAdapter.isHindDelete, BankCardDeleteDialog.onViewClick {
    /**
     * Request code for the add-card screen; onActivityResult acts only on results that carry it.
     */
    private static final int ADD_BANK_CARD = 100;
    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_null_bank_card)
    TextView mNullCard;
    @BindView(R.id.tv_add_bank_card)
    TextView mTvAddBankCard;
    @BindView(R.id.ll1)
    LinearLayout mHasCard;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * True while in delete mode, and passed to each new BankCardAdapter built by setAdapter.
     */
    private boolean isManage = false;
    private List<BankCardListBean> listeen;
    private BankCardPresenter presenter;
    private BankCardAdapter adapter;
    /**
     * Row chosen for deletion: written in DeleteOnclick and read in onUnbindClick once the dialog
     * is confirmed.
     */
    private int position;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mTvTitleRelease.setText("银行卡");
        presenter = new BankCardPresenterImpl(this, this);
        presenter.getBankCardData();
    }

    @Override
    public void initData() {

        // A null list and an empty list both lead to the 添加 state, in which isNullCard opens the
        // add screen.
        if (listeen != null && listeen.size() > 0) {
            mHasCard.setVisibility(View.VISIBLE);
            mNullCard.setVisibility(View.GONE);
            mTvRight.setText("管理");
            // The size is 50 px converted to dp at this screen's density; for example, at density
            // 2.0 that gives about 25, which setTextSize then treats as sp.
            mTvRight.setTextSize(SizeUtils.px2dp(this, 50));
            setAdapter();

        }else{

            mTvRight.setText("添加");
            mTvRight.setTextSize(SizeUtils.px2dp(this, 45));
            mHasCard.setVisibility(View.GONE);
            mNullCard.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_add_bank_card})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            onBackPressed();
        } else if (i == R.id.tv_right) {
            // The same button adds a card, enters delete mode or leaves it, depending on its
            // current text.
            isNullCard();
        } else if (i == R.id.tv_add_bank_card) {
            startActivityForResult(new Intent(this,AddBankCardActivityOne.class),ADD_BANK_CARD);
        }
    }

    /**
     * 根据右侧按钮的文字添加银行卡或切换管理模式
     */
    private void isNullCard() {
        String s = mTvRight.getText().toString();
        // These comparisons use the exact texts set elsewhere in this class, so a change to 添加, 管理
        // or 保存 in one place must be matched in the others.
        if (s.equals("添加")) {
            startActivityForResult(new Intent(this,AddBankCardActivityOne.class),ADD_BANK_CARD);
        } else if (s.equals("管理")) {
            isManage = true;
            setAdapter();
            mTvRight.setText("保存");
            mTvRight.setTextSize(SizeUtils.px2dp(this, 50));
            // Adding stays off until 保存 is tapped and delete mode ends.
            mTvAddBankCard.setEnabled(false);
        } else {
            isManage = false;
            setAdapter();
            mTvRight.setText("管理");
            mTvRight.setTextSize(SizeUtils.px2dp(this, 50));
            mTvAddBankCard.setEnabled(true);
        }
    }

    @Override
    public void showBankCardData(List<BankCardListBean> data) {
        // Only stores the list; nothing is redrawn until initData or setAdapter runs.
        listeen = data;
    }

    private void setAdapter() {
        // A new adapter and layout manager are made on every call, so a mode switch rebuilds the
        // whole list instead of updating rows.
        adapter = new BankCardAdapter(R.layout.item_list_bank_card, listeen, isManage);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        adapter.setIsHindDelete(this);
    }


    /**
     * 接收新增银行卡回调数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or a cancelled result leaves the list untouched; super runs
        // afterwards in every case.
        if (requestCode == ADD_BANK_CARD && resultCode == RESULT_OK) {
            //此处接收到返回的值后  在走一次initData
            List<BankCardListBean> data1 = new ArrayList<>();
            //此处为传回的数据对象的模拟
            BankCardListBean bankCardListBean = new BankCardListBean();
            bankCardListBean.setCardName("中国工商银行");
            bankCardListBean.setCardtype("储蓄卡");
            bankCardListBean.setCardNumber("**** **** **** 1234");
            data1.add(bankCardListBean);
            BankCardListBean bankCardListBean1 = new BankCardListBean();
            bankCardListBean1.setCardName("中国农业银行");
            bankCardListBean1.setCardtype("掏粪卡");
            bankCardListBean1.setCardNumber("**** **** **** 5678");
            data1.add(bankCardListBean1);
            BankCardListBean bankCardListBean2 = new BankCardListBean();
            bankCardListBean2.setCardName("中国菩提树银行");
            bankCardListBean2.setCardtype("疏通下水道卡");
            bankCardListBean2.setCardNumber("**** **** **** 9101");
            data1.add(bankCardListBean2);

            listeen = data1;
            // Rerunning initData with a non-empty list shows it and sets the button back to 管理.
            initData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void HindDelete(ImageView iv) {
        iv.setVisibility(View.VISIBLE);
    }

    @Override
    public void UnHindDelete(ImageView iv) {
        iv.setVisibility(View.GONE);
    }

    @Override
    public void DeleteOnclick(ImageView iv, int position) {
        // The index is saved now because the dialog reports only itself back, not which row it was
        // opened for.
        this.position = position;
        BankCardDeleteDialog bankCardDeleteDialog = new BankCardDeleteDialog();
        bankCardDeleteDialog.show(getSupportFragmentManager(), "bangDeleteDialog");
        // The dialog calls back onUnbindClick or onQuitClick on this activity.
        bankCardDeleteDialog.setOnViewClick(this);
    }

    @Override
    public void onUnbindClick(BankCardDeleteDialog dialog) {
        // Removes the row from listeen and passes the list back through setNewData, so the row
        // disappears from the screen.
        listeen.remove(position);
        adapter.setNewData(listeen);
        dialog.dismiss();
        // When the last card is gone, initData switches to the empty message and the 添加 button.
        if (listeen.size() == 0) {
            initData();
        }
    }

    @Override
    public void onQuitClick(BankCardDeleteDialog dialog) {
        dialog.dismiss();
    }
}
