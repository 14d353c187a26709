/*
 * Shows the user's collected items in seven categories on one RecyclerView, and a popup under the
 * title switches between them. initViews builds the presenter and requests the popup entries,
 * initData creates one adapter per category and starts a refresh, and initEvent wires the
 * cancel-collection dialogs and the pull-to-refresh and load-more gestures. Each load reaches
 * MyCollectionPresenter with a type code from "1" to "7". The matching show...Data callback stores
 * the list, attaches its adapter, sets the title and ends the gesture. The title text decides
 * which category a refresh or load-more targets, and the saved position fields link each cancel
 * request to its later row removal.
 */
package com.midanor.jadewrench.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MyCollectionAdapter1_4;
import com.midanor.jadewrench.adapter.MyCollectionAdapter5;
import com.midanor.jadewrench.adapter.MyCollectionAdapter6;
import com.midanor.jadewrench.adapter.MyCollectionAdapter7;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.Collection1_4Bean;
import com.midanor.jadewrench.model.bean.Collection5Bean;
import com.midanor.jadewrench.model.bean.Collection6Bean;
import com.midanor.jadewrench.model.bean.Collection7Bean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.MyCollectionPresenter;
import com.midanor.jadewrench.presenter.impl.MyCollectionPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMyCollectionView;
import com.midanor.jadewrench.ui.dialog.SinglePopWindow;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IMyCollectionView for MyCollectionPresenterImpl and keeps one adapter, one backing
 * list and one pending-removal position for each category.
 */
