/*
 * Displays a text detail from two intent extras, "title" in the top bar and "content" in the
 * content view; CaipuListActivity and CaipinFragment build those extras from a recipe's title and
 * content.
 */
package com.telritix.dish.pisa.activity;

import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telritix.dish.pisa.R;
import com.telritix.dish.pisa.ViewIds;
import com.telritix.dish.pisa.base.BaseActivity;

/**
 * Shows the title extra in the top bar and the content extra below it.
 */
public class ZixunDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) findViewById(ViewIds.topBar)).setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("content"));
    }
}
