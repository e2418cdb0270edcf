/*
 * Shows a three-button rate prompt over the current Unity activity and reports the user's choice
 * back to Unity through UnitySendMessage. askToRate takes the store package id and every text
 * shown in the dialog, and posts the dialog's construction to the UI thread. Each button sends a
 * message to the object "RateMeListener", naming a handler and passing a fixed string. The rate
 * button also opens the store page for the given package.
 */
package com.daltaro.rateme;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class RateMe {
	
	
	
	
	public static void askToRate(final String packageName,
	final String title, final String msg, final String rateButton, final String remindMeButton, final String cancelButton ) {
		 Log.d("daltaro-rateme-unity","rateMyApplication");
		// Android dialogs must be built on the UI thread, and the caller may not be on it, so
		// askToRate returns before the dialog appears.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						UnityPlayer.currentActivity );
				// Back or an outside touch closes the dialog without running any button listener,
				// so Unity gets no message in that case.
				builder.setCancelable(true);
				builder.setTitle( title );
				builder.setMessage( msg );
					builder.setPositiveButton( rateButton,
						new DialogInterface.OnClickListener() {
							public void onClick( DialogInterface dialog,
								int which ) {
								// The market scheme opens the store app; on a device without one,
								// the dialog only closes.
								String url =  "market://details?id=" +  packageName ;
								Intent i = new Intent( Intent.ACTION_VIEW,
										Uri.parse( url ) );
								// The message goes out before startActivity, so Unity hears
								// OnRateClicked even when no store app can open the page.
								UnityPlayer.UnitySendMessage(
										"RateMeListener", "OnRateClicked",
										"Rate" );
								try {
									UnityPlayer.currentActivity.startActivity( i );
								} catch ( ActivityNotFoundException e ) {
									Log.d("daltaro-rateme-unity", "no store app: " + e.getMessage());
								}
							}
						} );

				builder.setNeutralButton( remindMeButton,
						new DialogInterface.OnClickListener() {
							public void onClick( DialogInterface dialog, int which ) {
								UnityPlayer.UnitySendMessage( "RateMeListener",
										"OnRemindMeClicked", "RemindMe" );
								dialog.dismiss();
							}
						} );

				builder.setNegativeButton( cancelButton,
						new DialogInterface.OnClickListener() {
							public void onClick( DialogInterface dialog, int which ) {
								UnityPlayer.UnitySendMessage( "RateMeListener",
										"OnCancelClicked", "Cancel" );
								dialog.dismiss();
							}
						} );

				builder.create().show();
			}
		} );
	}

}
