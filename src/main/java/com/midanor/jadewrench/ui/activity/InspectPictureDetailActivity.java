/*
 * Lists the pictures of one album. initData binds an adapter to a list it owns and asks the
 * presenter for the album with the intent's id. setPicDetailData then replaces the list, notifies
 * the adapter and sets the page title to the album name from the reply. The title set in initData
 * shows only until that reply.
 */
package com.midanor.jadewrench.ui.activity;

import android.widget.ListView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.InspectPictureDetailAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.InspectPictureDetailBean;
import com.midanor.jadewrench.presenter.InspectPictureDetailPresenter;
import com.midanor.jadewrench.presenter.impl.InspectPictureDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IInspectPictureDetailView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工规范图集-图片详情: the pictures of the album of the "id" extra, with the album's name as title.
 */
public class InspectPictureDetailActivity extends BaseCommonActivity implements IInspectPictureDetailView {

    /**
     * Final and shared with the adapter, so every update happens in place.
     */
    private final List<InspectPictureDetailBean.DataBean.ListBean> mList = new ArrayList<>();
    private InspectPictureDetailAdapter mAdapter;
    private InspectPictureDetailPresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_inspect_picture_detail;
    }

    @Override
    public void initData() {
        setTitle("图集详情");
        ListView listView = findViewById(R.id.lv_picture_detail);
        mAdapter = new InspectPictureDetailAdapter(this, R.layout.item_list_picture_detail, mList);
        listView.setAdapter(mAdapter);
        presenter = new InspectPictureDetailPresenterImpl(this, this);
        presenter.showList(getIntent().getStringExtra("id"));
    }

    @Override
    public void setPicDetailData(List<InspectPictureDetailBean.DataBean.ListBean> result, String title) {
        // Replaces the fixed title set in initData.
        setTitle(title);
        // Clearing and then adding keeps the same list object the adapter was given; assigning a
        // new list would leave the adapter showing the old one.
        mList.clear();
        mList.addAll(result);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(JSONObject response, int which) {
    }
}
