/*
 * Plays one video: playVideo packs a title and a path into the intent, and initData, run from
 * BaseActivity.onCreate, shows the title and hands the path to the VideoView, starting playback at
 * once.
 */
package com.telritix.dish.pisa.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telritix.dish.pisa.R;
import com.telritix.dish.pisa.ViewIds;
import com.telritix.dish.pisa.base.BaseActivity;

/**
 * Shows a video's title and plays its path.
 */
public class SimplePlayer extends BaseActivity {

    public static void playVideo(Context context, String title, String path) {
        context.startActivity(new Intent(context, SimplePlayer.class).putExtra("title", title).putExtra("path", path));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).setTitle(getIntent().getStringExtra("title"));
        VideoView video = findViewById(R.id.video);
        // The path string is passed on unchanged, as VideoEntity stores it.
        video.setVideoPath(getIntent().getStringExtra("path"));
        video.start();
    }
}
