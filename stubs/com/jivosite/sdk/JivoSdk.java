// Stand-in for the JivoSite chat SDK (not served): loads no chat.
package com.jivosite.sdk;

import android.webkit.WebView;

public class JivoSdk {
    public JivoDelegate delegate;

    public JivoSdk(WebView webView) {
    }

    public void prepare(String widgetId, String siteId) {
    }
}
