package com.telritix.dish.pisa.adapter;

/**
 * The video grid shows its items as the list does.
 */
public class VideoGridAdapter extends VideoListAdapter {
}
