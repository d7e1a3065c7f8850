/*
 * Sets only the Toolbar title. The list and the message keep what ScreenActivity leaves, and Up or
 * Back go through the inherited goBack.
 */
package com.talvoza.states;

import android.os.Bundle;

/**
 * Nothing in the app says what this screen shows beyond its title.
 */
public class CryptActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.action_crypt);
    }
}
