/*
 * A web view that builds one AgentWeb bound to itself in either constructor. getBuilder and
 * getAgentWeb both return that same instance, and getUserAgent reads the agent string from the
 * view's settings.
 */
package com.example.shendu.widget.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;

/**
 * 应用的网页控件，由自身持有的AgentWeb设置客户端与参数
 */
public class MyWebView extends AgentWebView {

    private final AgentWeb agentWeb;

    public MyWebView(Context context) {
        super(context);
        agentWeb = new AgentWeb(this);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        agentWeb = new AgentWeb(this);
    }

    public AgentWeb getBuilder() {
        return agentWeb;
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    public String getUserAgent() {
        return getSettings().getUserAgentString();
    }
}
