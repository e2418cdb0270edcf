/*
 * Launches the app, shows a banner and checks where the banner went. The newest child of the
 * content view must be a FrameLayout with the app's containerfram id, bottom-centre gravity, and
 * the placeholder ad text inside. The channel must also log the banner position id and a Banner展示
 * analytics event.
 */
package com.welretia.sdk.channel.xiaomi.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.minezo.wsjjhy2.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Test
    public void bannerShowsAtBottomCentreOfContent() throws Exception {
        var activity = AppLauncher.launch().get();

        XiaomiADSDK.getInstance().showBanner();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner frame is expected to be the last child, added after the UnityPlayer that
        // setContentView put at index 0.
        FrameLayout frame = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        // getIdentifier looks the id up by name at run time and returns 0 when the app defines no
        // such id.
        assertEquals(activity.getResources().getIdentifier("containerfram", "id", activity.getPackageName()), frame.getId());
        // XIAOMI_BANNER_IS_TOP is false in the manifest
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) frame.getLayoutParams()).gravity);
        assertEquals("广告", ((TextView) frame.getChildAt(0)).getText().toString());
        assertTrue(AppLauncher.logged("小米-广告", "bannerId:sample-banner-id"));
        // With no parameters, the analytics entry is "事件: " followed by the event name.
        assertTrue(AppLauncher.logged("Welretia-统计", "事件: Banner展示"));
    }
}
