/*
 * Loads paged lists for two feeds, building-picture gatherings and literature articles, plus the
 * category lists used to filter them, and reports results through Callback. Each getter posts its
 * parameters with its own tag, and onResponse branches on that tag. Both list feeds share one
 * accumulated list and one page counter, so literature entries are copied into the picture
 * list-item type before being appended. A page of 1 clears the list and later pages extend it. A
 * failed list request steps the counter back so the caller can retry that page. Category replies
 * fill a second shared list of SingleTextModel.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.InspectArticleBean;
import com.midanor.jadewrench.model.bean.InspectArticleTypeBean;
import com.midanor.jadewrench.model.bean.InspectPictureBean;
import com.midanor.jadewrench.model.bean.InspectPictureTypeBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InspectPictureModel extends Model<InspectPictureModel.Callback> {

    /**
     * Request tags; onResponse and onErrorResponse switch on these to tell the replies apart.
     */
    public final static int BUILDING_PICTURE_GATHER_LIST = 1003;
    public final static int LITERATURE_LIST = 1004;

    public final static int BUILDING_PICTURE_GATHER_TYPE = 1007;
    public final static int LITERATURE_ARTICLE_TYPE = 1008;


    /**
     * Accumulated rows for whichever list feed was loaded last; the whole list, not just the new
     * page, goes to onInspectData.
     */
    private List<InspectPictureBean.DataBean.ListBean> datas = new ArrayList<>();

    /**
     * Category entries built from either type reply; cleared before each refill.
     */
    private List<SingleTextModel> datas2 = new ArrayList<>();

    /**
     * Page of the most recent list request. Reply handling reads it to choose between clearing and
     * appending, and on failure decrements it, e.g. a failed page 3 is reported as 2 through
     * onListDataFail.
     */
    private int mCurrentPage = 1;


    public InspectPictureModel(Context context, Callback callback) {
        super(context, callback);
    }


    /**
     * 获取风采列表工程大观
     */
    public void getListData(int currentPage, String keyword, String constructionGrandTypeId,
                            String orderBy, String lon, String lat) {
        // Stored before sending because the reply, not this call, decides whether to clear datas;
        // pageSize is fixed at 10 rows per request.
        mCurrentPage = currentPage;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", mCurrentPage + "");
        params.put("keyword", keyword);
        params.put("pageSize", "10");
        params.put("constructionGrandTypeId", constructionGrandTypeId);
        params.put("orderBy", orderBy);
        params.put("lon", lon);
        params.put("lat", lat);
        String url = "https://www.appserver.example/app-web/buildingPictureGather/buildingPictureGather/list";
        JsonRequest.doPost(context.getClass(), url, BUILDING_PICTURE_GATHER_LIST, params, this, false);

    }

    /**
     * 获取文学列表
     */
    public void getlistData2(int currentPage, String type, String keyword, String articleType, String orderBy, String lon,
                             String lat) {
        // Same paging fields as getListData, sharing mCurrentPage and datas with the picture feed;
        // type is sent as literatureTypeId and articleType as articleTypeId.
        mCurrentPage = currentPage;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", mCurrentPage + "");
        params.put("keyword", keyword);
        params.put("pageSize", "10");
        params.put("literatureTypeId", type);
        params.put("articleTypeId", articleType);
        params.put("orderBy", orderBy);
        params.put("lon", lon);
        params.put("lat", lat);
        String url = "https://www.appserver.example/app-web//literature/literature/list";
        JsonRequest.doPost(context.getClass(), url, LITERATURE_LIST, params, this, false);
    }

    /**
     * 获取工程大观 类型
     */
    public void getCateData(){

        // No parameters are sent; the reply is handled under BUILDING_PICTURE_GATHER_TYPE and ends
        // in onTypeInspectData.
        Map<String, String> params = new HashMap<>();
        String url = "https://www.appserver.example/app-web//buildingPictureGather/buildingPictureGather/selectType";
        JsonRequest.doPost(context.getClass(), url, BUILDING_PICTURE_GATHER_TYPE, params, this, true);


    }

    /**
     * 文学 类型
     */
    public void getCateData2(){

        Map<String, String> params = new HashMap<>();
        String url = "https://www.appserver.example/app-web//literature/literature/selectArticleType";
        JsonRequest.doPost(context.getClass(), url, LITERATURE_ARTICLE_TYPE, params, this, true);

    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        switch (tag){
            case BUILDING_PICTURE_GATHER_LIST:
                InspectPictureBean inspectPictureBean = NetworkUtils.parseJson(response.toString(), InspectPictureBean.class);
                if (inspectPictureBean.getHttpCode() == 200) {
                    List<InspectPictureBean.DataBean.ListBean> list = inspectPictureBean.getData().getList();

                    // On the first page an empty result triggers onNOData, and the old rows are
                    // dropped so a refresh does not append to stale entries; later pages skip this
                    // and extend the list.
                    if (mCurrentPage == 1) {
                        if (list.size() == 0) {
                            callback.onNOData();
                        }
                        datas.clear();
                    }
                    // Checked separately from list size, so the last page can report both
                    // onNoMoreData and onInspectData, and an empty first page that is also the
                    // last reports onNOData and then onNoMoreData.
                    if (inspectPictureBean.getData().isIsLastPage()) {
                        callback.onNoMoreData();
                    }
                    // onInspectData fires only when this page added rows, so an empty later page
                    // leaves the shown list as it was.
                    if (list.size() > 0) {
                        datas.addAll(list);
                        callback.onInspectData(datas);
                    }
                } else {
                    // Server rejected the request: above page 1 the counter is decremented first
                    // and the lowered value reported, e.g. page 4 becomes 3; page 1 reports
                    // onError instead. The reply's message is shown in both cases.
                    if (mCurrentPage != 1) {
                        callback.onListDataFail(--mCurrentPage);
                    } else {
                        callback.onError();
                    }
                    ToastUtils.show(context, inspectPictureBean.getMsg());
                }

                break;

            case LITERATURE_LIST:
                // 文学条目转换为列表条目
                InspectArticleBean inspectArticleBean = NetworkUtils.parseJson(response.toString(),
                        InspectArticleBean.class);
                if (inspectArticleBean.getHttpCode() == 200) {
                    List<InspectArticleBean.DataBean.ListBean> list = inspectArticleBean.getData().getList();

                    if (mCurrentPage == 1) {
                        if (list.size() == 0) {
                            callback.onNOData();
                        }
                        datas.clear();
                    }
                    if (inspectArticleBean.getData().isIsLastPage()) {
                        callback.onNoMoreData();
                    }
                    if (list.size() > 0) {
                        // Each article is copied into a picture ListBean (id, image as picture,
                        // content as name, routeId), so both feeds go through the same
                        // onInspectData signature.
                        for (int i = 0; i < list.size(); i++) {
                            InspectPictureBean.DataBean.ListBean listBean = new InspectPictureBean.DataBean.ListBean();
                            listBean.setId(list.get(i).getId());
                            listBean.setPicture(list.get(i).getImage());
                            listBean.setName(list.get(i).getContent());
                            listBean.setRouteId(list.get(i).getRouteId());

                            datas.add(listBean);
                        }
                        callback.onInspectData(datas);
                    }
                } else {
                    if (mCurrentPage != 1) {
                        callback.onListDataFail(--mCurrentPage);
                    } else {
                        callback.onError();
                    }
                    ToastUtils.show(context, inspectArticleBean.getMsg());
                }
                break;

            case BUILDING_PICTURE_GATHER_TYPE:
                // 风采列表 type
                InspectPictureTypeBean inspectPictureType = NetworkUtils.parseJson(response.toString(),
                        InspectPictureTypeBean.class);
                if (inspectPictureType.getHttpCode() == 200) {
                    datas2.clear();
                    // Rebuilds the category list in server order, pairing each entry's name with
                    // its id.
                    for (int i = 0; i < inspectPictureType.getData().size(); i++) {
                        SingleTextModel textModel = new SingleTextModel(inspectPictureType.getData().get(i).getName(),
                                inspectPictureType.getData().get(i).getId());
                        datas2.add(textModel);
                    }
                    callback.onTypeInspectData(datas2);
                } else {
                    // A rejected category request only shows the message; no callback fires, so
                    // the previous categories stay in datas2.
                    ToastUtils.show(context, inspectPictureType.getMsg());
                }
                break;

            case LITERATURE_ARTICLE_TYPE:
                // 风采类型 article type
                InspectArticleTypeBean inspectArticleTypeBean = NetworkUtils.parseJson(response.toString(),
                        InspectArticleTypeBean.class);

                if (inspectArticleTypeBean.getHttpCode() == 200) {
                    datas2.clear();
                    for (int i = 0; i < inspectArticleTypeBean.getData().size(); i++) {
                        SingleTextModel textModel = new SingleTextModel(inspectArticleTypeBean.getData().get(i).getName(),
                                inspectArticleTypeBean.getData().get(i).getId());
                        datas2.add(textModel);
                    }
                    callback.onTypeInspectData(datas2);
                } else {
                    ToastUtils.show(context, inspectArticleTypeBean.getMsg());
                }
                break;
        }

    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        super.onErrorResponse(error, tag);
        // Transport failures on either list feed call onListDataError first, then the same page
        // rollback as a rejected reply; failures on category requests get only the base handling.
        if (tag == BUILDING_PICTURE_GATHER_LIST) {
            callback.onListDataError();
            if (mCurrentPage != 1) {
                callback.onListDataFail(--mCurrentPage);
            } else {
                callback.onError();
            }
        } else if (tag == LITERATURE_LIST) {
            callback.onListDataError();
            if (mCurrentPage != 1) {
                callback.onListDataFail(--mCurrentPage);
            } else {
                callback.onError();
            }
        }
    }

    /**
     * List failures arrive as onError for page 1 and as onListDataFail with the stepped-back page
     * otherwise, preceded by onListDataError when the failure was a transport error.
     */
    public interface Callback extends Model.Callback {
        void onError();

        void onListDataError();

        void onListDataFail(int currentPage);

        /**
         * 获取列表数据
         */
        public void onInspectData(List<InspectPictureBean.DataBean.ListBean> datas);

        /**
         * 获取分类数据
         */
        void onTypeInspectData(List<SingleTextModel> datas);

        /**
         * 没有更多数据了
         */
        void onNoMoreData();

        /**
         * 没有数据
         */
        void onNOData();
    }
}
