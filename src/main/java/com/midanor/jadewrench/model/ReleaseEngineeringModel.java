/*
 * Loads the data behind a project release form and sends the form: the province list, the user's
 * projects as selectable entries, one project's details, and the add or update of a project. Each
 * request goes through JsonRequest.doPost with a tag constant and this model as listener.
 * onResponse then routes each reply by its tag to a parser. A parser checks for httpCode 200 and
 * either hands the result to the Callback or shows the server's msg in a toast. The user id sent
 * with requests is read from stored preferences, and beanList is the only state kept between
 * replies.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringDetailBean;
import com.midanor.jadewrench.model.bean.EngineeringSubmitBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.SelectEngineeringBean;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReleaseEngineeringModel extends Model<ReleaseEngineeringModel.Callback> {

    /**
     * Each tag links one request to its parser in onResponse, so the four values must stay
     * distinct.
     */
    private static final int GET_PROVINCE_LIST = 101;
    private static final int SUBMIT_ENGINEERING = 100;
    private static final int GET_SELECT_ENGINEERING = 102;
    private static final int GET_ENGINEERING_DETAIL = 103;
    /**
     * Holds at most one entry because parsingProjectData clears it before adding. The same list
     * object is given to the callback on every detail reply, so a holder of an earlier reference
     * sees it replaced.
     */
    public List<EngineeringDetailBean.DataBean> beanList = new ArrayList<>();


    public ReleaseEngineeringModel(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        // A reply whose tag matches no case is dropped without any callback or toast.
        switch (tag) {
            case SUBMIT_ENGINEERING:
                doSubmit(response);
                break;
            case GET_PROVINCE_LIST:
                doProvinceData(response);
                break;
            case GET_SELECT_ENGINEERING:
                doEngineeringData(response);
                break;
            case GET_ENGINEERING_DETAIL:
                parsingProjectData(response);
                break;
            default:
                break;
        }
    }

    /**
     * On 200 with non-null data, the detail is wrapped as a one-item list for showProjectData. On
     * 200 with null data nothing happens: there is no callback and no toast.
     */
    private void parsingProjectData(JSONObject response) {
        EngineeringDetailBean bean = NetworkUtils.parseJson(response.toString(),
                EngineeringDetailBean.class);
        if (bean.getHttpCode() == 200) {
            EngineeringDetailBean.DataBean dataBean= bean.getData();
            if (dataBean != null) {
                beanList.clear();
                beanList.add(dataBean);
                callback.showProjectData(beanList);
            }
        } else {
            ToastUtils.show(context, bean.getMsg());
        }
    }

    /**
     * Turns each project into a SelectBean carrying its name as dec and its id. On 200 the
     * callback always fires, with an empty list when data is null or empty. For example, two
     * projects give two SelectBeans in the same order.
     */
    private void doEngineeringData(JSONObject response) {
        SelectEngineeringBean bean = NetworkUtils.parseJson(response.toString(), SelectEngineeringBean.class);
        if (bean.getHttpCode() == 200) {
            List<SelectEngineeringBean.Project> data = bean.getData();
            List<SelectBean> beans = new ArrayList<>();
            if (data != null && data.size() > 0) {
                for (SelectEngineeringBean.Project project : data) {
                    SelectBean selectBean = new SelectBean();
                    selectBean.setDec(project.getProjectName());
                    selectBean.setId(project.getId());
                    beans.add(selectBean);
                }
            }
            getCallback().onActiveEngineeringData(beans);
        } else {
            ToastUtils.show(getContext(), bean.getMsg());
        }
    }


    /**
     * 获取地址数据
     */
    public void getAddressData() {

        // The province list takes no parameters, so an empty map is posted.
        Map<String, String> map = new HashMap<>();

        String url = "https://api.buildhub.example/app-web/common/address/Province/list";
        JsonRequest.doPost(context.getClass(),
                url,
                GET_PROVINCE_LIST,
                map,
                ReleaseEngineeringModel.this, true);

    }

    public void getEngineeringData() {
        Map<String, String> map = new HashMap<>();
        // Scopes the project list to the signed-in user through the id stored under the
        // preferences key userId.
        map.put("userId", PreferencesUtils.getString(getContext(), "userId"));
        JsonRequest.doPost(getContext().getClass(),
                "https://api.buildhub.example/app-web/projectInfo/queryByUserId",
                GET_SELECT_ENGINEERING,
                map,
                this, true);
    }

    /**
     * 提交工作信息
     */
    public void submitData(String url, EngineeringSubmitBean bean) {
        // Optional fields such as peroid, totalQuanlity, contractMethod, description, payMethod
        // and roomAndBoard fall back to an empty string when null, so their keys always carry a
        // value. The other fields are put as returned by the bean.
        Map map = new HashMap<>();
        map.put("projectName", bean.getProjectName());
        map.put("userId", PreferencesUtils.getString(context, "userId"));
        map.put("title", bean.getTitle());
        map.put("startDate", bean.getStartTime());
        map.put("peroid", bean.getDate() == null ? "" : bean.getDate());
        map.put("contactName", bean.getContactPeople());
        map.put("province", bean.getProvince());
        map.put("city", bean.getCity());
        // Concatenating with an empty string turns the area into text, so a null area is sent as
        // the text null.
        map.put("regionCounty", bean.getArea() + "");
        map.put("address", bean.getAddress());
        map.put("contactPhone", bean.getPhone());
        map.put("workDemand", bean.getDemand());
        map.put("totalQuanlity", bean.getTotalPrice() == null ? "" : bean.getTotalPrice());
        map.put("contractMethod", bean.getContractingWay() == null ? "" : bean.getContractingWay());
        map.put("description", bean.getIntroduction() == null ? "" : bean.getIntroduction());
        map.put("payMethod", bean.getSettlement() == null ? "" : bean.getSettlement());
        map.put("roomAndBoard", bean.getAccommodation() == null ? "" : bean.getAccommodation());

        // an existing project id means update, otherwise a new project is added
        if (!TextUtils.isEmpty(bean.getId()) && !"-1".equals(bean.getId())) {
            map.put("id", bean.getId());
            url = "https://api.buildhub.example/app-web/project/project/update";
        } else {
            url = "https://api.buildhub.example/app-web/project/project/add";
        }
        JsonRequest.doPost(context.getClass(),
                url,
                SUBMIT_ENGINEERING,
                map,
                this, true);

    }

    /**
     * optInt gives 0 when httpCode is missing, so such a reply is treated as a failure and shows
     * its msg, or an empty string if msg is also absent.
     */
    private void doSubmit(JSONObject response) {

        if (response.optInt("httpCode") == 200) {
            callback.onSubmitSuccess();
        } else {
            ToastUtils.show(context, response.optString("msg"));
        }
    }


    /**
     * Builds one AddressBean per array element with the full province name and code. A missing
     * data array gives an empty list, which still reaches onAddressData.
     */
    private void doProvinceData(JSONObject response) {
        if (response.optInt("httpCode") == 200) {
            JSONArray array = response.optJSONArray("data");
            List<AddressBean> lists = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                AddressBean bean = new AddressBean();
                bean.setProvinceFullName(object.optString("provinceFullName"));
                bean.setProvinceCode(object.optString("provinceCode"));
                lists.add(bean);
            }
            callback.onAddressData(lists);
        } else {
            ToastUtils.show(context, response.optString("msg"));
        }
    }

    /**
     * Posts the project id as given. The reply is handled by parsingProjectData, which fills
     * beanList.
     */
    public void getProjectData(String id){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        String url = "https://api.buildhub.example/app-web/project/ProjectInfo/queryById";
                JsonRequest.doPost(context.getClass(),
                        url,
                        GET_ENGINEERING_DETAIL,
                        map,
                        this,
                        true);

    }

    /**
     * Each method is invoked from a reply parser after a 200 reply. Failures reach the user only
     * as toasts.
     */
    public interface Callback extends Model.Callback {

        void onAddressData(List<AddressBean> list);

        void onSubmitSuccess();

        void onActiveEngineeringData(List<SelectBean> beans);

        void showProjectData(List<EngineeringDetailBean.DataBean> dataBeans);
    }
}
