/*
 * Loads one post by the id extra and shows its title and content. Up or Back reopen the posts list
 * of the post's category at position 0.
 */
package com.talvoza.states;

import android.os.Bundle;

import com.talvoza.states.models.Post;
import com.talvoza.states.utils.ForAll;

/**
 * The post of the Post.ID extra: its title in the Toolbar and its content below.
 */
public class ContentActivity extends ScreenActivity {
    private Post post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getPost takes the first matching row and throws when no post has that id.
        post = dataBaseHelper.getPost(getIntent().getIntExtra(Post.ID, 0));
        setTitle(post.getTitle());
        tvMessage.setText(post.getContent());
    }

    @Override
    protected void goBack() {
        ForAll.goToPostsByCategory(this, dataBaseHelper.getCategory(post.getCategoryId()), 0);
    }
}
