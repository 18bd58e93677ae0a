/*
 * Copies text to the system clipboard as plain text and shows a success toast; if the clipboard
 * service is unavailable, nothing is copied and no toast appears.
 */
package com.evlaza.games.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bubble.shooter.mania2021.R;
import com.evlaza.common.util.toast.ToastUtils;

public final class ClipboardUtils {

    public static void copyText(@NonNull Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils.show(R.string.copy_success);
        }
    }
}
