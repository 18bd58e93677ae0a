package com.didichuxing.doraemonkit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for DoKit's entry point under its obfuscated name (the DoKit SDK is not served here): adds a small floating panel with one button per kit to each resumed activity. */
public class a {
    private static final List<com.didichuxing.doraemonkit.b.a> sKits = new ArrayList<>();
    private static boolean sShow;

    public static void a(Application app, List<com.didichuxing.doraemonkit.b.a> kits, String productId) {
        sKits.addAll(kits);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                addPanel(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void b(boolean alwaysShow) {
        sShow = alwaysShow;
    }

    private static void addPanel(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (!sShow || content == null || content.findViewWithTag("dokit_panel") != null) {
            return;
        }
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setTag("dokit_panel");
        for (com.didichuxing.doraemonkit.b.a kit : sKits) {
            Button button = new Button(activity);
            button.setText("DoKit");
            button.setOnClickListener(v -> kit.onClick(activity));
            panel.addView(button);
        }
        content.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
