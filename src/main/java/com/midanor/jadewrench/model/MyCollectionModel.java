/*
 * Loads a user's saved items in seven categories from one collection-list endpoint and removes
 * single items through a delete endpoint, reporting results through the Callback. Each fetch
 * method stores the requested page in pageNum and posts with its own request code. onResponse and
 * onErrorResponse switch on that code to pick a parser or error branch. The parsers add each page
 * to a per-category list, clearing it on page 1, and drive the TwinklingRefreshLayout's refresh
 * and load-more state. Categories 1–4 share one bean type and one list, while categories 5, 6 and
 * 7 each have their own.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.bean.Collection1_4Bean;
import com.midanor.jadewrench.model.bean.Collection5Bean;
import com.midanor.jadewrench.model.bean.Collection6Bean;
import com.midanor.jadewrench.model.bean.Collection7Bean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The callback field used by every parser comes from Model and is typed as this class's Callback,
 * so the show methods below can be called on it directly.
 */
public class MyCollectionModel extends Model<MyCollectionModel.Callback> {
    /**
     * Refresh layout passed in by the caller; the parsers and error branches stop its refresh and
     * load-more animations and switch load-more on or off.
     */
    private TwinklingRefreshLayout mTflView;
    private Boolean isshow;
    /**
     * Page of the most recent request. Responses are matched to requests only by request code, so
     * every parser reads whatever page was stored last; if two fetches overlap, both responses see
     * the later page. The failure paths lower it by one.
     */
    private int pageNum;
    /**
     * List request codes 0–6 belong to targetType "1" to "7" in that order, as getNextPageData
     * maps them; the index passed to onListDataFailed uses the same 0–6 numbering.
     */
    private static final int GET_COLLECTION_DATE1 = 0;
    private static final int GET_COLLECTION_DATE2 = 1;
    private static final int GET_COLLECTION_DATE3 = 2;
    private static final int GET_COLLECTION_DATE4 = 3;
    private static final int GET_COLLECTION_DATE5 = 4;
    private static final int GET_COLLECTION_DATE6 = 5;
    private static final int GET_COLLECTION_DATE7 = 6;
    /**
     * Removal codes 7–13 follow the same targetType order; onResponse turns each one back into its
     * targetType string for showQuitSuccess.
     */
    private static final int QUIT_PROJECT = 7;
    private static final int QUIT_CONSTRUCTION = 8;
    private static final int QUIT_SCRAP = 9;
    private static final int QUIT_DEVICE = 10;
    private static final int QUIT_GOOD = 11;
    private static final int QUIT_SHOP = 12;
    private static final int QUIT_RESUME = 13;
    /**
     * Shared list for types 1–4: the project, construction, scrap and device parsers all append to
     * and clear this one list, so loading page 1 of any of them drops the rows held for another.
     */
    List<Collection1_4Bean.DataBean.ResultListBean> beanList = new ArrayList<>();
    /**
     * Lists for types 5, 6 and 7; each parser hands its whole list, not just the new page, to its
     * callback.
     */
    List<Collection5Bean.DataBean.ResultListBean> beanList5 = new ArrayList<>();
    List<Collection6Bean.DataBean.ResultListBean> beanList6 = new ArrayList<>();
    List<Collection7Bean.DataBean.ResultListBean> beanList7 = new ArrayList<>();

    /**
     * The layout must not be null, because every response path calls methods on mTflView.
     */
    public MyCollectionModel(Context context, Callback callback, TwinklingRefreshLayout twinklingRefreshLayout) {
        super(context, callback);
        mTflView = twinklingRefreshLayout;
    }

    /**
     * Receives the parsed results. The show methods get the full list held for their category.
     * onListDataFailed gets the page number already lowered by one and the 0–6 category index.
     * showQuitSuccess gets the targetType string "1" to "7".
     */
    public interface Callback extends Model.Callback {
        void showProjectData(List<Collection1_4Bean.DataBean.ResultListBean> resultList);

        void showConstructionData(List<Collection1_4Bean.DataBean.ResultListBean> resultList);

        void showScrapData(List<Collection1_4Bean.DataBean.ResultListBean> resultList);

        void showDeviceData(List<Collection1_4Bean.DataBean.ResultListBean> resultList);

        void onListDataFailed(int pageNum,int Type);

        void showPopData(List<SelectBean> selectBeanList);

