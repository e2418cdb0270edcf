/*
 * Each override calls the superclass first and then hands the same arguments to the matching
 * method of the WelretiaSDK singleton. The Unity activity therefore handles each event before the
 * SDK sees it. The singleton is fetched again through getInstance in every callback, and no state
 * is kept in this class.
 */
package com.minezo.wsjjhy2;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.welretia.sdk.WelretiaSDK;

/**
 * Forwards every lifecycle callback to the Welretia SDK so it tracks the Unity activity's state.
 */
public class LifecycleActivity extends UnityPlayerActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes and the result Intent reach the SDK unchanged, after the
        // Unity activity has handled them.
        WelretiaSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // The SDK is told only after super returns, whatever super has already done with the back
        // press.
        WelretiaSDK.getInstance().onBackPressed();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        WelretiaSDK.getInstance().onConfigurationChanged(newConfig);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Only super gets the saved-state Bundle; the SDK's onCreate is called with no arguments.
        WelretiaSDK.getInstance().onCreate();
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // The SDK is notified after the superclass has run its own teardown.
        WelretiaSDK.getInstance().onDestroy();
    }
    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        WelretiaSDK.getInstance().onNewIntent(intent);
    }
    @Override
    protected void onPause(){
        super.onPause();
        WelretiaSDK.getInstance().onPause();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission and grant arrays are passed on as the same objects received from the
        // platform.
        WelretiaSDK.getInstance().onRequestPermissionResult(requestCode, permissions,grantResults);
    }
    @Override
    protected void onRestart(){
        super.onRestart();
        WelretiaSDK.getInstance().onRestart();
    }
    @Override
    protected void onResume(){
        super.onResume();
        WelretiaSDK.getInstance().onResume();
    }
    @Override
    protected void onStart(){
        super.onStart();
        WelretiaSDK.getInstance().onStart();
    }
    @Override
    protected void onStop(){
        super.onStop();
        WelretiaSDK.getInstance().onStop();
    }

}
