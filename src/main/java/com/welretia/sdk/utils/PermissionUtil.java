package com.welretia.sdk.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.welretia.sdk.WelretiaSDK;

public class PermissionUtil {
    private static final int REQUEST_CODE = 1;

    /**
     * Returns whether the SDK's activity holds the permission; when it doesn't, asks for it.
     */
    public static boolean requestPermission(String permission) {
        // Null before WelretiaSDK.onCreate and after onDestroy.
        Activity activity = WelretiaSDK.getInstance().getContext();
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Returns false at once; the answer comes later to onRequestPermissionsResult with request
        // code 1.
        activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
        return false;
    }
}
