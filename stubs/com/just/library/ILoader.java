package com.just.library;

/**
 * Stand-in for AgentWeb 1.x's ILoader: loads pages into the WebView.
 */
public interface ILoader {

    void loadUrl(String url);

    void reload();

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
