/*
 * An immutable row of the category table, which also holds the intent extra keys for passing a
 * category id and a list position between screens. test and directRingtones are int flags that
 * CategoriesActivity compares with 1 to pick the screen a tap opens.
 */
package com.talvoza.states.models;

/**
 * One row of the category table. A category with a parent of 0 is a top-level one.
 */
public class Category {
    /**
     * Extra keys, namespaced with the package name like Variables.TAG_POST_POSITION.
     */
    public static final String ID = "com.talvoza.states.CATEGORY_ID";
    /**
     * Carries the tapped list position; the test reads 1 after a tap on row 1.
     */
    public static final String POSITION = "com.talvoza.states.CATEGORY_POSITION";

    private final int id;
    private final String title;
    /**
     * 1 marks a quiz category.
     */
    private final int test;
    private final int directRingtones;
    /**
     * The id of the parent category; getCategories matches this value when it lists children.
     */
    private final int parent;

    public Category(int id, String title, int test, int directRingtones, int parent) {
        this.id = id;
        this.title = title;
        this.test = test;
        this.directRingtones = directRingtones;
        this.parent = parent;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTest() {
        return test;
    }

    public int getDirectRingtones() {
        return directRingtones;
    }

    public int getParent() {
        return parent;
    }
}
