/*
 * Shows the user's own bids as a paged, pull-to-refresh list and carries out the actions each row
 * offers. A pull-down or startRefresh sets pageNum to 1 and reloads, and load-more moves pageNum
 * up by one. Each page reply arrives in onResponse, which replaces or extends the shared beans
 * list and hands five category tab titles with counts to an optional FToAListener. Cancel, delete
 * and confirm-contract each post a request after a confirmation dialog and reload the whole list
 * on success. The other actions open detail, bid, appeal or bond screens; those started for result
 * with request code 1 reload the list when they return RESULT_OK.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.Activity;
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
import com.midanor.jadewrench.adapter.MtMyEngineerBidListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.MtMyEngineerBidListBean;
import com.midanor.jadewrench.ui.activity.MtAppealActivity;
import com.midanor.jadewrench.ui.activity.MtAppealDetailActivity;
import com.midanor.jadewrench.ui.activity.MtEngineerBidActivity;
import com.midanor.jadewrench.ui.activity.MtMyEngineerBidDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;
import com.midanor.jadewrench.ui.dialog.MtShowContactDialogFragment;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ZbMyEngineerBidListFragment extends BaseCommonFragment implements MtMyEngineerBidListAdapter.OnEngineerBidListener {

	/**
	 * Request tags: each request passes one of these to JsonRequest.doPost, and onResponse and
	 * onErrorResponse switch on it to tell the replies apart.
	 */
	public static final int GET_MT_PROJECT_BID_LIST = 1;          //投标列表
	public static final int GET_MT_PROJECT_CANCEL_BID = 2;        // 取消投标
	public static final int GET_MT_PROJECT_DELETE_BID = 3;        // 删除投标记录
	public static final int GET_MT_BID_BIDER_CONFIRM = 4;         // 投标人确认签约

	private MtMyEngineerBidListAdapter mAdapter;
	/**
	 * Backing list given to the adapter's constructor; it is cleared when page 1 arrives and
	 * extended through addData for later pages.
	 */
	private List<MtMyEngineerBidListBean.DataBean.PageListBean> beans = new ArrayList<>();
	/**
	 * Page last requested, starting at 1; it is raised before a load-more request and lowered
	 * again if that request fails, so the same page is retried.
	 */
	private int pageNum = 1;

	@BindView(R.id.rv_list_engineer_bid)
	RecyclerView mRvListEngineerBid;
	@BindView(R.id.mrl_view_engineer_bid)
	TwinklingRefreshLayout mMrlViewEngineerBid;

	/**
	 * Optional receiver for tab titles; while it is null, titles are built but not delivered.
	 */
	FToAListener fToAListener;

	@Override
	public void initViews(View view) {

	}

	@Override
	public int setLayoutResID() {
		return R.layout.activity_mt_my_engineer_bid_list;
	}


	@Override
	public void initDatas() {
		setupRecyclerView();
		setupRefreshView();
		// Starts the first load through the refresh listener, so setupRefreshView must run before
		// this call.
		mMrlViewEngineerBid.startRefresh();
	}

	private void setupRecyclerView() {
		mAdapter = new MtMyEngineerBidListAdapter(R.layout.item_mt_my_engineer_bid, beans, this);
		mRvListEngineerBid.setLayoutManager(new LinearLayoutManager(getContext()));
		mRvListEngineerBid.addItemDecoration(new SpaceItemDecoration(10.0F));
		// Inflated with the RecyclerView as parent only for layout params and not attached
		// (false); the adapter receives it as its empty view.
		View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListEngineerBid, false);
		mAdapter.setEmptyView(emptyView);
		mRvListEngineerBid.setAdapter(mAdapter);
	}

	private void setupRefreshView() {
		mMrlViewEngineerBid.setHeaderView(new BezierLayout(getContext()));
		BottomProgressView bottomProgressView = new BottomProgressView(getContext());
		mMrlViewEngineerBid.setBottomView(bottomProgressView);
		mMrlViewEngineerBid.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				// A short earlier page may have switched load-more off, so a fresh refresh turns
				// it back on before reloading from page 1.
				mMrlViewEngineerBid.setEnableLoadmore(true);
				pageNum = 1;
				getData(pageNum);
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				// Raised before the request; a failed reply in onResponse or onErrorResponse takes
				// it back down.
				pageNum++;
				getData(pageNum);
			}
		});
	}

	private void getData(int pageNum) {
		Map<String, String> params = new HashMap<>();
		params.put("pageNum", pageNum + "");
		params.put("tradeType", "1");

		JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/project/myBidList", GET_MT_PROJECT_BID_LIST, params, this, false);
	}

	@Override
	public void onResponse(JSONObject response, int tag) {
		switch (tag) {
			case GET_MT_PROJECT_BID_LIST:
				if (200 == response.optInt("httpCode")) {
					// Stops both the header and footer spinners, whichever gesture started the
					// request.
					finishRefresh();
					MtMyEngineerBidListBean bean = new Gson().fromJson(response.toString(), MtMyEngineerBidListBean.class);
					// A page with fewer than 10 items is taken as the last one. For example, 7
					// items on page 3 switch load-more off until the next pull-to-refresh turns it
					// on again.
					if (bean.getData().getPageList().size() < 10) {
						mMrlViewEngineerBid.setEnableLoadmore(false);
					}

					// On page 1 the old rows are dropped first, so a refresh replaces the list
					// instead of appending the same rows again.
					if (pageNum == 1) {
						beans.clear();
						mAdapter.notifyDataSetChanged();
					}
					mAdapter.addData(bean.getData().getPageList());

					// Five titles in fixed order, each with its category total from the response
					// in parentheses; for example, a project total of 12 gives 工程施工(12).
					String[] titles = new String[]{
							"工程施工(" + bean.getData().getProjectPageTotal() + ")",
							"工程设计(" + bean.getData().getDesignPageTotal() + ")",
							"技术方案(" + bean.getData().getTechnologyPageTotal() + ")",
							"工程资料(" + bean.getData().getProjectInfoPageTotal() + ")",
							"自建房(" + bean.getData().getSelfBuildingPageTotal() + ")"
					};

					if (fToAListener != null) {
						fToAListener.upTabData(titles);
					}
				} else {
					finishRefresh();
					// Undoes the load-more increment. If page 3 failed, pageNum returns to 2 so
					// the next load-more asks for page 3 again; page 1 is never lowered.
					if (pageNum > 1) {
						pageNum--;
					}
					ToastUtils.show(getContext(), response.optString("msg"));
				}
				break;
			// All three actions end the same way: on success the list reloads from page 1 through
			// startRefresh, which runs onRefresh.
			case GET_MT_PROJECT_CANCEL_BID:
			case GET_MT_PROJECT_DELETE_BID:
			case GET_MT_BID_BIDER_CONFIRM:
				if (200 == response.optInt("httpCode")) {
					mMrlViewEngineerBid.startRefresh();
				} else {
					ToastUtils.show(getContext(), response.optString("msg"));
				}
				break;
		}
	}

	/**
	 * Called on both success and failure so that neither spinner is left running.
	 */
	public void finishRefresh() {
		mMrlViewEngineerBid.finishRefreshing();
		mMrlViewEngineerBid.finishLoadmore();
	}

	@Override
	public void onErrorResponse(VolleyError error, int tag) {
		// Only the list request needs cleanup here; failed action requests get only the handling
		// in the parent class.
		super.onErrorResponse(error, tag);
		switch (tag) {
			case GET_MT_PROJECT_BID_LIST:
				finishRefresh();
				if (pageNum > 1) {
					pageNum--;
				}
				break;
		}
	}

	@Override
	public void bidDetail(String bidId, MtMyEngineerBidListBean.DataBean.PageListBean bean) {
		// Request code 1 is the code onActivityResult checks. The bean travels as a JSON string.
		startActivityForResult(new Intent(getActivity(), MtMyEngineerBidDetailActivity.class)
				.putExtra("bidId", bidId)
				.putExtra("intentType", "2")
				.putExtra("dataBean", new Gson().toJson(bean)), 1);
	}

	@Override
	public void bidCancel(String id) {
		// Nothing is sent until the user confirms; onCancel does nothing.
		DialogUtils.showTipDialog("您确定要取消投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
			@Override
			public void onConfirm(View view) {
				getCancelData(id);
			}

			@Override
			public void onCancel(View view) {

			}
		});
	}

	public void getCancelData(String bidId) {
		Map<String, String> params = new HashMap<>();
		params.put("bidId", bidId);

		JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/project/cancelBid", GET_MT_PROJECT_CANCEL_BID, params, this, false);
	}

	@Override
	public void bidGo(MtMyEngineerBidListBean.DataBean.PageListBean dataBean) {
		DialogUtils.showTipDialog("您确定要去投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
			@Override
			public void onConfirm(View view) {
				startActivityForResult(new Intent(getActivity(), MtEngineerBidActivity.class)
						.putExtra("bidId", dataBean.getId()), 1);

			}

			@Override
			public void onCancel(View view) {

			}
		});
	}

	@Override
	public void bidDelete(String id) {
		DialogUtils.showTipDialog("您确定要删除投标？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
			@Override
			public void onConfirm(View view) {
				getBidDelete(id);
			}

			@Override
			public void onCancel(View view) {

			}
		});
	}

	private void getBidDelete(String bidId) {
		Map<String, String> params = new HashMap<>();
		params.put("bidId", bidId);

		JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/project/delteMyBid", GET_MT_PROJECT_DELETE_BID, params, this, false);
	}

	@Override
	public void bidSign(String id) {
		DialogUtils.showTipDialog("您确定要确认签约？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
			@Override
			public void onConfirm(View view) {
				getBidSign(id);
			}

			@Override
			public void onCancel(View view) {

			}
		});
	}

	private void getBidSign(String bidId) {
		Map<String, String> params = new HashMap<>();
		params.put("bidId", bidId);
		params.put("tradeType", "1");

		JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myBid/biderConfirmContract", GET_MT_BID_BIDER_CONFIRM, params, this, false);
	}

	@Override
	public void bidCheck(String bidId) {
		MtShowContactDialogFragment contactDialogFragment = new MtShowContactDialogFragment();
		contactDialogFragment.setShowContact(bidId, 2, "https://www.service.example/app-web/mt/project/getPublishContact");
		contactDialogFragment.show(getFragmentManager(), "showContact");
	}

	@Override
	public void bidAppeal(String id) {
		DialogUtils.showTipDialog("您确定要申诉？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
			@Override
			public void onConfirm(View view) {
				// Started for result with code 1, so an appeal that ends with RESULT_OK reloads
				// the list.
				startActivityForResult(new Intent(getActivity(), MtAppealActivity.class)
						.putExtra("bidId", id)
						.putExtra("targetType", "1"), 1);
			}

			@Override
			public void onCancel(View view) {

			}
		});
	}

	@Override
	public void bidCheckAppeal(String bidId) {
		// Opened without a result, so coming back from it does not reload the list.
		startActivity(new Intent(getActivity(), MtAppealDetailActivity.class)
				.putExtra("bidId", bidId));
	}

	@Override
	public void bidCheckBond(String targetId) {
		startActivity(new Intent(getActivity(), ZbBondDetailActivity.class)
				.putExtra("targetId", targetId)
				.putExtra("targetType", "1")
				.putExtra("url", "https://www.service.example/app-web/mt/public/getBidBondRefundDetail"));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any screen started with request code 1 that ends with RESULT_OK causes a reload; other
		// codes or a cancelled result leave the list as it is.
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			mMrlViewEngineerBid.startRefresh();
		}
	}

	/**
	 * Lets the host receive the five tab titles after each successful list page.
	 */
	public interface FToAListener {
		void upTabData(String[] titles);
	}

	public void setFToAListener(FToAListener fToAListener) {
		this.fToAListener = fToAListener;
	}
}
