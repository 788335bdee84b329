// Stand-in for AgentWeb (com.just.agentweb, not served by any registry here): the WebViewClient given to
// AgentWeb. Its own work: links to other apps are opened through DefaultWebClient when AgentWeb intercepts
// unknown urls, and a main-frame load error shows AgentWeb's error view.
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb mAgentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (mAgentWeb != null && mAgentWeb.interceptsUnknownUrl() && !DefaultWebClient.isWebScheme(url)) {
            DefaultWebClient.openOtherApp(mAgentWeb.getActivity(), url);
            return true;
        }
        return false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (mAgentWeb != null && request.isForMainFrame()) {
            mAgentWeb.showErrorView();
        }
    }
}
