/*
 * Checks PermissionUtils and ClipboardUtils against Robolectric shadows. A permission check needs
 * every permission granted. The permission dialog's positive button opens this app's settings page
 * for result and runs the dismiss callback. openAppSettings called from the application adds
 * NEW_TASK, and copyText puts the text on the clipboard with a toast.
 */
package com.evlaza.games;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.utils.ClipboardUtils;
import com.evlaza.games.utils.PermissionUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Permissions and the clipboard.
 */
public class UtilsTest extends AppTestBase {

    @Test
    public void hasPermissionsOnlyWhenAllAreGranted() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Both permissions are granted, so the check passes.
        assertTrue(PermissionUtils.hasPermissions(app(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        shadowOf(app()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // Denying one of the two makes the whole check fail; hasPermissions is all-or-nothing.
        assertFalse(PermissionUtils.hasPermissions(app(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
    }

    @Test
    public void permissionDialogOpensThisAppsSettings() {
        Activity activity = launch(UnityMatchGameActivity.class, new Intent()).get();
        AtomicBoolean dismissed = new AtomicBoolean();
        // The dialog's message is a string resource; the callback records that the dialog was
        // dismissed.
        PermissionUtils.showPermissionDialogWithCallback(activity, com.bubble.shooter.mania2021.R.string.text_ok, d -> dismissed.set(true));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so the settings start is recorded before it is read.
        idleMainLooper();
        // The settings page is started for result from the activity, so it is read from the
        // activity's shadow, not the app's.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI is package: followed by the app's package name, which points the settings
        // page at this app.
        assertEquals("package:" + app().getPackageName(), settings.getDataString());
        assertTrue(dismissed.get());

        // Called with the application context rather than an activity.
        PermissionUtils.openAppSettings(app());
        Intent fromApp = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, fromApp.getAction());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void copyTextPutsItOnTheClipboard() {
        ClipboardUtils.copyText(app(), "invite-code");
        ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
        // The first clip item holds the copied text unchanged.
        assertEquals("invite-code", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // copyText also shows this confirmation toast.
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }
}
