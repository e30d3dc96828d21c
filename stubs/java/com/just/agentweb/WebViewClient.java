// Stand-in for the AgentWeb library (com.just.agentweb), not served by any registry: only the members this app calls.
package com.just.agentweb;

/** The client type AgentWeb pages are given; the platform WebViewClient does the work. */
public class WebViewClient extends android.webkit.WebViewClient {
}
