/*
 * Binds each chef to an item_title row showing only the name; the data list and the click listener
 * come from whoever uses the adapter through BaseQuickAdapter.
 */
package com.telritix.dish.pisa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritix.dish.pisa.R;
import com.telritix.dish.pisa.entity.ChushenEntity;

public class ChefAdapter extends BaseQuickAdapter<ChushenEntity, BaseViewHolder> {

    public ChefAdapter() {
        super(R.layout.item_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChushenEntity item) {
        holder.setText(R.id.title, item.getName());
    }
}
