/*
 * Builds a fixed blue "Banner" text view at least 50 dp tall. newBanner serves
 * BaseActivity.showBanner, which puts the view into a container. The shared instance instead lays
 * one over the bottom of an activity's content through attach, and later shows or hides it with
 * setVisible.
 */
package com.telritix.dish.pisa.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Stand-in for the ad banner service: a plain placeholder view that shows, nothing is loaded.
 */
public final class BannerManager {
    /**
     * Made on the first getInstance call; every later call returns the same object.
     */
    private static BannerManager instance;
    /**
     * Set only by attach, so setVisible needs a prior attach; each attach replaces the reference,
     * and setVisible then acts on the newest view.
     */
    private View banner;

    public static BannerManager getInstance() {
        if (instance == null) {
            instance = new BannerManager();
        }
        return instance;
    }

    static TextView newBanner(Context context) {
        TextView banner = new TextView(context);
        banner.setText("Banner");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(0xFF1565C0);
        banner.setMinHeight(QMUIDisplayHelper.dp2px(context, 50));
        return banner;
    }

    /**
     * Lays the shared banner over the bottom of the activity's content.
     */
    public void attach(Activity activity) {
        banner = newBanner(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setVisible(boolean visible) {
        banner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
