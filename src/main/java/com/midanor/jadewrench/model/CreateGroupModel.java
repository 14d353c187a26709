/*
 * Provides the network calls for creating a group: submitting the application, fetching group
 * categories and getting the image upload API. Each method returns an unsubscribed Observable or
 * the API object, so the caller decides when the request runs. Categories are turned into
 * SelectBean entries.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.GroupClassifyBean2;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CreateGroupModel extends Model3{

    public CreateGroupModel(Context context) {
        super(context);
    }

    public Observable<RespondBean> applyData(String userId,
                                             String contactPerson,
                                             String contactPhone,

                                             String province,
                                             String city,
                                             String addressDetail,

                                             String type,
                                             int teamNum,
                                             String signature){

        // The API takes the arguments in a different order from this method's parameters: userId,
        // type, teamNum, contact person, phone, address detail, city, province, signature. Keep
        // this mapping when editing either side.
        return NetworkUtils.getHomeServiceApi().getUploadApplyData(
                userId,type,teamNum,contactPerson,contactPhone,addressDetail,city,province,signature);

    }

    /*获取圈子分类*/
    public Observable<List<SelectBean>> getGroupType(){
        // flatMap turns each reply into one list. A null data or a null category list gives an
        // empty list rather than an error.
        return NetworkUtils.getDialogServiceApi().getGroupType().flatMap(new Func1<GroupClassifyBean2, Observable<List<SelectBean>>>() {
            @Override
            public Observable<List<SelectBean>> call(GroupClassifyBean2 bean) {
                GroupClassifyBean2.DataBean data = bean.getData();
                List<SelectBean> mDatas = new ArrayList<>();

                if (data == null){
                    return Observable.just(mDatas);
                }

                List<GroupClassifyBean2.DataBean.ForumCategoryListBean> forumCategoryList = data.getForumCategoryList();

                if (forumCategoryList == null){
                    return Observable.just(mDatas);
                }

                // Each category becomes a SelectBean whose label is the category name and whose id
                // is the category id.
                for (GroupClassifyBean2.DataBean.ForumCategoryListBean info:forumCategoryList){
                    SelectBean selectBean = new SelectBean();
                    selectBean.setDec(info.getName());
                    selectBean.setId(info.getId());
                    mDatas.add(selectBean);
                }
                return Observable.just(mDatas);
            }
        });
    }

    /*上传图片*/
    public NetworkUtils.UploadFile uploadImage(){
        // Only returns the upload API object; the caller makes the actual upload call.
        return NetworkUtils.getUploadFileApi();
    }

}
