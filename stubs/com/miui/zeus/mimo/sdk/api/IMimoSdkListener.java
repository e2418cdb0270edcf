// Stand-in for Xiaomi's ad SDK: told how MimoSdk.init went.
package com.miui.zeus.mimo.sdk.api;

public interface IMimoSdkListener {
    void onSdkInitSuccess();

    void onSdkInitFailed();
}
