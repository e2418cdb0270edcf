// Stand-in for the Unity engine's player (the engine is not rebuilt): a plain view that logs what
// it would send to the game's objects.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
        currentActivity = (Activity) context;
    }

    public static void UnitySendMessage(String object, String method, String message) {
        // This stub only logs; Unity calls the named game object's method.
        Log.i("Unity", object + "." + method + "(" + message + ")");
    }

    public void quit() {
        removeAllViews();
        Log.i("Unity", "quit");
    }
}
