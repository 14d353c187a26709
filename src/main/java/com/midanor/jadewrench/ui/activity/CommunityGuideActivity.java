/*
 * Shows the community guide page by setting the "url" extra before NewProtocolActivity's initData
 * reads it.
 */
package com.midanor.jadewrench.ui.activity;

/**
 * 社区指南 of the forum's group application: an H5 page, shown as NewProtocolActivity shows a
 * page.
 */
public class CommunityGuideActivity extends NewProtocolActivity {

    @Override
    public void initData() {
        getIntent().putExtra("url", "https://www.app-host.example/h5/app/community_guide.html");
        super.initData();
    }
}
