/*
 * Stores the last category id, a sound flag and a large-text flag in one private preferences file,
 * with defaults of 0, true and false when a value was never written. A single Editor created in
 * the constructor is shared by all three setters.
 */
package com.talvoza.states.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper over the "com.talvoza.states" preferences file. Every setter commits synchronously on the
 * calling thread.
 */
public class Setting_preference {

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String PREF_NAME = "com.talvoza.states";
    private static final String LAST_CATEGORY = "last_category";
    private static final String SOUND = "sound";
    private static final String LARGE_TEXT = "large_text";

    public Setting_preference(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // The editor is created once and reused, so each setter's put plus commit writes through
        // this same instance.
        editor = pref.edit();
    }

    public void updateLastCategory(int id) {
        editor.putInt(LAST_CATEGORY, id);
        editor.commit();
    }

    public int getLastCategory() {
        return pref.getInt(LAST_CATEGORY, 0);
    }

    public void updatesound(boolean sound) {
        editor.putBoolean(SOUND, sound);
        editor.commit();
    }

    public boolean getsound() {
        return pref.getBoolean(SOUND, true);
    }

    public void updateLargeText(boolean largeText) {
        editor.putBoolean(LARGE_TEXT, largeText);
        editor.commit();
    }

    public boolean isLargeText(){
        return pref.getBoolean(LARGE_TEXT, false);
    }

}
