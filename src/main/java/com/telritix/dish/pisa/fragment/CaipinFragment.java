/*
 * Runs the dishes tab: initViews fills a three-column grid with 菜品 recipes. A tap stores the
 * recipe and calls requestDataReady, and onDataReady posts the launch. onDataReady also runs each
 * time the view is recreated, so the stored recipe alone decides whether anything opens.
 */
package com.telritix.dish.pisa.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telritix.dish.pisa.R;
import com.telritix.dish.pisa.ViewIds;
import com.telritix.dish.pisa.activity.ZixunDetailActivity;
import com.telritix.dish.pisa.adapter.RecipeAdapter;
import com.telritix.dish.pisa.base.BaseFragment;
import com.telritix.dish.pisa.entity.CaipuEntity;
import com.telritix.dish.pisa.util.DataProvider;
import com.telritix.dish.pisa.util.GridSpacingItemDecoration;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Shows the 菜品 recipes in a three-column grid. A tapped one is recorded, and onDataReady opens
 * it in ZixunDetailActivity.
 */
public final class CaipinFragment extends BaseFragment {
   private RecipeAdapter adapter;
   /**
    * Null except between a tap and the posted launch; the fragment instance keeps it while its
    * view is recreated.
    */
   private CaipuEntity selectedRecipe;

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_chushen;
   }

   @Override
   protected void initViews() {
      ((QMUITopBarLayout) requireView().findViewById(ViewIds.topBar)).setTitle("菜品");
      // A new adapter is made each time the view is created; the click listener reads the field,
      // so it always uses the current one.
      adapter = new RecipeAdapter();
      RecyclerView list = requireView().findViewById(ViewIds.list);
      list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
      list.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(getActivity(), 14), QMUIDisplayHelper.dp2px(getActivity(), 14)));
      list.setAdapter(adapter);
      adapter.setOnItemClickListener((baseAdapter, view, position) -> {
         selectedRecipe = adapter.getItem(position);
         requestDataReady();
      });
      adapter.setList(DataProvider.getRecipesByType("菜品"));
   }

   @Override
   protected void onDataReady() {
      super.onDataReady();
      // Posting defers the launch to a later turn of the main looper, after the click has been
      // handled.
      requireView().post(() -> {
         if (selectedRecipe != null) {
            AnkoInternals.internalStartActivity(requireActivity(), ZixunDetailActivity.class, new Pair[]{
                  TuplesKt.to("title", selectedRecipe.getTitle()), TuplesKt.to("content", selectedRecipe.getContent())});
            // Cleared after the launch, so a later onDataReady does not reopen this recipe.
            selectedRecipe = null;
         }
      });
   }
}
