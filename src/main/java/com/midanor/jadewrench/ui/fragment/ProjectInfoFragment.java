/*
 * Shows a list of project entries in a RecyclerView inside a drawer layout that also holds three
 * radio tabs. initViews finds the title bar by hand and hides it. initDatas builds the list from
 * fixed literal values and sets the list's layout manager and adapter. The click handler takes a
 * set of literal view ids.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ProjectInfoListAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.ProjectInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectInfoFragment extends BaseFragment {
    /**
     * This field has no binding annotation, so initViews assigns it.
     */
    LinearLayout mLLTitle;

    @BindView(R.id.dl_view)
    DrawerLayout mDlView;
    @BindView(R.id.rb_tab1_engineering)
    RadioButton mRbTab1Engineering;
    @BindView(R.id.rb_tab2_engineering)
    RadioButton mRbTab2Engineering;
    @BindView(R.id.rb_tab3_engineering)
    RadioButton mRbTab3Engineering;
    @BindView(R.id.rv_list_engineering)
    RecyclerView mRvListEngineering;

    private ProjectInfoListAdapter mListAdapter;

    @Override
    public void initViews(View view) {
        // The title view is found by hand, not through @BindView, and is hidden. It throws if
        // R.id.title is absent or not a LinearLayout.
        mLLTitle = view.findViewById(R.id.title);
        mLLTitle.setVisibility(View.GONE);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_project_info;
    }

    @Override
    public void initDatas() {
        setupRecycleView();
    }

    private void setupRecycleView() {
        List<ProjectInfoBean> list = new ArrayList<>();
        // Ten copies of the same entry are added, so every row shows the same text.
        for (int i = 0; i < 10; i++) {
            list.add(new ProjectInfoBean("某工地项目名称", "2017-11-1", "200", "施工单位", "《工程信息描述》其余产品、耗材每次采购金额不得超过10万元。 ", "广东佛山", "项目总造价：10万元"));
        }
        mRvListEngineering.setLayoutManager(new LinearLayoutManager(getContext()));
        mListAdapter = new ProjectInfoListAdapter(R.layout.item_list_project_info, list);
        // The rows appear only once the adapter is set; until then the list is empty.
        mRvListEngineering.setAdapter(mListAdapter);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({2131297301, 2131297691, 2131297694, 2131297697, 2131298665})
    public void onViewClicked(View view) {
        view.getId();
    }

    public void setKeyword(String name) {

    }
}
