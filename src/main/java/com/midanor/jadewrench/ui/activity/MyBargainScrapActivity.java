/*
 * Lists bargain or scrap records for one of four modes chosen by the int extra "type". On setup it
 * fills the list with ten identical sample rows built for that mode and prepares the style filter
 * options. Two drop-down popups, time and style, are each created on first tap and reused after
 * that. Opening one popup closes the other, so at most one of them is visible.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.BargainScrapAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.BargainScrapBean;
import com.midanor.jadewrench.model.bean.ScreenModel;
import com.midanor.jadewrench.ui.dialog.MyBargainPopWindow;

import java.util.ArrayList;
import java.util.List;

public class MyBargainScrapActivity extends BaseActivity {

    @BindView(R.id.rl_bargain_time)
    RelativeLayout mRlBargainTime;
    @BindView(R.id.rl_bargain_style)
    RelativeLayout mRlBargainStyle;
    @BindView(R.id.iv_right)
    TextView mIvRight;
    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvListEngineering;

    /**
     * Holds the activity itself. It is used as the context for creating popups and as the context
     * passed when filling the style popup's content.
     */
    private Context context = this;
    private BargainScrapAdapter mListAdapter;
    /**
     * Null until the first tap on the matching header, then reused so later taps toggle the same
     * popup.
     */
    MyBargainPopWindow mPopTimeWindow, mPopStyleWindow;
    List<ScreenModel> styleBeans = new ArrayList<>();

    int type = 1;//1 集采议价  2 参与变废为宝   3 发布机械租售  4 参与机械租售


    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_bargain_scrap;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra yields mode 1. The type must be read here before initData's helpers
        // build rows and filter options from it.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initData() {
        mIvRight.setText("搜索");
        setupRecycleView();
        setStyleDatas();
    }

    /**
     * Builds the style filter options with the first entry, "全部", preselected. Modes 3 and 4 get
     * five options, because the rent entries are appended. Any other mode gets three. For example,
     * type 4 yields 1 through 5, while type 2 yields 1 through 3.
     */
    private void setStyleDatas() {
        ScreenModel screen1 = new ScreenModel("全部", "1", true);
        ScreenModel screen2 = new ScreenModel("发布", "2", false);
        ScreenModel screen3 = new ScreenModel("参与", "3", false);
        ScreenModel screen4 = new ScreenModel("出租", "4", false);
        ScreenModel screen5 = new ScreenModel("求租", "5", false);
        styleBeans.add(screen1);
        styleBeans.add(screen2);
        styleBeans.add(screen3);

        if (type==3||type==4){
            styleBeans.add(screen4);
            styleBeans.add(screen5);
        }
    }

    private void setupRecycleView() {
        List<BargainScrapBean> datas = new ArrayList<>();

        // Adds ten rows of the same sample bean for the current mode. A type outside 1 to 4
        // matches no case and leaves the list empty.
        for (int i = 0; i < 10; i++) {
            switch (type) {
                case 1:
                    BargainScrapBean beanG = new BargainScrapBean("集采议价标题", "1", "20人议价", "议价中", "广东省佛山市", "2017-08-17", type);
                    datas.add(beanG);
                    break;
                case 2:
                    BargainScrapBean beanB = new BargainScrapBean("参与变废为宝标题", "2", "最新议价：2000元", "议价中", "广东省佛山市", "2017-08-22", type);
                    datas.add(beanB);
                    break;
                case 3:
                    BargainScrapBean beanZ = new BargainScrapBean("发布机械租售标题", "3", "15人议价", "议价中", "广东省佛山市", "2017-08-15", type);
                    datas.add(beanZ);
                    break;
                case 4:
                    BargainScrapBean beanC = new BargainScrapBean("參與机械租售标题", "4", "最新议价：90000元", "议价中", "广东省佛山市", "2017-08-15", type);
                    datas.add(beanC);
                    break;
            }

        }


        mRvListEngineering.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        mRvListEngineering.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter receives the list already filled, so the rows appear as soon as it is
        // attached.
        mListAdapter = new BargainScrapAdapter(R.layout.item_list_bargain_scrap, datas);
        mRvListEngineering.setAdapter(mListAdapter);
    }

    @OnClick({R.id.iv_left, R.id.rl_bargain_time, R.id.rl_bargain_style})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_bargain_time:
                // Dismisses the style popup first, so the two drop-downs never show at once.
                if (mPopStyleWindow != null && mPopStyleWindow.isShowing()) {
                    mPopStyleWindow.dismiss();
                }
                showTimePop();
                break;
            case R.id.rl_bargain_style:
                if (mPopTimeWindow != null && mPopTimeWindow.isShowing()) {
                    mPopTimeWindow.dismiss();
                }
                showStylePop();
                break;
        }
    }

    /**
     * Acts as a toggle. The first tap creates and shows the popup, and later taps show it if
     * hidden or dismiss it if visible.
     */
    private void showTimePop() {
        if (mPopTimeWindow == null) {
            // The time popup is created with mode 1 and receives no content list, unlike the style
            // popup.
            mPopTimeWindow = new MyBargainPopWindow(context, 1);
            mPopTimeWindow.showAsDropDown(mRlBargainTime);

        } else {
            if (!mPopTimeWindow.isShowing()) {
                mPopTimeWindow.showAsDropDown(mRlBargainTime);
            } else {
                mPopTimeWindow.dismiss();
            }
        }
    }

    private void showStylePop() {
        if (mPopStyleWindow == null) {
            mPopStyleWindow = new MyBargainPopWindow(context, 2);
            // Content is set only when the popup is created. Later taps reuse it without passing
            // styleBeans again.
            mPopStyleWindow.setContent(context, styleBeans);
            mPopStyleWindow.showAsDropDown(mRlBargainStyle);
        } else {
            if (!mPopStyleWindow.isShowing()) {
                mPopStyleWindow.showAsDropDown(mRlBargainStyle);
            } else {
                mPopStyleWindow.dismiss();
            }
        }
    }

    @Override
    public void initEvent() {
    }
}
