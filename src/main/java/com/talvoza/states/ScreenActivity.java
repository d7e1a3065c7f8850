/*
 * Every screen inflates one shared layout (a Toolbar, a message TextView and a ListView) and opens
 * its own DataBaseHelper. A subclass calls super.onCreate first. It may then call readCategory to
 * set the inherited category and title, and showList or showPosts to fill the list; onPostClick is
 * the hook for a tapped post. The Toolbar's navigation icon and the Back key both go through
 * goBack, which a subclass overrides to change where it leads.
 */
package com.talvoza.states;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvoza.states.db.DataBaseHelper;
import com.talvoza.states.models.Category;
import com.talvoza.states.models.Post;
import com.talvoza.states.utils.ForAll;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that ForAll opens: the Toolbar with Up, a message and a list of titles. Up
 * and Back both call goBack(), which opens the categories of the screen's category, if any.
 */
public abstract class ScreenActivity extends AppCompatActivity {
    /**
     * Created in onCreate, so a subclass must not use it before calling super.onCreate.
     */
    protected DataBaseHelper dataBaseHelper;
    /**
     * Stays null unless readCategory runs, and goBack then hands null to ForAll.goToCategories.
     */
    protected Category category;
    protected TextView tvMessage;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        dataBaseHelper = new DataBaseHelper(this);
        tvMessage = findViewById(R.id.tv_message);
        listView = findViewById(R.id.listView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enabled here for every screen; CategoriesActivity turns it off after this call.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set after setSupportActionBar, which installs its own navigation handler, so this
        // listener replaces it and Up goes straight to goBack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * The default target is the categories screen for this screen's category.
     */
    protected void goBack() {
        ForAll.goToCategories(this, category);
    }

    /**
     * Reads the category of the Category.ID extra, and shows its title.
     */
    protected void readCategory() {
        category = dataBaseHelper.getCategory(getIntent().getIntExtra(Category.ID, 0));
        setTitle(category.getTitle());
    }

    /**
     * Shows the titles, or list_null_message when there are none.
     */
    protected void showList(List<String> titles, AdapterView.OnItemClickListener listener) {
        // The message view doubles as the list's empty view, so the empty text shows only when
        // titles is empty; any text set in tvMessage earlier is overwritten.
        tvMessage.setText(R.string.list_null_message);
        listView.setEmptyView(tvMessage);
        // Rows are plain strings, so a click position maps back to the caller's list only because
        // both keep the same order.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(listener);
    }

    /**
     * Final because the anonymous listener captures it to turn a position back into a Post.
     */
    protected void showPosts(final List<Post> posts) {
        List<String> titles = new ArrayList<>();
        for (Post post : posts)
            titles.add(post.getTitle());
        showList(titles, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPostClick(posts.get(position));
            }
        });
    }

    /**
     * By default a tap opens the post's content; RingtonesActivity overrides this to play audio.
     */
    protected void onPostClick(Post post) {
        ForAll.goToContent(this, post);
    }
}
