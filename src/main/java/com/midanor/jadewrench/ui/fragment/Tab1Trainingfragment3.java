/*
 * Shows the third training-detail list. initViews binds the views, creates a presenter tied to
 * this fragment and requests rows for the id held by the hosting Tab1TrainingDetailActivity. The
 * showListData callback then puts those rows into the list through a new adapter. An empty or null
 * id only shows a toast.
 */
package com.midanor.jadewrench.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.TrainingDetailAdapter3;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean3;
import com.midanor.jadewrench.presenter.Tab1TrainingDetailPresenter3;
import com.midanor.jadewrench.presenter.impl.Tab1TrainingDetailPresenterImpl3;
import com.midanor.jadewrench.ui.activity.Tab1TrainingDetailActivity;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab1TrainingDetail3;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class Tab1Trainingfragment3 extends BaseFragment implements ITab1TrainingDetail3 {


    @BindView(R.id.nslv)
    NoScrollListView mNslv;
    private Tab1TrainingDetailPresenter3 presenter;
    private TrainingDetailAdapter3 adapter;


    @Override
    public int setLayoutResID() {
        return R.layout.fragment_training3;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initViews(View rootView) {
        // Binding comes before the request so mNslv exists when the callback arrives.
        ButterKnife.bind(this, rootView);
        presenter = new Tab1TrainingDetailPresenterImpl3(getContext(), this);
        // The cast needs a Tab1TrainingDetailActivity host. TextUtils.isEmpty treats null and ""
        // alike, so both skip the request.
        String id = ((Tab1TrainingDetailActivity) getActivity()).id;
        if (!TextUtils.isEmpty(id)) {
            presenter.getListData(id);
        } else {
            ToastUtils.show(getActivity(), "用户Id为空3");
        }

    }


    @Override
    public void showListData(List<Tab1TrainingDetailBean3.DataBean> data) {
        // Every call makes a new adapter, so the rows from any earlier call drop out of view.
        adapter = new TrainingDetailAdapter3(getContext(), R.layout.item_list_training_3, data);
        mNslv.setAdapter(adapter);
    }

}
