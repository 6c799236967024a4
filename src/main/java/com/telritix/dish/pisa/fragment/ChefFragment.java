/*
 * Shows a one-column list of chefs and opens a detail screen for the tapped one. A tap stores the
 * chef in selectedChef and calls requestDataReady. onDataReady then posts a task on the top bar.
 * If a chef is stored, that task starts ZixunDetailActivity with the chef's name as "title" and
 * its content as "content". Views come from findCachedView, whose map lives until onDestroyView
 * empties it.
 */
package com.telritix.dish.pisa.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritix.dish.pisa.R;
import com.telritix.dish.pisa.ViewIds;
import com.telritix.dish.pisa.activity.ZixunDetailActivity;
import com.telritix.dish.pisa.adapter.ChefAdapter;
import com.telritix.dish.pisa.base.BaseFragment;
import com.telritix.dish.pisa.entity.ChushenEntity;
import com.telritix.dish.pisa.util.DataProvider;
import com.telritix.dish.pisa.util.GridSpacingItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ChefFragment extends BaseFragment {
   private HashMap viewCache;
   private ChefAdapter adapter;
   /**
    * Holds the tapped chef until onDataReady launches it; null means nothing is pending.
    */
   private ChushenEntity selectedChef;

   public static final ChefAdapter getAdapter(ChefFragment fragment) {
      return fragment.adapter;
   }

   public static final ChushenEntity getSelectedChef(ChefFragment fragment) {
      return fragment.selectedChef;
   }

   public static final void setSelectedChef(ChefFragment fragment, ChushenEntity chef) {
      fragment.selectedChef = chef;
   }

   public static final void refreshData(ChefFragment fragment) {
      fragment.requestDataReady();
   }

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_chushen;
   }

   @Override
   protected void initViews() {
      ((QMUITopBarLayout)this.findCachedView(ViewIds.topBar)).setTitle("厨神");
      this.adapter = new ChefAdapter();
      RecyclerView list = (RecyclerView)this.findCachedView(ViewIds.list);
      // One span makes the grid a plain vertical list; the decoration gets the same span count and
      // 14dp, converted to pixels for this screen's density, for both gaps.
      list.setLayoutManager(new GridLayoutManager(this.getActivity(), 1));
      list.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(this.getActivity(), 14), QMUIDisplayHelper.dp2px(this.getActivity(), 14)));
      list.setAdapter(this.adapter);

      this.adapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
            // Only records the tapped item; the screen is opened later in onDataReady.
            ChefFragment.setSelectedChef(ChefFragment.this, ChefFragment.getAdapter(ChefFragment.this).getItem(position));
            ChefFragment.refreshData(ChefFragment.this);
         }
      });

      this.adapter.setList(DataProvider.getChefs());
   }

   @Override
   protected void onDataReady() {
      // After the base handling, the launch is posted to the top bar so it runs on the main thread
      // after the work already queued there, not inside onDataReady itself.
      super.onDataReady();
      ((QMUITopBarLayout)this.findCachedView(ViewIds.topBar)).post(new Runnable() {
         @Override
         public final void run() {
            if(ChefFragment.getSelectedChef(ChefFragment.this) != null) {
               ChushenEntity chef = ChefFragment.getSelectedChef(ChefFragment.this);
               Pair[] params = new Pair[]{TuplesKt.to("title", chef.getName()), TuplesKt.to("content", chef.getContent())};
               AnkoInternals.internalStartActivity(requireActivity(), ZixunDetailActivity.class, params);
               // Clearing after the launch stops a later onDataReady from reopening this chef.
               ChefFragment.setSelectedChef(ChefFragment.this, null);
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
      // Both a missing key and a key stored with a null view land here, so an id that was not
      // found is searched again on every call.
      if(cached == null) {
         View root = this.getView();
         // There is no root before the view exists or after it is destroyed; null is returned and
         // nothing is cached.
         if(root == null) {
            return null;
         }

         result = root.findViewById(id);
         this.viewCache.put(id, result);
      }

      return result;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the map after the view goes stops a recreated view from being handed views of the
      // old hierarchy.
      this.clearViewCache();
   }
}
