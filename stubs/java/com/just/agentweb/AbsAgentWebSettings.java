// Stand-in for the AgentWeb library (com.just.agentweb), not served by any registry: only the members this app calls.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Applies an AgentWeb's WebView settings. toSetting sets the defaults (JavaScript, DOM storage,
 * wide viewport); a subclass may change more after calling super.
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings {
    private WebSettings webSettings;

    /** Called with the AgentWeb once these settings are applied to it. */
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        // Sets only these four options; AgentWeb's own toSetting sets many more.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
