/*
 * Opens the god view from the debug panel on the launcher and checks that it lists the signed-in
 * user's id and the test device country. It then drives the scheme test dialog and the web test
 * button through the fragment's data binding. Each check reads the intent that the click started
 * from the app's shadow.
 */
package com.evlaza.games;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.evlaza.games.controller.god_view.GodViewActivity;
import com.evlaza.games.controller.slot.SlotActivity;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.databinding.FragmentGodViewBinding;
import com.evlaza.model.user_info.types.Self;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The debug kit's god view.
 */
public class GodViewTest extends AppTestBase {

    /**
     * Clicks schemeTest, types the link into the dialog's custom view, confirms, and idles the
     * looper so that work posted by the click runs; returns null when nothing starts.
     */
    private Intent enterSchemeLink(FragmentGodViewBinding binding, String link) {
        binding.schemeTest.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // AlertDialog puts a view given to setView inside the frame with
        // androidx.appcompat.R.id.custom, and the EditText is expected as its first child.
        ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(link);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void kitOpensGodViewWithUserRowsAndTests() {
        app().onSelfInfoUpdated(new Self(9, "token", null, "Ann", 0));
        // IN is stored in the preferences, so the god view has a country value to show.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("test_device_country", "IN").commit();
        Activity launcher = launch(UnityMatchGameActivity.class, new Intent()).get();
        ViewGroup panel = launcher.findViewById(android.R.id.content).findViewWithTag("dokit_panel");
        // Clicking the panel's first child starts the god view, which launchStarted then launches.
        panel.getChildAt(0).performClick();
        Activity godView = launchStarted();
        assertTrue(godView instanceof GodViewActivity);
        List<String> texts = visibleTexts(godView.findViewById(android.R.id.content));
        // containsAll ignores order; the values 9 and IN come from the user and the preference set
        // above.
        assertTrue(texts.toString(), texts.containsAll(List.of("UID", "9", "User ID", "Test device country", "IN")));

        // The test reads the binding from the root view's tag, so the god view fragment must be
        // the first fragment and must keep its binding there.
        FragmentGodViewBinding binding = (FragmentGodViewBinding) ((GodViewActivity) godView)
                .getSupportFragmentManager().getFragments().get(0).getView().getTag();
        assertEquals(SlotActivity.class.getName(), enterSchemeLink(binding, "bubbleglory://lucky_slot").getComponent().getClassName());
        // An empty link starts nothing, matching DeepLinkRouter's behaviour.
        assertNull(enterSchemeLink(binding, ""));

        binding.webTest.performClick();
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web test page gets uid=9 and token=token from the user set at the top.
        assertTrue(web.getStringExtra("url").startsWith("https://web-app.example/web_api_test.html?uid=9&token=token&"));
    }
}
