/*
 * Drives every screen end to end under Robolectric against the real prepackaged database. Each
 * test starts from a copied database and an open CategoriesActivity. It taps rows, clicks menu
 * items or the Up icon, and uses App.follow to check which screen the queued intent opens. The
 * assertions rest on the shipped content (four top-level categories, five other entries, two rows
 * in each list checked), so changing the asset data means updating the expected titles and counts
 * here.
 */
package com.talvoza.states;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.talvoza.states.db.DataBaseHelper;
import com.talvoza.states.models.Category;
import com.talvoza.states.models.Post;
import com.talvoza.states.utils.ForAll;
import com.talvoza.states.utils.Variables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The Robolectric application serves as the context for both this helper and the screens.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A second helper on the same database file; screens open their own, so writes made through a
     * screen show up in this helper's queries.
     */
    private final DataBaseHelper db = new DataBaseHelper(app);
    private CategoriesActivity categories;

    @Before
    public void openCategories() throws Exception {
        // Must run before App.open so the screen finds its tables.
        db.createDataBase();
        categories = App.open(CategoriesActivity.class, null);
    }

    @Test
    public void splashCopiesTheDatabaseThenOpensCategories() {
        // The helper is closed before the file is deleted, so no open connection keeps the old
        // database.
        db.close();
        // With the file gone, the splash screen has to copy the asset itself, which the count of 5
        // other entries then proves.
        app.deleteDatabase("states.db");
        MainActivity splash = App.open(MainActivity.class, null);
        assertEquals(5, db.getAllOther().size());
        // The two idles bracket the hand-off: the splash is still open at 1900 ms and finishing by
        // 2000 ms.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        App.follow(splash, CategoriesActivity.class);
    }

    @Test
    public void showsEntriesAndKeepsBookmarksAcrossAFreshStart() {
        RecyclerView grid = open();
        // One header plus five entry cells.
        assertEquals(6, grid.getChildCount());
        TextView header = (TextView) grid.getChildAt(0);
        assertEquals(app.getString(R.string.fastinfo_hint), header.getText().toString());
        // Equal widths show that the header spans the whole grid row.
        assertEquals(grid.getWidth(), header.getWidth());
        // The header takes position 0, so cell 1 is the first entry.
        assertEquals("Texas", cell(grid, 1).getText().toString());
        assertFalse(marked(cell(grid, 1)));
        // In the shipped data, entry 1 is unmarked and entry 2 is already marked.
        assertTrue(marked(cell(grid, 2)));

        // A plain tap shows the entry's text in a Snackbar.
        cell(grid, 1).performClick();
        ShadowLooper.idleMainLooper();
        TextView snackbar = grid.getRootView().findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Capital: Austin", snackbar.getText().toString());

        // A long press flips the bookmark in both the table row and the cell background.
        cell(grid, 1).performLongClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, db.getAllOther().get(0).getBookmark());
        assertTrue(marked(cell(grid, 1)));
        // A new screen reads the table again, so a mark kept only in memory would be lost here.
        grid = open();
        assertTrue(marked(cell(grid, 1)));
        cell(grid, 1).performLongClick();
        ShadowLooper.idleMainLooper();
        // The second long press returns the row to 0.
        assertEquals(0, db.getAllOther().get(0).getBookmark());
        assertFalse(marked(cell(grid, 1)));
    }

    @Test
    public void withNoEntriesTheHeaderSaysSo() {
        // Empties the other table through the shared file before the screen reads it.
        db.getWritableDatabase().delete(Variables.TABLE_OTHER, null, null);
        RecyclerView grid = open();
        // Only the header is left, and it carries the empty-list text instead of the hint.
        assertEquals(1, grid.getChildCount());
        assertEquals(app.getString(R.string.list_null_message), ((TextView) grid.getChildAt(0)).getText().toString());
    }

    @Test
    public void upBackAndHomeOpenCategories() {
        // Up, Back and the home menu item each queue a CategoriesActivity start, and follow
        // consumes each one in turn.
        FastInfoActivity screen = App.open(FastInfoActivity.class, null);
        App.up(screen);
        App.follow(screen, CategoriesActivity.class);
        screen.onBackPressed();
        App.follow(screen, CategoriesActivity.class);
        shadowOf(screen).clickMenuItem(R.id.action_home);
        App.follow(screen, CategoriesActivity.class);
    }

    @Test
    public void categoriesLeadToPostsTestsAndRingtones() {
        // Top-level rows come in the order column's order.
        assertEquals(asList("Geography", "History", "State quiz", "State songs"), App.rows(categories));
        App.tap(categories, 1);
        Intent posts = App.follow(categories, PostsActivity.class).getIntent();
        // Row 1 carries category id 2 and its position 1.
        assertEquals(2, posts.getIntExtra(Category.ID, 0));
        assertEquals(1, posts.getIntExtra(Category.POSITION, 0));
        // Row 2 is flagged as a quiz and row 3 as direct ringtones, so each opens its own screen.
        App.tap(categories, 2);
        App.follow(categories, TestActivity.class);
        App.tap(categories, 3);
        App.follow(categories, RingtonesActivity.class);
        // A parent id in the extra lists that category's children instead of the top level.
        Intent children = new Intent(app, CategoriesActivity.class).putExtra(Category.ID, 1);
        assertEquals(asList("The West", "Northeast"), App.rows(App.open(CategoriesActivity.class, children)));
        // Back on the categories screen finishes it and queues nothing.
        categories.onBackPressed();
        assertTrue(categories.isFinishing());
        assertNull(shadowOf(categories).getNextStartedActivity());
    }

    @Test
    public void menuLeadsToSearchFastInfoCryptHelpAndShare() {
        Toolbar toolbar = categories.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("bell", true);
        assertEquals("bell", App.follow(categories, SearchActivity.class).getIntent().getStringExtra(Post.TYPE));
        shadowOf(categories).clickMenuItem(R.id.action_fast_info);
        App.follow(categories, FastInfoActivity.class);
        shadowOf(categories).clickMenuItem(R.id.action_help);
        HelpActivity help = App.follow(categories, HelpActivity.class);
        // Help puts its text in the shared message view.
        assertEquals(app.getString(R.string.help_text), text(help));
        App.up(help);
        App.follow(help, CategoriesActivity.class);
        shadowOf(categories).clickMenuItem(R.id.action_crypt);
        CryptActivity crypt = App.follow(categories, CryptActivity.class);
        // Crypt has only its title to check.
        assertEquals(app.getString(R.string.action_crypt), title(crypt));
        crypt.onBackPressed();
        App.follow(crypt, CategoriesActivity.class);
        shadowOf(categories).clickMenuItem(R.id.action_share);
        // Share queues a chooser whose EXTRA_INTENT wraps the send intent carrying the text.
        Intent chooser = shadowOf(categories).getNextStartedActivity();
        assertEquals(app.getString(R.string.share_chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutAndOtherAppsViewTheStoreOrSayNothingCanOpenIt() {
        // Both items open a store page. While nothing can view it, they show the error toast and
        // start nothing.
        int[] items = {R.id.action_about, R.id.action_other_apps};
        for (int item : items) {
            shadowOf(categories).clickMenuItem(item);
            assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(categories).getNextStartedActivity());
        }
        Uri[] pages = {Uri.parse("https://play.google.com/store/apps/details?id=com.talvoza.states"),
                Uri.parse("https://play.google.com/store/apps/developer?id=Talvoza")};
        // Registering a resolver for each page makes its view intent resolvable, so the same click
        // now starts it with that page as data.
        for (int i = 0; i < items.length; i++) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, pages[i]), new ResolveInfo());
            shadowOf(categories).clickMenuItem(items[i]);
            assertEquals(pages[i], shadowOf(categories).getNextStartedActivity().getData());
        }
        // Neither path closes the categories screen.
        assertFalse(categories.isFinishing());
    }

    @Test
    public void postsLeadToContentAndBackToTheirCategories() {
        // Category 1 opens at position 0, and its two posts come in id order.
        ForAll.goToPostsByCategory(categories, db.getCategory(1), 0);
        PostsActivity posts = App.follow(categories, PostsActivity.class);
        assertEquals(asList("Largest state", "Smallest state"), App.rows(posts));
        App.tap(posts, 1);
        ContentActivity content = App.follow(posts, ContentActivity.class);
        assertEquals("Smallest state", title(content));
        assertEquals(db.getPost(2).getContent(), text(content));
        // Up from content reopens the list of the post's category, titled with the category's
        // name.
        App.up(content);
        assertEquals("Geography", title(App.follow(content, PostsActivity.class)));
        App.up(posts);
        // Geography is a top-level category, and the test expects Up from its posts to open the
        // categories with no Category.ID extra.
        assertFalse(App.follow(posts, CategoriesActivity.class).getIntent().hasExtra(Category.ID));

        // Category 5 is expected to lead Back to the list of category 1.
        ForAll.goToPostsByCategory(categories, db.getCategory(5), 1);
        posts = App.follow(categories, PostsActivity.class);
        posts.onBackPressed();
        assertEquals(1, App.follow(posts, CategoriesActivity.class).getIntent().getIntExtra(Category.ID, 0));
    }

    @Test
    public void searchListsMatchesOrSaysNothingWasFound() {
        // Lowercase "rhode" still matches because LIKE ignores ASCII case.
        ForAll.goToSearch(categories, "rhode");
        SearchActivity search = App.follow(categories, SearchActivity.class);
        assertEquals(asList("Smallest state"), App.rows(search));
        App.tap(search, 0);
        // The single match is post 2, the one the content screen loads.
        assertEquals(2, App.follow(search, ContentActivity.class).getIntent().getIntExtra(Post.ID, 0));
        // A term with no match leaves the list empty, so the message view shows the empty text.
        ForAll.goToSearch(categories, "volcano");
        search = App.follow(categories, SearchActivity.class);
        assertEquals(app.getString(R.string.list_null_message), text(search));
        search.onBackPressed();
        App.follow(search, CategoriesActivity.class);
    }

    @Test
    public void testTellsARightAndAWrongChoice() {
        // Category 3 holds the two quiz questions.
        ForAll.goToTest(categories, db.getCategory(3));
        TestActivity test = App.follow(categories, TestActivity.class);
        assertEquals(asList("What is the capital of Texas?", "Which state has the most people?"), App.rows(test));
        App.tap(test, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog lists the four choices, not the answer column.
        assertEquals(4, dialog.getListView().getAdapter().getCount());
        // In the shipped data, choice index 1 equals the answer and index 0 does not.
        shadowOf(dialog).clickOnItem(1);
        assertEquals(app.getString(R.string.answer_right), ShadowToast.getTextOfLatestToast());
        App.tap(test, 0);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(app.getString(R.string.answer_wrong), ShadowToast.getTextOfLatestToast());
        App.up(test);
        App.follow(test, CategoriesActivity.class);
    }

    @Test
    public void ringtonesPlayTheirSound() {
        // Every data source reports a 300 ms length with no preparation delay, so prepare succeeds
        // without a real decode.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Records each player the screen creates so the test can check the first one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ForAll.goToRingtones(categories, db.getCategory(4));
        RingtonesActivity ringtones = App.follow(categories, RingtonesActivity.class);
        assertEquals(asList("Morning bell", "Evening bell"), App.rows(ringtones));
        App.tap(ringtones, 0);
        // The first tap made the first player; it is already playing because prepare is
        // synchronous.
        assertTrue(players.get(0).isPlaying());
        ringtones.onBackPressed();
        App.follow(ringtones, CategoriesActivity.class);
    }

    private static String title(Activity screen) {
        // Reads the Toolbar title that setTitle filled.
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private static String text(Activity screen) {
        // Reads the shared message view, which holds either a screen's text or the empty-list
        // text.
        return ((TextView) screen.findViewById(R.id.tv_message)).getText().toString();
    }

    /**
     * Each call builds a new FastInfoActivity; idling the looper lets the grid lay out its cells
     * before they are read.
     */
    private static RecyclerView open() {
        RecyclerView grid = App.open(FastInfoActivity.class, null).findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper();
        return grid;
    }

    private static TextView cell(RecyclerView grid, int position) {
        // Relies on the cell being laid out; a position that is not laid out has no view holder.
        return (TextView) grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Marked cells are told apart only by the color of their plain background.
     */
    private boolean marked(TextView cell) {
        int background = ((ColorDrawable) cell.getBackground()).getColor();
        return background == ContextCompat.getColor(app, R.color.otherInfoMarkBackground);
    }
}
