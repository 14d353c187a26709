/*
 * Drives the forum home page: a paged thread list for one forum, the list of members who joined a
 * team, and the join and follow toggles. Each public method posts form parameters through
 * JsonRequest, tagged with a request code. The reply comes back to onResponse or onErrorResponse,
 * which route by that code to a parser that reports to the view callback. The page number of the
 * latest list request and the list accumulated across pages are kept between calls, so a list
 * reply is read against whatever page was requested last.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.ForumAttentionNumBean;
import com.midanor.jadewrench.model.bean.ForumHomePageListDataBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ForumHomePageModel extends Model<ForumHomePageModel.Callback> {

    /**
     * Request codes that tell the four requests apart when their replies arrive; each must stay
     * unique within this class.
     */
    private static final int GET_FORUM_HOME_PAGE_LIST_DATA = 1;
    private static final int ATTENTION_FORUM = 2;
    private static final int ATTENTION_FORUM_TIP = 3;
    private static final int GET_ATTENTION_NUMBER = 0;
    /**
     * Page of the latest list request. A failed load moves it back by one, and the value -1
     * disables that rollback.
     */
    private int pageNum;

    /**
     * Rows of every page loaded since the last page-1 request; this same list object is passed to
     * showListData each time.
     */
    private List<ForumHomePageListDataBean.DataBean.ListBean> mListData = new ArrayList<>();

    public ForumHomePageModel(Context context, Callback callback) {
        super(context, callback);
    }

    //关注/取消关注话题
    public void AttentionForumTip(String threadId, String identify) {

        Map<String, String> params = new HashMap<>();
        params.put("threadId", threadId);
        params.put("identify", identify);

        JsonRequest.doPost(context.getClass(), "https://www.forum-shop.example/ybs-app-web/follow/follow/operation", ATTENTION_FORUM_TIP,
                params, this, true);
    }

    //加入论坛
    public void AttentionForum(String teamId, String identify) {

        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("identify", identify);

        JsonRequest.doPost(context.getClass(),
                "https://www.forum-shop.example/ybs-app-web/forumTeam/forumTeamUserFollow",
                ATTENTION_FORUM, params, this, true);
    }

    //论坛列表
    public void getFirstData(String keyword, int page, String pageSize, String forumId) {
        // Remembered so the reply parser knows whether to reset the list and which page to roll
        // back to.
        pageNum = page;
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNum", "" + page);
        params.put("pageSize", pageSize);
        params.put("forumId", forumId);

        JsonRequest.doPost(context.getClass(),
                "https://www.forum-shop.example/ybs-app-web/thread/thread/list",
                GET_FORUM_HOME_PAGE_LIST_DATA, params, this, false);
    }

    //获取加入论坛人数列表
    public void getAttentionNumData(String teamId) {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);

        JsonRequest.doPost(context.getClass(),
                "https://www.forum-shop.example/ybs-app-web/forumTeam/forumFollowUserList",
                GET_ATTENTION_NUMBER, params, this, false);
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {

        switch (requestCode) {
            case GET_ATTENTION_NUMBER:
                parsingAttentionNumber(jsonObject);
                break;

            case GET_FORUM_HOME_PAGE_LIST_DATA:
                parsingForumHomePageData(jsonObject);
                break;

            case ATTENTION_FORUM:
                parsingAttentionForumData(jsonObject);
                break;

            case ATTENTION_FORUM_TIP:
                parsingAttentionForumTipData(jsonObject);
                break;
        }
    }

    private void parsingAttentionForumTipData(JSONObject jsonObject) {
        RespondBean respondBean = NetworkUtils.parseJson(jsonObject.toString(), RespondBean.class);
        // Any httpCode other than 200 counts as failure, and the server message is not shown for
        // the follow toggle.
        if (respondBean.getHttpCode() == 200) {
            callback.showAttentionTipSuccess();
        } else {
            callback.showAttentionTipFailed();
        }
    }

    private void parsingAttentionForumData(JSONObject jsonObject) {
        RespondBean respondBean = NetworkUtils.parseJson(jsonObject.toString(), RespondBean.class);
        if (respondBean.getHttpCode() == 200) {
            callback.showAttentionSuccess();
        } else {
            callback.showAttentionFailed();
        }
    }

    private void parsingForumHomePageData(JSONObject jsonObject) {
        ForumHomePageListDataBean forumHomePageListDataBean =
                NetworkUtils.parseJson(jsonObject.toString(), ForumHomePageListDataBean.class);
        try {
            if (forumHomePageListDataBean.getHttpCode() == 200) {
                List<ForumHomePageListDataBean.DataBean.ListBean> list =
                        forumHomePageListDataBean.getData().getList();
                // Page 1 means a fresh load, so earlier pages are dropped before appending; later
                // pages extend the list.
                if (pageNum == 1) {
                    mListData.clear();
                }

                // The last-page flag is reported before the rows, so the view learns there is no
                // more data even when this page has rows.
                if (forumHomePageListDataBean.getData().isIsLastPage()) {
                    getCallback().onNoMoreData();
                }
                if (list != null && list.size() > 0) {
                    mListData.addAll(list);
                    getCallback().showListData(mListData);
                } else {
                    // An empty page still calls showListData, so after a page-1 reset the view is
                    // cleared.
                    ToastUtils.show(context, "暂无列表数据");
                    if (list != null) {
                        mListData.addAll(list);
                    }
                    getCallback().showListData(mListData);
                }
            } else {
                ToastUtils.show(context, forumHomePageListDataBean.getMsg());
                // Rolling back keeps a caller that adds one on the same page: a failed request for
                // page 3 reports 2, so the next request asks for page 3 again.
                if (pageNum != -1) {
                    pageNum = pageNum - 1;
                    callback.onListDataFail(pageNum);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parsing errors, such as a reply without a data part, fall back the same way as a
            // server error.
            if (pageNum != -1) {
                pageNum = pageNum - 1;
                callback.onListDataFail(pageNum);
            }
        }

    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {

        // Transport errors on the member-list request match no case, so the view is not told about
        // them.
        switch (requestCode) {
            case GET_FORUM_HOME_PAGE_LIST_DATA: {
                if (pageNum != -1) {
                    pageNum = pageNum - 1;
                    callback.onListDataFail(pageNum);
                }
                break;
            }
            case ATTENTION_FORUM:
                callback.showAttentionFailed();
                break;

            case ATTENTION_FORUM_TIP:
                callback.showAttentionTipFailed();
                break;
        }
    }

    private void parsingAttentionNumber(JSONObject jsonObject) {
        try {
            ForumAttentionNumBean forumAttentionNumBean =
                    NetworkUtils.parseJson(jsonObject.toString(), ForumAttentionNumBean.class);

            if (forumAttentionNumBean.getHttpCode() == 200) {
                // Data reaches the view only when the nested follower list is present; a missing
                // data or follower part throws and is caught below.
                if (forumAttentionNumBean.getData().getFollowUserList().getList() != null) {
                    ForumAttentionNumBean.DataBean data = forumAttentionNumBean.getData();
                    callback.showAttentionData(data);
                }
            } else {
                ToastUtils.show(context,forumAttentionNumBean.getMsg());
            }
        } catch (Exception e){
            e.printStackTrace();
            ToastUtils.show(context,"后台数据异常");
        }

    }


    /**
     * View side of this model. showListData receives the full accumulated list, not just the
     * latest page.
     */
    public interface Callback extends Model.Callback {

        void showListData(List<ForumHomePageListDataBean.DataBean.ListBean> listData);

        void onListDataFail(int pageNum);

        void onNoMoreData();

        void showAttentionData(ForumAttentionNumBean.DataBean data);

        void showAttentionTipSuccess();

        void showAttentionTipFailed();

        void showAttentionSuccess();

        void showAttentionFailed();

    }
}
