/*
 * Base activity that listens to the app-wide event bus from onCreate to onDestroy, so it reacts
 * even while stopped. It shows a toast when the network is lost, clears the user on a token error,
 * and shows a dialog and clears the user on a ban. It also turns custom push payloads into system
 * notifications. Clearing the user calls onSelfInfoCleared on the App instance, whose LogoutEvent
 * then reaches the screens.
 */
package com.evlaza.games.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bubble.shooter.mania2021.R;
import com.evlaza.common.util.toast.ToastUtils;
import com.evlaza.common.utils.net.AccountBannedEvent;
import com.evlaza.common.utils.net.NoNetworkEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.games.app.App;
import com.evlaza.games.push.types.CustomPushContent;
import com.evlaza.games.utils.NotificationHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every activity: receives the app-wide events while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each live activity is a separate subscriber, so one event is handled by every activity
        // in the back stack.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoNetworkEvent(NoNetworkEvent event) {
        ToastUtils.show(R.string.no_network);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenErrorEvent(TokenErrorEvent event) {
        App.getInstance().onSelfInfoCleared();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBannedEvent(AccountBannedEvent event) {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(this);
        builder.content(getString(R.string.account_banned));
        builder.positiveText(R.string.text_ok);
        builder.show();
        // The dialog is shown first and is tied to this activity's lifecycle through
        // LifecycleDialog.
        App.getInstance().onSelfInfoCleared();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomPushContent(CustomPushContent content) {
        NotificationHelper.showSystemNotification(this, content.getTitle(), content.getContent(), content.getCustom());
    }
}
