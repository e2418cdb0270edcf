/*
 * Checks that ad preloading waits until the ad SDK is ready. After the first launch, no
 * interstitial has loaded. A second launch creates another activity and runs initSDK again; this
 * time the SDK is already ready, and both the interstitial and the video are expected to load.
 */
package com.welretia.sdk.channel.xiaomi.ad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.minezo.wsjjhy2.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FetchAdTest {
    @Test
    public void initSdkPreloadsOnlyOnceTheSdkIsReady() throws Exception {
        AppLauncher.launch();
        // The first initSDK call is expected only to make the SDK ready, without loading anything.
        assertFalse(AppLauncher.logged("小米-广告", "interstitial onAdLoaded"));

        // The activity created again finds the SDK ready.
        AppLauncher.launch();

        assertTrue(AppLauncher.logged("小米-广告", "interstitial onAdLoaded"));
        // The message ends in 1, the size that PlaceholderAdWorker passes to onAdLoaded.
        assertTrue(AppLauncher.logged("小米-广告", "video onAdLoaded1"));
    }
}
