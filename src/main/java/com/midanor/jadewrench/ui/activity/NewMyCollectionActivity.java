/*
 * Shows the user's saved items in a paged, pull-to-refresh list, filtered by one target type
 * picked from a popup under the title bar. initData builds the list, the refresh layout and the
 * popup, then starts a refresh. The refresh and load-more callbacks call getData with a page
 * number, and onResponse replaces or extends the adapter's list. Removing an item goes through a
 * confirm dialog and then a delete request; a successful delete triggers a full refresh. Tapping
 * an item opens a detail screen chosen by the currently selected type.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MyCollectionAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.CollectionBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.ui.dialog.SinglePopWindow;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewMyCollectionActivity extends BaseCommonActivity implements MyCollectionAdapter.onQuitItemClick
{

	/**
	 * Request codes passed to JsonRequest and matched in onResponse, which tells the list fetch
	 * apart from the delete.
	 */
	public static final int QUIT_COLLECTION = 2;
	public static final int GET_COLLECTION_DATE = 1;
	@BindView(R.id.iv_left)
	ImageView mIvLeft;
	@BindView(R.id.txt_title)
	TextView mTxtTitle;
	@BindView(R.id.mrl_view_collection)
	TwinklingRefreshLayout mMrlViewCollection;
	@BindView(R.id.rv_list_collection)
	RecyclerView mRvListCollection;
	@BindView(R.id.rl_title_choose)
	RelativeLayout mRlTitleChoose;

	private MyCollectionAdapter mAdapter;
	private SinglePopWindow singlePopWindow;
	/**
	 * Backing list handed to the adapter, so clearing it empties what the adapter shows.
	 */
	private List<CollectionBean.DataBean.ResultListBean> beans = new ArrayList<>();
	/**
	 * One-based page index. It is reset on refresh, raised on load more, and rolled back when a
	 * later page fails.
	 */
	private int pageNum = 1;
	/**
	 * Type code sent with both the fetch and the delete. It starts as the first popup entry and
	 * changes only when a popup item is picked.
	 */
	private String targerType = "31";
	private List<SelectBean> selectBeanList = new ArrayList();
	@Override
	public void initData()
	{
		setupRecyclerView();
		setupRefreshView();
		initPopWindow();
		// Fires the refresh listener, so the first page loads with the default type.
		mMrlViewCollection.startRefresh();
	}

	private void initPopWindow()
	{
		singlePopWindow = new SinglePopWindow(this);
		// Each entry pairs the type code sent to the server with the label shown in the title when
		// that entry is picked.
		SelectBean bean1 = new SelectBean("31","变废为宝-求购");
		SelectBean bean2 = new SelectBean("32","变废为宝-出售");
		SelectBean bean3 = new SelectBean("81","工程集采-固定量");
		SelectBean bean4 = new SelectBean("82","工程集采-暂定量");
		SelectBean bean5 = new SelectBean("83","工程集采-机械求购");
		SelectBean bean6 = new SelectBean("84","工程集采-机械求租");
		selectBeanList.add(bean1);
		selectBeanList.add(bean2);
		selectBeanList.add(bean3);
		selectBeanList.add(bean4);
		selectBeanList.add(bean5);
		selectBeanList.add(bean6);
		singlePopWindow.setNewData(selectBeanList);
	}

	@OnClick({R.id.iv_left, R.id.rl_title_choose})
	public void onViewClicked(View view)
	{
		switch(view.getId())
		{
			case R.id.iv_left:
				onBackPressed();
				break;
			case R.id.rl_title_choose:
				if(singlePopWindow.isShowing()){
					singlePopWindow.dismiss();
				}else{
					showPopWindows();
				}
				break;
		}
	}

	/**
	 * The item listener is set again on every show. Picking an item replaces the type and title,
	 * then refreshes so page 1 is fetched for the new type.
	 */
	private void showPopWindows()
	{
		singlePopWindow.showWindowAtDown(mRlTitleChoose);
		singlePopWindow.setOnItemClickListener(new SinglePopWindow.OnItemClickListener()
		{
			@Override
			public void onItemClick(View view, int position, SelectBean select)
			{
				targerType = select.getId();
				mTxtTitle.setText(select.getDec());
				mMrlViewCollection.startRefresh();
			}
		});
	}

	private void setupRecyclerView()
	{
		mAdapter = new MyCollectionAdapter(R.layout.item_list_collection1_4, beans);
		mAdapter.setOnQuitItemClick(this);
		mRvListCollection.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
		mRvListCollection.addItemDecoration(new SpaceItemDecoration(1.0F));
		mRvListCollection.setAdapter(mAdapter);
		View emptyView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_data, mRvListCollection,
				false);
		mAdapter.setEmptyView(emptyView);
	}

	private void setupRefreshView()
	{
		// 下拉刷新
		mMrlViewCollection.setHeaderView(new BezierLayout(BaseApplication.getContext()));
		BottomProgressView bottomPro = new BottomProgressView(BaseApplication.getContext());
		mMrlViewCollection.setBottomView(bottomPro);
		mMrlViewCollection.setOnRefreshListener(new RefreshListenerAdapter()
		{
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout)
			{
				// Load more has to be re-enabled here because onResponse turns it off once a short
				// page arrives, and a new query may have more pages.
				mMrlViewCollection.setEnableLoadmore(true);
				pageNum = 1;
				getData(pageNum);
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout)
			{
				// The page is advanced before the request; onResponse undoes this if the request
				// fails.
				pageNum += 1;
				getData(pageNum);
			}
		});
	}

	/**
	 * The parameter shadows the field, but both callers pass the field's current value. The
	 * activity is passed as the listener, so the result returns to onResponse under
	 * GET_COLLECTION_DATE.
	 */
	private void getData(int pageNum)
	{
		Map<String, String> params = new HashMap<>();
		params.put("targetType", targerType);
		params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(),"userId"));
		params.put("pageNum", pageNum + "");
		JsonRequest.doPost(getClass(), "https://app.example/app-web/userCollection/collectList", GET_COLLECTION_DATE, params, this, false);
	}

	@Override
	public void onResponse(JSONObject obj, int requestCode)
	{
		switch(requestCode)
		{
			case GET_COLLECTION_DATE:
				if(obj.optInt("httpCode") == 200)
				{
					// Stops both the refresh and the load-more indicators, whichever one started
					// the request.
					finishRefresh();
					CollectionBean collectionBean = new Gson().fromJson(obj.toString(), CollectionBean.class);
					// A page with fewer than 10 results is treated as the last one. For example, 7
					// results turns load more off, while exactly 10 leaves it on and the next load
					// may return an empty page.
					if (collectionBean.getData().getResultList().size() < 10){
						mMrlViewCollection.setEnableLoadmore(false);
					}
					// This reads the field rather than the request's page, so page 1 replaces the
					// list while later pages append to it.
					if (pageNum == 1) {
						beans.clear();
						mAdapter.notifyDataSetChanged();
					}
					mAdapter.addData(collectionBean.getData().getResultList());
				}
				else{
					finishRefresh();
					// If load more moved pageNum from 2 to 3 and the request fails, it drops back
					// to 2, so the next load asks for page 3 again. Page 1 is never decremented.
					if(pageNum >1){
						pageNum--;
					}
					ToastUtils.show(getApplicationContext(), obj.optString("msg"));
				}
				break;
			case QUIT_COLLECTION:
				// A successful delete reloads from page 1 instead of removing the row locally.
				if(obj.optInt("httpCode") == 200){
					mMrlViewCollection.startRefresh();
				}else{
					ToastUtils.show(getApplicationContext(), obj.optString("msg"));
				}
				break;
		}
	}

	/**
	 * Called in both branches of the fetch response so that neither indicator is left running.
	 */
	public void finishRefresh()
	{
		mMrlViewCollection.finishRefreshing();
		mMrlViewCollection.finishLoadmore();
	}

	/**
	 * The adapter's position is ignored; the delete is sent with the currently selected type.
	 */
	@Override
	public void QuitItemClick(String quitId, int quitPosition)
	{
		quitCollect(quitId,targerType);
	}

	/**
	 * Routing uses the targerType field, the type selected in the popup, not the targetType
	 * argument. The two purchase types pass purchaseId with intentType 3, while the other types
	 * pass id.
	 */
	@Override
	public void inDetail(String targetId, int targetType)
	{
		switch(targerType)
		{
			case "31":
				startActivity(new Intent(BaseApplication.getContext(), RecoveryBuyDetailActivity.class).putExtra("id", targetId));
				break;
			case "32":
				startActivity(new Intent(BaseApplication.getContext(), RecoverySaleDetailActivity.class).putExtra("id", targetId));
				break;
			case "81":
				startActivity(new Intent(BaseApplication.getContext(), MaterialCheckDetailActivity.class)
						.putExtra("purchaseId", targetId).putExtra("intentType",3));
				break;
			case "82":
				startActivity(new Intent(BaseApplication.getContext(), MaterialTempDetailActivity.class)
						.putExtra("purchaseId", targetId).putExtra("intentType",3));
				break;
			case "83":
				startActivity(new Intent(BaseApplication.getContext(), MachineBuyDetailActivity.class).putExtra("id", targetId));
				break;
			case "84":
				startActivity(new Intent(BaseApplication.getContext(), MachineRentDetailActivity.class).putExtra("id", targetId));
				break;
			case "1":
				startActivity(new Intent(BaseApplication.getContext(), EngineeringDetailActivity.class).putExtra("id", targetId));
				break;
			case "2":
				startActivity(new Intent(BaseApplication.getContext(), ConstructionDetailActivity.class).putExtra("id", targetId));
				break;
			case "7":
				startActivity(new Intent(BaseApplication.getContext(), ResumeDetailActivity.class).putExtra("id", targetId));
				break;
		}
	}

	/**
	 * Nothing is sent until the user confirms; cancel does nothing.
	 */
	public void quitCollect(String collectId, String targerType)
	{
		DialogUtils.showTipDialog("您确定要取消收藏？", getSupportFragmentManager(), new TipDialog.OnBtnClickListener()
		{
			@Override
			public void onConfirm(View view)
			{
				unCollect(collectId,targerType);
			}

			@Override
			public void onCancel(View view)
			{

			}
		});
	}

	/**
	 * Posts with QUIT_COLLECTION so the outcome reaches the second branch of onResponse.
	 */
	public void unCollect(String quitId,String targerType){
		Map<String, String> params = new HashMap<>();
		params.put("collectId",quitId);
		params.put("targetType",targerType);
		params.put("userId", PreferencesUtils.getString(BaseApplication.getContext(),"userId"));
		JsonRequest.doPost(BaseApplication.getContext().getClass(), "https://app.example/app-web/userCollection/delCollect",
				QUIT_COLLECTION, params, NewMyCollectionActivity.this, true);
	}

	@Override
	public int setLayoutResID()
	{
		return R.layout.activity_my_collection_new;
	}
}
