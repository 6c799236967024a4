/*
 * Computes each item's offsets from its adapter position alone, for a grid that fills columns left
 * to right in adapter order.
 */
package com.telritix.dish.pisa.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid's items: every column gets the same share of the gaps between columns, so the
 * columns stay evenly wide, and each row below the first is set apart by the vertical spacing.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Column c keeps c/n of the spacing on its left and the rest of the first c+1 shares on
        // its right. With 3 columns and 30 px, the columns get 0 and 20, 10 and 10, then 20 and 0,
        // so each loses 20 px.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        outRect.top = position >= spanCount ? verticalSpacing : 0;
    }
}
