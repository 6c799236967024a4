/*
 * Binds each recipe to an item_title row showing only its title; CaipuListActivity and
 * CaipinFragment set its list and read tapped items back with getItem.
 */
package com.telritix.dish.pisa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritix.dish.pisa.R;
import com.telritix.dish.pisa.entity.CaipuEntity;

public class RecipeAdapter extends BaseQuickAdapter<CaipuEntity, BaseViewHolder> {

    public RecipeAdapter() {
        super(R.layout.item_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, CaipuEntity item) {
        holder.setText(R.id.title, item.getTitle());
    }
}
