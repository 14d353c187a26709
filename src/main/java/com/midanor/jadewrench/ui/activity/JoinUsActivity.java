package com.midanor.jadewrench.ui.activity;

/**
 * 加盟 / 推荐 H5 pages: the page of the "url" extra, shown as NewProtocolActivity shows it.
 */
public class JoinUsActivity extends NewProtocolActivity {
}