        void showGoodData(List<Collection5Bean.DataBean.ResultListBean> resultList);

        void showShopData(List<Collection6Bean.DataBean.ResultListBean> resultList);

        void showResumeData(List<Collection7Bean.DataBean.ResultListBean> resultList);

        void showQuitSuccess(String Type);
    }

    /**
     * Builds the category menu in memory and passes it to showPopData; nothing is fetched. Only
     * the first entry starts selected. Ids run "0" to "6", with "4" and "5" left out when
     * CommonUtils.sIsHideShop is true. In that case the list has five entries and the last one, at
     * position 4, has id "6", so an id matches the 0–6 category index and not the position.
     */
    public void getPopData() {
        List<SelectBean> selectBeanList = new ArrayList<>();
        SelectBean selectBean = new SelectBean();
        selectBean.setDec("工程项目信息");
        selectBean.setSelected(true);
        selectBean.setId("0");
        selectBeanList.add(selectBean);

        SelectBean selectBean2 = new SelectBean();
        selectBean2.setDec("专业施工队");
        selectBean2.setId("1");
        selectBeanList.add(selectBean2);

        SelectBean selectBean3 = new SelectBean();
        selectBean3.setDec("变废为宝信息");
        selectBean3.setId("2");
        selectBeanList.add(selectBean3);

        SelectBean selectBean4 = new SelectBean();
        selectBean4.setDec("机械租售");
        selectBean4.setId("3");
        selectBeanList.add(selectBean4);

        if(!CommonUtils.sIsHideShop) {
            SelectBean selectBean8 = new SelectBean();
            selectBean8.setDec("商城商品");
            selectBean8.setId("4");
            selectBeanList.add(selectBean8);

            SelectBean selectBean1 = new SelectBean();
            selectBean1.setDec("商城店铺");
            selectBean1.setId("5");
            selectBeanList.add(selectBean1);
        }

        SelectBean selectBean7 = new SelectBean();
        selectBean7.setDec("劳务信息");
        selectBean7.setId("6");
        selectBeanList.add(selectBean7);

        callback.showPopData(selectBeanList);
    }

    /**
     * Starts a project-list fetch with code 0, so the reply always goes to parsingProjectData
     * whatever targetType says. The number argument only sets isshow: 0 stores false and any other
     * value stores true. pageNum is sent as text, so 2 becomes "2", and pageSize is passed through
     * as given.
     */
    public void getProjectInfoData(String targetType, String userId, int pageNum,String pageSize,int number) {
        this.pageNum = pageNum;
        if(number == 0) {
            isshow =false;
        }else {
            isshow = true;
        }
        Map<String, String> params = new HashMap<>();
        params.put("targetType", targetType);
        params.put("userId", userId);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/userCollection/collectList", GET_COLLECTION_DATE1, params, this, false);
    }

    /**
     * Same request shape as the project fetch; only the request code differs, so the reply reaches
     * parsingConstructionData.
     */
    public void getConstructionData(String targetType, String userId, int pageNum, String pageSize) {
        this.pageNum = pageNum;
        Map<String, String> params = new HashMap<>();
        params.put("targetType", targetType);
        params.put("userId", userId);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/userCollection/collectList", GET_COLLECTION_DATE2, params, this,false);
    }

    /**
     * Uses code 2, so the reply is parsed as scrap data into the shared beanList.
     */
    public void getScrapData(String targetType, String userId, int pageNum, String pageSize) {
        this.pageNum = pageNum;
        Map<String, String> params = new HashMap<>();
        params.put("targetType", targetType);
        params.put("userId", userId);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/userCollection/collectList", GET_COLLECTION_DATE3, params, this,false);
    }

    /**
     * Uses code 3, so the reply is parsed as device data into the shared beanList.
     */
    public void getDeviceData(String targetType, String userId, int pageNum,String pageSize) {
        this.pageNum = pageNum;
        Map<String, String> params = new HashMap<>();
        params.put("targetType", targetType);
        params.put("userId", userId);
        params.put("pageNum", pageNum+"");
        params.put("pageSize", pageSize);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/userCollection/collectList", GET_COLLECTION_DATE4, params, this,false);
    }

