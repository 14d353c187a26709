package com.midanor.jadewrench.ui.widget;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the app's H5 pages: JavaScript dialogs, titles and progress are handled the
 * WebView's default way.
 */
public class MyWebChromeClient extends WebChromeClient {
}
