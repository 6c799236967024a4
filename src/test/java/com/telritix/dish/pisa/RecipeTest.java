/*
 * Checks the recipe tab, the six category buttons, the dishes tab and the grid spacing, each
 * against the recipes loaded from data.json. titles reads what a recipe grid holds. The spacing
 * test lays out a bare RecyclerView at fixed sizes, so its pixel positions can be worked out by
 * hand.
 */
package com.telritix.dish.pisa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telritix.dish.pisa.activity.CaipuListActivity;
import com.telritix.dish.pisa.adapter.RecipeAdapter;
import com.telritix.dish.pisa.entity.CaipuEntity;
import com.telritix.dish.pisa.fragment.CaipinFragment;
import com.telritix.dish.pisa.fragment.RecipeFragment;
import com.telritix.dish.pisa.util.GridSpacingItemDecoration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class RecipeTest extends AppTest {

    /**
     * Reads the adapter's current data rather than the views, so rows that are not on screen count
     * too.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (CaipuEntity recipe : ((RecipeAdapter) list.getAdapter()).getData()) {
            titles.add(recipe.getTitle());
        }
        return titles;
    }

    @Test
    public void recipeTabShowsSeasonalGridAndOpensATappedRecipe() {
        MainActivity activity = start();
        View root = page(activity, R.id.tab1, RecipeFragment.class).requireView();
        assertEquals("菜品大全", title(root));
        RecyclerView list = root.findViewById(R.id.list);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The recipe tab must hold exactly these two titles, in this order.
        assertEquals(List.of("春笋炒肉", "荠菜馄饨"), titles(list));
        tap(list, 1);
        assertOpensDetail(activity, "荠菜馄饨", "荠菜剁碎拌肉，包成馄饨。");
    }

    @Test
    public void categoryButtonsOpenTheirLists() {
        MainActivity activity = start();
        int[] buttons = {R.id.categoryHomeStyle, R.id.categoryRiceDishes, R.id.categoryMeat,
                R.id.categoryVegetarian, R.id.categoryQuick, R.id.categorySoup};
        String[] categories = {"家常菜", "下饭菜", "肉食", "素食", "快手菜", "汤"};
        // Each round clicks a button, takes the intent it queued and builds the list screen from
        // it; consuming the intent keeps the rounds apart.
        for (int i = 0; i < buttons.length; i++) {
            click(activity.findViewById(buttons[i]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(CaipuListActivity.class.getName(), intent.getComponent().getClassName());
            // The type extra and the list title both equal the category, for example 家常菜 for the
            // first button.
            assertEquals(categories[i], intent.getStringExtra("type"));
            CaipuListActivity screen = Robolectric.buildActivity(CaipuListActivity.class, intent).setup().get();
            assertEquals(categories[i], title(screen.getWindow().getDecorView()));
            RecyclerView list = screen.findViewById(R.id.list);
            for (CaipuEntity recipe : ((RecipeAdapter) list.getAdapter()).getData()) {
                assertEquals(categories[i], recipe.getType());
            }
            // Every category holds exactly two recipes, all of its own type.
            assertEquals(2, list.getAdapter().getItemCount());
            CaipuEntity first = ((RecipeAdapter) list.getAdapter()).getItem(0);
            tap(list, 0);
            // The detail launch is checked on the list screen, which is the activity that started
            // it.
            assertOpensDetail(screen, first.getTitle(), first.getContent());
        }
    }

    @Test
    public void dishesTabListsDishesAndOpensATappedOne() {
        MainActivity activity = start();
        View root = page(activity, R.id.tab3, CaipinFragment.class).requireView();
        assertEquals("菜品", title(root));
        RecyclerView list = root.findViewById(R.id.list);
        assertEquals(List.of("宫保鸡丁", "水煮鱼"), titles(list));
        // The click helper idles the looper, which runs the posted launch before the check below.
        tap(list, 0);
        assertOpensDetail(activity, "宫保鸡丁", "鸡丁花生，干辣椒爆炒。");
    }

    @Test
    public void gridSpacingGivesEvenColumnsAndRowGaps() {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 3));
        grid.addItemDecoration(new GridSpacingItemDecoration(3, 30, 20));
        RecipeAdapter adapter = new RecipeAdapter();
        grid.setAdapter(adapter);
        List<CaipuEntity> recipes = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            recipes.add(new CaipuEntity("r" + i, "", "汤"));
        }
        adapter.setList(recipes);
        // 330 px over 3 columns gives 110 px cells. Each cell loses 20 px of spacing, leaving 90
        // px, and the cells start at 0, 110+10 and 220+20, all multiples of 120.
        grid.measure(View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 330, 1000);
        for (int i = 0; i < 6; i++) {
            View item = grid.getChildAt(i);
            assertEquals(90, item.getWidth());
            assertEquals(i % 3 * 120, item.getLeft());
        }
        // Items 3 to 5 start the second row and get a 20 px top offset, so the gap below item 0 is
        // 20.
        assertEquals(20, grid.getChildAt(3).getTop() - grid.getChildAt(0).getBottom());
    }
}
