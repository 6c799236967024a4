/*
 * Shows a three-column grid of recipes plus six category buttons, and turns a tap into the launch
 * of another screen. A category button stores its category text in pendingCategory and clears
 * selectedRecipe. A recipe tap stores the recipe and clears pendingCategory. Both then call
 * requestDataReady. onDataReady posts a task on the top bar that opens CaipuListActivity for a
 * pending category or ZixunDetailActivity for a selected recipe, then resets the field it used.
 * Views are fetched through findCachedView and cached until onDestroyView.
 */
package com.telritix.dish.pisa.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritix.dish.pisa.R;
import com.telritix.dish.pisa.ViewIds;
import com.telritix.dish.pisa.activity.CaipuListActivity;
import com.telritix.dish.pisa.activity.ZixunDetailActivity;
import com.telritix.dish.pisa.adapter.RecipeAdapter;
import com.telritix.dish.pisa.base.BaseFragment;
import com.telritix.dish.pisa.entity.CaipuEntity;
import com.telritix.dish.pisa.util.DataProvider;
import com.telritix.dish.pisa.util.GridSpacingItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

public final class RecipeFragment extends BaseFragment {
   private HashMap viewCache;
   private RecipeAdapter adapter;
   /**
    * Category text waiting to be opened as a list screen; the empty string, not null, means none
    * is pending.
    */
   private String pendingCategory;
   /**
    * Recipe waiting to be opened in the detail screen; null means none.
    */
   private CaipuEntity selectedRecipe;

   public RecipeFragment() {
      // Starting at an empty string means onDataReady opens no list until a category button sets
      // one; TextUtils.isEmpty would also treat null as empty.
      this.pendingCategory = "";
   }

   public static final RecipeAdapter getAdapter(RecipeFragment fragment) {
      return fragment.adapter;
   }

   public static final CaipuEntity getSelectedRecipe(RecipeFragment fragment) {
      return fragment.selectedRecipe;
   }

   public static final String getPendingCategory(RecipeFragment fragment) {
      return fragment.pendingCategory;
   }

   public static final void setSelectedRecipe(RecipeFragment fragment, CaipuEntity recipe) {
      fragment.selectedRecipe = recipe;
   }

   public static final void setPendingCategory(RecipeFragment fragment, String category) {
      fragment.pendingCategory = category;
   }

