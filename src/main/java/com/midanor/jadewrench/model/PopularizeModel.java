/*
 * Supplies the promotion screens' data as RxJava Observables without subscribing, so the caller
 * chooses schedulers and subscribes. getPullType keeps only 200 responses and converts each type
 * entry into a SelectBean, with the id as a string and the name as the description. getListData
 * pages the promotion list using the filters in ParamBean. getPullBalance returns the asset info
 * unchanged.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.model.bean.PopularizeBean;
import com.midanor.jadewrench.model.bean.PullTypeBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 推广model
 */

public class PopularizeModel extends Model3 {
    public PopularizeModel(Context context) {
        super(context);
    }

    /**
     * 获取推广栏目类型
     */
    public Observable<List<SelectBean>> getPullType() {
        // filter drops a non-200 response, so the Observable completes without emitting a list
        // rather than signalling an error.
        return NetworkUtils.getDialogServiceApi().getPullType().filter(new Func1<PullTypeBean, Boolean>() {
            @Override
            public Boolean call(PullTypeBean pullTypeBean) {
                return pullTypeBean.getHttpCode() == 200;
            }
        }).flatMap(new Func1<PullTypeBean, Observable<List<SelectBean>>>() {
            @Override
            public Observable<List<SelectBean>> call(PullTypeBean pullTypeBean) {
                List<PullTypeBean.DataBean> data = pullTypeBean.getData();
                List<SelectBean> dataBeans = new ArrayList<>();
                // An empty type list emits an empty SelectBean list.
                for(PullTypeBean.DataBean dataBean : data){
                    SelectBean selectBean = new SelectBean();
                    // Concatenating with "" gives the typeId's string form, e.g. 7 becomes "7".
                    selectBean.setId(dataBean.getTypeId()+"");
                    selectBean.setDec(dataBean.getTypeName());
                    dataBeans.add(selectBean);
                }
                return Observable.just(dataBeans);
            }
        });
    }

    /**
     *  获取推广列表
     * @param pageNum
     * @param paramBean
     */
    public Observable<PopularizeBean> getListData(int pageNum, ParamBean paramBean){
        // pageNum is passed through unchanged and the page size is fixed at 20. paramBean must not
        // be null, because its getters are called directly.
        return NetworkUtils.getPersonCenterServiceApi().getPromotionList(paramBean.getModelId(),
                paramBean.getKeyword(),paramBean.isPushTimeOrderBy(),pageNum,20);
    }

    /**
     * 获取余额
     */
    public Observable<MyAssetBean> getPullBalance(){
        return NetworkUtils.getPersonCenterServiceApi().getAssetsInfo();
    }

    /**
     * Holds the list filters: column id, search keyword and whether to order by push time. The
     * no-argument constructor leaves them null, null and false.
     */
    public static class ParamBean{
        private String modelId;
        private String keyword;
        private boolean pushTimeOrderBy;

        public ParamBean() {
        }

        public ParamBean(String modelId, String keyword, boolean pushTimeOrderBy) {
            this.modelId = modelId;
            this.keyword = keyword;
            this.pushTimeOrderBy = pushTimeOrderBy;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public boolean isPushTimeOrderBy() {
            return pushTimeOrderBy;
        }

        public void setPushTimeOrderBy(boolean pushTimeOrderBy) {
            this.pushTimeOrderBy = pushTimeOrderBy;
        }
    }
}
