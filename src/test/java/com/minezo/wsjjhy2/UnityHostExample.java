/*
 * It asserts nothing, so it passes as long as no call throws. It shows a rating prompt, a banner,
 * an interstitial and a rewarded video whose listener prints to standard output. It then lets 2.5
 * seconds of main-looper time pass so that delayed work runs, and prints whether the rating dialog
 * is still showing. Finally it finishes the activity and destroys it.
 */
package com.minezo.wsjjhy2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daltaro.rateme.RateMe;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.channel.xiaomi.ad.XiaomiADSDK;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the app from its manifest, then makes the Unity game's calls.
 * Run with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @BeforeClass
    public static void showLog() {
        // Sends Robolectric's captured log lines to standard output, so the SDK's log appears
        // alongside the printed lines.
        ShadowLog.stream = System.out;
    }

    @Test
    public void run() throws Exception {
        var controller = AppLauncher.launch();

        RateMe.askToRate("com.minezo.wsjjhy2", "喜欢这个游戏吗？", "给我们评个分吧", "评分", "稍后提醒", "取消");
        XiaomiADSDK.getInstance().showBanner();
        XiaomiADSDK.getInstance().showInterstitial();
        XiaomiADSDK.getInstance().showVideo(new IAdsListener() {
            @Override
            public void onAdsLoaded() {
                System.out.println("游戏: 激励视频已加载");
            }

            @Override
            public void onAdsComplete() {
                System.out.println("游戏: 激励视频播放完成，发放奖励");
            }
        });
        // 2500 ms is the delay at which InterstitialTest expects the interstitial to appear;
        // idling for less would leave it unshown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        System.out.println("评分弹窗显示中: " + ShadowDialog.getLatestDialog().isShowing());

        // finish marks the activity as finishing before the controller drives it through pause,
        // stop and destroy.
        controller.get().finish();
        controller.pause().stop().destroy();
    }
}
