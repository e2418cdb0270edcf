/*
 * A lazily created singleton whose event method writes the event name, and its parameters when
 * given, at info level under the tag "Welretia-统计".
 */
package com.welretia.sdk.plugin;

import java.util.Map;

import com.welretia.sdk.log.LogUtil;

/**
 * Records the SDK's analytics events in its log.
 */
public class WelretiaAnalytics {
    private static WelretiaAnalytics instance;
    private final LogUtil logUtil = LogUtil.of("Welretia", "统计");

    public static WelretiaAnalytics getInstance() {
        if (instance == null) {
            instance = new WelretiaAnalytics();
        }
        return instance;
    }

    public void event(String name, Map<String, String> params) {
        // A null map leaves the exact text "事件: <name>" that tests match, for example "事件:
        // Banner展示".
        logUtil.progress("事件: " + name + (params == null ? "" : " 参数: " + params));
    }
}
