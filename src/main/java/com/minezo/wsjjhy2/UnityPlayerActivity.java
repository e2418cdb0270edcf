/*
 * Puts a Unity player in as the activity's whole content when the activity is created, and shuts
 * the player down with quit when the activity is destroyed.
 */
package com.minezo.wsjjhy2;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The Unity game's activity: its content is the Unity player.
 */
public class UnityPlayerActivity extends Activity {
    /**
     * Protected so that subclasses can reach the player. It is null until onCreate runs, and
     * onDestroy assumes that onCreate has run.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.quit();
        super.onDestroy();
    }
}
