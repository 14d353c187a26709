/*
 * Holds a refreshable list screen that binds a RecyclerView and a TwinklingRefreshLayout and
 * implements IEngineeringView. Every callback here, including initData and onResponse, has an
 * empty body, so data delivered to it changes nothing on screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.EngineeringListBean;
import com.midanor.jadewrench.model.bean.ScrapCategoryBean;
import com.midanor.jadewrench.ui.fragment.interfaces.IEngineeringView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewEngineeringActivity extends BaseCommonActivity implements IEngineeringView {

    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvListEngineering;
    @BindView(R.id.mrl_view_engineering)
    TwinklingRefreshLayout mMrlViewEngineering;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because the generated binder searches the window's
        // decor view, so both views must already be inflated or the lookup throws.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResponse(JSONObject response, int reqType) {

    }

    @Override
    public void setAddressData(List<AddressBean> addressBeanList) {

    }

    @Override
    public void setLocationData(LatLng latLng) {

    }

    @Override
    public void setMenuData(ArrayList<ScrapCategoryBean.DataBean.CategoryListBean> workTypeListBean) {

    }

    @Override
    public void setListData(List<EngineeringListBean.DataBean.ListBean> weChatList) {

    }

    @Override
    public void setNoMoreData() {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public int setLayoutResID() {
        // Reuses the list layout named for a fragment, which must contain both bound ids.
        return R.layout.fragment_engineering;
    }

}
