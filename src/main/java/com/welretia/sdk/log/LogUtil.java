package com.welretia.sdk.log;

import android.util.Log;

/**
 * Writes the SDK's log to android.util.Log under the tag "module-category".
 */
public class LogUtil {
    private final String tag;

    private LogUtil(String tag) {
        this.tag = tag;
    }

    public static LogUtil of(String module, String category) {
        // For example of("Welretia", "生命周期") gives the tag "Welretia-生命周期", which the tests filter
        // on.
        return new LogUtil(module + "-" + category);
    }

    // 参数
    public void parameter(String msg) {
        Log.d(tag, msg);
    }

    // 进度
    public void progress(String msg) {
        Log.i(tag, msg);
    }
}
