package com.evlaza.games.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.widget.event.SystemShareEvent;
import com.evlaza.games.app.App;
import com.evlaza.model.R;

import h.a.a;

import org.greenrobot.eventbus.EventBus;

public final class DeepLinkRouter {

    private static String buildWebViewUrl(String link) {
        Uri uri = Uri.parse(link);
        String host = uri.getHost();
        if ("https".equalsIgnoreCase(uri.getScheme())
                && ("newb-web.example".equalsIgnoreCase(host) || "web-app.example".equalsIgnoreCase(host))) {
            return AppUrl.builder(link).build().build();
        }
        return link;
    }

    /**
     * link pattern: scheme://schemeSpecificPart?queryParams#fragment
     */
    public static void navigate(String link) {
        // Null or empty links are ignored before anything is logged or routed.
        if (TextUtils.isEmpty(link)) return;
        a.a("ARouterUtils navigation - %s", link);
        if (TextUtils.equals(link, "bubbleglory://cashout")) {
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", AppUrl.getWebAppUrl("/wallet/cashout.html"))
                    .navigation();
        } else if (TextUtils.equals(link, "bubbleglory://invite")) {
            // greenChannel() makes ARouter skip its interceptors for this navigation.
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", AppUrl.getNewbWebUrl("/invite/home/invite"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .greenChannel()
                    .navigation();
        } else if (TextUtils.equals(link, "bubbleglory://spin_treasure")) {
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", AppUrl.getWebAppUrl("/wheel/last"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .navigation();
        } else if (TextUtils.equals(link, "bubbleglory://bonus_cash")) {
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", AppUrl.getWebAppUrl("/wallet/cashout.html?bonus_cash=1"))
                    .navigation();
        } else if (TextUtils.equals(link, "bubbleglory://joy_redeem")) {
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", AppUrl.getNewbWebUrl("/gp/wheel"))
                    .navigation();
        } else if (TextUtils.equals(link, "bubbleglory://joy_shop")) {
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", AppUrl.getNewbWebUrl("/joy_shop/home/shop"))
                    .withString("screen_mode", "full_screen")
                    .withBoolean("light_mode", true)
                    .withBoolean("check_user_bind_phone", false)
                    .navigation();
        } else if (TextUtils.equals(link, "bubbleglory://lucky_slot")) {
            ARouter.getInstance()
                    .build("/slot/activity")
                    .greenChannel()
                    .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(App.getInstance(), R.anim.fade_in, R.anim.base_hold))
                    .navigation();
        } else if (TextUtils.equals(link, "bubbleglory://scratch_card")) {
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", AppUrl.getWebAppUrl("/scratch"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .greenChannel()
                    .navigation();
        } else if (TextUtils.equals(link, "bubbleglory://privacy_policy")) {
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .greenChannel()
                    .withString("url", "https://privacy.example/privacy.html")
                    .navigation();
        } else if (link.startsWith("bubbleglory://system_share")) {
            // The share itself is done by whichever subscriber handles SystemShareEvent. The
            // content is the decoded "content" query value and is null when that key is absent.
            Uri uri = Uri.parse(link);
            String content = uri.getQueryParameter("content");
            EventBus.getDefault().post(new SystemShareEvent(content));
        } else if (link.startsWith("bubbleglory://home")) {
            Uri uri = Uri.parse(link);
            int position = 0;
            int childPosition = 0;
            try {
                if (!TextUtils.isEmpty(uri.getQueryParameter("tab"))) {
                    position = Integer.parseInt(uri.getQueryParameter("tab"));
                }
            } catch (NumberFormatException e) {
            }
            try {
                if (!TextUtils.isEmpty(uri.getFragment())) {
                    childPosition = Integer.parseInt(uri.getFragment());
                }
            } catch (NumberFormatException e) {
            }
            // CLEAR_TOP brings an existing main screen forward and removes the activities above
            // it, rather than stacking a second copy.
            ARouter.getInstance()
                    .build("/main/activity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withInt("current_tab", position)
                    .withInt("child_tab", childPosition)
                    .greenChannel()
                    .navigation();
        } else if (link.startsWith("bubbleglory://web?")) {
            Uri uri = Uri.parse(link);
            String weblink = uri.getQueryParameter("url");
            // getBooleanQueryParameter returns false when the key is missing or its value is
            // "false" or "0", and true for any other value.
            boolean greenChannel = uri.getBooleanQueryParameter("green_channel", false);
            boolean redirect = uri.getBooleanQueryParameter("redirect", false);
            boolean lightStatusBar = uri.getBooleanQueryParameter("light_mode", false);
            boolean refreshEnable = uri.getBooleanQueryParameter("refresh_enable", false);
            String screenMode = uri.getQueryParameter("screen_mode");
            String statusBarColor = uri.getQueryParameter("status_bar_color");
            String backIconColor = uri.getQueryParameter("back_icon_color");

            if (TextUtils.isEmpty(screenMode)) {
                screenMode = "dark_toolbar";
            }

            // The default colours are stored encoded, so the single Uri.decode below yields
            // "#F5F7F8" or "#392626" whether the value came from here or from the query.
            if (TextUtils.isEmpty(statusBarColor)) {
                statusBarColor = Uri.encode("#F5F7F8");
            }

            if (TextUtils.isEmpty(backIconColor)) {
                backIconColor = Uri.encode("#392626");
            }

            // With redirect, the URL is handed to an external app through ACTION_VIEW. NEW_TASK is
            // needed because the start comes from the application context. A failure, such as no
            // app to handle the link, is ignored.
            if (redirect) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(weblink));
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    App.getInstance().startActivity(browserIntent);
                } catch (Exception e) {
                }
            } else {
                // The URL passes through buildWebViewUrl, so only the two known hosts get the user
                // parameters.
                Postcard postcard = ARouter.getInstance()
                        .build("/web_view/activity")
                        .withString("url", buildWebViewUrl(weblink))
                        .withString("screen_mode", screenMode)
                        .withString("status_bar_color", Uri.decode(statusBarColor))
                        .withString("back_icon_color", Uri.decode(backIconColor))
                        .withBoolean("light_mode", lightStatusBar)
                        .withBoolean("refresh_enable", refreshEnable);

                if (greenChannel) {
                    postcard.greenChannel().navigation();
                } else {
                    postcard.navigation();
                }
            }

        } else if (link.startsWith("http")) {
            // This prefix matches both http and https links; buildWebViewUrl adds parameters only
            // to https ones.
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", buildWebViewUrl(link))
                    .navigation();
        } else if (link.startsWith("bubbleglory://app/")) {
            Uri uri = Uri.parse(link);
            boolean greenChannel = uri.getBooleanQueryParameter("green_channel", false);
            if (!TextUtils.isEmpty(uri.getPath())) {
                if (greenChannel) {
                    ARouter.getInstance().build(uri.getPath()).greenChannel().navigation();
                } else {
                    ARouter.getInstance().build(uri.getPath()).navigation();
                }
            }
        }
    }
}
