// Stand-in for the AgentWeb library (com.just.agentweb), not served by any registry: only the members this app calls.
package com.just.agentweb;

/** The chrome client type AgentWeb pages are given; the platform WebChromeClient does the work. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
