/*
 * onDataReady runs again every time the view is recreated, not only on request, so subclasses must
 * cope with repeated calls.
 */
package com.telritix.dish.pisa.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telritix.dish.pisa.ui.TabFragment;

/**
 * Inflates getLayoutId, calls initViews, then onDataReady once the views are ready and again on
 * each requestDataReady.
 */
public abstract class BaseFragment extends TabFragment {

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void onDataReady() {
    }

    public void requestDataReady() {
        // Without a view, as before onCreateView or after the view is destroyed, the request is
        // dropped, not queued.
        if (getView() != null) {
            onDataReady();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        onDataReady();
    }
}