   public static final void refreshData(RecipeFragment fragment) {
      fragment.requestDataReady();
   }

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_home;
   }

   @Override
   protected void initViews() {
      ((QMUITopBarLayout)this.findCachedView(ViewIds.topBar)).setTitle("菜品大全");
      this.adapter = new RecipeAdapter();
      RecyclerView list = (RecyclerView)this.findCachedView(ViewIds.list);
      // Three spans lay recipes out three per row; the decoration is given the matching span count
      // and 14dp, converted to pixels, for both gaps.
      list.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
      list.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(this.getActivity(), 14), QMUIDisplayHelper.dp2px(this.getActivity(), 14)));
      list.setAdapter(this.adapter);

      this.adapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
            RecipeFragment.setSelectedRecipe(RecipeFragment.this, RecipeFragment.getAdapter(RecipeFragment.this).getItem(position));
            // Clearing the category here means the next onDataReady opens only this recipe's
            // detail, not a leftover category list.
            RecipeFragment.setPendingCategory(RecipeFragment.this, "");
            RecipeFragment.refreshData(RecipeFragment.this);
         }
      });

      // The grid starts filled with the recipes DataProvider returns for the type string passed
      // here; the category buttons never reload it, they open a separate list screen.
      this.adapter.setList(DataProvider.getRecipesByType("时令"));
      ((TextView)this.findCachedView(ViewIds.categoryHomeStyle)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Each of the six buttons follows the same three steps with its own category text: set
            // it, drop any selected recipe so only the list opens, then request the data-ready
            // pass.
            RecipeFragment.setPendingCategory(RecipeFragment.this, "家常菜");
            RecipeFragment.setSelectedRecipe(RecipeFragment.this, null);
            RecipeFragment.refreshData(RecipeFragment.this);
         }
      });
      ((TextView)this.findCachedView(ViewIds.categoryRiceDishes)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            RecipeFragment.setPendingCategory(RecipeFragment.this, "下饭菜");
            RecipeFragment.setSelectedRecipe(RecipeFragment.this, null);
            RecipeFragment.refreshData(RecipeFragment.this);
         }
      });
      ((TextView)this.findCachedView(ViewIds.categoryMeat)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            RecipeFragment.setPendingCategory(RecipeFragment.this, "肉食");
            RecipeFragment.setSelectedRecipe(RecipeFragment.this, null);
            RecipeFragment.refreshData(RecipeFragment.this);
         }
      });
      ((TextView)this.findCachedView(ViewIds.categoryVegetarian)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            RecipeFragment.setPendingCategory(RecipeFragment.this, "素食");
            RecipeFragment.setSelectedRecipe(RecipeFragment.this, null);
            RecipeFragment.refreshData(RecipeFragment.this);
         }
      });
      ((TextView)this.findCachedView(ViewIds.categoryQuick)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            RecipeFragment.setPendingCategory(RecipeFragment.this, "快手菜");
            RecipeFragment.setSelectedRecipe(RecipeFragment.this, null);
            RecipeFragment.refreshData(RecipeFragment.this);
         }
      });
      ((TextView)this.findCachedView(ViewIds.categorySoup)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            RecipeFragment.setPendingCategory(RecipeFragment.this, "汤");
            RecipeFragment.setSelectedRecipe(RecipeFragment.this, null);
            RecipeFragment.refreshData(RecipeFragment.this);
         }
      });
   }

   @Override
   protected void onDataReady() {
      // After the base handling, both launches are posted to the top bar so they run on the main
      // thread after the work already queued there.
      super.onDataReady();
      ((QMUITopBarLayout)this.findCachedView(ViewIds.topBar)).post(new Runnable() {
         @Override
         public final void run() {
            if(!TextUtils.isEmpty(getPendingCategory(RecipeFragment.this))) {
               // The category text serves as both the list's "title" and its "type" extra; for
               // example the meat button sends "肉食" under both keys.
               Pair[] listParams = new Pair[]{TuplesKt.to("title", getPendingCategory(RecipeFragment.this)), TuplesKt.to("type", getPendingCategory(RecipeFragment.this))};
               AnkoInternals.internalStartActivity(requireActivity(), CaipuListActivity.class, listParams);
               // Reset once the list is started, so another data-ready pass does not open the same
               // list a second time.
               setPendingCategory(RecipeFragment.this, "");
            }

            // Checked independently of the category; because every click handler clears the other
            // field, at most one of the two launches happens per pass.
            if(getSelectedRecipe(RecipeFragment.this) != null) {
               CaipuEntity recipe = RecipeFragment.getSelectedRecipe(RecipeFragment.this);
               // The recipe's title and content go to the same detail screen the chef list uses,
               // under the keys "title" and "content".
               Pair[] detailParams = new Pair[]{TuplesKt.to("title", recipe.getTitle()), TuplesKt.to("content", recipe.getContent())};
               AnkoInternals.internalStartActivity(requireActivity(), ZixunDetailActivity.class, detailParams);
               RecipeFragment.setSelectedRecipe(RecipeFragment.this, null);
            }

         }
      });
   }

   // Looks a view up once and keeps it until the fragment's view is destroyed.
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View result = cached;
      if(cached == null) {
         View root = this.getView();
         // Without a root view, as before creation or after destruction, the lookup gives null and
         // caches nothing.
         if(root == null) {
            return null;
         }

         result = root.findViewById(id);
         // A null result is stored too, but reads back as null, so an id absent from the layout is
         // looked up again next time.
         this.viewCache.put(id, result);
      }

      return result;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The map is emptied after the base teardown so views from the old hierarchy are not reused
      // if the view is created again.
      this.clearViewCache();
   }
}
