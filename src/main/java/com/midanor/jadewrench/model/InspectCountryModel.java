/*
 * Pages through a list from the travel endpoint, filtered by keyword, province, city, column id
 * and position, ten items per page, and separately loads the province list used for filtering.
 * List pages build up in datas, which is cleared when page 1 arrives, and the full accumulated
 * list goes to onInspectData. mCurrentPage records the page last requested, so that failures can
 * step back one page. The province list in datas2 is rebuilt from each successful reply, and the
 * empty, last-page, first-page-failure and later-page-failure cases each have their own Callback
 * method.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.model.bean.InspectCountryBean;
import com.midanor.jadewrench.model.bean.ProvinceForInspectBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InspectCountryModel extends Model<InspectCountryModel.Callback> {
    /**
     * These flag values must stay distinct, because onResponse and onErrorResponse choose their
     * branch by them.
     */
    public static final int TRAVEL_TRAVEL_LIST = 1002;
    public static final int GET_PROVINCE_LIST = 1001;
    Context mContext;
    /**
     * 诚信咨询列表的集合
     */
    private List<InspectCountryBean.DataBean.ListBean> datas = new ArrayList<>();
    /**
     * 省份列表的集合
     */
    private List<ProvinceForInspectBean.DataBean> datas2 = new ArrayList<>();

    /**
     * 当前页
     */
    private int mCurrentPage = 1;

    public InspectCountryModel(Context context, Callback callback) {
        super(context, callback);
        this.mContext = context;
    }

    @Override
    public void onResponse(JSONObject response, int flag) {
        switch (flag) {
            case TRAVEL_TRAVEL_LIST:
                InspectCountryBean inspectCountryBean = NetworkUtils.parseJson(response.toString(), InspectCountryBean.class);
                if (inspectCountryBean.getHttpCode() == 200) {
                    List<InspectCountryBean.DataBean.ListBean> list = inspectCountryBean.getData().getList();
                    // Example: page 1 with an empty list calls onNOData and clears datas, then
                    // calls onNoMoreData if the server marks it the last page. onInspectData is
                    // skipped because nothing was added.
                    if (mCurrentPage == 1) {
                        if (list.size() == 0) {
                            callback.onNOData();
                        }
                        datas.clear();
                    }
                    if (inspectCountryBean.getData().isIsLastPage()) {
                        callback.onNoMoreData();
                    }
                    // A later page with items is appended to what earlier pages left, so after
                    // pages 1 and 2 of ten items each, onInspectData receives all twenty.
                    if (list.size() > 0) {
                        datas.addAll(list);
                        callback.onInspectData(datas);
                    }
                } else {
                    // A non-200 reply on page 4 moves mCurrentPage back to 3 and reports 3. On
                    // page 1 it calls onError instead.
                    if (mCurrentPage != 1) {
                        mCurrentPage--;
                        callback.onListDataFail(mCurrentPage);
                    } else {
                        callback.onError();
                    }
                    ToastUtils.show(context, inspectCountryBean.getMsg());
                }
                break;
            case GET_PROVINCE_LIST:
                ProvinceForInspectBean provinceData = NetworkUtils.parseJson(response.toString(), ProvinceForInspectBean.class);
                if (provinceData.getHttpCode() == 200) {
                    // Replaced wholesale on each reply, never appended; a reply without data
                    // leaves the list empty.
                    datas2.clear();
                    if (provinceData.getData() != null) {
                        datas2.addAll(provinceData.getData());
                    }
                    callback.onProInspectData(datas2);
                }else{
                    ToastUtils.show(mContext,provinceData.getMsg());
                }

                break;
        }
    }


    /**
     * 诚信咨询请求数据
     *
     * @param position 当前的页数
     * @param keyword  关键字
     * @param province 省份
     * @param city     城市
     * @param typeId   栏目ID
     * @param lon      经度
     * @param lat      纬度
     */
    public void getListData(int position, String keyword, String province, String city, String typeId,
                            String lon, String lat) {
        // Stored before sending, so the reply handlers know whether this was the first page.
        mCurrentPage = position;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", mCurrentPage + "");
        params.put("pageSize", "10");
        params.put("keyword", keyword);
        params.put("province", province);
        params.put("city", city);
        params.put("typeId", typeId);//栏目ID
        params.put("lon", lon);
        params.put("lat", lat);
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/ybs-app-web/travel/travel/list", TRAVEL_TRAVEL_LIST, params, this, false);
    }

    /**
     * 获取省份列表数据
     */
    public void getProListData() {
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(context.getClass(), "https://www.service-host.example/ybs-app-web/common/address/Province/list", GET_PROVINCE_LIST, map, this, true);
    }

    @Override
    public void onErrorResponse(VolleyError error, int flag) {
        super.onErrorResponse(error, flag);
        switch (flag) {
            case TRAVEL_TRAVEL_LIST:
                // onListDataError fires for every failed list request, before the same choice
                // between page rollback and onError that is made for non-200 replies. A failed
                // GET_PROVINCE_LIST request gets only the base handling.
                callback.onListDataError();
                if (mCurrentPage != 1) {
                    mCurrentPage--;
                    callback.onListDataFail(mCurrentPage);
                } else {
                    callback.onError();
                }
                break;
        }
    }

    public interface Callback extends Model.Callback {
        void onInspectData(List<InspectCountryBean.DataBean.ListBean> data);

        /**
         * 获取数据失败
         */
        void onListDataError();

        /**
         * 没有更多数据的时候
         */
        void onNoMoreData();

        /**
         * 没有数据
         */
        void onNOData();

        /**
         * 第一页加载失败
         */
        void onError();

        /**
         * 列表加载更多失败
         */
        void onListDataFail(int currentPage);

        void onProInspectData(List<ProvinceForInspectBean.DataBean> datas2);
    }
}
