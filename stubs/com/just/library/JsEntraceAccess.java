package com.just.library;

/**
 * Stand-in for AgentWeb 1.x's JsEntraceAccess (com.just.agentWeb:agentweb, not on Maven
 * Central): calls JavaScript functions of the page.
 */
public interface JsEntraceAccess {

    void callJs(String js);

    void quickCallJs(String method, String... params);

    void quickCallJs(String method);
}
