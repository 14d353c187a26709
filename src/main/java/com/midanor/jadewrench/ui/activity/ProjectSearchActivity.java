/*
 * Lets the user type or pick a search keyword and returns it to the calling screen as the activity
 * result. initData reads any starting keyword from the intent, creates the presenter and fills a
 * tag flow with the saved search history it returns. A tapped tag and the search icon both end in
 * toMyReleasePage, which saves the trimmed keyword through the presenter and finishes with
 * RESULT_OK. The history field must stay the same list the tag adapter shows, because tag clicks
 * index into it by position.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.presenter.ProjectSearchPresenter;
import com.midanor.jadewrench.presenter.impl.ProjectSearchPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectSearchView;
import com.pts80.framework.ui.DisplayUtil;
import com.pts80.framework.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ProjectSearchActivity extends BaseActivity implements IProjectSearchView {
    @BindView(R.id.tv_search)
    EditText mTvSearch;
    @BindView(R.id.fl_view_search)
    TagFlowLayout mFlView;
    /**
     * Starts empty so the keyword is not null when no extra is passed; it is overwritten by the
     * intent extra and by the trimmed input on submit.
     */
    private String mKeyword = "";
    private ProjectSearchPresenter presenter;
    private List<String> mHistorySearchData;

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The status bar colour call exists only from Lollipop on, hence the version check; any
        // failure is only logged, so the screen still opens.
        try {
            //设置顶部状态栏的颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, the box stays empty and a toast prompts for a keyword; with it,
            // the cursor moves to the end of the preset text.
            if (intent.hasExtra("keyWord")) {
                mKeyword = intent.getExtras().getString("keyWord");
                mTvSearch.setText(mKeyword);
                mTvSearch.setSelection(mTvSearch.length());
            } else {
                ToastUtils.show(ProjectSearchActivity.this, "请输入关键字");
            }
        }
        // The presenter is created here, after initViews, and showSearchHistory depends on it, so
        // this order must hold.
        presenter = new ProjectSearchPresenterImpl(this, this);
        showSearchHistory();
    }

    private void showSearchHistory() {
        // The list is kept in a field because the tag click listener in initEvent looks up the
        // tapped entry by its position in this same list.
        mHistorySearchData = presenter.getHistorySearchData();
        setupFlowView(mHistorySearchData);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_project_search;
    }

    @Override
    public void initEvent() {
        mFlView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag is copied into the box first because toMyReleasePage reads the keyword
                // from the box, not from the list.
                mTvSearch.setText(mHistorySearchData.get(position));
                mTvSearch.setSelection(mTvSearch.length());
                toMyReleasePage();
                return true;
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                toMyReleasePage();
                break;
            case R.id.iv_delete:
                // Only the text box is cleared; the saved history is left untouched.
                mTvSearch.setText("");
                break;
            default:
                break;
        }
    }

    private void toMyReleasePage() {
        Intent intent = new Intent();
        // The input is trimmed, so "  pump " is saved and returned as "pump". An input of only
        // spaces becomes an empty string, which is still passed to the presenter and returned.
        mKeyword = mTvSearch.getText().toString().trim();

        presenter.saveSearchData(mKeyword);
        intent.putExtra("keyWork", mKeyword);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void setupFlowView(List<String> datas) {
        // Each tag is a plain TextView built in code: 13dp grey text on the bg_radio_white
        // drawable, with padding on all sides.
        mFlView.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView btn = new TextView(parent.getContext());
                btn.setTextColor(getResources().getColor(R.color.color_999999));
                btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                btn.setBackgroundResource(R.drawable.bg_radio_white);
                btn.setText(s);
                // 10dp is passed through DisplayUtil.dip2px and the result is used as the padding
                // on all four sides.
                int p = DisplayUtil.dip2px(parent.getContext(), 10.0F);
                btn.setPadding(p, p, p, p);
                return btn;
            }
        });
    }
}
