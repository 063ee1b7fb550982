package com.just.library;

/**
 * Stand-in for AgentWeb 1.x's JsInterfaceHolder: registers Java objects the page can call.
 */
public interface JsInterfaceHolder {

    JsInterfaceHolder addJavaObject(String name, Object o);
}
