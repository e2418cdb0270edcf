package com.welretia.sdk;

/**
 * Told by an ad channel when a rewarded video has loaded and when it has played to the end.
 */
public interface IAdsListener {
    /**
     * Can come again after onAdsComplete, once the next video has loaded.
     */
    void onAdsLoaded();

    void onAdsComplete();
}
