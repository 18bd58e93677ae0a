/*
 * Launcher activity that shows a placeholder game area, puts LoginFragment over it while there is
 * no token, and routes deep links from intents and from the event bus. Login and logout events
 * remove or add the login fragment by its tag. Interstitial events show or load a
 * MaxInterstitialAd. The sticky remote-config event is forwarded through the activity-scoped
 * viewmodel, which LoginFragment shares.
 */
package com.evlaza.games.controller.unity_match_game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bubble.shooter.mania2021.R;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.games.app.App;
import com.evlaza.games.base.BaseActivity;
import com.evlaza.games.controller.unity_match_game.fragment.LoginFragment;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.utils.BranchLinkEvent;
import com.evlaza.games.utils.DeepLinkRouter;
import com.evlaza.games.utils.InterstitialEvent;
import com.evlaza.games.utils.RemoteConfigActiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: the game area where the Unity view would be, with the login screen over it
 * while signed out.
 */
@Route(path = "/main/activity")
public class UnityMatchGameActivity extends BaseActivity {

    private static final String LOGIN_TAG = "login";

    private UnityMatchGameViewModel viewModel;
    private MaxInterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The viewmodel must exist before super.onCreate delivers the sticky remote-config event.
        viewModel = new ViewModelProvider(this).get(UnityMatchGameViewModel.class);
        super.onCreate(savedInstanceState);
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        TextView gameArea = new TextView(this);
        gameArea.setText(R.string.game_area);
        gameArea.setGravity(Gravity.CENTER);
        setContentView(gameArea);
        // Only the token decides: an empty or null token shows login on start.
        if (TextUtils.isEmpty(App.getInstance().getUserInfo().getToken())) {
            showLogin();
        }
        // The custom extra of the launching intent is routed on every onCreate, recreation
        // included.
        DeepLinkRouter.navigate(getIntent().getStringExtra("custom"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the new extras rather than the launching ones.
        setIntent(intent);
        DeepLinkRouter.navigate(intent.getStringExtra("custom"));
    }

    private void showLogin() {
        // The tag check keeps a second login fragment out, e.g. on a LogoutEvent while one is
        // already shown, or after recreation restored it.
        if (getSupportFragmentManager().findFragmentByTag(LOGIN_TAG) == null) {
            // State loss is allowed because bus events can arrive after onSaveInstanceState, while
            // the activity stays registered until onDestroy.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new LoginFragment(), LOGIN_TAG)
                    .commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        showLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        Fragment login = getSupportFragmentManager().findFragmentByTag(LOGIN_TAG);
        if (login != null) {
            getSupportFragmentManager().beginTransaction().remove(login).commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBranchLinkEvent(BranchLinkEvent event) {
        // Removed first, so the link is routed once and is not redelivered when another subscriber
        // registers.
        EventBus.getDefault().removeStickyEvent(event);
        DeepLinkRouter.navigate(event.getLink());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterstitialEvent(InterstitialEvent event) {
        // A call that finds no ad ready only starts loading one; a later event shows it.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            interstitialAd.loadAd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRemoteConfigActiveEvent(RemoteConfigActiveEvent event) {
        // Left sticky, so every new instance resends the config when it registers.
        viewModel.sendRemoteConfig();
    }
}
