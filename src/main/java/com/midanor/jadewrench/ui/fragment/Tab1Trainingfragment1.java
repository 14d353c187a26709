/*
 * Shows a list of training items for the id held by the hosting Tab1TrainingDetailActivity.
 * initViews binds the views, creates the presenter and asks it for the list when the id is not
 * empty. The presenter delivers the rows through showListData, which puts them into the list view.
 */
package com.midanor.jadewrench.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.TrainingDetailAdapter1;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean1;
import com.midanor.jadewrench.presenter.Tab1TrainingDetailPresenter1;
import com.midanor.jadewrench.presenter.impl.Tab1TrainingDetailPresenterImpl1;
import com.midanor.jadewrench.ui.activity.Tab1TrainingDetailActivity;
import com.midanor.jadewrench.ui.fragment.interfaces.ITab1TrainingDetail1;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;

import java.util.List;

public class Tab1Trainingfragment1 extends BaseFragment implements ITab1TrainingDetail1 , AdapterView.OnItemClickListener
{

       @BindView(R.id.lv)
       NoScrollListView mLv;

       private Tab1TrainingDetailPresenter1 presenter;

       private TrainingDetailAdapter1 adapter;

       @Override
       public int setLayoutResID() {
                     return R.layout.fragment_training1;
       }

       @Override
       public void initViews(View view) {
                     ButterKnife.bind(this, view);

                     presenter = new Tab1TrainingDetailPresenterImpl1(getActivity(), this);

                     // The cast requires this fragment to be hosted by Tab1TrainingDetailActivity;
                     // any other host throws ClassCastException.
                     String id = ((Tab1TrainingDetailActivity) getActivity()).id;

                     ToastUtils.show(getActivity(), id);

                     // A null or empty id skips the request and only shows a message.
                     if (!TextUtils.isEmpty(id))
                     {

                                    presenter.getListData(id);
                     } else
                     {

                                    ToastUtils.show(getActivity(), "用户id为空");
                     }
       }


       @Override
       public void initDatas()
       {


       }

       @Override
       public void initEvent() {


                     mLv.setOnItemClickListener(this);

       }

       @Override
       public void showListData(List<Tab1TrainingDetailBean1.DataBean> mList)
       {

                     // A new adapter is built on each call, so each delivery replaces the rows
                     // instead of adding to them.
                     adapter = new TrainingDetailAdapter1(getContext(), R.layout.item_list_training_1, mList);
                     mLv.setAdapter(adapter);

       }

       @Override
       public void onItemClick(AdapterView<?> parent, View view, int position, long id)
       {
       }
}
