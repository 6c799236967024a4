/*
 * Shared helpers for the Robolectric tests. start builds and resumes MainActivity, click and tap
 * drive views and then let queued work run, and page switches tabs and finds the fragment shown.
 * assertOpensDetail checks the detail screen that an activity launched.
 */
package com.telritix.dish.pisa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telritix.dish.pisa.activity.ZixunDetailActivity;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does and drives it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static MainActivity start() {
        // setup takes the activity through create, start, resume and becoming visible, so its
        // views are laid out when it is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        // Runs the tasks queued on the main looper within one second of simulated time, including
        // view posts such as CaipinFragment's launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks, then lets time pass and draws two frames, in which the pager finishes its scroll. */
    static void click(View view) {
        view.performClick();
        idle();
        View screen = view.getRootView();
        // The root must already be laid out, since a bitmap needs a nonzero width and height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        screen.draw(canvas);
        screen.draw(canvas);
        idle();
    }

    static void tap(RecyclerView list, int position) {
        // The item must already be bound on screen, otherwise no view holder is found.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static <T extends Fragment> T page(MainActivity activity, int tab, Class<T> type) {
        click(activity.findViewById(tab));
        // Returns the first fragment of the requested type among those held by the activity's
        // fragment manager.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    static String title(View root) {
        return ((QMUITopBarLayout) root.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The next activity that {@code from} started is the detail screen, showing title and content. */
    static void assertOpensDetail(Activity from, String title, String content) {
        // Taking the intent removes it from the queue, so a later call sees only newer launches.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ZixunDetailActivity.class.getName(), intent.getComponent().getClassName());
        View detail = Robolectric.buildActivity(ZixunDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals(title, title(detail));
        assertEquals(content, text(detail, R.id.content));
    }
}
