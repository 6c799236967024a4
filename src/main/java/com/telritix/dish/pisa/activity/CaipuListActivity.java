/*
 * Shows one category of recipes. initData titles the top bar from the "title" extra and fills a
 * three-column grid with DataProvider.getRecipesByType of the "type" extra. A tap starts
 * ZixunDetailActivity with the recipe's title and content as extras. BaseActivity.onCreate calls
 * getLayoutId before initData, so the layout exists before any lookup.
 */
package com.telritix.dish.pisa.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telritix.dish.pisa.R;
import com.telritix.dish.pisa.ViewIds;
import com.telritix.dish.pisa.adapter.RecipeAdapter;
import com.telritix.dish.pisa.base.BaseActivity;
import com.telritix.dish.pisa.entity.CaipuEntity;
import com.telritix.dish.pisa.util.DataProvider;
import com.telritix.dish.pisa.util.GridSpacingItemDecoration;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Lists the recipes of the type extra under the title extra; a tapped one opens in
 * ZixunDetailActivity.
 */
public class CaipuListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // The fragment_chushen layout must contain the topBar and list views that initData looks
        // up; CaipinFragment uses the same layout.
        return R.layout.fragment_chushen;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).setTitle(getIntent().getStringExtra("title"));
        RecipeAdapter adapter = new RecipeAdapter();
        RecyclerView list = findViewById(ViewIds.list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        // Both the column gap and the row gap are 14 dp, turned into pixels for this screen's
        // density.
        list.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(this, 14), QMUIDisplayHelper.dp2px(this, 14)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            CaipuEntity recipe = adapter.getItem(position);
            AnkoInternals.internalStartActivity(this, ZixunDetailActivity.class, new Pair[]{
                    TuplesKt.to("title", recipe.getTitle()), TuplesKt.to("content", recipe.getContent())});
        });
        // A missing "type" extra gives null, which matches no recipe, so the grid stays empty.
        adapter.setList(DataProvider.getRecipesByType(getIntent().getStringExtra("type")));
    }
}
