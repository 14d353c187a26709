/*
 * Supplies the forum home tab: a banner carousel, a paged list of recommended forum teams and the
 * join action. Each request posts through JsonRequest with a request code. onResponse and
 * onErrorResponse route replies by that code to parsers that report to the view callback. The
 * latest requested page and the list accumulated across pages are kept between calls, so each list
 * reply is read against the page requested last.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.HomeForumAdvBean;
import com.midanor.jadewrench.model.bean.HomeForumBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomeForumModel extends Model<HomeForumModel.Callback> {

    /**
     * Request codes used to route replies; they must differ from one another.
     */
    private static final int GET_ADV = 0;
    private static final int GET_FORUM_DATA = 1;
    private static final int ATTENTION_FORUM = 2;
    /**
     * Page of the latest list request; it is lowered by one on failure unless it is -1.
     */
    private int pageNum;

    /**
     * Accumulates teams across pages; the same list object is handed to showListData after each
     * page.
     */
    private List<HomeForumBean.DataBean.ListBean> mListData = new ArrayList<>();

    public HomeForumModel(Context context, Callback callback) {
        super(context, callback);
    }


    //加入论坛
    public void AttentionForum(String teamId, String identify) {

        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("identify", identify);

        JsonRequest.doPost(context.getClass(),
                "https://www.forum-shop.example/ybs-app-web/forumTeam/forumTeamUserFollow",
                ATTENTION_FORUM, params, this, false);
    }

    //论坛列表
    public void getListData(String keyword, int page, String pageSize) {
        // Stored so the parser can reset the list on page 1 and roll back on failure.
        pageNum = page;
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNum", "" + page);
        params.put("pageSize", pageSize);

        JsonRequest.doPost(context.getClass(),
                "https://www.forum-shop.example/ybs-app-web/forumTeam/getIsRecommendForumTeamList",
                GET_FORUM_DATA, params, this, false);
    }

    //首页-论坛广告轮播图
    public void getAdvImg() {
        HashMap<String, String> params = new HashMap<>();
        JsonRequest.doPost(context.getClass(), "https://www.forum-shop.example/ybs-app-web/forumTeam/home/advList",
                GET_ADV, params, this, false);
    }


    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {

        switch (requestCode) {
            case GET_ADV: {
                parsingAdv(jsonObject);
                break;
            }
            case GET_FORUM_DATA: {
                parsingForumListData(jsonObject);
                break;
            }

            case ATTENTION_FORUM: {
                parsingAttentionForumData(jsonObject);
                break;
            }
        }

    }

    private void parsingAttentionForumData(JSONObject jsonObject) {
        RespondBean respondBean = NetworkUtils.parseJson(jsonObject.toString(), RespondBean.class);
        // Any code other than 200 is reported as a failed join, without showing the server
        // message.
        if (respondBean.getHttpCode() == 200) {
            callback.showAttentionSuccess();
        } else {
            callback.showAttentionFailed();
        }
    }

    private void parsingForumListData(JSONObject jsonObject) {
        try {
            HomeForumBean forumHomePageListDataBean =
                    NetworkUtils.parseJson(jsonObject.toString(), HomeForumBean.class);
            if (forumHomePageListDataBean.getHttpCode() == 200) {
                List<HomeForumBean.DataBean.ListBean> listBeanList =
                        forumHomePageListDataBean.getData().getList();
                // A page-1 reply starts a fresh list; replies for later pages append to what is
                // already held.
                if (pageNum == 1) {
                    mListData.clear(); //清空数据源
                }

                // No-more-data is signalled before the rows are shown, so the last page still
                // displays its rows.
                if (forumHomePageListDataBean.getData().isIsLastPage()) {
                    getCallback().onNoMoreData();
                }

                if (listBeanList != null && listBeanList.size() > 0) {
                    mListData.addAll(listBeanList);
                    getCallback().showListData(mListData);
                } else {
                    // An empty page still passes the accumulated list to the view, so a page-1
                    // refresh that returns nothing clears the display.
                    ToastUtils.show(context, "暂无商品列表数据");
                    mListData.addAll(listBeanList);
                    getCallback().showListData(mListData);
                }
            } else {
                ToastUtils.show(context, forumHomePageListDataBean.getMsg());
                // Rolls the page back so a caller that adds one retries it: a failed page 2
                // reports 1.
                if (pageNum != -1) {
                    pageNum = pageNum - 1;
                    callback.onListDataFail(pageNum);
                }
            }
        } catch (Exception e) {
            // Any parse failure, e.g. a reply without a data part, is treated like a server error:
            // a notice, the rollback and onListDataFail.
            e.printStackTrace();
            ToastUtils.show(context, "后台数据异常");
            if (pageNum != -1) {
                pageNum = pageNum - 1;
                callback.onListDataFail(pageNum);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // The base class handles the error first; the cases below add per-request reporting, and a
        // banner error adds nothing.
        super.onErrorResponse(error, requestCode);
        switch (requestCode) {
            case GET_ADV:
                break;

            case GET_FORUM_DATA: {
                if (pageNum != -1) {
                    pageNum = pageNum - 1;
                    callback.onListDataFail(pageNum);
                }
                break;
            }
            case ATTENTION_FORUM: {
                callback.showAttentionFailed();
                break;
            }
        }
    }

    private void parsingAdv(JSONObject jsonObject) {
        try {
            HomeForumAdvBean homeAdvBean =
                    NetworkUtils.parseJson(jsonObject.toString(), HomeForumAdvBean.class);
            if (homeAdvBean.getHttpCode() == 200) {
                List<HomeForumAdvBean.DataBean> advertBeanList = homeAdvBean.getData();
                if (advertBeanList != null && advertBeanList.size() > 0) {
                    List<AdvertBean> list = new ArrayList<>();
                    for (int i = 0; i < advertBeanList.size(); i++) {
                        // Each image path from the server is joined to the static-resource base,
                        // while the link is passed through unchanged.
                        String imgUrl = advertBeanList.get(i).getImage();
                        String goUrl = advertBeanList.get(i).getUrl();
                        AdvertBean advertBean = new AdvertBean();
                        advertBean.setAdv_img("https://www.forum-shop.example/ybs-static-web/"
                                + imgUrl);
                        advertBean.setAdv_url(goUrl);
                        list.add(advertBean);
                    }
                    callback.showAdv(list);
                } else {
                    // An empty or missing banner list only shows a notice, so showAdv is not
                    // called.
                    ToastUtils.show(context, "暂无图片数据");
                }
            } else {
                ToastUtils.show(context, homeAdvBean.getMsg());
            }
        } catch (Exception e) {
            // Parse failures show a generic server-data notice instead of reaching the view.
            ToastUtils.show(context, "服务器数据异常");
            e.printStackTrace();
        }
    }


    /**
     * View side of this model. showListData receives the whole accumulated list, not just the
     * newest page.
     */
    public interface Callback extends Model.Callback {

        void showListData(List<HomeForumBean.DataBean.ListBean> listBeans);

        void onListDataFail(int pageNum);

        void onNoMoreData();

        void showAttentionSuccess();

        void showAttentionFailed();

        void showAdv(List<AdvertBean> advertBeanList);
    }
}
