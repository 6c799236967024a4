/*
 * Binds each video to an item_title row showing its title; VideoGridAdapter adds nothing, so it
 * binds rows the same way.
 */
package com.telritix.dish.pisa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritix.dish.pisa.R;
import com.telritix.dish.pisa.entity.VideoEntity;

public class VideoListAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public VideoListAdapter() {
        super(R.layout.item_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoEntity item) {
        holder.setText(R.id.title, item.getTitle());
    }
}
