/*
 * Base class for the Robolectric tests. app() returns the App singleton created from the manifest.
 * launch builds an activity through its full setup and records its controller, and launchStarted
 * turns the last started intent into a launched activity. closeAll tears everything down after
 * each test, and visibleTexts flattens a view tree into the texts a user would read.
 */
package com.evlaza.games;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlaza.games.app.App;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Runs the app as Android starts it (App from the manifest) and closes what a test opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Controllers are kept in launch order, so closeAll can tear them down newest first.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    protected App app() {
        return App.getInstance();
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible; the controller is
        // kept so the activity can later be paused, stopped and destroyed.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Runs the tasks posted during setup, so callers see the settled screen.
        idleMainLooper();
        return controller;
    }

    /** Launches the activity that the app started last, as Android would. */
    protected Activity launchStarted() {
        // getNextStartedActivity removes the intent it returns, so each started intent is launched
        // once; a caller must have started an activity before calling this.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        try {
            // The component's class name is resolved by reflection; a class that is not an
            // Activity fails in asSubclass with ClassCastException.
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure.
            throw new AssertionError(e);
        }
    }

    /** The texts a person sees on the screen, in order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is INVISIBLE or GONE returns before its children are visited, so its whole
        // subtree is left out.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped; TextView subclasses such as Button and EditText count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // A parent's own text comes before its children's texts, and the children are visited
            // in index order, depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @After
    public void closeAll() {
        // Newest first, so an activity started over another is closed before the one beneath it.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
        // Sticky events live in the process-wide default bus and would otherwise reach the next
        // test's subscribers.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
