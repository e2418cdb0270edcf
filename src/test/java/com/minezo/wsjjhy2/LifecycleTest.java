/*
 * Walks the launched activity through a pause, stop and restart, a new intent, a landscape change,
 * an activity result, a permission result, a back press and destruction. It then checks that the
 * "Welretia-生命周期" log holds one entry per step, in exactly that order. The test therefore fails if
 * a callback is not forwarded to WelretiaSDK, is forwarded twice, or arrives out of order. It also
 * checks that WelretiaSDK has dropped its activity.
 */
package com.minezo.wsjjhy2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.welretia.sdk.WelretiaSDK;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    @Test
    public void sdkLogsEachLifecycleStepToDestruction() throws Exception {
        var controller = AppLauncher.launch();
        LifecycleActivity activity = (LifecycleActivity) controller.get();

        // restart runs onRestart and then onStart, which is why the log shows both before the
        // second onResume.
        controller.pause().stop().restart().resume();
        controller.newIntent(new Intent("again"));
        // Copying the current configuration means only the orientation differs, so the SDK logs
        // "onConfigurationChanged 2".
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // Called directly on the activity. Passing null data is harmless because WelretiaSDK logs
        // only the two codes.
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.INTERNET"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        activity.onBackPressed();
        controller.pause().stop().destroy();

        // Each message is cut at its first space, so "onCreate <activity>" becomes "onCreate",
        // while the permission line has no space and stays whole.
        List<String> steps = ShadowLog.getLogsForTag("Welretia-生命周期").stream()
                .map(item -> item.msg.split(" ")[0]).collect(Collectors.toList());
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart",
                "onResume", "onNewIntent", "onConfigurationChanged", "onActivityResult",
                "权限android.permission.INTERNET结果=true", "onBackPressed", "onPause", "onStop", "onDestroy"), steps);
        // Null because onDestroy cleared the activity.
        assertNull(WelretiaSDK.getInstance().getContext());
    }
}
