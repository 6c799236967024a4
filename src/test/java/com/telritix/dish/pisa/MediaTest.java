/*
 * Checks the video, chef and settings tabs end to end: each test starts MainActivity, switches
 * pages, taps list items and inspects what was launched. assertPlays builds SimplePlayer from the
 * queued intent to read the title and the path given to the VideoView.
 */
package com.telritix.dish.pisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritix.dish.pisa.activity.SimplePlayer;
import com.telritix.dish.pisa.fragment.ChefFragment;
import com.telritix.dish.pisa.fragment.SettingFragment;
import com.telritix.dish.pisa.fragment.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MediaTest extends AppTest {

    static void assertPlays(MainActivity from, String title, String path) {
        // Taking the next started intent also removes it, so successive taps are checked in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        assertEquals(title, title(player.getWindow().getDecorView()));
        assertEquals(path, shadowOf((VideoView) player.findViewById(R.id.video)).getVideoPath());
    }

    @Test
    public void videoTabListsTwoThenGridAndPlaysATappedVideo() {
        MainActivity activity = start();
        View root = page(activity, R.id.tab2, VideoFragment.class).requireView();
        RecyclerView list = root.findViewById(R.id.list1);
        RecyclerView grid = root.findViewById(R.id.list2);
        // The first list has one column and the second has two, and both hold two videos.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        tap(list, 1);
        // Tapping the second list row and the first grid cell must play these two distinct videos.
        assertPlays(activity, "番茄炒蛋做法", "videos/fanqiechaodan.mp4");
        tap(grid, 0);
        assertPlays(activity, "麻婆豆腐做法", "videos/mapodoufu.mp4");
    }

    @Test
    public void chefTabOpensATappedChefOnce() {
        MainActivity activity = start();
        View root = page(activity, R.id.tab4, ChefFragment.class).requireView();
        assertEquals("厨神", title(root));
        RecyclerView list = root.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
        // The second chef is tapped and must open the detail screen with that chef's name and
        // description.
        tap(list, 1);
        assertOpensDetail(activity, "李师傅", "擅长粤菜与煲汤。");
        // Two pages away the chef page loses its view; coming back must not reopen the chef.
        click(activity.findViewById(R.id.tab2));
        click(activity.findViewById(R.id.tab4));
        // Null means returning to the page started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void settingsTabShowsNameAndVersion() {
        View root = page(start(), R.id.tab5, SettingFragment.class).requireView();
        assertEquals("设置", title(root));
        assertEquals(root.getContext().getString(R.string.app_name), text(root, R.id.appName));
        // The version text must match the versionName built into the app.
        assertEquals("1.0", text(root, R.id.version));
    }
}
