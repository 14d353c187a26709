/*
 * Shows the user's own sale listings as a paged list with pull-to-refresh and load-more, and lets
 * each row open another screen for its item or cancel it. initData builds the adapter and the
 * refresh layout before requesting page 1. pageNum is the shared cursor: refresh resets it,
 * load-more advances it, and a failed or rejected page request moves it back. Network replies
 * arrive in onResponse or onErrorResponse, keyed by the request code passed to JsonRequest.doPost.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.RecoveryMySaleReleaseAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.RecoveryMySaleReleaseBean;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RecoveryMySaleReleaseActivity extends BaseCommonActivity implements RecoveryMySaleReleaseAdapter.OnCallbackListener {

  @BindView(R.id.mrl_view_buy_release)
  TwinklingRefreshLayout mrlViewBuyRelease;
  @BindView(R.id.rv_list_buy_release)
  RecyclerView rvListBuyRelease;

  RecoveryMySaleReleaseAdapter mAdapter;
  /**
   * Backing list handed to the adapter. Page 1 replies clear it before new items are added.
   */
  List<RecoveryMySaleReleaseBean.DataBean> beans = new ArrayList<>();
  public static final int GET_UN_SALE_USED_MATERIAL_MY_LIST = 1;//获取寻卖信息列表
  public static final int GET_UN_SALE_USED_MATERIAL_APPLY_CANCEL = 2;//寻卖发布取消
  /**
   * Page cursor starting at 1. Only the refresh and load-more handlers and the failure paths
   * change it.
   */
  private int pageNum = 1;

  @Override
  public void initData() {
    setTitle("我的发布");
    setupRecyclerView();
    setupRefreshView();
    // Called after the setup steps because the reply handler uses mAdapter and the refresh layout.
    getData(pageNum);
  }

  private void getData(int pageNum) {
    Map<String, String> data = new HashMap<>();
    data.put("pageNum", pageNum + "");
    // Fixed page size of 10. onResponse treats any shorter page as the last one, so these two
    // values must change together.
    data.put("pageSize", "10");
    JsonRequest.doPost(getClass(), "https://www.recycle-market.example/app-web/um/saleUsedMaterial/myList", GET_UN_SALE_USED_MATERIAL_MY_LIST, data, this, true);
  }

  private void setupRecyclerView() {
    mAdapter = new RecoveryMySaleReleaseAdapter(R.layout.item_recovery_my_sale_release, beans, this);
    rvListBuyRelease.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
    rvListBuyRelease.addItemDecoration(new SpaceItemDecoration(10f));
    // Inflated with the list as parent but not attached, so its layout params fit the list while
    // the adapter decides when to show it.
    View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, rvListBuyRelease, false);
    mAdapter.setEmptyView(emptyView);
    rvListBuyRelease.setAdapter(mAdapter);
  }

  private void setupRefreshView() {
    BezierLayout headerView = new BezierLayout(BaseApplication.getContext());
    mrlViewBuyRelease.setHeaderView(headerView);
    BottomProgressView bottomProgressView = new BottomProgressView(BaseApplication.getContext());
    mrlViewBuyRelease.setBottomView(bottomProgressView);
    mrlViewBuyRelease.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Re-enabled here because an earlier short page may have switched load-more off.
        mrlViewBuyRelease.setEnableLoadmore(true);
        pageNum = 1;
        getData(pageNum);
      }

      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // Advanced before the request, and either reply handler steps it back on failure. Example:
        // on page 2, load-more asks for page 3; if that fails, pageNum returns to 2 and the next
        // load-more asks for page 3 again.
        pageNum++;
        getData(pageNum);
      }
    });

  }

  @Override
  public int setLayoutResID() {
    return R.layout.activity_recovery_my_buy_release;
  }

  @Override
  public void onResponse(JSONObject response, int requestCode) {
    switch (requestCode) {
      case GET_UN_SALE_USED_MATERIAL_MY_LIST:
        // Only a body with httpCode 200 loads data; other bodies end the spinner and step back a page.
        if (response.optInt("httpCode") == 200) {
          finishRefresh();
          RecoveryMySaleReleaseBean recoveryBuyReleaseBean = new Gson().fromJson(response.toString(), RecoveryMySaleReleaseBean.class);
          //存数据
          if (recoveryBuyReleaseBean.getData().size() < 10) {
            mrlViewBuyRelease.setEnableLoadmore(false);
          }
          // A first page replaces the list instead of appending to it, so a refresh does not
          // duplicate rows.
          if (pageNum == 1) {
            beans.clear();
            mAdapter.notifyDataSetChanged();
          }
          mAdapter.addData(recoveryBuyReleaseBean.getData());
        } else {
          finishRefresh();
          if (pageNum > 1) {
            pageNum--;
          }
        }
        break;
      case GET_UN_SALE_USED_MATERIAL_APPLY_CANCEL:
        if (response.optInt("httpCode") == 200) {
          // After a successful cancel, starting a refresh runs onRefresh, which fetches the list
          // again from page 1.
          mrlViewBuyRelease.startRefresh();
        }
        break;
      default:
        break;
    }

  }

  /**
   * Ends both the pull-down and the load-more animations. It is called on every list reply because
   * either animation may be running.
   */
  public void finishRefresh() {
    mrlViewBuyRelease.finishRefreshing();
    mrlViewBuyRelease.finishLoadmore();
  }

  @Override
  public void onErrorResponse(VolleyError error, int requestCode) {
    // Only list requests need extra handling here; a failed cancel request is left to the base
    // class.
    super.onErrorResponse(error, requestCode);
    switch (requestCode) {
      case GET_UN_SALE_USED_MATERIAL_MY_LIST:
        finishRefresh();
        if (pageNum > 1) {
          pageNum--;
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void purchaseDetail(String id) {
    startActivity(new Intent(this, RecoverySaleDetailActivity.class).putExtra("id", id)
        .putExtra("intentType",0));
    }

  @Override
  public void purchaseUpdate(String id) {
    // This method and purchaseAgain open the same release screen with intentType 2. They differ
    // only in isRepublish, which is 2 here and 1 there.
    startActivity(new Intent(this, RecoveryReleaseActivity.class).putExtra("id", id)
        .putExtra("isRepublish",2)
        .putExtra("intentType", 2));
  }

  @Override
  public void purchaseAgain(String id) {
    startActivity(new Intent(this, RecoveryReleaseActivity.class).putExtra("id", id)
        .putExtra("isRepublish",1)
        .putExtra("intentType", 2));
  }

  @Override
  public void purchaseCancel(String id) {
    // The cancel request is sent only from onConfirm; dismissing the dialog sends nothing.
    DialogUtils.showTipDialog("您确定要取消发布？", getSupportFragmentManager(),
        new TipDialog.OnBtnClickListener() {
          @Override
          public void onConfirm(View v) {
            getCancelData(id);
          }

          @Override
          public void onCancel(View view) {

          }
        });
  }

  @Override
  public void purchaseBond(String idString) {
    // The bond screen receives the endpoint it should query as an extra, along with this item's id
    // as targetId.
    startActivity(new Intent(this, RcBondDetailActivity.class).putExtra("targetId",idString)
        .putExtra("url", "https://www.recycle-market.example/app-web/um/base/getTenderingBondRefundDetail"));
  }

  private void getCancelData(String id) {
    Map<String, String> data = new HashMap<>();
    data.put("id", id);
    JsonRequest.doPost(getClass(), "https://www.recycle-market.example/app-web/um/saleUsedMaterial/applyCancel", GET_UN_SALE_USED_MATERIAL_APPLY_CANCEL, data, this, true);

  }

  @Override
  public void onResume() {
    super.onResume();
    // The page name passed here must equal the one in onPause so the analytics library can pair
    // the start and end events.
    MobclickAgent.onPageStart("变废为宝-我的-出售信息页面");
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("变废为宝-我的-出售信息页面");
  }
}
