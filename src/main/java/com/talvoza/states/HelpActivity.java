/*
 * Fills the shared message view with the help string under a help title, and uses the inherited
 * goBack for Up and Back.
 */
package com.talvoza.states;

import android.os.Bundle;

/**
 * Shows the help text.
 */
public class HelpActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.action_help);
        tvMessage.setText(R.string.help_text);
    }
}
