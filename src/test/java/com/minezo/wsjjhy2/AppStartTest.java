/*
 * Launches the app from its manifest and checks the start-up chain. The application must be
 * WelretiaApplication and the launcher LifecycleActivity. The Unity player must record that
 * activity and fill its content view. The Xiaomi ad SDK must log its app id and end up ready.
 */
package com.minezo.wsjjhy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;
import com.welretia.sdk.WelretiaApplication;
import com.welretia.sdk.channel.xiaomi.ad.XiaomiADSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsFromManifestAndInitialisesAdSdk() throws Exception {
        var activity = AppLauncher.launch().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof WelretiaApplication);
        assertEquals(LifecycleActivity.class, activity.getClass());
        assertSame(activity, UnityPlayer.currentActivity);
        // Child 0 of android.R.id.content is the view that was passed to setContentView.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        // The app id in this message is expected to come from the settings that initSDK receives.
        assertTrue(AppLauncher.logged("小米-广告", "小米广告SDK初始化，appId: sample-app-id"));
        assertTrue(XiaomiADSDK.getInstance().isReady);
    }
}
