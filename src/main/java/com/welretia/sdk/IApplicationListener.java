package com.welretia.sdk;

import android.content.Context;
import android.content.res.Configuration;

/**
 * A channel's part of the application: WelretiaApplication forwards its own callbacks here.
 */
public interface IApplicationListener {
    /**
     * Called after WelretiaApplication has set itself on WelretiaSDK, and before onProxyCreate.
     */
    void onProxyAttachBaseContext(Context base);

    void onProxyCreate();

    void onProxyConfigurationChanged(Configuration newConfig);

    void onTerminate();
}
