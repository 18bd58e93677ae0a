/*
 * Starts the launcher the way Android does, with a MAIN intent through AppTestBase.launch and no
 * user set. It prints the screen name and its visible texts, then checks that the guest login text
 * and the debug panel are both there.
 */
package com.evlaza.games;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start as Android does it: App from the manifest, then the launcher activity. Also the
 * README's start command: it prints the screen that shows and its texts.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void startShowsLoginOverGameAndInstallsDebugKit() {
        // launch runs the full activity setup and idles the main looper, so the screen has settled
        // before its texts are read.
        Activity activity = launch(UnityMatchGameActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        View content = activity.findViewById(android.R.id.content);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Texts: " + visibleTexts(content));
        assertTrue(visibleTexts(content).contains("Play as guest"));
        // findViewWithTag searches the whole content tree, so the panel can sit at any depth below
        // android.R.id.content.
        assertNotNull(content.findViewWithTag("dokit_panel"));
    }
}
