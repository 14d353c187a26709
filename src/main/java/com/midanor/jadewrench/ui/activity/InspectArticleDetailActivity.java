/*
 * Shows one inspection article. initData sets the title, finds the three text views and asks the
 * presenter for the article with the intent's id. The presenter answers through setPageData with
 * the parsed bean. The base type's onResponse is left empty here.
 */
package com.midanor.jadewrench.ui.activity;

import android.text.Html;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.InspectArticleDetailBean;
import com.midanor.jadewrench.presenter.InspectArticlePresenter;
import com.midanor.jadewrench.presenter.impl.InspectArticlePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IIspectArticleView;

import org.json.JSONObject;

/**
 * 施工规范文献详情: the article of the "id" extra (title, time and its HTML text).
 */
public class InspectArticleDetailActivity extends BaseCommonActivity implements IIspectArticleView {

    private TextView mTvArticleTitle;
    private TextView mTvArticleTime;
    private TextView mTvArticleContent;
    private InspectArticlePresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_inspect_article_detail;
    }

    @Override
    public void initData() {
        setTitle("文献详情");
        mTvArticleTitle = findViewById(R.id.tv_article_title);
        mTvArticleTime = findViewById(R.id.tv_article_time);
        mTvArticleContent = findViewById(R.id.tv_article_content);
        presenter = new InspectArticlePresenterImpl(this, this);
        // The id is null if the extra is missing; it is passed on unchecked.
        presenter.ShowPageData(getIntent().getStringExtra("id"));
    }

    @Override
    public void setPageData(InspectArticleDetailBean.DataBean data) {
        mTvArticleTitle.setText(data.getTitle());
        mTvArticleTime.setText(data.getCreateTime());
        // The content is HTML, rendered as styled text. A null becomes an empty string so fromHtml
        // always gets a value.
        mTvArticleContent.setText(Html.fromHtml(data.getContent() == null ? "" : data.getContent()));
    }

    @Override
    public void onResponse(JSONObject response, int which) {
    }
}
