/*
 * Posts a local system notification that opens UnityMatchGameActivity. showSystemNotification
 * builds the intent with a "custom" extra. postNotification wraps that intent in a PendingIntent
 * and fills in the title and text. createBuilder supplies the shared look: default sound,
 * vibration, accent colour, app icon and auto-cancel on tap.
 */
package com.evlaza.games.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.bubble.shooter.mania2021.R;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;

public final class NotificationHelper {

    /**
     * Returns null for a null context. With no bitmap, the app icon is decoded and used as the
     * large icon.
     */
    private static NotificationCompat.Builder createBuilder(Context context, String channelId, @Nullable Bitmap bitmap) {
        if (context == null) return null;
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSound(soundUri)  //通知默认声音
                .setVibrate(new long[]{300, 100, 300, 100})
                .setWhen(System.currentTimeMillis())  //显示通知的时间
                .setColor(ContextCompat.getColor(context, com.evlaza.model.R.color.colorAccent))  //小图标背景颜色
                .setAutoCancel(true)  // 点击通知后自动关闭
                .setSmallIcon(R.mipmap.app_icon);
        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
        } else {
            // 设置通知的默认大图标
            notificationBuilder.setLargeIcon(
                    BitmapFactory.decodeResource(
                            context.getResources(),
                            R.mipmap.app_icon));
        }
        return notificationBuilder;
    }

    private static void postNotification(Context context, @Nullable Intent intent, String title, String text, int notificationId, String channelId, @Nullable Bitmap bitmap) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        PendingIntent contentIntent;
        // Without an intent, a plain PendingIntent is used. With one, TaskStackBuilder adds the
        // parent stack of UnityMatchGameActivity, so pressing back from the opened screen leads to
        // its parents rather than out of the app.
        if (intent == null) {
            intent = new Intent(context, UnityMatchGameActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(UnityMatchGameActivity.class);
            stackBuilder.addNextIntent(intent);
            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent, and its extras are replaced by the latest call.
            contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // A null or empty title falls back to the app name.
        String notifTitle = TextUtils.isEmpty(title) ? context.getString(R.string.game_app_name) : title;
        NotificationCompat.Builder notificationBuilder = createBuilder(context, channelId, bitmap)
                .setContentTitle(notifTitle)  //设置通知标题
                .setContentText(text)
                .setContentIntent(contentIntent);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    public static void showSystemNotification(Context context, String title, String content, @Nullable String custom) {
        Intent intent = new Intent(context, UnityMatchGameActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("custom", custom);
        // The fixed id 1001 means a new system notification replaces one still on screen rather
        // than adding a second.
        postNotification(context, intent, title, content, 1001, "system", null);
    }

}
