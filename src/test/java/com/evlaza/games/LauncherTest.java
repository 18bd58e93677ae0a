/*
 * Checks UnityMatchGameActivity as the launcher. It shows the login screen or the game area by
 * sign-in state and switches while running on sign-out and on LoginSuccessEvent. It routes a link
 * from a sticky BranchLinkEvent or from its intent's custom extra, and it asks for an interstitial
 * ad on InterstitialEvent.
 */
package com.evlaza.games;

import android.app.Activity;
import android.content.Intent;

import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.games.controller.slot.SlotActivity;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.utils.BranchLinkEvent;
import com.evlaza.games.utils.InterstitialEvent;
import com.evlaza.model.user_info.types.Self;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The launcher: login screen or game area, and the links and ads it hands on.
 */
public class LauncherTest extends AppTestBase {

    private static List<String> texts(Activity activity) {
        return visibleTexts(activity.findViewById(android.R.id.content));
    }

    private String nextStartedClass() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // Returns null when nothing was started, so tests can assert that no screen opened;
        // otherwise it consumes the intent.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loginAndLogoutSwitchBetweenLoginScreenAndGame() {
        // Signed in before launch, so the first screen is the game area rather than the login
        // screen.
        app().onSelfInfoUpdated(new Self(5, "token", null, "Ann", 0));
        Activity activity = launch(UnityMatchGameActivity.class, new Intent()).get();
        assertTrue(texts(activity).contains("Game area (Unity)"));
        assertFalse(texts(activity).contains("Play as guest"));

        app().onSelfInfoCleared();
        // Idled so that any update posted by the sign-out runs before the texts are read.
        idleMainLooper();
        assertTrue(texts(activity).contains("Play as guest"));

        // No Self is set here; the event alone must hide the login screen.
        EventBus.getDefault().post(new LoginSuccessEvent());
        idleMainLooper();
        assertFalse(texts(activity).contains("Play as guest"));
    }

    @Test
    public void branchLinkOpensItsScreenOnceBeforeOrAfterLaunch() {
        // A sticky link posted before launch is picked up when the activity registers, and it is
        // routed to SlotActivity.
        EventBus.getDefault().postSticky(new BranchLinkEvent("bubbleglory://lucky_slot"));
        launch(UnityMatchGameActivity.class, new Intent());
        assertEquals(SlotActivity.class.getName(), nextStartedClass());
        // The launcher removes the sticky event after routing it, so the link is handled once.
        assertNull(EventBus.getDefault().getStickyEvent(BranchLinkEvent.class));

        // Posted while a launcher is still registered, the web link is routed at once to the web
        // view.
        EventBus.getDefault().postSticky(new BranchLinkEvent("https://example.org/page"));
        assertEquals(WebViewActivity.class.getName(), nextStartedClass());
        // The new launcher finds no sticky link left, so nothing more starts.
        launch(UnityMatchGameActivity.class, new Intent());
        assertNull(nextStartedClass());
    }

    @Test
    public void pushLinkOpensItsScreenAtLaunchAndOnNewIntent() {
        // A push tap intent carries the link as the custom extra, and launch routes it.
        Intent push = new Intent(app(), UnityMatchGameActivity.class).putExtra("custom", "bubbleglory://lucky_slot");
        launch(UnityMatchGameActivity.class, push);
        assertEquals(SlotActivity.class.getName(), nextStartedClass());

        ActivityController<UnityMatchGameActivity> controller = launch(UnityMatchGameActivity.class, new Intent());
        // newIntent hands a second intent to the running launcher, and its custom link is routed
        // too.
        controller.newIntent(new Intent().putExtra("custom", "bubbleglory://cashout"));
        assertEquals(WebViewActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void interstitialEventAsksTheAdForAnAd() {
        launch(UnityMatchGameActivity.class, new Intent());
        EventBus.getDefault().post(new InterstitialEvent());
        // The first line under the ad's log tag shows the load request with the ad unit id and its
        // outcome.
        assertEquals("loadAd YOUR_INTERSTITIAL_AD_UNIT_ID: no ad", ShadowLog.getLogsForTag("MaxInterstitialAd").get(0).msg);
    }
}
