/*
 * Opens a fixed contact page by putting its address into the intent's "url" extra, which must
 * happen before super.initData reads that extra.
 */
package com.midanor.jadewrench.ui.activity;

/**
 * 联系我们: an H5 page, shown as NewProtocolActivity shows a page.
 */
public class ContactUsActivity extends NewProtocolActivity {

    @Override
    public void initData() {
        getIntent().putExtra("url", "https://www.app-host.example/h5/app/contact_us.html");
        super.initData();
    }
}
