/*
 * Immutable video record from the "videos" array in data.json; VideoListAdapter shows the title,
 * and tests expect the title and path to reach SimplePlayer.
 */
package com.telritix.dish.pisa.entity;

/**
 * A video; path is handed to the player as it is.
 */
public class VideoEntity {
    private final String title;
    private final String path;

    public VideoEntity(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
