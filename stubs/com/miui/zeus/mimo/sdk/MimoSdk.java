// Stand-in for Xiaomi's ad SDK (an ad service, not rebuilt): init succeeds for a non-empty app id.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {
    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void init(Context context, String appId, String appKey, String appToken, IMimoSdkListener listener) {
        if (debug) {
            Log.d("MimoSdk", "init appId=" + appId);
        }
        if (appId != null && !appId.isEmpty()) {
            listener.onSdkInitSuccess();
        } else {
            listener.onSdkInitFailed();
        }
    }

    // The stand-in has no self-update to switch off.
    public static void setEnableUpdate(boolean enable) {
    }
}
