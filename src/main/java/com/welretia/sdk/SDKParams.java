package com.welretia.sdk;

import android.os.Bundle;

/**
 * The channel's settings, read from the application's manifest meta-data.
 */
public class SDKParams {
    private final Bundle metaData;

    public SDKParams(Bundle metaData) {
        this.metaData = metaData;
    }

    public String getString(String key) {
        return metaData.getString(key);
    }

    public boolean getBoolean(String key) {
        // An absent key gives false here and null from getString.
        return metaData.getBoolean(key);
    }
}
