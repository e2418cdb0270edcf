/*
 * Drives the rating prompt in an app launched from its manifest and checks what each way of
 * closing the prompt reports to Unity. Each round opens a new dialog through ask, presses one
 * button through click, and idles the main looper so that posted work runs. The Rate press must
 * also start a market intent for the given package. Back must close the dialog without logging
 * anything under the "Unity" tag.
 */
package com.daltaro.rateme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.minezo.wsjjhy2.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RateMeTest {
    /**
     * Returns the dialog most recently shown, as recorded by Robolectric, which is the one
     * askToRate has just opened.
     */
    private static AlertDialog ask() {
        RateMe.askToRate("com.example.game", "评分", "喜欢吗？", "去评分", "稍后", "不了");
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling makes work that the click posted to the main looper run before the caller makes
        // its assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachButtonTellsUnityAndBackTellsNothing() throws Exception {
        var activity = AppLauncher.launch().get();

        AlertDialog dialog = ask();
        assertEquals("评分", shadowOf(dialog).getTitle().toString());
        assertEquals("喜欢吗？", shadowOf(dialog).getMessage().toString());
        assertEquals("去评分", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(AppLauncher.logged("Unity", "RateMeListener.OnRateClicked(Rate)"));
        // getNextStartedActivity takes the intent off the shadow's queue, so this is the intent
        // the Rate press started.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.game", market.getDataString());

        // No store app handles the market scheme: the prompt closes and the game keeps running.
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog = ask();
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());

        dialog = ask();
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertTrue(AppLauncher.logged("Unity", "RateMeListener.OnRemindMeClicked(RemindMe)"));
        assertFalse(dialog.isShowing());

        dialog = ask();
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(AppLauncher.logged("Unity", "RateMeListener.OnCancelClicked(Cancel)"));
        assertFalse(dialog.isShowing());

        dialog = ask();
        // onBackPressed cancels the dialog, which goes through none of the three button handlers.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Two Rate presses, plus RemindMe and Cancel, make four entries; a fifth would mean the
        // back press reported something.
        assertEquals(4, ShadowLog.getLogsForTag("Unity").size());
    }
}
