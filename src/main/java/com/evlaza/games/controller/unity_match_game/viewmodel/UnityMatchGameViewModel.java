/*
 * Viewmodel that subscribes to the event bus for its whole life and turns each event into a
 * UnitySendMessage call on the AndroidBridge game object. Each event has its own method name, and
 * the string payload is, for example, the uid or the push token.
 */
package com.evlaza.games.controller.unity_match_game.viewmodel;

import androidx.lifecycle.ViewModel;

import com.evlaza.common.widget.event.CashAutoRefreshEvent;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.common.widget.event.UpdateSelfInfoEvent;
import com.evlaza.games.app.App;
import com.evlaza.games.push.PushTokenEvent;
import com.evlaza.games.utils.BranchDataEvent;
import com.evlaza.games.utils.RefreshJoyEvent;
import com.evlaza.games.utils.RemoteConfigUtils;
import com.evlaza.model.base.types.WebEvent;
import com.unity3d.player.UnityPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes the app's events on to the Unity game.
 */
public class UnityMatchGameViewModel extends ViewModel {

    private static final String GAME_OBJECT = "AndroidBridge";

    public UnityMatchGameViewModel() {
        // Registered in the constructor and unregistered in onCleared, so it keeps forwarding
        // across activity recreation; sticky events are delivered during this call.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        EventBus.getDefault().unregister(this);
    }

    private static void sendToGame(String method, String message) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, message);
    }

    private static String uid() {
        return String.valueOf(App.getInstance().getUid());
    }

    public void sendRemoteConfig() {
        // The payload is the two config values joined by a comma, e.g. 3 and true give 3,true.
        sendToGame("OnRemoteConfig", RemoteConfigUtils.getNewcomerMjd() + "," + RemoteConfigUtils.isOfflineRewardEnabled());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshJoyEvent(RefreshJoyEvent event) {
        sendToGame("OnRefreshJoy", "");
    }

    /**
     * No thread mode means posting mode, so this method and onWebEvent send to Unity on whatever
     * thread posted the event.
     */
    @Subscribe
    public void onCashAutoRefreshEvent(CashAutoRefreshEvent event) {
        sendToGame("OnCashAutoRefresh", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSelfInfoEvent(UpdateSelfInfoEvent event) {
        sendToGame("OnUpdateSelfInfo", uid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushTokenEvent(PushTokenEvent event) {
        sendToGame("OnPushToken", event.getToken());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        sendToGame("OnLoginSuccess", uid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // Runs after the user is reset, so the uid is that of the fresh Self.
        sendToGame("OnLogout", uid());
    }

    @Subscribe
    public void onWebEvent(WebEvent event) {
        sendToGame("OnWebEvent", event.getMessage());
    }

    /**
     * Not removed when handled, so each new instance receives the last branch data again when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBranchDataEvent(BranchDataEvent event) {
        sendToGame("OnBranchData", event.getData());
    }
}
