/*
 * The Application object registers itself with the WelretiaSDK singleton as soon as its base
 * context is attached. It then relays attachBaseContext, onCreate, onConfigurationChanged and
 * onTerminate to a single, fixed channel listener. Each override calls super first and the
 * listener second.
 */
package com.welretia.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.welretia.sdk.channel.xiaomi.ad.XiaomiADApplication;

/**
 * The app's Application: hands itself to the SDK and forwards its callbacks to the channel's
 * application listener.
 */
public class WelretiaApplication extends Application {
    /**
     * Built when the Application object is constructed, so it already exists when
     * attachBaseContext forwards to it.
     */
    private final IApplicationListener listener = new XiaomiADApplication();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Registering before the listener's attach call makes WelretiaSDK.getApplication non-null
        // for everything that runs from then on, and getMetaData depends on that.
        WelretiaSDK.getInstance().setApplication(this);
        listener.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listener.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        listener.onProxyConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        listener.onTerminate();
    }
}
