/*
 * Records which IAdsListener callbacks fire, and in what order, as a rewarded video is requested
 * twice. The first showVideo finds nothing preloaded and only reports loaded. fetchAd then leaves
 * the ready video alone. The second showVideo plays the video, reports complete, and loads the
 * next video, which reports loaded again.
 */
package com.welretia.sdk.channel.xiaomi.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minezo.wsjjhy2.AppLauncher;
import com.welretia.sdk.IAdsListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Test
    public void videoNotReadyLoadsThenSecondCallPlaysAndLoadsNext() throws Exception {
        AppLauncher.launch();
        // The list keeps the callbacks in the order they arrived, so one equality check covers
        // both which callbacks fired and their sequence.
        List<String> heard = new ArrayList<>();
        IAdsListener listener = new IAdsListener() {
            @Override
            public void onAdsLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onAdsComplete() {
                heard.add("complete");
            }
        };

        // The SDK became ready after initSDK, so nothing was preloaded.
        XiaomiADSDK.getInstance().showVideo(listener);
        // Idling lets a load that was posted to the main thread report before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), heard);

        // A later fetch keeps the video that is ready.
        XiaomiADSDK.getInstance().fetchAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), heard);

        XiaomiADSDK.getInstance().showVideo(listener);
        // There is no idle before this check, so completion and the next load are expected to
        // reach the listener within the showVideo call itself.
        assertEquals(List.of("loaded", "complete", "loaded"), heard);
        assertTrue(AppLauncher.logged("小米-广告", "video onVideoComplete"));
    }
}
