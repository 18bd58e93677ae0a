/*
 * Checks runtime permissions and leads the user to the app's settings page to grant them.
 * showPermissionDialog and showPermissionDialogWithCallback show a dialog that names the
 * permission; its positive button calls openAppSettings. openAppSettings falls back to the general
 * settings screen when the app details page cannot be opened.
 */
package com.evlaza.games.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bubble.shooter.mania2021.R;
import com.evlaza.common.widget.LifecycleDialog;

public final class PermissionUtils {


    /**
     * checkSelfPermission returns 0 for granted and -1 for denied, so the sum is 0 only when every
     * permission is granted. For example, two granted and one denied sum to -1. With no
     * permissions passed, the result is true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        int sum = 0;
        for (String permission : permissions) {
            sum += ContextCompat.checkSelfPermission(context, permission);
        }
        return sum == PackageManager.PERMISSION_GRANTED;
    }


    private static Intent createAppSettingsIntent(String packageName) {
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void showPermissionDialog(Context context, @StringRes int permissionName) {
        showPermissionDialogWithCallback(context, permissionName, null);
    }

    public static void showPermissionDialogWithCallback(Context context, @StringRes int permissionName, DialogInterface.OnDismissListener listener) {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(context);
        builder.content(context.getString(R.string.permission_open_permission, context.getString(permissionName)));
        builder.negativeText(R.string.text_cancel);
        builder.positiveText(R.string.permission_setting);
        builder.onPositive((dialog, which) -> {
            PermissionUtils.openAppSettings(context);
        });
        // showPermissionDialog passes null here, so that path has no dismiss callback.
        builder.dismissListener(listener);
        builder.show();
    }

    public static void openAppSettings(Context context) {
        try {
            // From an Activity, settings start for a result with request code 888, so the caller
            // can react in onActivityResult when the user returns. Other contexts get the NEW_TASK
            // flag set in createAppSettingsIntent.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(createAppSettingsIntent(context.getPackageName()), 888);
            } else {
                context.startActivity(createAppSettingsIntent(context.getPackageName()));
            }
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 888);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