    /**
     * Uses code 4, so the reply is parsed into beanList5 and shown through showGoodData.
     */
    public void getGoodData(String targetType, String userId, int pageNum, String pageSize) {
        this.pageNum = pageNum;
        Map<String, String> params = new HashMap<>();
        params.put("targetType", targetType);
        params.put("userId", userId);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/userCollection/collectList", GET_COLLECTION_DATE5, params, this,false);
    }

    /**
     * Uses code 5, so the reply is parsed into beanList6 and shown through showShopData.
     */
    public void getShopData(String targetType, String userId, int pageNum,String pageSize) {
        this.pageNum = pageNum;
        Map<String, String> params = new HashMap<>();
        params.put("targetType", targetType);
        params.put("userId", userId);
        params.put("pageNum", pageNum+"");
        params.put("pageSize", pageSize);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/userCollection/collectList", GET_COLLECTION_DATE6, params, this,false);
    }

    /**
     * Uses code 6, so the reply is parsed into beanList7 and shown through showResumeData.
     */
    public void getResumeData(String targetType, String userId, int pageNum, String pageSize) {
        this.pageNum = pageNum;
        Map<String, String> params = new HashMap<>();
        params.put("targetType", targetType);
        params.put("userId", userId);
        params.put("pageNum", pageNum+"");
        params.put("pageSize", pageSize);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/userCollection/collectList", GET_COLLECTION_DATE7, params, this,false);
    }

    /**
     * Fetches a page for any category by mapping targetType to its list request code. A targetType
     * outside "1" to "7" keeps the default code 0 and is parsed as project data. A null targetType
     * throws at equals before any request is sent.
     */
    public void getNextPageData(String targetType, String userId, int pageNum ,String pageSize) {
        this.pageNum = pageNum;
        // target type picks the request code, so the response goes to the matching parser
        int number = GET_COLLECTION_DATE1;
        if (targetType.equals("1")) {
            number = GET_COLLECTION_DATE1;
        } else if (targetType.equals("2")) {
            number = GET_COLLECTION_DATE2;
        } else if (targetType.equals("3")) {
            number = GET_COLLECTION_DATE3;
        } else if (targetType.equals("4")) {
            number = GET_COLLECTION_DATE4;
        } else if (targetType.equals("5")) {
            number = GET_COLLECTION_DATE5;
        } else if (targetType.equals("6")) {
            number = GET_COLLECTION_DATE6;
        } else if (targetType.equals("7")) {
            number = GET_COLLECTION_DATE7;
        }
        Map<String, String> params = new HashMap<>();
        params.put("targetType", targetType);
        params.put("userId", userId);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/userCollection/collectList", number, params, this,false);
    }

    /**
     * Removes one saved item. Unlike the list fetches, userId is read from stored preferences
     * under the key "userId" instead of being passed in. An unknown targetType keeps the project
     * removal code, so a success reply reports type "1".
     */
    public void QuitCollection(String collectId,String targetType) {
        String userId = PreferencesUtils.getString(context, "userId");
        int number = QUIT_PROJECT;
        if (targetType.equals("1")) {
            number = QUIT_PROJECT;
        } else if (targetType.equals("2")) {
            number = QUIT_CONSTRUCTION;
        } else if (targetType.equals("3")) {
            number = QUIT_SCRAP;
        } else if (targetType.equals("4")) {
            number = QUIT_DEVICE;
        } else if (targetType.equals("5")) {
            number = QUIT_GOOD;
        } else if (targetType.equals("6")) {
            number = QUIT_SHOP;
        } else if (targetType.equals("7")) {
            number = QUIT_RESUME;
        }
        Map<String, String> params = new HashMap<>();
        params.put("collectId", collectId);
        params.put("userId", userId);
        params.put("targetType", targetType);
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/userCollection/delCollect", number, params, this,false);
    }

