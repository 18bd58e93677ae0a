/*
 * Calls DeepLinkRouter.navigate with scheme and web links and reads the intent it starts from the
 * app's shadow. It checks the target class and the extras that WebViewActivity,
 * UnityMatchGameActivity and SlotActivity receive. Two tests then launch those screens and check
 * how they close. No user is signed in, so web URLs carry uid=0.
 */
package com.evlaza.games;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evlaza.common.widget.event.CloseReportEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.games.controller.slot.SlotActivity;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.utils.DeepLinkRouter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * DeepLinkRouter.navigate and the screens it opens.
 */
public class DeepLinkTest extends AppTestBase {

    private Intent open(String link) {
        // Returns null when navigate starts nothing, as the empty and unknown-path links below
        // show.
        DeepLinkRouter.navigate(link);
        return shadowOf(app()).getNextStartedActivity();
    }

    private Intent openWebView(String link) {
        Intent intent = open(link);
        // The link is the assertion message, so a failing case names the link that broke.
        assertEquals(link, WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void pageLinksOpenTheWebViewOnTheirPage() {
        // Each row is a link, the expected URL prefix and the expected screen_mode extra, where
        // null means the extra is absent. Pages on the two app web hosts get the user query
        // appended, starting with uid=0; bonus_cash keeps its own query and adds & before uid.
        String[][] cases = {
                {"bubbleglory://cashout", "https://web-app.example/wallet/cashout.html?uid=0&", null},
                {"bubbleglory://invite", "https://newb-web.example/invite/home/invite?uid=0&", "full_screen"},
                {"bubbleglory://spin_treasure", "https://web-app.example/wheel/last?uid=0&", "full_screen"},
                {"bubbleglory://bonus_cash", "https://web-app.example/wallet/cashout.html?bonus_cash=1&uid=0&", null},
                {"bubbleglory://joy_redeem", "https://newb-web.example/gp/wheel?uid=0&", null},
                {"bubbleglory://joy_shop", "https://newb-web.example/joy_shop/home/shop?uid=0&", "full_screen"},
                {"bubbleglory://scratch_card", "https://web-app.example/scratch?uid=0&", "full_screen"},
                {"bubbleglory://privacy_policy", "https://privacy.example/privacy.html", null}};
        for (String[] c : cases) {
            Intent intent = openWebView(c[0]);
            assertTrue(c[0], intent.getStringExtra("url").startsWith(c[1]));
            assertEquals(c[0], c[2], intent.getStringExtra("screen_mode"));
        }
        // Only joy_shop is also checked for light_mode; the fallback for a missing extra is false,
        // so the check passes only if the router sets it to true.
        assertTrue(openWebView("bubbleglory://joy_shop").getBooleanExtra("light_mode", false));
    }

    @Test
    public void webLinksTakeTheirOptionsOrDefaults() {
        // The url parameter is percent-encoded inside the link. The router decodes it and takes
        // screen_mode, light_mode and status_bar_color from the link's own query, where %23
        // decodes to #.
        Intent options = openWebView("bubbleglory://web?url=https%3A%2F%2Fweb-app.example%2Fa&screen_mode=full_screen&light_mode=true&status_bar_color=%23000000");
        // The decoded URL is on an app web host, so the user parameters are appended after ?.
        assertTrue(options.getStringExtra("url").startsWith("https://web-app.example/a?uid=0&"));
        assertEquals("full_screen", options.getStringExtra("screen_mode"));
        assertEquals("#000000", options.getStringExtra("status_bar_color"));
        assertTrue(options.getBooleanExtra("light_mode", false));

        // With only url given, the extras fall back to dark_toolbar, #F5F7F8 and #392626. The URL
        // is on another host, so it is passed on exactly as decoded, with no user parameters.
        Intent defaults = openWebView("bubbleglory://web?url=https%3A%2F%2Fexample.org%2Fb");
        assertEquals("https://example.org/b", defaults.getStringExtra("url"));
        assertEquals("dark_toolbar", defaults.getStringExtra("screen_mode"));
        assertEquals("#F5F7F8", defaults.getStringExtra("status_bar_color"));
        assertEquals("#392626", defaults.getStringExtra("back_icon_color"));

        // redirect=true sends the decoded URL out as ACTION_VIEW data instead of opening the web
        // view.
        Intent browser = open("bubbleglory://web?url=https%3A%2F%2Fexample.org%2Fc&redirect=true");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/c", browser.getDataString());

        // A plain https link on an app host opens the web view with user parameters, while the
        // same host over http passes through unchanged, so appending depends on the scheme as well
        // as the host.
        assertTrue(openWebView("https://newb-web.example/x").getStringExtra("url").startsWith("https://newb-web.example/x?uid=0&"));
        assertEquals("http://newb-web.example/x", openWebView("http://newb-web.example/x").getStringExtra("url"));
    }

    @Test
    public void homeShareAppPathAndEmptyLinks() {
        // tab=2 becomes current_tab 2 and the fragment #1 becomes child_tab 1; CLEAR_TOP closes
        // the activities above an existing launcher instead of stacking a new one.
        Intent home = open("bubbleglory://home?tab=2#1");
        assertEquals(UnityMatchGameActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("current_tab", -1));
        assertEquals(1, home.getIntExtra("child_tab", -1));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // A non-numeric tab and fragment both fall back to 0. The -1 getter default shows that the
        // extras are present, not just missing.
        Intent badTabs = open("bubbleglory://home?tab=top#x");
        assertEquals(0, badTabs.getIntExtra("current_tab", -1));
        assertEquals(0, badTabs.getIntExtra("child_tab", -1));

        // %20 decodes to a space in the shared text.
        Intent share = open("bubbleglory://system_share?content=Join%20me");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the send intent as its EXTRA_INTENT parcelable, which holds the text.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me", send.getStringExtra(Intent.EXTRA_TEXT));

        // Links under app/ map to an activity by their path; the green_channel query does not stop
        // the match.
        assertEquals(SlotActivity.class.getName(), open("bubbleglory://app/slot/activity?green_channel=true").getComponent().getClassName());
        // An unknown app path and an empty link both start nothing, so the queue stays empty.
        assertNull(open("bubbleglory://app/no/such"));
        assertNull(open(""));
    }

    @Test
    public void webViewShowsItsPageAndClosesOnReport() {
        // Built by hand, so the screen is tested apart from the router but with the extras the
        // router would set.
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra("url", "https://example.org/")
                .putExtra("screen_mode", "full_screen").putExtra("status_bar_color", "#112233");
        Activity activity = launch(WebViewActivity.class, intent).get();
        // The first child of the content root is the page layout; in full_screen mode its child 0
        // must be GONE, and its child 1 is the WebView.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.GONE, page.getChildAt(0).getVisibility());
        // The shadow records the last loadUrl, which shows that the url extra is loaded unchanged.
        assertEquals("https://example.org/", shadowOf((WebView) page.getChildAt(1)).getLastLoadedUrl());
        // #112233 has no alpha, so it parses to the opaque 0xFF112233.
        assertEquals(0xFF112233, activity.getWindow().getStatusBarColor());
        // The activity subscribes to the default bus and finishes when this event is posted.
        EventBus.getDefault().post(new CloseReportEvent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void luckySlotOpensTheSlotScreenThatCloses() {
        DeepLinkRouter.navigate("bubbleglory://lucky_slot");
        // launchStarted turns the intent that navigate started into a real SlotActivity.
        Activity slot = launchStarted();
        assertTrue(visibleTexts(slot.findViewById(android.R.id.content)).contains("Jackpot spin"));
        // The close view's id comes from the app's generated R; clicking it must finish the
        // screen.
        slot.findViewById(com.bubble.shooter.mania2021.R.id.close).performClick();
        assertTrue(slot.isFinishing());

        // A second slot screen, launched directly; a LogoutEvent on the bus must finish it too.
        Activity second = launch(SlotActivity.class, new Intent()).get();
        EventBus.getDefault().post(new LogoutEvent());
        assertTrue(second.isFinishing());
    }
}
