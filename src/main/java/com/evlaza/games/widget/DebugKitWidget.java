/*
 * Opens GodViewActivity when clicked, using an explicit Intent built from whatever Context the
 * caller passes. GodViewTest reaches it by clicking the debug panel on the launcher.
 */
package com.evlaza.games.widget;

import android.content.Context;
import android.content.Intent;

import com.didichuxing.doraemonkit.b.a;
import com.evlaza.games.controller.god_view.GodViewActivity;

/**
 * The debug kit's entry for the god view.
 */
public class DebugKitWidget extends a {

    @Override
    public void onClick(Context context) {
        context.startActivity(new Intent(context, GodViewActivity.class));
    }
}
