/*
 * Uses the query text both as the Toolbar title and as the search term. With no match, the list's
 * empty view shows list_null_message.
 */
package com.talvoza.states;

import android.os.Bundle;

import com.talvoza.states.models.Post;

/**
 * The posts whose title or content holds the Post.TYPE extra's text.
 */
public class SearchActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(Post.TYPE);
        setTitle(text);
        showPosts(dataBaseHelper.searchPosts(text));
    }
}
