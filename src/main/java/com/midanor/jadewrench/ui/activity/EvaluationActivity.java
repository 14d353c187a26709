/*
 * Shows the evaluation form for one order passed in through the intent, as a list of the order's
 * items with a header and a footer. initData reads the "orderBean" extra, creates the presenter
 * and builds the list. initEvent wires the footer's submit button to presenter.submitEvaluation.
 * When the presenter calls finishPage, the screen closes with RESULT_OK.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.EvaluationAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.model.bean.MyOrderDetailBean;
import com.midanor.jadewrench.presenter.EvaluationPresenter;
import com.midanor.jadewrench.presenter.impl.EvaluationPresenterImpl;
import com.midanor.jadewrench.ui.fragment.interfaces.IEvaluationView;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.utils.CommonUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

/**
 * act:我的订单——发起评价
 */
public class EvaluationActivity extends BaseActivity implements IEvaluationView, View.OnClickListener {

    @BindView(R.id.rv_list_evaluation)
    RecyclerView mRvList;
    private EvaluationAdapter mAdapter;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title_release)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    /**
     * Created only when the intent carries "orderBean"; this activity is also passed in as the
     * view the presenter reports back to.
     */
    private EvaluationPresenter presenter;
    /**
     * Taken from the inflated footer in setupRecyclerView, so it stays null until that method
     * runs.
     */
    private Button mBtnSubmit;
    private MyOrderDetailBean.DataBean mOrderDetailBean;
    private MyOrderBean.DataBean.ListBean mOrderBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // With no intent nothing is set up, the fields stay null and initEvent then attaches no
        // listener.
        if (intent == null)
            return;
        if (intent.hasExtra("orderBean")) {
            presenter = new EvaluationPresenterImpl(this, this);
            mOrderBean = intent.getParcelableExtra("orderBean");
            setupRecyclerView(mOrderBean);
        }
    }

    /**
     * Builds the header and footer from the order and attaches them along with the item list. The
     * adapter is only created when the order has at least one item. With a null or empty plist the
     * RecyclerView gets no adapter, so neither the header nor the footer appears, although
     * mBtnSubmit is still assigned.
     */
    private void setupRecyclerView(MyOrderBean.DataBean.ListBean orderBean) {
        //头
        View headerView = View.inflate(this, R.layout.item_head_evaluation, null);
        TextView tv_userName = headerView.findViewById(R.id.tv_userName_evaluation);
        // Shows the stored "account" preference, or an empty name if none was saved.
        tv_userName.setText(PreferencesUtils.getString(this, "account", ""));
        TextView tv_orderNum_evaluation = headerView.findViewById(R.id.tv_orderNum_evaluation);
        tv_orderNum_evaluation.setText(orderBean.getOrderNo());
        //尾
        View footerView = View.inflate(this, R.layout.item_footer_evaluation, null);
        mBtnSubmit = footerView.findViewById(R.id.btn_submit);

        //数据
        if (orderBean.getPlist() != null && orderBean.getPlist().size() > 0) {
            mAdapter = new EvaluationAdapter(R.layout.item_list_evaluation, orderBean.getPlist());
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            mRvList.addItemDecoration(new SpaceItemDecoration(10f));

            //添加头到adpter
            mAdapter.addHeaderView(headerView);
            //添加尾到adapter
            mAdapter.addFooterView(footerView);
            mRvList.setAdapter(mAdapter);
        }


    }

    @Override
    public void initEvent() {
        // The listener is only attached if setupRecyclerView has already run and assigned the
        // button.
        if (mBtnSubmit != null) {
            mBtnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submits the order held in mOrderBean only when
                    // CommonUtils.avoidRapidAction(500) returns true.
                    if (CommonUtils.avoidRapidAction(500))
                        presenter.submitEvaluation(mOrderBean);
                }
            });
        }
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_evaluation;
    }

    @Override
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View v) {
        // Only the left icon acts; the binding also routes clicks on iv_right here, but they do
        // nothing.
        if (v.getId() == R.id.iv_left)
            finish();

    }


    @Override
    public void finishPage() {
        // RESULT_OK is handed to the activity that started this screen before it closes.
        setResult(RESULT_OK);
        finish();
    }
}
