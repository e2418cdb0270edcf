/*
 * A lazily created singleton that holds the process's Application and the current Unity activity,
 * and starts the Xiaomi ad channel. setApplication must come first, because onCreate reads the
 * manifest meta-data through the application. onCreate takes the activity from
 * UnityPlayer.currentActivity, so the Unity player must already have set that field. The other
 * lifecycle methods write a line under the tag "Welretia-生命周期", and onDestroy also clears the
 * activity.
 */
package com.welretia.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;
import com.welretia.sdk.channel.xiaomi.ad.XiaomiADSDK;
import com.welretia.sdk.log.LogUtil;

/**
 * The SDK's centre: holds the application and the Unity activity, starts the ad channel and tracks
 * the activity's lifecycle in its log.
 */
public class WelretiaSDK {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static WelretiaSDK instance;
    private Application application;
    /**
     * The Unity activity. It is set in onCreate and cleared in onDestroy, so getContext returns
     * null outside that span, and callers such as PermissionUtil.requestPermission need it set.
     */
    private Activity context;
    /**
     * Bound to the main looper at construction, so posted work runs on the UI thread whichever
     * thread first calls getInstance.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * LifecycleTest reads its entries back under the tag "Welretia-生命周期".
     */
    private final LogUtil logUtil = LogUtil.of("Welretia", "生命周期");

    public static WelretiaSDK getInstance() {
        if (instance == null) {
            instance = new WelretiaSDK();
        }
        return instance;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Activity getContext() {
        return context;
    }

    // 应用的 manifest meta-data
    public Bundle getMetaData() {
        // GET_META_DATA fills metaData from the manifest's application meta-data; that field is
        // null when the manifest declares none. setApplication must have run first, or application
        // is null here.
        try {
            return application.getPackageManager().getApplicationInfo(application.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package name, and the checked exception is rethrown
            // as an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    // 总是投递到主线程，调用方在 Runnable 执行前返回
    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void onCreate() {
        // Uses whatever activity currentActivity holds at this moment, so this must run after the
        // Unity player has been created for that activity.
        context = UnityPlayer.currentActivity;
        logUtil.progress("onCreate " + context);
        // The meta-data is read fresh and the channel is initialised again on every onCreate, so a
        // recreated activity calls initSDK a second time.
        XiaomiADSDK.getInstance().initSDK(context, new SDKParams(getMetaData()));
    }

    public void onStart() {
        logUtil.progress("onStart");
    }

    public void onRestart() {
        logUtil.progress("onRestart");
    }

    public void onResume() {
        logUtil.progress("onResume");
    }

    public void onPause() {
        logUtil.progress("onPause");
    }

    public void onStop() {
        logUtil.progress("onStop");
    }

    public void onDestroy() {
        logUtil.progress("onDestroy");
        // Drops the reference to the destroyed activity; getContext returns null until the next
        // onCreate.
        context = null;
    }

    public void onNewIntent(Intent intent) {
        logUtil.progress("onNewIntent " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logUtil.progress("onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Only the orientation number is logged; for example, landscape logs
        // "onConfigurationChanged 2".
        logUtil.progress("onConfigurationChanged " + newConfig.orientation);
    }

    public void onBackPressed() {
        logUtil.progress("onBackPressed");
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is indexed with the permissions index, so the two arrays must be the same
        // length. Each entry is logged at debug level as 权限<name>结果=true or 权限<name>结果=false.
        for (int i = 0; i < permissions.length; i++) {
            logUtil.parameter("权限" + permissions[i] + "结果="
                    + (grantResults[i] == PackageManager.PERMISSION_GRANTED));
        }
    }
}
