/*
 * Loads product reviews page by page, appending each page to one accumulated list and driving a
 * TwinklingRefreshLayout's refresh and load-more indicators. getPageData stores the requested page
 * in pageNum before posting, and both reply handlers read it. Page 1 clears the list, while a
 * failure on a later page steps pageNum back and reports the lowered number through
 * getCommentFailed. Every handler path ends both the refresh and the load-more animations.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.bean.ProductCommentBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProductCommentModel extends Model<ProductCommentModel.Callback> {

    /**
     * Accumulates every page received since the last page-1 load, and the same list instance is
     * passed to onShowCommentData each time.
     */
    List<ProductCommentBean.DataBean.ListBean> listBeen = new ArrayList<>();

    private static final int GET_COMMENT_LIST = 0;//获取评论列表
    private TwinklingRefreshLayout mMrlView;
    /**
     * Only one page number is tracked, so a second getPageData call before the first reply changes
     * which page that reply is treated as.
     */
    private int pageNum;//当前页码

    public ProductCommentModel(Context context, Callback callback, TwinklingRefreshLayout mMrlView) {
        super(context, callback);
        this.mMrlView = mMrlView;
    }

    public void getPageData(String productId, int page, String pageSize) {
        pageNum=page;
        Map<String, String> map = new HashMap<>();
        map.put("id", productId);
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize);
        JsonRequest.doPost(context.getClass(), "https://www.app-server.example/app-web/mall/productInfo/getReviewList", GET_COMMENT_LIST, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestType) {
        ProductCommentBean commentBean = NetworkUtils.parseJson(response.toString(), ProductCommentBean.class);
        ProductCommentBean.DataBean data = commentBean.getData();
        if (commentBean.getHttpCode() == 200) {
            List<ProductCommentBean.DataBean.ListBean> list = data == null ? null : data.getList();
            // Load-more is disabled as soon as the server flags the last page, before the
            // empty-list check, so this also applies when that page is empty.
            if(data != null && data.isIsLastPage()){
                mMrlView.setEnableLoadmore(false);
            }
            if (pageNum == 1) {
                listBeen.clear();
            }
            if (list != null && list.size() > 0) {
                mMrlView.finishRefreshing();
                mMrlView.finishLoadmore();
                listBeen.addAll(list);
                callback.onShowCommentData(listBeen);
            } else {
                ToastUtils.show(context,"暂无评价数据");
                mMrlView.finishRefreshing();
                mMrlView.finishLoadmore();
            }
        } else {
            ToastUtils.show(context, commentBean.getMsg());
            mMrlView.finishRefreshing();
            mMrlView.finishLoadmore();
            // For example, a failed request for page 3 sets pageNum to 2 and passes 2 to
            // getCommentFailed, while a failed page 1 reports nothing.
            if (pageNum != 1) {
                pageNum--;
                callback.getCommentFailed(pageNum);
            }
        }

    }

    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        mMrlView.finishRefreshing();
        mMrlView.finishLoadmore();
        if (pageNum != 1) {
            pageNum--;
            callback.getCommentFailed(pageNum);
        }
    }

    public interface Callback extends Model.Callback {
        void onShowCommentData(List<ProductCommentBean.DataBean.ListBean> listBeen);
        void getCommentFailed(int pageNum);
    }
}
