/*
 * Shows videos in two lists, a one-column list above a two-column grid, and plays the tapped one.
 * Taps from either adapter store the video in the shared selectedVideo field and call
 * requestDataReady. onDataReady posts a task on the top bar that passes the stored video's title
 * and path to SimplePlayer.playVideo and clears the field. Views are found through findCachedView
 * and cached until onDestroyView.
 */
package com.telritix.dish.pisa.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritix.dish.pisa.R;
import com.telritix.dish.pisa.ViewIds;
import com.telritix.dish.pisa.activity.SimplePlayer;
import com.telritix.dish.pisa.adapter.VideoGridAdapter;
import com.telritix.dish.pisa.adapter.VideoListAdapter;
import com.telritix.dish.pisa.base.BaseFragment;
import com.telritix.dish.pisa.entity.VideoEntity;
import com.telritix.dish.pisa.util.DataProvider;
import com.telritix.dish.pisa.util.GridSpacingItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;
import java.util.List;

public final class VideoFragment extends BaseFragment {
   private HashMap viewCache;
   private VideoGridAdapter gridAdapter;
   private VideoListAdapter videoAdapter;
   /**
    * Shared by both lists; whichever video was tapped last before onDataReady runs is the one that
    * plays.
    */
   private VideoEntity selectedVideo;

   public static final VideoGridAdapter getGridAdapter(VideoFragment fragment) {
      return fragment.gridAdapter;
   }

   public static final VideoListAdapter getVideoAdapter(VideoFragment fragment) {
      return fragment.videoAdapter;
   }

   public static final VideoEntity getSelectedVideo(VideoFragment fragment) {
      return fragment.selectedVideo;
   }

   public static final void setSelectedVideo(VideoFragment fragment, VideoEntity video) {
      fragment.selectedVideo = video;
   }

   public static final void refreshData(VideoFragment fragment) {
      fragment.requestDataReady();
   }

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_video;
   }

   @Override
   protected void initViews() {
      ((QMUITopBarLayout)this.findCachedView(ViewIds.topBar)).setTitle("视频");
      this.videoAdapter = new VideoListAdapter();
      RecyclerView list = (RecyclerView)this.findCachedView(ViewIds.list1);
      // The top list uses one span, so its items stack vertically; the decoration gets the same
      // span count and 14dp gaps in pixels.
      list.setLayoutManager(new GridLayoutManager(this.getActivity(), 1));
      list.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(this.getActivity(), 14), QMUIDisplayHelper.dp2px(this.getActivity(), 14)));
      list.setAdapter(this.videoAdapter);

      this.videoAdapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
            VideoFragment.setSelectedVideo(VideoFragment.this, VideoFragment.getVideoAdapter(VideoFragment.this).getItem(position));
            VideoFragment.refreshData(VideoFragment.this);
         }
      });
      this.gridAdapter = new VideoGridAdapter();
      // The same local is reused for the second RecyclerView; the first one already holds its
      // adapter and decoration.
      list = (RecyclerView)this.findCachedView(ViewIds.list2);
      // Two spans give the grid two videos per row, matched by the decoration's span count.
      list.setLayoutManager(new GridLayoutManager(this.getActivity(), 2));
      list.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(this.getActivity(), 14), QMUIDisplayHelper.dp2px(this.getActivity(), 14)));
      list.setAdapter(this.gridAdapter);

      this.gridAdapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
            // Reads from gridAdapter, so position indexes the grid's own items, not the full video
            // list.
            VideoFragment.setSelectedVideo(VideoFragment.this, VideoFragment.getGridAdapter(VideoFragment.this).getItem(position));
            VideoFragment.refreshData(VideoFragment.this);
         }
      });
      // The first two videos go to the list on top, the rest to the grid below.
      List<VideoEntity> videos = DataProvider.getVideos();
      // subList(0, 2) needs at least two videos, otherwise it throws IndexOutOfBoundsException;
      // with exactly two, the grid gets an empty list. With five videos, the list gets items 0 and
      // 1 and the grid gets items 2 to 4.
      this.videoAdapter.setList(videos.subList(0, 2));

      // Both sublists are views over the list DataProvider returned rather than copies of it.
      this.gridAdapter.setList(videos.subList(2, videos.size()));
   }

   @Override
   protected void onDataReady() {
      // After the base handling, playback is posted to the top bar, so it runs on a later turn of
      // the main thread's queue instead of inside onDataReady.
      super.onDataReady();
      ((QMUITopBarLayout)this.findCachedView(ViewIds.topBar)).post(new Runnable() {
         @Override
         public final void run() {
            if(VideoFragment.getSelectedVideo(VideoFragment.this) != null) {
               VideoEntity video = VideoFragment.getSelectedVideo(VideoFragment.this);
               SimplePlayer.playVideo(requireContext(), video.getTitle(), video.getPath());
               // Cleared after starting playback so a later pass does not play the same video
               // again.
               VideoFragment.setSelectedVideo(VideoFragment.this, null);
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
      // A key mapped to a null view also lands here, so ids not found in the layout are searched
      // on each call.
      if(cached == null) {
         View root = this.getView();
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
      // Clearing after super keeps a recreated view from receiving views of the destroyed one.
      this.clearViewCache();
   }
}
