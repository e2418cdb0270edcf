/*
 * When the host app is created, this reads the Xiaomi app id and debug flag from the host SDK's
 * metadata and applies the debug flag to MimoSdk. It then posts MimoSdk initialization to the main
 * thread. A successful init sets XiaomiADSDK's public isReady flag, which XiaomiADSDK.initSDK
 * reads to decide whether to preload ads. The other lifecycle callbacks do nothing.
 */
package com.welretia.sdk.channel.xiaomi.ad;

import android.content.Context;
import android.content.res.Configuration;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IApplicationListener;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class XiaomiADApplication implements IApplicationListener {
    @Override
    public void onProxyCreate() {
        // The id is trimmed so whitespace around the metadata entry never reaches MimoSdk.init;
        // the final local is captured by the runnable below.
        final String appId = WelretiaSDK.getInstance().getMetaData().getString("XIAOMI_APP_ID").trim();
        // Debug mode defaults to false when the metadata has no XIAOMI_DEBUG entry.
        boolean isDebug = WelretiaSDK.getInstance().getMetaData().getBoolean("XIAOMI_DEBUG", false);
        XiaomiADSDK.getInstance().logUtil.progress("小米广告SDK初始化，appId: " + appId);
        XiaomiADSDK.getInstance().logUtil.progress("Debug模式:" + isDebug);
        // Debug mode is set on the calling thread, before the init call is posted.
        MimoSdk.setDebug(isDebug);
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                MimoSdk.init(WelretiaSDK.getInstance().getApplication(), appId, "fake_app_key", "fake_app_token", new IMimoSdkListener() {
                    @Override
                    public void onSdkInitSuccess() {
                        XiaomiADSDK.getInstance().logUtil.progress("小米广告SDK初始化成功!");
                        // XiaomiADSDK.initSDK fetches ads only if this flag is already true when
                        // it runs.
                        XiaomiADSDK.getInstance().isReady =true;
                    }

                    @Override
                    public void onSdkInitFailed() {
                        // On failure isReady stays false, so initSDK does not preload ads.
                        XiaomiADSDK.getInstance().logUtil.progress("小米广告SDK初始化失败!");
                    }
                });
                MimoSdk.setEnableUpdate(false);
            }
        });
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onTerminate() {

    }
}
