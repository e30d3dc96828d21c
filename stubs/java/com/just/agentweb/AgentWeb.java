// Stand-in for the AgentWeb library (com.just.agentweb), not served by any registry: only the members this app calls.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Drives one WebView. Made with new AgentWeb(webView); the set... methods are builder-style and
 * take effect at once, so an owner (the app's MyWebView) can hand this object out as its builder.
 */
public class AgentWeb {
    private final WebView webView;
    private IAgentWebSettings settings;

    /**
     * This constructor is public here, while AgentWeb itself is built only through
     * AgentWeb.with(...).
     */
    public AgentWeb(WebView webView) {
        this.webView = webView;
        setAgentWebWebSettings(new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        });
    }

    public AgentWeb setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
        return this;
    }

    public AgentWeb setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client);
        return this;
    }

    public AgentWeb setAgentWebWebSettings(AbsAgentWebSettings webSettings) {
        settings = webSettings.toSetting(webView);
        webSettings.bindAgentWebSupport(this);
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    /** Stops the page and releases the WebView; it can't be used afterwards. */
    public void destroy() {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
