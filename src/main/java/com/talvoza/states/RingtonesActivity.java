/*
 * Lists a category's posts that name an audio file, and plays the tapped one through a single
 * MediaPlayer that each new tap replaces.
 */
package com.talvoza.states;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.talvoza.states.models.Post;

import java.io.IOException;

/**
 * The posts of the Category.ID extra's category that have an audio file; a tap plays it from the
 * assets.
 */
public class RingtonesActivity extends ScreenActivity {
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCategory();
        showPosts(dataBaseHelper.getAudioPosts(category.getId()));
    }

    @Override
    protected void onPostClick(Post post) {
        // The previous player is released before the next is made, so only one sound plays and its
        // native resources are freed; a tap during playback cuts the old sound off.
        if (player != null)
            player.release();
        player = new MediaPlayer();
        // Try-with-resources closes the descriptor once the data source is set. prepare() is
        // synchronous, so start() can follow at once. An IOException is only printed and leaves
        // the new player unstarted.
        try (AssetFileDescriptor file = getAssets().openFd(post.getAudio())) {
            player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
