/*
 * Grants INTERNET and REQUEST_INSTALL_PACKAGES before launch. It then checks that the last runtime
 * request the activity made was for READ_EXTERNAL_STORAGE alone. It also checks the Xiaomi
 * channel's log of held state for optional permissions: INTERNET held, ACCESS_WIFI_STATE not.
 */
package com.welretia.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.minezo.wsjjhy2.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    @Test
    public void requestsOnlyPermissionsTheActivityLacks() throws Exception {
        // The last permission XiaomiADSDK asks for is held, so the one before it is the last requested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.REQUEST_INSTALL_PACKAGES);
        // The grants must be in place before the launch, because the permission checks are
        // expected to happen while the activity starts up.
        var activity = AppLauncher.launch().get();

        // A one-name array matches PermissionUtil.requestPermission, which asks for a single
        // permission and returns early when it is already held.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(AppLauncher.logged("小米-广告", "可选权限android.permission.INTERNET状态=true"));
        // ACCESS_WIFI_STATE was not among the grants, so its state reads false.
        assertTrue(AppLauncher.logged("小米-广告", "可选权限android.permission.ACCESS_WIFI_STATE状态=false"));
    }
}
