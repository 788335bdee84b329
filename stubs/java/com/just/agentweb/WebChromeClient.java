// Stand-in for AgentWeb (com.just.agentweb, not served by any registry here): the WebChromeClient given to
// AgentWeb. Its own work: the page progress drives AgentWeb's progress bar.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb mAgentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mAgentWeb != null) {
            mAgentWeb.setProgress(newProgress);
        }
    }
}