    /**
     * Sends each reply body on by request code. Codes 0–6 go to their list parser and codes 7–13
     * to the shared removal parser with the matching targetType string. Any other code matches no
     * case and the reply is dropped.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        switch (requestCode) {
            case GET_COLLECTION_DATE1:
                parsingProjectData(jsonObject);
                break;
            case GET_COLLECTION_DATE2:
                parsingConstructionData(jsonObject);
                break;
            case GET_COLLECTION_DATE3:
                parsingScrapData(jsonObject);
                break;
            case GET_COLLECTION_DATE4:
                parsingDeviceData(jsonObject);
                break;
            case GET_COLLECTION_DATE5:
                parsingGoodData(jsonObject);
                break;
            case GET_COLLECTION_DATE6:
                parsingShopData(jsonObject);
                break;
            case GET_COLLECTION_DATE7:
                parsingResumentData(jsonObject);
                break;
            case QUIT_PROJECT:
                parsingQuitCollection(jsonObject, "1");
                break;
            case QUIT_CONSTRUCTION:
                parsingQuitCollection(jsonObject, "2");
                break;
            case QUIT_SCRAP:
                parsingQuitCollection(jsonObject, "3");
                break;
            case QUIT_DEVICE:
                parsingQuitCollection(jsonObject, "4");
                break;
            case QUIT_GOOD:
                parsingQuitCollection(jsonObject, "5");
                break;
            case QUIT_SHOP:
                parsingQuitCollection(jsonObject, "6");
                break;
            case QUIT_RESUME:
                parsingQuitCollection(jsonObject, "7");
                break;
        }
    }

    /**
     * Success is judged by httpCode 200 inside the body, not by the transport status. Otherwise
     * only the server message is shown as a toast and no callback fires.
     */
    private void parsingQuitCollection(JSONObject jsonObject, String Type) {
        RespondBean respondBean = NetworkUtils.parseJson(jsonObject.toString(), RespondBean.class);
        if (respondBean.getHttpCode() == 200) {
            callback.showQuitSuccess(Type);
        } else {
            ToastUtils.show(context, respondBean.getMsg());
        }
    }

    /**
     * Labour-list parser for type 7. With httpCode 200, the steps are: clear on page 1, turn off
     * load-more when isEmpty is 1, then append and show. Example: page 1 with 10 rows leaves 10 in
     * beanList7; page 2 with 10 more passes all 20 to showResumeData. Any other httpCode only
     * shows the message as a toast: unlike types 1–4, the indicators are not stopped and
     * onListDataFailed is not called.
     */
    private void parsingResumentData(JSONObject jsonObject) {
        Collection7Bean collection7Bean = NetworkUtils.parseJson(jsonObject.toString(), Collection7Bean.class);
        if (collection7Bean.getHttpCode() == 200) {
            List<Collection7Bean.DataBean.ResultListBean> resultList = collection7Bean.getData().getResultList();
            // Clearing only on page 1 makes a refresh replace the list, while later pages append
            // to it.
            if(pageNum == 1) {
                beanList7.clear();
            }
            // isEmpty 1 turns load-more off; in this class only onErrorResponse turns it back on.
            if(collection7Bean.getData().getIsEmpty() ==1) {
                mTflView.setEnableLoadmore(false);
            }
            // With rows, the indicators are not stopped here. With a null or empty page, a no-data
            // toast is shown, both indicators stop, and the callback still gets the list it
            // already holds.
            if (resultList != null && resultList.size() > 0) {
                beanList7.addAll(resultList);
                callback.showResumeData(beanList7);
            }else {
                    ToastUtils.show(context,"暂无数据");
                    mTflView.finishRefreshing();
                    mTflView.finishLoadmore();
                    callback.showResumeData(beanList7);
            }
        } else {
            ToastUtils.show(context, collection7Bean.getMsg());
        }
    }

    /**
     * Shop parser for type 6; same flow as parsingResumentData but with beanList6 and
     * showShopData.
     */
    private void parsingShopData(JSONObject jsonObject) {
        Collection6Bean collection6Bean = NetworkUtils.parseJson(jsonObject.toString(), Collection6Bean.class);
        if (collection6Bean.getHttpCode() == 200) {
            List<Collection6Bean.DataBean.ResultListBean> resultList = collection6Bean.getData().getResultList();
            if(pageNum == 1) {
                beanList6.clear();
            }
            if(collection6Bean.getData().getIsEmpty() ==1) {
                mTflView.setEnableLoadmore(false);
            }
            if (resultList != null && resultList.size() > 0) {
                beanList6.addAll(collection6Bean.getData().getResultList());
                callback.showShopData(beanList6);
            }else {
                ToastUtils.show(context,"暂无数据");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                callback.showShopData(beanList6);
            }
        } else {
            ToastUtils.show(context, collection6Bean.getMsg());
        }
    }

