/*
 * Checks that bus events reach their subscribers. The launcher forwards each event to the game,
 * which shows up only as messages logged under the game's log tag, so their order and arguments
 * are compared as exact strings. The base activity reacts to network, token, ban and push events
 * with a toast, a sign-out, a dialog and a notification.
 */
package com.evlaza.games;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.evlaza.common.utils.net.AccountBannedEvent;
import com.evlaza.common.utils.net.NoNetworkEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.event.CashAutoRefreshEvent;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.push.PushTokenEvent;
import com.evlaza.games.push.types.CustomPushContent;
import com.evlaza.games.utils.BranchDataEvent;
import com.evlaza.games.utils.RefreshJoyEvent;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.user_info.types.Self;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Events reach their handlers through GamesSubscriberIndex.
 */
public class EventsTest extends AppTestBase {

    /**
     * Collects Robolectric's captured log entries for the game's tag in the order they were
     * logged.
     */
    static List<String> gameMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void viewModelPassesEachEventToTheGame() {
        // Posted sticky before launch, so the subscriber that registers during launch still
        // receives it, and it comes first in the list.
        EventBus.getDefault().postSticky(new BranchDataEvent("{\"ref\":\"x\"}"));
        // Launching registers the subscribers; the second expected line appears without any post
        // in this test.
        launch(UnityMatchGameActivity.class, new Intent());
        // Updating the user logs OnUpdateSelfInfo with the uid, 7.
        app().onSelfInfoUpdated(new Self(7, "token", null, "Ann", 0));
        EventBus bus = EventBus.getDefault();
        bus.post(new RefreshJoyEvent());
        bus.post(new CashAutoRefreshEvent());
        bus.post(new PushTokenEvent("push-token"));
        bus.post(new LoginSuccessEvent());
        bus.post(new WebEvent("page-message"));
        // Clearing the user logs OnLogout with 0, the uid once no user is set.
        app().onSelfInfoCleared();
        // List equality checks both content and order, so an extra or reordered call fails.
        assertEquals(List.of(
                "AndroidBridge.OnBranchData({\"ref\":\"x\"})",
                "AndroidBridge.OnRemoteConfig(7,true)",
                "AndroidBridge.OnUpdateSelfInfo(7)",
                "AndroidBridge.OnRefreshJoy()",
                "AndroidBridge.OnCashAutoRefresh()",
                "AndroidBridge.OnPushToken(push-token)",
                "AndroidBridge.OnLoginSuccess(7)",
                "AndroidBridge.OnWebEvent(page-message)",
                "AndroidBridge.OnLogout(0)"), gameMessages());
    }

    @Test
    public void baseActivityHandlesNetworkTokenBanAndPush() {
        Activity activity = launch(UnityMatchGameActivity.class, new Intent()).get();
        EventBus.getDefault().post(new NoNetworkEvent());
        // Network loss is reported only as a toast.
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());

        app().onSelfInfoUpdated(new Self(7, "token", null, "Ann", 0));
        // A token error signs the user out, so getUid drops from 7 to 0.
        EventBus.getDefault().post(new TokenErrorEvent());
        assertEquals(0, app().getUid());

        // Signs in again, so the ban can be seen clearing the uid as well.
        app().onSelfInfoUpdated(new Self(7, "token", null, "Ann", 0));
        EventBus.getDefault().post(new AccountBannedEvent());
        // getLatestDialog returns the last dialog shown, and the cast expects the ban dialog to be
        // the androidx AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, app().getUid());
        activity.finish();

        EventBus.getDefault().post(new CustomPushContent("Prize", "You won", "bubbleglory://lucky_slot"));
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        // The notification with id 1001 must sit on the system channel, with the push title as its
        // content title.
        Notification notification = shadowOf(manager).getNotification(1001);
        assertEquals("system", notification.getChannelId());
        assertEquals("Prize", shadowOf(notification).getContentTitle());
        // getSavedIntents lists the PendingIntent's intents. The last one opens
        // UnityMatchGameActivity with custom carried over, the same extra that LauncherTest shows
        // being routed at launch.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        Intent open = intents[intents.length - 1];
        assertEquals(UnityMatchGameActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("bubbleglory://lucky_slot", open.getStringExtra("custom"));
    }
}
