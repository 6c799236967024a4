/*
 * Gathers R.id values that screens pass to findViewById; each field holds the same int as the R.id
 * field of its name, covering the top bar, the lists and the six category buttons.
 */
package com.telritix.dish.pisa;

/**
 * The view ids that the fragments look up.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int list = R.id.list;
    public static final int list1 = R.id.list1;
    public static final int list2 = R.id.list2;
    public static final int categoryHomeStyle = R.id.categoryHomeStyle;
    public static final int categoryRiceDishes = R.id.categoryRiceDishes;
    public static final int categoryMeat = R.id.categoryMeat;
    public static final int categoryVegetarian = R.id.categoryVegetarian;
    public static final int categoryQuick = R.id.categoryQuick;
    public static final int categorySoup = R.id.categorySoup;
}
