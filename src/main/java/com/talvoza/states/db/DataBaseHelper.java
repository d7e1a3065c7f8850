/*
 * Reads and updates the app's content database. createDataBase copies the prepackaged file out of
 * the assets once; SQLiteOpenHelper then opens it and creates or migrates no tables. Each public
 * query builds a selection with ? placeholders and goes through private mappers that turn cursor
 * rows into model objects, reading columns by name. The copy must come before the first
 * getReadableDatabase or getWritableDatabase call: once that call has made an empty file,
 * createDataBase sees it exists and skips the copy.
 */
package com.talvoza.states.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvoza.states.models.Category;
import com.talvoza.states.models.Other;
import com.talvoza.states.models.Post;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.talvoza.states.utils.Variables.*;

/**
 * Opens the prepackaged database that ships in the assets under DB_NAME. Table and column names
 * come from Variables.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * One name serves as both the asset path and the database file name; the test deletes the
     * database by this same literal.
     */
    private static final String DB_NAME = "states.db";
    /**
     * onUpgrade does nothing, so raising this number would only change the stored version.
     */
    private static final int DB_VERSION = 1;
    /**
     * Used to reach the database path and the assets.
     */
    private final Context context;

    public DataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * Copies the prepackaged database to the app's database path when it is not there yet.
     */
    public void createDataBase() throws IOException {
        // getDatabasePath gives the same path the helper opens for DB_NAME, so the copied file is
        // the one later queries read.
        File file = context.getDatabasePath(DB_NAME);
        // Any existing file stops the copy; to copy again the database has to be deleted, as the
        // splash test does.
        if (file.exists())
            return;
        // The databases folder may not exist before the first open.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            // The loop ends when read returns -1 at the end of the stream; each pass writes only
            // the n bytes just read.
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the prepackaged file.
    }

    /**
     * Left empty, so a version change alters no tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Other> getAllOther() {
        List<Other> list = new ArrayList<>();
        // Null columns select every column. Ordering by id keeps the list order stable, which the
        // test relies on when it reads get(0) as the first entry.
        Cursor c = getReadableDatabase().query(TABLE_OTHER, null, null, null, null, null, KEY_OTHER_ID);
        while (c.moveToNext())
            list.add(new Other(number(c, KEY_OTHER_ID), text(c, KEY_OTHER_TITLE), text(c, KEY_OTHER_CONTENT),
                    number(c, KEY_OTHER_BOOKMARK)));
        // Frees the cursor; the helper's database stays open for the next query.
        c.close();
        return list;
    }

    /**
     * Called before the caller flips the entry's flag: stores 1 when its bookmark is 0, else 0.
     */
    public void addOrRemoveOtherInfoBookmark(Other other) {
        ContentValues values = new ContentValues();
        // The Other object is not changed. For example, a bookmark of 0 stores 1, but if the
        // caller flipped it to 1 first, 0 would be stored and the row would not change.
        values.put(KEY_OTHER_BOOKMARK, other.getBookmark() == 0 ? 1 : 0);
        getWritableDatabase().update(TABLE_OTHER, values, KEY_OTHER_ID + "=?",
                new String[]{String.valueOf(other.getId())});
    }

    /**
     * Returns the children of parent in the order column's order; parent 0 gives the top level.
     */
    public List<Category> getCategories(int parent) {
        return categories(KEY_CATEGORY_PARENT + "=?", parent);
    }

    public Category getCategory(int id) {
        // get(0) takes the first matching row and throws IndexOutOfBoundsException when no
        // category has that id.
        return categories(KEY_CATEGORY_ID + "=?", id).get(0);
    }

    public List<Post> getPostsByCategory(int categoryId) {
        return posts(KEY_POST_CATEGORY_ID + "=?", String.valueOf(categoryId));
    }

    public List<Post> getAudioPosts(int categoryId) {
        // <>'' keeps rows whose audio is not empty; a NULL audio also fails the comparison in SQL,
        // so those rows are left out too.
        return posts(KEY_POST_CATEGORY_ID + "=? AND " + KEY_POST_AUDIO + "<>''", String.valueOf(categoryId));
    }

    public Post getPost(int id) {
        // Like getCategory, this throws when no post has the id.
        return posts(KEY_POST_ID + "=?", String.valueOf(id)).get(0);
    }

    public List<Post> searchPosts(String text) {
        // The text is wrapped in % so LIKE matches it anywhere in the value. SQLite's LIKE ignores
        // ASCII case. The same pattern binds both placeholders.
        String pattern = "%" + text + "%";
        return posts(KEY_POST_TITLE + " LIKE ? OR " + KEY_POST_CONTENT + " LIKE ?", pattern, pattern);
    }

    /**
     * The category's questions, each as {question, choice 1 to 4, answer}.
     */
    public List<String[]> getTests(int categoryId) {
        List<String[]> list = new ArrayList<>();
        // The column order fixes the array layout TestActivity reads: index 0 is the question, 1
        // to 4 are the choices, and 5 is the answer.
        String[] columns = {KEY_TEST_QUESTION, KEY_TEST_CHOISE1, KEY_TEST_CHOISE2, KEY_TEST_CHOISE3,
                KEY_TEST_CHOISE4, KEY_TEST_ANSWER};
        Cursor c = getReadableDatabase().query(TABLE_TEST, columns, KEY_TEST_CATEGORY_ID + "=?",
                new String[]{String.valueOf(categoryId)}, null, null, KEY_TEST_ID);
        while (c.moveToNext()) {
            // The indices follow the projection above, not the table's columns, because the query
            // names its columns.
            String[] row = new String[columns.length];
            for (int i = 0; i < row.length; i++)
                row[i] = c.getString(i);
            list.add(row);
        }
        c.close();
        return list;
    }

    private List<Category> categories(String selection, int value) {
        List<Category> list = new ArrayList<>();
        Cursor c = getReadableDatabase().query(TABLE_CATEGORY, null, selection,
                new String[]{String.valueOf(value)}, null, null, KEY_CATEGORY_ORDER);
        while (c.moveToNext())
            list.add(new Category(number(c, KEY_CATEGORY_ID), text(c, KEY_CATEGORY_TITLE), number(c, KEY_CATEGORY_TEST),
                    number(c, KEY_CATEGORY_DIRECTRINGTONES), number(c, KEY_CATEGORY_PARENT)));
        c.close();
        return list;
    }

    private List<Post> posts(String selection, String... values) {
        List<Post> list = new ArrayList<>();
        // Posts come back in id order; the varargs values fill the ? placeholders from left to
        // right.
        Cursor c = getReadableDatabase().query(TABLE_POST, null, selection, values, null, null, KEY_POST_ID);
        while (c.moveToNext())
            list.add(new Post(number(c, KEY_POST_ID), number(c, KEY_POST_CATEGORY_ID), text(c, KEY_POST_TITLE),
                    text(c, KEY_POST_CONTENT), text(c, KEY_POST_AUDIO)));
        c.close();
        return list;
    }

    private static String text(Cursor c, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column name from Variables
        // is absent from the cursor, instead of reading a column at -1.
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static int number(Cursor c, String column) {
        // Ids and flags are read as ints; callers compare the test and directRingtones flags with
        // 1.
        return c.getInt(c.getColumnIndexOrThrow(column));
    }
}
