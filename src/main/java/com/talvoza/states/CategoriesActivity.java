/*
 * Lists the child categories of the category id in the intent and sends each tap by the row's
 * flags: a quiz category opens the test screen, a direct-ringtones one opens the ringtone list,
 * and any other opens its posts along with the tapped position. The action bar holds a search box
 * whose submitted query opens search, plus items for the other screens and for sharing. Unlike the
 * other ScreenActivity screens, this one hides Up, and its goBack starts no screen.
 */
package com.talvoza.states;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.talvoza.states.models.Category;
import com.talvoza.states.utils.ForAll;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories under the Category.ID extra (0, the top level, when it is absent). Its menu
 * leads to the other screens; Back leaves the app.
 */
public class CategoriesActivity extends ScreenActivity {
    /**
     * A field rather than a local because the anonymous click listener reads it long after
     * onCreate returns; it is assigned once here.
     */
    private List<Category> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the Up arrow that super.onCreate has just enabled for every screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        categories = dataBaseHelper.getCategories(getIntent().getIntExtra(Category.ID, 0));
        List<String> titles = new ArrayList<>();
        for (Category category : categories)
            titles.add(category.getTitle());
        showList(titles, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes categories directly because the titles were added in the
                // same order.
                Category category = categories.get(position);
                // The test flag wins when both flags are 1, and each is compared with 1, so any
                // other value falls through to the posts list, which also gets the tapped position
                // (the test sees 1 after tapping row 1).
                if (category.getTest() == 1)
                    ForAll.goToTest(CategoriesActivity.this, category);
                else if (category.getDirectRingtones() == 1)
                    ForAll.goToRingtones(CategoriesActivity.this, category);
                else
                    ForAll.goToPostsByCategory(CategoriesActivity.this, category, position);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_categories, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ForAll.goToSearch(CategoriesActivity.this, query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView's own handling; only a submit
                // starts a search.
                return false;
            }
        });
        // True makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_fast_info:
                ForAll.goToOther(this);
                return true;
            case R.id.action_crypt:
                ForAll.goToCrypt(this);
                return true;
            case R.id.action_help:
                ForAll.goToHelp(this);
                return true;
            case R.id.action_about:
                ForAll.goToAbout(this);
                return true;
            case R.id.action_other_apps:
                ForAll.goToOtherApps(this);
                return true;
            case R.id.action_share:
                ForAll.share(this, getString(R.string.share_text));
                return true;
        }
        // Items not matched above go to the AppCompat handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void goBack() {
        // Only closes this screen; the test checks that nothing is queued to start afterwards.
        finish();
    }
}