    /**
     * Goods parser for type 5; same flow as parsingResumentData but with beanList5 and
     * showGoodData.
     */
    private void parsingGoodData(JSONObject jsonObject) {
        Collection5Bean collection5Bean = NetworkUtils.parseJson(jsonObject.toString(), Collection5Bean.class);
        if (collection5Bean.getHttpCode() == 200) {
            List<Collection5Bean.DataBean.ResultListBean> resultList = collection5Bean.getData().getResultList();
            if(pageNum == 1) {
                beanList5.clear();
            }
            if(collection5Bean.getData().getIsEmpty() ==1) {
                mTflView.setEnableLoadmore(false);
            }
            if (resultList != null && resultList.size() > 0) {
                beanList5.addAll(collection5Bean.getData().getResultList());
                callback.showGoodData(beanList5);
            }else {
                ToastUtils.show(context,"暂无数据");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                callback.showGoodData(beanList5);
            }
        } else {
            ToastUtils.show(context, collection5Bean.getMsg());
        }
    }

    /**
     * Device parser for type 4, sharing beanList with types 1–3. Its failure branch stops both
     * indicators and, unless pageNum is -1, lowers pageNum by one and reports it with index 3.
     * Example: a failed page 3 reports 2, the last page that loaded.
     */
    private void parsingDeviceData(JSONObject jsonObject) {
        Collection1_4Bean collection1_4Bean = NetworkUtils.parseJson(jsonObject.toString(), Collection1_4Bean.class);
        if (collection1_4Bean.getHttpCode() == 200) {
            List<Collection1_4Bean.DataBean.ResultListBean> resultList = collection1_4Bean.getData().getResultList();
            if(pageNum == 1) {
                beanList.clear();
            }
            if(collection1_4Bean.getData().getIsEmpty() ==1) {
                mTflView.setEnableLoadmore(false);
            }
            if (resultList != null && resultList.size() > 0) {
                beanList.addAll(collection1_4Bean.getData().getResultList());
                callback.showDeviceData(beanList);
            }else {
                ToastUtils.show(context,"暂无数据");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                callback.showDeviceData(beanList);
            }
        } else {
            mTflView.finishRefreshing();
            mTflView.finishLoadmore();
            // A pageNum of -1 is left unchanged and no failure is reported.
            if(pageNum != -1) {
                pageNum = pageNum -1;
                callback.onListDataFailed(pageNum,3);
            }
            ToastUtils.show(context, collection1_4Bean.getMsg());
        }
    }

    /**
     * Scrap parser for type 3; same flow as parsingDeviceData, reporting failures with index 2.
     */
    private void parsingScrapData(JSONObject jsonObject) {
        Collection1_4Bean collection1_4Bean = NetworkUtils.parseJson(jsonObject.toString(), Collection1_4Bean.class);
        if (collection1_4Bean.getHttpCode() == 200) {
            List<Collection1_4Bean.DataBean.ResultListBean> resultList = collection1_4Bean.getData().getResultList();
            if(pageNum == 1) {
                beanList.clear();
            }
            if(collection1_4Bean.getData().getIsEmpty() ==1) {
                mTflView.setEnableLoadmore(false);
            }
            if (resultList != null && resultList.size() > 0) {
                beanList.addAll(collection1_4Bean.getData().getResultList());
                callback.showScrapData(beanList);
            } else {
                ToastUtils.show(context,"暂无数据");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                callback.showScrapData(beanList);
            }
        } else {
            mTflView.finishRefreshing();
            mTflView.finishLoadmore();
            if(pageNum != -1) {
                pageNum = pageNum -1;
                callback.onListDataFailed(pageNum,2);
            }
            ToastUtils.show(context, collection1_4Bean.getMsg());
        }
    }

    /**
     * Construction parser for type 2; same flow as parsingDeviceData, reporting failures with
     * index 1.
     */
    private void parsingConstructionData(JSONObject jsonObject) {
        Collection1_4Bean collection1_4Bean = NetworkUtils.parseJson(jsonObject.toString(), Collection1_4Bean.class);
        if (collection1_4Bean.getHttpCode() == 200) {
            List<Collection1_4Bean.DataBean.ResultListBean> resultList = collection1_4Bean.getData().getResultList();
            if(pageNum == 1) {
                beanList.clear();
            }
            if(collection1_4Bean.getData().getIsEmpty() ==1) {
                mTflView.setEnableLoadmore(false);
            }
            if (resultList != null && resultList.size() > 0) {
                beanList.addAll(collection1_4Bean.getData().getResultList());
                callback.showConstructionData(beanList);
            }else {
                ToastUtils.show(context,"暂无数据");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                callback.showConstructionData(beanList);
            }
        } else {
            mTflView.finishRefreshing();
            mTflView.finishLoadmore();
            if(pageNum != -1) {
                pageNum = pageNum -1;
                callback.onListDataFailed(pageNum,1);
            }
            ToastUtils.show(context, collection1_4Bean.getMsg());
        }
    }

