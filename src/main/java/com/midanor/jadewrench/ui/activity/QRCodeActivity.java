package com.midanor.jadewrench.ui.activity;

/**
 * The user's recommend QR code page: the "url" extra, or else the QR page of the "mUserCode"
 * extra (the page RecommendActivity names), shown as NewProtocolActivity shows a page.
 */
public class QRCodeActivity extends NewProtocolActivity {

    @Override
    public void initData() {
        if (!getIntent().hasExtra("url")) {
            getIntent().putExtra("url", "https://www.service-host.example/app-web/jsp/myQrcode1.html?code="
                    + getIntent().getStringExtra("mUserCode"));
        }
        super.initData();
    }
}
