/*
 * Resolves the package's launch intent through the package manager and loads the activity class
 * that the intent names. It then drives that class through Robolectric's start-up steps and idles
 * the main looper before returning the controller. logged searches the captured log for one exact
 * message under a tag.
 */
package com.minezo.wsjjhy2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does: the launcher activity that the manifest names. */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest must declare a MAIN/LAUNCHER activity; without one this intent is null.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, in that order.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        // Runs anything that the lifecycle callbacks posted to the main looper, such as work sent
        // through WelretiaSDK.runOnMainThread, before a test looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    public static boolean logged(String tag, String msg) {
        // Compares the whole message for equality, not as a substring, against every entry logged
        // under the tag so far.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }
}
