/*
 * readCategory must run first because it fills the inherited category field that the posts query
 * reads. Taps use the default onPostClick and open the post's content.
 */
package com.talvoza.states;

import android.os.Bundle;

/**
 * The posts of the Category.ID extra's category; a tap opens a post's content.
 */
public class PostsActivity extends ScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCategory();
        showPosts(dataBaseHelper.getPostsByCategory(category.getId()));
    }
}
