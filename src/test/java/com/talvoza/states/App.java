/*
 * Test helpers that act on screens the way a user and Android would. open builds an activity and
 * runs its lifecycle; follow checks the next queued intent and opens its target; up, rows and tap
 * work on the shared Toolbar and ListView ids. Robolectric only records the intents a screen
 * starts, so each navigation step is finished with a follow call.
 */
package com.talvoza.states;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ListView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Joins the screens as Android would.
 */
final class App {

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate and resume and makes the activity visible, so its
        // menu and list exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Asserts that from asked last to start type, and starts it.
     */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so the next follow reads the one
        // queued after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares class names only; any extras are left for the caller to check.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /**
     * Finds the navigation icon as an ImageButton child of the Toolbar; every such child gets
     * clicked.
     */
    static void up(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
    }

    static List<String> rows(Activity screen) {
        ListView list = screen.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
            rows.add(list.getItemAtPosition(i).toString());
        return rows;
    }

    static void tap(Activity screen, int position) {
        // performItemClick calls the list's OnItemClickListener as a real tap would.
        shadowOf((ListView) screen.findViewById(R.id.listView)).performItemClick(position);
    }
}
