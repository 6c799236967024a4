/*
 * Screen base class: onCreate sets the layout from getLayoutId, binds ButterKnife fields, then
 * calls initData; showBanner fills a banner container.
 */
package com.telritix.dish.pisa.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout of getLayoutId, binds it with ButterKnife, then calls initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: bind finds views in the layout just set, and initData uses what bind
        // filled.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Puts the banner placeholder into the container and shows it with the line above it.
     */
    protected void showBanner(FrameLayout bannerView, View bannerLine) {
        // Clearing first leaves exactly one banner child, however often this runs.
        bannerView.removeAllViews();
        bannerView.addView(BannerManager.newBanner(this));
        bannerView.setVisibility(View.VISIBLE);
        bannerLine.setVisibility(View.VISIBLE);
    }
}
