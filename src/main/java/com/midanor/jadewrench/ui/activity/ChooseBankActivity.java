/*
 * Lists the user's bound bank cards in a swipe-menu RecyclerView and lets them mark one as
 * default, delete cards while in edit mode, or go on to add another card. Requests go to
 * ChooseBankPresenterImpl, and results come back through the IChooseBankView callbacks loadData,
 * refreshDefaultBankCard, refreshUnBindBankCard and getVerifyData. Each callback changes
 * mListData, the list the adapter renders. To add a card, the screen first fetches verification
 * data; only a personStatus of "1" opens BindBankActivity, and any other value shows a dialog that
 * leads to VerifyPersonActivity.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.utils.SizeUtils;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ChooseBankAdapter;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.ChooseBankBean;
import com.midanor.jadewrench.model.bean.SettingBean;
import com.midanor.jadewrench.presenter.impl.ChooseBankPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IChooseBankView;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 选择银行卡界面。已认证后，才可添加银行卡。
 */

public class ChooseBankActivity extends BaseActivity2<IChooseBankView, ChooseBankPresenterImpl> implements IChooseBankView {

    public static final String BANK_DATA = "bankData";

    @BindView(R.id.tv_title_release)
    TextView mTvTitleRelease;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv_view)
    SwipeMenuRecyclerView mRvView;

    /**
     * Holds the last status received in getVerifyData and is forwarded as the "status" extra to
     * VerifyPersonActivity; it stays "-1" until that callback runs.
     */
    String personStatus = "-1";

    private ChooseBankAdapter mAdapter;
    /**
     * The adapter is built on this same list object, so it must be changed in place (clear,
     * addAll, remove) and never replaced.
     */
    private List<ChooseBankBean.DataBean> mListData;
    /**
     * Starts false; toggleEditMode flips it, and the delete swipe menu is installed only while it
     * is true.
     */
    private boolean mIsEditMode;

    //创建Presenter对象
    @Override
    protected ChooseBankPresenterImpl createPresenter() {
        return new ChooseBankPresenterImpl(this, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupRecyclerView();
    }

    /**
     * 重新回到界面时，刷新数据
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the cards again whenever the activity comes back from being stopped, so the list
        // picks up changes made in screens started from here.
        getPresenter().getPageData();
    }

    private void setupRecyclerView() {
        // mAdapter is created here and used later in initEvent, so this setup must run before
        // event wiring.
        mListData = new ArrayList<>();
        mAdapter = new ChooseBankAdapter(this, mListData);
        mRvView.setLayoutManager(new LinearLayoutManager(this));
        mRvView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvView.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        mTvTitleRelease.setText("选择银行卡");
        mTvRight.setText("管理");
        // The list starts empty, and loadData fills it once the presenter answers.
        getPresenter().getPageData();
    }

    @Override
    public void initEvent() {
        mAdapter.setClickIconListener(new ChooseBankAdapter.ClickIconListener() {
            @Override
            public void onDelIconClick(ChooseBankAdapter.ViewHolder viewHolder, int pos) {
                // Tapping a row's delete icon slides open that row's right menu; its item click is
                // handled by the swipe listener set below.
                mRvView.smoothOpenRightMenu(pos);
            }

            @Override
            public void onDefaultClick(ChooseBankBean.DataBean dataBean, int pos) {
                // Only a card that is not already the default asks for confirmation; cancelling
                // does nothing.
                if (!dataBean.isIsDefault()){
                    DialogUtils.showTipWithTitleDialog("是否设定为默认银行卡",getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                        @Override
                        public void onConfirm(View view) {
                            getPresenter().setDefaultBankCard(dataBean,pos);
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });

                }
            }
        });
        // The served SwipeMenuRecyclerView takes its menu listener and creator only while it has
        // no adapter, so the adapter is taken off and set again around them.
        mRvView.setAdapter(null);
        mRvView.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
                // adapterPosition indexes mListData directly, which holds because the adapter
                // renders this same list; menuPosition is not checked because the right menu has
                // only one item.
                ChooseBankBean.DataBean dataBean = mListData.get(adapterPosition);
                getPresenter().unBindBankCard(dataBean.getId(),adapterPosition);
            }
        });
        mRvView.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.btn_otherBank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                toggleEditMode();
                break;
            case R.id.btn_otherBank:
                // Does not open a screen directly; the presenter replies through getVerifyData,
                // which decides the destination.
                getPresenter().getVerifyData();

                break;
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_choose_bank;
    }


    /**
     * 切换编辑模式
     */
    private void toggleEditMode() {
        // Example: the first tap turns edit mode on, relabels the button "保存" and installs the
        // delete menu; a second tap restores "管理" and removes the creator, so rows stop showing
        // the delete menu.
        mIsEditMode = !mIsEditMode;
        mAdapter.setEditMode(mIsEditMode);
        // The creator is swapped only while the adapter is detached, in the same way as the
        // listener setup in initEvent.
        mRvView.setAdapter(null);
        if (mIsEditMode) {
            mTvRight.setText("保存");
            mRvView.setSwipeMenuCreator(new MySwipeMenuCreator());
        } else {
            mTvRight.setText("管理");
            mRvView.setSwipeMenuCreator(null);
        }
        mRvView.setAdapter(mAdapter);
    }

    @Override
    public void loadData(List<ChooseBankBean.DataBean> data) {
        // Replaces the contents in place, so an empty result simply leaves the list empty.
        mListData.clear();
        mListData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新改变后的默认bank卡数据
     */
    @Override
    public void refreshDefaultBankCard(ChooseBankBean.DataBean data,int pos) {
        // Clears the flag on every card and then sets it on the bean passed in; this shows on
        // screen only if that bean is the same object held in mListData.
        for (ChooseBankBean.DataBean bean :
                mListData) {
            bean.setIsDefault(false);
        }
        data.setIsDefault(true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新解绑bank卡数据
     */
    @Override
    public void refreshUnBindBankCard(int adapterPosition) {
        //关闭菜单
        mRvView.smoothCloseMenu();
        // adapterPosition must still be a valid index into mListData, or remove throws
        // IndexOutOfBoundsException.
        mListData.remove(adapterPosition);
        // notifyItemRemoved animates only the single row, unlike the full refresh in loadData.
        mAdapter.notifyItemRemoved(adapterPosition);
        ToastUtils.show(this, "删除成功");
    }

    /**
     * 获取校验个人认证数据
     * 个人是否认证(是 否)
     */
    @Override
    public void getVerifyData(SettingBean bean) {
        String realName = bean.getData().getRealName();
        personStatus = bean.getData().getPersonStatus();
        // Any value other than "1", including null, is treated as not verified.
        if ("1".equals(personStatus)) {//已认证
            // The real name is passed along under the "realName" extra.
            Intent i = new Intent(this, BindBankActivity.class).putExtra("realName", realName);
            startActivity(i);
        } else {//未认证 显示对话框
            showRealNameDialog();
        }
    }

    /**
     * 提示用户进行实名认证
     */
    public void showRealNameDialog() {
        // The last argument is passed as true to the dialog helper.
        DialogUtils.showTipDialog("实名认证后可提高您发布信息的可信度！！\n是否去认证？",
                getSupportFragmentManager(), "去认证", "不去", true, new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        // Reads personStatus when the button is pressed, so it sends the value
                        // stored by the most recent getVerifyData.
                        Intent intent = new Intent(ChooseBankActivity.this, VerifyPersonActivity.class)
                                .putExtra("status", personStatus);

                        startActivity(intent);
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
    }


    /**
     * 侧滑菜单创建器
     */
    private class MySwipeMenuCreator implements SwipeMenuCreator {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {

            // Width is 100 dp converted to pixels; for example, at a density of 2.0 this gives 200
            // px, and the item's height fills the row.
            SwipeMenuItem deleteItem = new SwipeMenuItem(ChooseBankActivity.this)
                    .setBackground(R.drawable.bg_radio_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(18)
                    .setWidth(SizeUtils.dp2px(MyApplication.getContext(), 100))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Only the right-side menu gets an item; swipeLeftMenu stays empty, so rows swipe open
            // only toward the delete button.
            swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。

        }
    }
}
