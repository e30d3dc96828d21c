// Stand-in for the AgentWeb library (com.just.agentweb), not served by any registry: only the members this app calls.
package com.just.agentweb;

import android.webkit.WebSettings;

/** Gives access to the settings of an AgentWeb's WebView. */
public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
