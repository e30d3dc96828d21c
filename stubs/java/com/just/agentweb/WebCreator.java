// Stand-in for the AgentWeb library (com.just.agentweb), not served by any registry: only the members this app calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Hands out the WebView an AgentWeb drives. */
public interface WebCreator {
    WebView getWebView();
}
