/*
 * Shows the user's own tenders as a paged, pull-to-refresh list and carries out each row's
 * actions. Paging works as in the bid list: a refresh sets pageNum to 1 and turns load-more back
 * on, load-more raises pageNum, onResponse replaces or extends the rows and hands five category
 * titles with counts to an optional FToAListener, and failures step pageNum back. The list reloads
 * on every onResume rather than in initDatas, so coming back from the release or bond screens also
 * reloads it. Cancelling a release posts a request after a confirmation dialog and reloads on
 * success. The host activity is registered with AppManager when the layout id is supplied and is
 * finished through it in onDestroy.
 */
package com.midanor.jadewrench.ui.fragment;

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
import com.midanor.jadewrench.adapter.MtMyEngineerTenderListAdapter;
import com.midanor.jadewrench.base.BaseCommonFragment;
import com.midanor.jadewrench.model.bean.MtMyEngineerTenderListBean;
import com.midanor.jadewrench.ui.activity.MtEngineerReleaseActivity;
import com.midanor.jadewrench.ui.activity.ZbBondDetailActivity;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ZbMyEngineerTenderListFragment extends BaseCommonFragment implements MtMyEngineerTenderListAdapter.OnTenderReleaseListener {

	/**
	 * Request tags passed to JsonRequest.doPost and matched in onResponse and onErrorResponse.
	 */
	public static final int GET_MT_TENDER_PROJECT_LIST = 1;           //招标列表
	public static final int GET_MT_TENDER_CANCEL_PUSH = 2;            //取消发布招标

	private MtMyEngineerTenderListAdapter mAdapter;
	private List<MtMyEngineerTenderListBean.DataBean.PageListBean> beans = new ArrayList<>();
	/**
	 * Page last requested, starting at 1; it is raised for load-more and lowered again when that
	 * request fails.
	 */
	private int pageNum = 1;

	@BindView(R.id.rv_list_tender)
	RecyclerView mRvListTender;
	@BindView(R.id.mrl_view_tender)
	TwinklingRefreshLayout mMrlViewTender;

	FToAListener fToAListener;

	@Override
	public int setLayoutResID() {
		// Registering the host activity with AppManager is a side effect of supplying the layout
		// id; onDestroy finishes that activity again.
		AppManager.getAppManager().addActivity(getActivity());
		return R.layout.activity_mt_my_engineer_tender_list;
	}

	@Override
	public void initViews(View view) {

	}

	@Override
	public void initDatas() {
		setupRecyclerView();
		// No load is started here; onResume starts it.
		setupRefreshView();
	}

	private void setupRecyclerView() {
		mAdapter = new MtMyEngineerTenderListAdapter(R.layout.item_mt_my_engineer_tender, beans, this);
		mRvListTender.setLayoutManager(new LinearLayoutManager(getContext()));
		mRvListTender.addItemDecoration(new SpaceItemDecoration(10.0F));
		View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_data, mRvListTender, false);
		mAdapter.setEmptyView(emptyView);
		mRvListTender.setAdapter(mAdapter);
	}

	private void setupRefreshView() {
		mMrlViewTender.setHeaderView(new BezierLayout(getContext()));
		BottomProgressView bottomProgressView = new BottomProgressView(getContext());
		mMrlViewTender.setBottomView(bottomProgressView);
		mMrlViewTender.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				// Load-more may have been switched off by an earlier short page, so it is turned
				// back on before reloading from page 1.
				mMrlViewTender.setEnableLoadmore(true);
				pageNum = 1;
				getData(pageNum);
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				// If this request fails, pageNum is stepped back so the same page is asked for
				// next time.
				pageNum++;
				getData(pageNum);
			}
		});
	}

	private void getData(int pageNum) {
		Map<String, String> params = new HashMap<>();
		params.put("pageNum", pageNum + "");
		params.put("tradeType", "1");

		JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myTendering/myTenderingProjectList", GET_MT_TENDER_PROJECT_LIST, params, this, false);
	}

	@Override
	public void onResponse(JSONObject response, int tag) {
		switch (tag) {
			case GET_MT_TENDER_PROJECT_LIST:
				if (200 == response.optInt("httpCode")) {
					finishRefresh();
					MtMyEngineerTenderListBean bean = new Gson().fromJson(response.toString(), MtMyEngineerTenderListBean.class);
					// Fewer than 10 rows ends paging. For example, 4 rows on page 2 switch
					// load-more off until the next refresh.
					if (bean.getData().getPageList().size() < 10) {
						mMrlViewTender.setEnableLoadmore(false);
					}

					// Page 1 replaces the rows instead of appending, so a refresh shows no
					// duplicates.
					if (pageNum == 1) {
						beans.clear();
						mAdapter.notifyDataSetChanged();
					}
					mAdapter.addData(bean.getData().getPageList());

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
					// Undoes the load-more increment: a failed page 2 leaves pageNum at 1, so
					// load-more requests page 2 again.
					if (pageNum > 1) {
						pageNum--;
					}
					ToastUtils.show(getContext(), response.optString("msg"));
				}
				break;
			case GET_MT_TENDER_CANCEL_PUSH:
				if (200 == response.optInt("httpCode")) {
					// On success the whole list reloads from page 1 through the refresh listener.
					mMrlViewTender.startRefresh();
				} else {
					ToastUtils.show(getContext(), response.optString("msg"));
				}
				break;
		}
	}

	public void finishRefresh() {
		mMrlViewTender.finishRefreshing();
		mMrlViewTender.finishLoadmore();
	}

	@Override
	public void onErrorResponse(VolleyError error, int tag) {
		super.onErrorResponse(error, tag);
		switch (tag) {
			case GET_MT_TENDER_PROJECT_LIST:
				finishRefresh();
				if (pageNum > 1) {
					pageNum--;
				}
				break;
		}
	}

	@Override
	public void releaseCancel(String id) {
		DialogUtils.showTipDialog("您确定要取消发布？", getFragmentManager(), new TipDialog.OnBtnClickListener() {
			@Override
			public void onConfirm(View view) {
				getReleaseCancel(id);
			}

			@Override
			public void onCancel(View view) {

			}
		});
	}

	private void getReleaseCancel(String pushId) {
		Map<String, String> params = new HashMap<>();
		// The id is sent under the key pushID, unlike the bidId key used by the bid actions.
		params.put("pushID", pushId);
		params.put("tradeType", "1");

		JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myTendering/cancelPush", GET_MT_TENDER_CANCEL_PUSH, params, this, false);
	}

	@Override
	public void releaseUpdate(String id) {
		// Started without a result; the reload in onResume refreshes the list when the user comes
		// back.
		startActivity(new Intent(getActivity(), MtEngineerReleaseActivity.class)
				.putExtra("id", id)
				.putExtra("isRepublish", 2));     //isRepublish	1：重新发布/2：更新
	}

	@Override
	public void releaseAgain(String id) {
		startActivity(new Intent(getActivity(), MtEngineerReleaseActivity.class)
				.putExtra("id", id)
				.putExtra("isRepublish", 1));     //isRepublish	1：重新发布/2：更新
	}

	@Override
	public void releaseBondDetail(String targetId) {
		startActivity(new Intent(getActivity(), ZbBondDetailActivity.class)
				.putExtra("targetId", targetId)
				.putExtra("targetType", "1")
				.putExtra("url", "https://www.service.example/app-web/mt/public/getTenderingBondRefundDetail"));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Finishes the host activity through AppManager after the fragment's own teardown.
		AppManager.getAppManager().finishActivity(getActivity());
	}

	public interface FToAListener {
		void upTabData(String[] titles);
	}

	public void setFToAListener(FToAListener fToAListener) {
		this.fToAListener = fToAListener;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads from page 1 each time the fragment resumes, including the first time it is
		// shown.
		mMrlViewTender.startRefresh();
	}
}
