/*
 * Supports publishing a scrap sale: it loads the province list and the category list for the form,
 * then posts the completed listing. Each request carries a request code that onResponse uses to
 * choose a parser. Province and category results reach the screen through Callback, and a non-200
 * reply is shown as a toast with the server's msg.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ScrapSaleBean;
import com.midanor.jadewrench.model.bean.ScrapSaleCategoryBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description：废料出售
 */
public class ScrapSaleModel extends Model<ScrapSaleModel.Callback>{
    //省份列表接口
    private static final int GET_PROVINCE_LIST = 1;
    //获取子品类接口
    private static final int GET_CATEGORY = 0;
    //发布废料出售信息
    private static final int GET_SCRAP_SALE = 2;


    /**
     * Holds the latest non-empty category list; the same instance is refilled and passed to
     * onShowCategoryData each time.
     */
    private List<ScrapSaleCategoryBean.DataBean> beanList=new ArrayList<>();

    public ScrapSaleModel(Context context, Callback cb) {
        super(context, cb);
    }


    /**
     * 提交发布的废料信息
     * @param strValue 按固定顺序排列的参数值
     */
    public void releaseScrapInfo(List<String> strValue) {
        // strValue must hold at least 18 entries in exactly this order, because each index maps to
        // one form field; a shorter list throws IndexOutOfBoundsException.
        Map<String,String> params = new HashMap<>();
        params.put("type",strValue.get(0));
        params.put("topic",strValue.get(1));
        params.put("categoryId",strValue.get(2));
        params.put("userId",strValue.get(3));
        params.put("title",strValue.get(4));
        params.put("howOld",strValue.get(5));
        params.put("totalQuantity",strValue.get(6));
        params.put("unitPrice",strValue.get(7));
        params.put("shipByOwner",strValue.get(8));
        params.put("province",strValue.get(9));
        params.put("city",strValue.get(10));
        params.put("regionCounty",strValue.get(11));
        params.put("contactName",strValue.get(12));
        params.put("contactPhone",strValue.get(13));
        params.put("availabileTime",strValue.get(14));
        params.put("address",strValue.get(15));
        params.put("description",strValue.get(16));
        params.put("promotionMethod",strValue.get(17));
        // The reply is routed to parsingReleaseSuccess under GET_SCRAP_SALE.
        JsonRequest.doPost(context.getClass(), "https://www.service.example/app-web/usedMaterial/add", GET_SCRAP_SALE, params, this, true);
    }


    public void getAddress() {
        HashMap<String, String> params = new HashMap<>();
        // Calls the same province endpoint as the list screen, sent with no parameters.
        JsonRequest.doPost(this.context.getClass(), "https://www.service.example/app-web/common/address/Province/list", GET_PROVINCE_LIST, params, this, false);
    }

    public void getCategory() {
        Map<String, String> params = new HashMap<>();
        // The fixed moduleCategoryId selects which categories the server returns.
        params.put("moduleCategoryId", "10");
        JsonRequest.doPost(this.context.getClass(), "https://www.service.example/app-web/common/selectCategory", GET_CATEGORY, params, this, false);
    }

    @Override
    public void onResponse(JSONObject response, int reqType) {
        switch (reqType) {
            case GET_SCRAP_SALE://发布了
                parsingReleaseSuccess(response);
                break;
            case GET_PROVINCE_LIST:
                parsingLocation(response);
                break;
            case GET_CATEGORY:
                parsingCategoryData(response);
                break;
        }
    }

    /**
     * 解析发布的信息
     * @param response 后台返回的信息
     */
    private void parsingReleaseSuccess(JSONObject response) {

        ScrapSaleBean scrapSale = NetworkUtils.parseJson(response.toString(), ScrapSaleBean.class);

    }


    private void parsingLocation(JSONObject response) {
        int httpCode = response.optInt("httpCode");
        if (httpCode == 200) {
            // "data" is an array of province objects; a 200 reply without it gives an empty list.
            JSONArray data = response.optJSONArray("data");
            List<AddressBean> listLocation = new ArrayList<>();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject jsonObj = data.optJSONObject(i);
                AddressBean addressBean = new AddressBean();
                String province = jsonObj.optString("provinceFullName");
                addressBean.setProvinceFullName(province);
                addressBean.setProvinceCode(jsonObj.optString("provinceCode"));
                listLocation.add(addressBean);
            }
            // Called only for a 200 reply, with one AddressBean holding the full name and code for
            // each array entry.
            ScrapSaleModel.Callback cb = callback;
            cb.onAddressData(listLocation);
        } else {
            ToastUtils.show(context, response.optString("msg"));
        }
    }


        private void parsingCategoryData(JSONObject response) {
            // On a 200 reply, getData must be non-null, because its size is read directly.
            ScrapSaleCategoryBean scrapSale = NetworkUtils.parseJson(response.toString(), ScrapSaleCategoryBean.class);
            if (scrapSale.getHttpCode() == 200){
                List<ScrapSaleCategoryBean.DataBean> dataBean = scrapSale.getData();
                // An empty list only shows a toast; beanList keeps its old contents and the
                // callback is not called.
                if (dataBean.size()>0){
                    beanList.clear();
                    beanList.addAll(dataBean);
                    callback.onShowCategoryData(beanList);
                }else{
                    ToastUtils.show(context,"\u52a0\u8f7d\u5b8c\u6bd5.");
                }
            }else {
                //设置错误信息
                ToastUtils.show(context,scrapSale.getMsg());
            }
        }

    public interface Callback extends Model.Callback{
        /**
         * 显示省份的数据
         */
        void onAddressData(List<AddressBean> listData);

        /**
         * 展示加载到的品类数据
         * @param beanList  品类的集合
         */
        void onShowCategoryData(List<ScrapSaleCategoryBean.DataBean> beanList);
    }

}
