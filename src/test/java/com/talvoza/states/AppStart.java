/*
 * Runs the launcher activity under Robolectric and prints the screen it ends on. It starts the
 * launch intent, moves the main looper's clock ahead so a delayed hand-off can fire, and opens any
 * activity that was queued. It then walks the view tree and prints each visible, non-empty
 * TextView, indented under the activity's simple name.
 */
package com.talvoza.states;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host; not a test. README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity shown = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Two seconds of clock lets a screen that hands off after a delay start its successor.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        // With nothing queued, the first screen is the one printed.
        if (next != null)
            shown = launch(next);
        // Runs pending main-thread work so the new screen has set its texts before they are read.
        ShadowLooper.idleMainLooper();
        System.out.println(shown.getClass().getSimpleName());
        print(shown.getWindow().getDecorView());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        return App.open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // group; children are printed depth first, in child index order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            print(((ViewGroup) view).getChildAt(i));
    }
}
