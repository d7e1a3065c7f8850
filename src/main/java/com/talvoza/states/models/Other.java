/*
 * A row of the other table. The id, title and content are fixed, while the bookmark can change, so
 * a caller can flip it after DataBaseHelper writes the new value.
 */
package com.talvoza.states.models;

/**
 * One "fast info" entry of the other table. A bookmark of 1 means marked.
 */
public class Other {
    private final int id;
    private final String title;
    private final String content;
    /**
     * The only mutable state, changed through setBookmark; DataBaseHelper reads it to decide which
     * value to store.
     */
    private int bookmark;

    public Other(int id, String title, String content, int bookmark) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.bookmark = bookmark;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }
}
