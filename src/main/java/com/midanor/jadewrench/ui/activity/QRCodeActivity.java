/*
 * Extends NewProtocolActivity to reuse its page loading and adds a scan action on the right title
 * text. initData fills in the "url" extra before calling super, so the parent loads that address.
 * A scan result comes back through onActivityResult, and if it parses as a ZxingBean it opens
 * ZxingAssignActivity with it.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ZxingBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

/**
 * The user's recommend QR code page: the "url" extra, or else the QR page of the "mUserCode"
 * extra (the page RecommendActivity names), shown as NewProtocolActivity shows a page. Its 扫一扫
 * asks the device's scanner app for a login code (JSON of a ZxingBean) and opens
 * ZxingAssignActivity with it.
 */
public class QRCodeActivity extends NewProtocolActivity {

    /**
     * Request code that ties the scanner's result back to this page.
     */
    private static final int SCAN = 1;

    @Override
    public void initData() {
        // A url passed by the caller takes priority; the user code is used only when none was
        // passed.
        if (!getIntent().hasExtra("url")) {
            getIntent().putExtra("url", "https://www.service-host.example/app-web/jsp/myQrcode1.html?code="
                    + getIntent().getStringExtra("mUserCode"));
        }
        // Must come after the putExtra so the parent reads the completed intent.
        super.initData();
        View scan = findViewById(R.id.tv_right);
        // Made visible because this page uses tv_right as its scan button.
        scan.setVisibility(View.VISIBLE);
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An implicit intent for any app that handles this scan action; if none is
                    // installed, it throws ActivityNotFoundException.
                    startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), SCAN);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show(getApplicationContext(), "请先安装扫码应用");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored.
        if (requestCode == SCAN && resultCode == RESULT_OK) {
            try {
                ZxingBean zxing = NetworkUtils.parseJson(data.getStringExtra("SCAN_RESULT"), ZxingBean.class);
                startActivity(new Intent(this, ZxingAssignActivity.class).putExtra("zxing", zxing));
            } catch (JsonSyntaxException e) {
                ToastUtils.show(getApplicationContext(), "二维码无效");
            }
        }
    }
}
