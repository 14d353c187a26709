/*
 * Backs the settings screen. It checks for an app update and reads the push time of the newest
 * stored news item. checkUpdate posts appType android through JsonRequest2 with a per-call
 * callback. Model2 hands that callback back in onResponse, which turns a 200 reply's data into an
 * UpdateBean. getNoReadMessageCount works only on the local database and never touches the
 * network.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.downloader.greendao.NewItemBeanDao;
import com.midanor.jadewrench.model.bean.NewItemBean;
import com.midanor.jadewrench.model.bean.UpdateBean;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.pts80.framework.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 设置页面
 *
 */

public class SettingModel extends Model2{

    private static final int CHECK_UPDATE = 100;

    public SettingModel(Context context) {
        super(context);
    }

    @Override
    public  void onResponse(JSONObject response, int type, Callback callback) {
        switch (type) {
            case CHECK_UPDATE:
                int httpCode = response.optInt("httpCode");
                if (httpCode == 200) {
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        // optInt returns 0 for missing versionNo or forceUpdate, so a reply
                        // lacking them still yields a bean with zeros. A 200 reply with no data
                        // object does nothing.
                        int versionNo = data.optInt("versionNo");
                        int forceUpdate = data.optInt("forceUpdate");
                        String link = data.optString("link");
                        UpdateBean bean = new UpdateBean();
                        bean.setLink(link);
                        bean.setVersionNo(versionNo);
                        bean.setForceUpdate(forceUpdate);
                        // A null callback passed to checkUpdate means the bean is built and then
                        // dropped.
                        if (callback!=null){
                            callback.onCallback(bean);
                        }
                    }
                }else {
                    ToastUtils.show(getContext(),response.optString("msg"));
                }
                break;
        }
    }

    /**
     * 检查更新
     */
    public void checkUpdate(Callback<UpdateBean> callback){
        Map<String,String> map = new HashMap<>();
        map.put("appType", "android");
        JsonRequest2.doPost(getContext().getClass(), "https://api.example/app-web/param/appVersion",CHECK_UPDATE,map,this,callback,true);

    }

    /**
     * Returns the push time of the newest item, or "" when there is no item, the time is empty or
     * the query throws. Ordering is by PushTime descending, then OutId descending, and limit(1)
     * keeps only the first row so unique() sees one result.
     */
    public String getNoReadMessageCount() {
        String time = "";
        try{
            NewItemBeanDao newItemBeanDao = MyApplication.getDaoInstant().getNewItemBeanDao();
            NewItemBean unique = newItemBeanDao.queryBuilder().limit(1).orderDesc(NewItemBeanDao.Properties.PushTime).orderDesc(NewItemBeanDao.Properties.OutId).
                            unique();
            if (unique!=null && !TextUtils.isEmpty(unique.getPushTime())){
                time = unique.getPushTime();
                // Only the loaded entity's isRead field is set here. No save call follows in this
                // method.
                unique.setIsRead("1");
            }
        }catch (Exception e){
            Log.e("greenDao","查询最新新闻时间异常");
        }
        return time;
    }

}