public class MyCollectionActivity extends BaseActivity implements IMyCollectionView {
    private static final int UN_SHOW_DIALOG = 0;
    private static int IS_SHOW_DIALOG = 1;
    /**
     * Only onRefresh writes this field. It starts at UN_SHOW_DIALOG so the first refresh takes the
     * initial-load branch, then becomes IS_SHOW_DIALOG and is never reset.
     */
    private int isStart = UN_SHOW_DIALOG;
    @BindView(R.id.rl_title_bar)
    RelativeLayout root;
    @BindView(R.id.tv_title)
    CheckBox mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tfl_view)
    TwinklingRefreshLayout mTflView;

    private MyCollectionPresenter presenter;
    /**
     * Empty starting list handed to adapters 1 to 4 until a show callback replaces their data with
     * setNewData.
     */
    private List<Collection1_4Bean.DataBean.ResultListBean> Lists = new ArrayList<>();
    private Drawable drawableUp;
    private Drawable drawableDown;
    /**
     * Last popup pick, stored by getBean; its getDec() becomes the title when that category's data
     * arrives.
     */
    private SelectBean bean;
    /**
     * Popup entries received in showPopData; each new popup built in showPopWindows is filled from
     * this list.
     */
    private List<SelectBean> selectBeanList;
    private View empty;
    private SinglePopWindow singlePopWindow;
    private MyCollectionAdapter1_4 adapter1;
    private MyCollectionAdapter1_4 adapter2;
    private MyCollectionAdapter1_4 adapter3;
    private MyCollectionAdapter1_4 adapter4;
    private MyCollectionAdapter5 adapter5;
    private MyCollectionAdapter6 adapter6;
    private MyCollectionAdapter7 adapter7;
    private String userId;
    /**
     * Each list is replaced by its show callback. The cancel handlers read collect ids from these
     * lists and showQuitSuccess removes rows from them, so they must be the same lists the
     * adapters show.
     */
    private List<Collection1_4Bean.DataBean.ResultListBean> projectList;
    private List<Collection1_4Bean.DataBean.ResultListBean> scrapList;
    private List<Collection1_4Bean.DataBean.ResultListBean> constructionList;
    private List<Collection1_4Bean.DataBean.ResultListBean> deviceList;
    private List<Collection5Bean.DataBean.ResultListBean> goodList;
    private List<Collection6Bean.DataBean.ResultListBean> shopList;
    private List<Collection7Bean.DataBean.ResultListBean> resumeList;
    /**
     * Row index saved when a cancel is confirmed and read in showQuitSuccess to drop that row once
     * the reply comes back.
     */
    private int ProjectPos;
    private int ConstructionPos;
    private int ScrapPos;
    private int DevicePos;
    private int GoodPos;
    private int ShopPos;
    private int ResumentPos;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Default title equals the first category's text, so title-based dispatch targets the
        // project list until another category is chosen.
        mTvTitle.setText("工程项目信息");
        // Read once; every load, next-page and cancel request in this class passes it along.
        userId = PreferencesUtils.getString(this, "userId");
        presenter = new MyCollectionPresenterImpl(this, this, mTflView);
        setupRefreshView();
        // Load-more is enabled at start, and every category switch below turns it on again.
        mTflView.setEnableLoadmore(true);
        // Requested early so showPopData has stored the entries before the user taps the title.
        presenter.getPopData();
    }


    /**
     * Sets a custom header and footer on the refresh layout; the footer uses colorPrimary both at
     * rest and while animating.
     */
    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(this);
        mTflView.setHeaderView(headerView);

        BottomProgressView bottomProgressView = new BottomProgressView(this);
        bottomProgressView.setNormalColor(getResources().getColor(R.color.colorPrimary));
        bottomProgressView.setAnimatingColor(getResources().getColor(R.color.colorPrimary));
        mTflView.setBottomView(bottomProgressView);
    }

    @Override
    public void initData() {
        drawableUp = getResources().getDrawable(R.drawable.ic_arrow_up_white);
        // setCompoundDrawables draws with the drawable's own bounds, so bounds are set here.
        // UN_SHOW_DIALOG is 0, so the rect runs from (0,0) to the minimum width and height.
        drawableUp.setBounds(UN_SHOW_DIALOG, UN_SHOW_DIALOG, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown = getResources().getDrawable(R.drawable.ic_arrow_down_white);
        drawableDown.setBounds(UN_SHOW_DIALOG, UN_SHOW_DIALOG, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        // Adapters 1 to 4 share one item layout and the Collection1_4Bean row type; adapters 5 to
        // 7 each use their own layout and bean.
        adapter1 = new MyCollectionAdapter1_4(R.layout.item_list_collection1_4, Lists);
        adapter2 = new MyCollectionAdapter1_4(R.layout.item_list_collection1_4, Lists);
        adapter3 = new MyCollectionAdapter1_4(R.layout.item_list_collection1_4, Lists);
        adapter4 = new MyCollectionAdapter1_4(R.layout.item_list_collection1_4, Lists);
        adapter5 = new MyCollectionAdapter5(R.layout.item_list_collection5, goodList);
        adapter6 = new MyCollectionAdapter6(R.layout.item_list_collection6, shopList);
        adapter7 = new MyCollectionAdapter7(R.layout.item_list_collection7, resumeList);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with attachToRoot false so the view is not added to the RecyclerView directly;
        // each adapter is given it as its empty view.
        empty = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRv, false);
        adapter1.setEmptyView(empty);
        adapter2.setEmptyView(empty);
        adapter3.setEmptyView(empty);
        adapter4.setEmptyView(empty);
        adapter5.setEmptyView(empty);
        adapter6.setEmptyView(empty);
        adapter7.setEmptyView(empty);
        // Project adapter goes first to match the default title.
        mRv.setAdapter(adapter1);
        // Triggers onRefresh; with isStart still UN_SHOW_DIALOG, that call loads the project list.
        mTflView.startRefresh();
    }


    @Override
    public void initEvent() {
        // All seven cancel handlers share one path: show a confirm dialog, save the position, read
        // collectId from the category list, then call QuitCollection with the type code, or show a
        // toast if the id is empty. Example: confirming row 2 of the construction list sets
        // ConstructionPos to 2 and sends type "2"; showQuitSuccess("2") then removes index 2.
        adapter1.setOnQuitItemClick(new MyCollectionAdapter1_4.onQuitItemClick() {
            @Override
            public void QuitItemClick(TextView view, final int position) {
                DialogUtils.showTipDialog("是否取消收藏", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        // Saved before the request so showQuitSuccess removes the same row. A
                        // second confirm in this category before the reply overwrites it.
                        getProjetPos(position);
                        String collectId = projectList.get(position).getCollectId();
                        // TextUtils.isEmpty is true for both null and "", so neither is sent to
                        // the presenter.
                        if (!TextUtils.isEmpty(collectId)) {
                            presenter.QuitCollection(collectId, "1");
                        } else {
                            ToastUtils.show(MyCollectionActivity.this, "Id为空");
                        }
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
            }
        });
        // Construction category, type code "2", position kept in ConstructionPos.
        adapter2.setOnQuitItemClick(new MyCollectionAdapter1_4.onQuitItemClick() {
            @Override
            public void QuitItemClick(TextView view, final int position) {
                DialogUtils.showTipDialog("是否取消收藏", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        getConstructionPos(position);
                        String collectId = constructionList.get(position).getCollectId();
                        if (!TextUtils.isEmpty(collectId)) {
                            presenter.QuitCollection(collectId, "2");
                        } else {
                            ToastUtils.show(MyCollectionActivity.this, "Id为空");
                        }
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
            }
        });
        // Third category, type code "3", position kept in ScrapPos.
        adapter3.setOnQuitItemClick(new MyCollectionAdapter1_4.onQuitItemClick() {
            @Override
            public void QuitItemClick(TextView view, final int position) {
                DialogUtils.showTipDialog("是否取消收藏", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        getScrapPos(position);
                        String collectId = scrapList.get(position).getCollectId();
                        if (!TextUtils.isEmpty(collectId)) {
                            presenter.QuitCollection(collectId, "3");
                        } else {
                            ToastUtils.show(MyCollectionActivity.this, "Id为空");
                        }
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
            }
        });
        // Device category, type code "4", position kept in DevicePos.
        adapter4.setOnQuitItemClick(new MyCollectionAdapter1_4.onQuitItemClick() {
            @Override
            public void QuitItemClick(TextView view, final int position) {
                DialogUtils.showTipDialog("是否取消收藏", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        getDevicePos(position);
                        String collectId = deviceList.get(position).getCollectId();
                        if (!TextUtils.isEmpty(collectId)) {
                            presenter.QuitCollection(collectId, "4");
                        } else {
                            ToastUtils.show(MyCollectionActivity.this, "Id为空");
                        }
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
            }
        });
        // Goods category, type code "5". MyCollectionAdapter5 has its own listener interface with
        // Quit5ItemClick.
        adapter5.setOnQuitItemClick(new MyCollectionAdapter5.onQuit5Click() {
            @Override
            public void Quit5ItemClick(TextView view, final int position) {
                DialogUtils.showTipDialog("是否取消收藏", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        getGoodPos(position);
                        String collectId = goodList.get(position).getCollectId();
                        if (!TextUtils.isEmpty(collectId)) {
                            presenter.QuitCollection(collectId, "5");
                        } else {
                            ToastUtils.show(MyCollectionActivity.this, "Id为空");
                        }
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
            }
        });
        // Shop category, type code "6", position kept in ShopPos.
        adapter6.setOnQuitItemClick(new MyCollectionAdapter6.onQuitItemClick() {
            @Override
            public void Quit6ItemClick(TextView view, final int position) {
                DialogUtils.showTipDialog("是否取消收藏", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        getShopPos(position);
                        String collectId = shopList.get(position).getCollectId();
                        if (!TextUtils.isEmpty(collectId)) {
                            presenter.QuitCollection(collectId, "6");
                        } else {
                            ToastUtils.show(MyCollectionActivity.this, "Id为空");
                        }
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
            }
        });
        // Resume category, type code "7", position kept in ResumentPos.
        adapter7.setOnQuitItemClick(new MyCollectionAdapter7.onQuitItemClick() {
            @Override
            public void Quit7ItemClick(TextView view, final int position) {
                DialogUtils.showTipDialog("是否取消收藏", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        getResumentPos(position);
                        String collectId = resumeList.get(position).getCollectId();
                        if (!TextUtils.isEmpty(collectId)) {
                            presenter.QuitCollection(collectId, "7");
                        } else {
                            ToastUtils.show(MyCollectionActivity.this, "Id为空");
                        }
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
            }
        });
        mTflView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The first refresh passes UN_SHOW_DIALOG as the third argument; later project
                // refreshes pass IS_SHOW_DIALOG.
                if (isStart == UN_SHOW_DIALOG) {
                    presenter.getProjectInfoData("1", userId, UN_SHOW_DIALOG);
                    isStart = IS_SHOW_DIALOG;
                } else {
                    // Later refreshes send a request only when avoidRapidAction(200L) returns
                    // true; otherwise nothing is loaded in this call.
                    if (CommonUtils.avoidRapidAction(200L)) {
                        // The title picks the category. The strings compared are the seven titles
                        // showListDataFailed sets for results 0 to 6. If the title holds any other
                        // text, no load starts.
                        String title = mTvTitle.getText().toString().toString();
                        if (title.equals("工程项目信息")) {
                            mTflView.setEnableLoadmore(true);
                            presenter.getProjectInfoData("1", userId, IS_SHOW_DIALOG);
                        }
                        if (title.equals("专业施工队")) {
                            mTflView.setEnableLoadmore(true);
                            presenter.getConstructionData("2", userId);
                        }
                        if (title.equals("变废为宝信息")) {
                            mTflView.setEnableLoadmore(true);
                            presenter.getScrapData("3", userId);
                        }
                        if (title.equals("机械租售")) {
                            mTflView.setEnableLoadmore(true);
                            presenter.getDeviceData("4", userId);
                        }
                        if (title.equals("商城商品")) {
                            mTflView.setEnableLoadmore(true);
                            presenter.getGoodData("5", userId);
                        }
                        if (title.equals("商城店铺")) {
                            mTflView.setEnableLoadmore(true);
                            presenter.getShopData("6", userId);
                        }
                        if (title.equals("劳务信息")) {
                            mTflView.setEnableLoadmore(true);
                            presenter.getResumeData("7", userId);
                        }
                    }
                }
            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Uses the same title dispatch, but every category goes through getNextPageData,
                // and only the type code tells the categories apart.
                String title = mTvTitle.getText().toString().toString();
                if (title.equals("工程项目信息")) {
                    presenter.getNextPageData("1", userId);
                }
                if (title.equals("专业施工队")) {
                    presenter.getNextPageData("2", userId);
                }
                if (title.equals("变废为宝信息")) {
                    presenter.getNextPageData("3", userId);
                }
                if (title.equals("机械租售")) {
                    presenter.getNextPageData("4", userId);
                }
                if (title.equals("商城商品")) {
                    presenter.getNextPageData("5", userId);
                }
                if (title.equals("商城店铺")) {
                    presenter.getNextPageData("6", userId);
                }
                if (title.equals("劳务信息")) {
                    presenter.getNextPageData("7", userId);
                }
            }
        });
    }

    /**
     * Each of these seven setters only stores the row index for its category's pending cancel.
     */
    private void getResumentPos(int position) {
        ResumentPos = position;
    }

    private void getShopPos(int position) {
        ShopPos = position;
    }

    private void getGoodPos(int position) {
        GoodPos = position;
    }

    private void getDevicePos(int position) {
        DevicePos = position;
    }

    private void getScrapPos(int position) {
        ScrapPos = position;
    }

    private void getConstructionPos(int position) {
        ConstructionPos = position;
    }

    private void getProjetPos(int position) {
        ProjectPos = position;
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_collection;
    }

    /**
     * Back arrow closes the screen; tapping the title toggles the category popup.
     */
    @OnClick({R.id.iv_left, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_title:
                // A CheckBox toggles its state before the click listener runs, so checked here
                // means the popup should open.
                if (mTvTitle.isChecked()) {
                    mTvTitle.setCompoundDrawables(null, null, drawableUp, null);
                    showPopWindows();
                } else {
                    mTvTitle.setCompoundDrawables(null, null, drawableDown, null);
                    // Closes the popup opened on the previous tap; its dismiss listener then
                    // resets the arrow and the check state.
                    singlePopWindow.dismiss();
                }
                break;
        }
    }

    /**
     * Builds a new popup on every open, filled from selectBeanList and shown under the title bar.
     */
    private void showPopWindows() {
        singlePopWindow = new SinglePopWindow(this);
        singlePopWindow.setNewData(selectBeanList);
        singlePopWindow.showWindowAtDown(root);
        singlePopWindow.setOnItemClickListener(new SinglePopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SelectBean bean) {
                getBean(bean);
                // Popup ids "0" to "6" map in order to type codes "1" to "7". Example: id "4"
                // calls getGoodData("5") and attaches adapter5 right away, before showGoodData
                // arrives.
                if (bean.getId().equals("0")) {
                    mTflView.setEnableLoadmore(true);
                    presenter.getProjectInfoData("1", userId, IS_SHOW_DIALOG);
                } else if (bean.getId().equals("1")) {
                    mTflView.setEnableLoadmore(true);
                    presenter.getConstructionData("2", userId);
                } else if (bean.getId().equals("2")) {
                    mTflView.setEnableLoadmore(true);
                    presenter.getScrapData("3", userId);
                } else if (bean.getId().equals("3")) {
                    mTflView.setEnableLoadmore(true);
                    presenter.getDeviceData("4", userId);
                } else if (bean.getId().equals("4")) {
                    mTflView.setEnableLoadmore(true);
                    presenter.getGoodData("5", userId);
                    showGoodList();
                } else if (bean.getId().equals("5")) {
                    mTflView.setEnableLoadmore(true);
                    presenter.getShopData("6", userId);
                    showShopList();
                } else if (bean.getId().equals("6")) {
                    mTflView.setEnableLoadmore(true);
                    presenter.getResumeData("7", userId);
                    showResumeList();
                }
            }
        });
        // On any dismissal the arrow points down again and the CheckBox is unchecked, so the next
        // tap opens the popup again.
        singlePopWindow.setOnDismissListener(new SinglePopWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTvTitle.setCompoundDrawables(null, null, drawableDown, null);
                mTvTitle.setChecked(false);
            }
        });
    }

    private void getBean(SelectBean bean) {
        this.bean = bean;
    }

    private void showResumeList() {
        mRv.setAdapter(adapter7);
    }

    private void showShopList() {
        mRv.setAdapter(adapter6);
    }

    private void showGoodList() {
        mRv.setAdapter(adapter5);
    }

    /**
     * result is a category index from 0 to 6, in popup order. Restoring the title keeps refresh
     * and load-more aimed at that category. Other values leave the title as it is.
     */
    @Override
    public void showListDataFailed(int result) {
        if (result == 0) {
            mTvTitle.setText("工程项目信息");
        } else if (result == 1) {
            mTvTitle.setText("专业施工队");
        } else if (result == 2) {
            mTvTitle.setText("变废为宝信息");
        } else if (result == 3) {
            mTvTitle.setText("机械租售");
        } else if (result == 4) {
            mTvTitle.setText("商城商品");
        } else if (result == 5) {
            mTvTitle.setText("商城店铺");
        } else if (result == 6) {
            mTvTitle.setText("劳务信息");
        }
    }

    /**
     * quitType uses the same codes as the requests. Example: "6" removes shopList at ShopPos and
     * gives the shortened list back to adapter6. The checks are independent ifs, and at most one
     * can match.
     */
    @Override
    public void showQuitSuccess(String quitType) {
        if (quitType.equals("1")) {
            projectList.remove(ProjectPos);
            adapter1.setNewData(projectList);
            adapter1.notifyDataSetChanged();
        }
        if (quitType.equals("2")) {
            constructionList.remove(ConstructionPos);
            adapter2.setNewData(constructionList);
            adapter2.notifyDataSetChanged();
        }
        if (quitType.equals("3")) {
            scrapList.remove(ScrapPos);
            adapter3.setNewData(scrapList);
            adapter3.notifyDataSetChanged();
        }
        if (quitType.equals("4")) {
            deviceList.remove(DevicePos);
            adapter4.setNewData(deviceList);
            adapter4.notifyDataSetChanged();
        }
        if (quitType.equals("5")) {
            goodList.remove(GoodPos);
            adapter5.setNewData(goodList);
            adapter5.notifyDataSetChanged();
        }
        if (quitType.equals("6")) {
            shopList.remove(ShopPos);
            adapter6.setNewData(shopList);
            adapter6.notifyDataSetChanged();
        }
        if (quitType.equals("7")) {
            resumeList.remove(ResumentPos);
            adapter7.setNewData(resumeList);
            adapter7.notifyDataSetChanged();
        }
    }

    /**
     * Only stores the list; the popup reads it each time it opens.
     */
    @Override
    public void showPopData(List<SelectBean> result) {
        selectBeanList = result;
    }

    /**
     * Checks bean for null because the first load happens before any popup pick, so the default
     * title stays.
     */
    @Override
    public void showProjectData(List<Collection1_4Bean.DataBean.ResultListBean> resultList) {
        projectList = resultList;
        adapter1.setNewData(resultList);
        mRv.setAdapter(adapter1);
        if (bean!=null){
            mTvTitle.setText(bean.getDec());
        }
        // Both finish calls are made so that whichever gesture started the request, refresh or
        // load-more, is ended.
        mTflView.finishRefreshing();
        mTflView.finishLoadmore();
    }

    /**
     * Sets the title from the last popup pick's description. The other five show callbacks below
     * follow the same steps with their own list and adapter.
     */
    @Override
    public void showConstructionData(List<Collection1_4Bean.DataBean.ResultListBean> resultList) {
        constructionList = resultList;
        adapter2.setNewData(resultList);
        mRv.setAdapter(adapter2);
        mTvTitle.setText(bean.getDec());
        mTflView.finishRefreshing();
        mTflView.finishLoadmore();
    }

    /**
     * Third category: stores scrapList, attaches adapter3, then ends both gestures.
     */
    @Override
    public void showScrapData(List<Collection1_4Bean.DataBean.ResultListBean> resultList) {
        scrapList = resultList;
        adapter3.setNewData(resultList);
        mRv.setAdapter(adapter3);
        mTvTitle.setText(bean.getDec());
        mTflView.finishRefreshing();
        mTflView.finishLoadmore();
    }

    /**
     * Device category: stores deviceList and attaches adapter4.
     */
    @Override
    public void showDeviceData(List<Collection1_4Bean.DataBean.ResultListBean> resultList) {
        deviceList = resultList;
        adapter4.setNewData(resultList);
        mRv.setAdapter(adapter4);
        mTvTitle.setText(bean.getDec());
        mTflView.finishRefreshing();
        mTflView.finishLoadmore();
    }

    /**
     * Goods category: stores goodList, the list the goods cancel handler reads its collect ids
     * from.
     */
    @Override
    public void showGoodData(List<Collection5Bean.DataBean.ResultListBean> resultList) {
        goodList = resultList;
        adapter5.setNewData(resultList);
        mRv.setAdapter(adapter5);
        mTvTitle.setText(bean.getDec());
        mTflView.finishRefreshing();
        mTflView.finishLoadmore();
    }

    /**
     * Shop category: stores shopList and attaches adapter6.
     */
    @Override
    public void showShopData(List<Collection6Bean.DataBean.ResultListBean> resultList) {
        shopList = resultList;
        adapter6.setNewData(resultList);
        mRv.setAdapter(adapter6);
        mTvTitle.setText(bean.getDec());
        mTflView.finishRefreshing();
        mTflView.finishLoadmore();
    }

    /**
     * Resume category: stores resumeList and attaches adapter7.
     */
    @Override
    public void showResumeData(List<Collection7Bean.DataBean.ResultListBean> resultList) {
        resumeList = resultList;
        adapter7.setNewData(resultList);
        mRv.setAdapter(adapter7);
        mTvTitle.setText(bean.getDec());
        mTflView.finishRefreshing();
        mTflView.finishLoadmore();
    }
}
