/*
 * Builds a vertical layout in code: a TitleBar whose navigation finishes the activity, then a
 * WebView filling the rest and loaded from the url extra. The screen_mode and status_bar_color
 * extras hide the bar and tint the status bar.
 */
package com.evlaza.games.controller.web_view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.common.widget.customview.TitleBar;
import com.evlaza.common.widget.event.CloseReportEvent;
import com.evlaza.games.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one of the game's web pages (the "url" extra) under a title bar.
 */
@Route(path = "/web_view/activity")
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setNavigationOnClickListener(v -> finish());
        // Only the exact value full_screen hides the bar; the bar is still added to the layout,
        // just gone.
        if ("full_screen".equals(getIntent().getStringExtra("screen_mode"))) {
            titleBar.setVisibility(View.GONE);
        }
        root.addView(titleBar);
        WebView webView = new WebView(this);
        root.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(root);
        String statusBarColor = getIntent().getStringExtra("status_bar_color");
        if (!TextUtils.isEmpty(statusBarColor)) {
            // Color.parseColor accepts forms such as #FF0000 and throws IllegalArgumentException
            // on anything it cannot parse.
            getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        }
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseReportEvent(CloseReportEvent event) {
        // Every open instance is registered through BaseActivity, so one event closes them all.
        finish();
    }
}
