/*
 * Binds MainActivity's annotated fields and its click handler to views in the given layout. Each
 * required view is found by id and cast, and the description string is used in the error when a
 * view is missing or has the wrong type. Buttons tab1, tab2, tab4 and tab5 are stored in fields
 * and get a listener, while tab3 only gets a listener. Every listener forwards to onClick through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks.
 */
package com.telritix.dish.pisa;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // The same variable is reused for each button, because only the listener setup needs the
        // uncast View.
        View view;
        view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
        target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
        target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onClick'");
        target.tab4 = Utils.castView(view, R.id.tab4, "field 'tab4'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab5, "field 'tab5' and method 'onClick'");
        target.tab5 = Utils.castView(view, R.id.tab5, "field 'tab5'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tab3 has no field in MainActivity, so only the click handler is attached.
        view = Utils.findRequiredView(source, R.id.tab3, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Fields and listeners are left in place when unbinding.
     */
    @Override
    public void unbind() {
    }
}
