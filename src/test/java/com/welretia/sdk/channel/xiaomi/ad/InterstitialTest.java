/*
 * Shows an interstitial and checks its timing and what happens when it is dismissed. Nothing has
 * appeared in the window's decor view at 2499 ms. The ad view and the 插屏展示 event appear at 2500
 * ms. Clicking the ad removes it, logs the dismissal, and brings the count of interstitial loads
 * to two.
 */
package com.welretia.sdk.channel.xiaomi.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minezo.wsjjhy2.AppLauncher;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    @Test
    public void showsAfterDelayAndLoadsNextWhenDismissed() throws Exception {
        var activity = AppLauncher.launch().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();

        XiaomiADSDK.getInstance().showInterstitial();
        // Idling 2499 ms and then 1 ms more pins the delay at exactly 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertNull(findAd(decor));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // Expected to be the decor view's last child, above the activity's content.
        View ad = findAd(decor);
        assertTrue(AppLauncher.logged("Welretia-统计", "事件: 插屏展示"));

        // PlaceholderAdWorker's click handler removes the view and reports onAdDismissed.
        ad.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(findAd(decor));
        assertTrue(AppLauncher.logged("小米-广告", "interstitial onAdDismissed"));
        // Two loads in all: one before the ad showed, and the next one that the test expects after
        // the dismissal.
        assertEquals(2, ShadowLog.getLogsForTag("小米-广告").stream()
                .filter(item -> item.msg.equals("interstitial onAdLoaded")).count());
    }

    private static View findAd(ViewGroup decor) {
        // Counts as the ad only when the decor view's last child is a TextView; any other view in
        // that place gives null.
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof TextView ? last : null;
    }
}