    /**
     * Project parser for type 1; same flow as parsingDeviceData, reporting failures with index 0.
     */
    private void parsingProjectData(JSONObject jsonObject) {
        Collection1_4Bean collection1_4Bean = NetworkUtils.parseJson(jsonObject.toString(), Collection1_4Bean.class);
        if (collection1_4Bean.getHttpCode() == 200) {
            List<Collection1_4Bean.DataBean.ResultListBean> resultList = collection1_4Bean.getData().getResultList();
            if(pageNum == 1) {
                beanList.clear();
            }
            if(collection1_4Bean.getData().getIsEmpty() ==1) {
                mTflView.setEnableLoadmore(false);
            }
            if (resultList != null && resultList.size() > 0) {
                beanList.addAll(collection1_4Bean.getData().getResultList());
                callback.showProjectData(beanList);
            }else {
                ToastUtils.show(context,"暂无数据");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                callback.showProjectData(beanList);
            }
        } else {
            mTflView.finishRefreshing();
            mTflView.finishLoadmore();
            if(pageNum != -1) {
                pageNum = pageNum -1;
                callback.onListDataFailed(pageNum,0);
            }
            ToastUtils.show(context, collection1_4Bean.getMsg());
        }
    }

    /**
     * Handles Volley transport failures for the list fetches. Each branch shows a generic error
     * toast, stops both indicators and turns load-more back on, undoing any isEmpty switch-off.
     * Unless pageNum is -1, it then reports pageNum minus one with the category index equal to the
     * request code. Removal codes 7–13 have no case here, so a failed removal leads to no
     * callback.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        switch (requestCode) {
            case GET_COLLECTION_DATE1:
                ToastUtils.show(context, "访问出错");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                mTflView.setEnableLoadmore(true);
                // The field itself is lowered, so a second failure before any new fetch lowers it
                // again: page 3 reports 2, then 1.
                if(pageNum != -1) {
                    pageNum = pageNum -1;
                    callback.onListDataFailed(pageNum,0);
                }
                break;
            case GET_COLLECTION_DATE2:
                ToastUtils.show(context, "访问出错");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                mTflView.setEnableLoadmore(true);
                if(pageNum != -1) {
                    pageNum = pageNum -1;
                    callback.onListDataFailed(pageNum,1);
                }
                break;
            case GET_COLLECTION_DATE3:
                ToastUtils.show(context, "访问出错");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                mTflView.setEnableLoadmore(true);
                if(pageNum != -1) {
                    pageNum = pageNum -1;
                    callback.onListDataFailed(pageNum,2);
                }
                break;
            case GET_COLLECTION_DATE4:
                ToastUtils.show(context, "访问出错");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                mTflView.setEnableLoadmore(true);
                if(pageNum != -1) {
                    pageNum = pageNum -1;
                    callback.onListDataFailed(pageNum,3);
                }
                break;
            case GET_COLLECTION_DATE5:
                ToastUtils.show(context, "访问出错");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                mTflView.setEnableLoadmore(true);
                if(pageNum != -1) {
                    pageNum = pageNum -1;
                    callback.onListDataFailed(pageNum,4);
                }
                break;
            case GET_COLLECTION_DATE6:
                ToastUtils.show(context, "访问出错");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                mTflView.setEnableLoadmore(true);
                if(pageNum != -1) {
                    pageNum = pageNum -1;
                    callback.onListDataFailed(pageNum,5);
                }
                break;
            case GET_COLLECTION_DATE7:
                ToastUtils.show(context, "访问出错");
                mTflView.finishLoadmore();
                mTflView.finishRefreshing();
                mTflView.setEnableLoadmore(true);
                if(pageNum != -1) {
                    pageNum = pageNum -1;
                    callback.onListDataFailed(pageNum,6);
                }
                break;
        }
    }

}
