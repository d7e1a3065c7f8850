/*
 * An immutable row of the post table, which also holds the intent extra keys for a post id and for
 * search text. ContentActivity loads a post by ID, SearchActivity reads the TYPE extra, and
 * RingtonesActivity opens the audio from the assets.
 */
package com.talvoza.states.models;

/**
 * One row of the post table. Its audio names a file under the app's assets, or is empty.
 */
public class Post {
    /**
     * Extra keys: the post's id, and the text that a search looks for.
     */
    public static final String ID = "com.talvoza.states.POST_ID";
    public static final String TYPE = "com.talvoza.states.POST_TYPE";

    private final int id;
    /**
     * ContentActivity uses this to find the category whose posts Up returns to.
     */
    private final int categoryId;
    private final String title;
    private final String content;
    /**
     * Passed to AssetManager.openFd; getAudioPosts leaves out rows where it is empty.
     */
    private final String audio;

    public Post(int id, int categoryId, String title, String content, String audio) {
        this.id = id;
        this.categoryId = categoryId;
        this.title = title;
        this.content = content;
        this.audio = audio;
    }

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAudio() {
        return audio;
    }
}
