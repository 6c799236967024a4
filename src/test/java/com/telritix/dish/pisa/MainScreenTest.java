/*
 * Checks app start, the pictures folder, tab switching with its highlight rule, and how the banner
 * follows AppConfig; resetConfig restores the config fields the tests change.
 */
package com.telritix.dish.pisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telritix.dish.pisa.base.AppConfig;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class MainScreenTest extends AppTest {

    @After
    public void resetConfig() {
        // The fields are static and outlive a test, so without this a banner change would leak
        // into later starts.
        AppConfig.bannerDisabled = false;
        AppConfig.bannerMode = 1;
    }

    @Test
    public void appStartRunsItsInits() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertSame(app, g.d.a.f.b.a.a);
        // The key and channel given to UMConfigure must be AppConfig.umengAppKey and the channel
        // string resource.
        assertEquals(AppConfig.umengAppKey, UMConfigure.appKey);
        assertEquals(app.getString(R.string.channel), UMConfigure.channel);
    }

    @Test
    public void picturesPathIsMadeUnderPublicPictures() {
        App app = App.getInstance();
        String path = app.getPicturesPath();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertEquals(new File(pictures, app.getString(R.string.app_name)).getAbsolutePath(), path);
        // The folder must exist on disk after the getter returns, not merely be named.
        assertTrue(new File(path).isDirectory());
    }

    @Test
    public void tabsSwitchPagesAndHighlightTheTappedTab() {
        MainActivity activity = start();
        // The main screen must ask for the fade_in enter animation.
        assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertTrue(activity.tab1.isSelected());
        // A false result means the pager does not consume a touch down, so swiping cannot change
        // pages.
        assertFalse(activity.viewPager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5};
        // Visits every page and ends on page 0, so each tab is checked both after leaving it and
        // after arriving at it.
        for (int page : new int[]{1, 2, 3, 4, 0}) {
            click(activity.findViewById(tabs[page]));
            assertEquals(page, activity.viewPager.getCurrentItem());
            for (int tab = 0; tab < tabs.length; tab++) {
                // tab3 highlights nothing.
                assertEquals(tab == page && page != 2, activity.findViewById(tabs[tab]).isSelected());
            }
        }
    }

    @Test
    public void bannerFollowsConfig() {
        ViewGroup banner = start().bannerView;
        // Default mode 1 puts a single banner child into bannerView and shows it.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());

        AppConfig.bannerMode = 2;
        MainActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Mode 2 adds a second, hidden view to the content root, while bannerView stays visible.
        assertEquals(2, content.getChildCount());
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, activity.bannerView.getVisibility());

        AppConfig.bannerDisabled = true;
        activity = start();
        assertEquals(View.GONE, activity.bannerView.getVisibility());
        // With the banner disabled, bannerView is hidden and nothing is added to the content root.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
