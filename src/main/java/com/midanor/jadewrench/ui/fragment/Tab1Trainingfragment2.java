/*
 * Shows the second training-detail list. initViews reads the id held by the hosting
 * Tab1TrainingDetailActivity and asks a presenter built around this fragment to load rows for it.
 * The showInspectionData callback then fills the list through a new adapter. With no id, only a
 * toast is shown and nothing is requested.
 */
package com.midanor.jadewrench.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.TrainingDetailAdapter2;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean2;
import com.midanor.jadewrench.presenter.Tab1TrainingDetailPresenter2;
import com.midanor.jadewrench.presenter.impl.Tab1TrainingDetailPresenterImpl2;
import com.midanor.jadewrench.ui.activity.Tab1TrainingDetailActivity;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab1TrainingDetail2;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class Tab1Trainingfragment2 extends BaseFragment implements ITab1TrainingDetail2 {


    /**
     * Filled in by ButterKnife.bind in initViews through the generated binding, so it is null
     * before that call.
     */
    @BindView(R.id.nslv)
    NoScrollListView mNslv;
    private Tab1TrainingDetailPresenter2 presenter;
    private TrainingDetailAdapter2 adapter;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_training2;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initViews(View rootView) {
        // Binding runs first so mNslv is set before any load can call back into
        // showInspectionData.
        ButterKnife.bind(this, rootView);
        presenter = new Tab1TrainingDetailPresenterImpl2(getContext(), this);
        // The cast needs a Tab1TrainingDetailActivity host; any other host throws
        // ClassCastException.
        String id = ((Tab1TrainingDetailActivity) getActivity()).id;
        ToastUtils.show(getActivity(), id);

        if (!TextUtils.isEmpty(id)) {
            presenter.getListData(id);
            mNslv.setDividerHeight(0);//设置间距
        } else {
            ToastUtils.show(getActivity(), "用户Id为空2");
        }

    }

    @Override
    public void showInspectionData(List<Tab1TrainingDetailBean2.DataBean> data) {
        // Each call builds a fresh adapter over the given rows and replaces any earlier one.
        adapter = new TrainingDetailAdapter2(getContext(), R.layout.item_list_training_2, data);
        mNslv.setAdapter(adapter);
    }

}
