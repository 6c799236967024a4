/*
 * Main screen: a pager with five fragment pages that is moved only by bottom tab buttons, plus an
 * optional banner area. initData sets the fade transition, builds the pager, sets up the banner
 * and then selects the first tab. onClick clears the button held in selectedTab, marks the tapped
 * one and moves the pager to the matching index. The order of pages added in initViewPager fixes
 * the index each button maps to.
 */
package com.telritix.dish.pisa;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritix.dish.pisa.base.AppConfig;
import com.telritix.dish.pisa.base.BannerManager;
import com.telritix.dish.pisa.base.BaseActivity;
import com.telritix.dish.pisa.ui.TabFragment;
import com.telritix.dish.pisa.fragment.CaipinFragment;
import com.telritix.dish.pisa.fragment.ChefFragment;
import com.telritix.dish.pisa.fragment.RecipeFragment;
import com.telritix.dish.pisa.fragment.SettingFragment;
import com.telritix.dish.pisa.fragment.VideoFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.tab1)
    QMUIAlphaImageButton tab1;
    @BindView(R.id.tab2)
    QMUIAlphaImageButton tab2;
    @BindView(R.id.tab4)
    QMUIAlphaImageButton tab4;
    @BindView(R.id.tab5)
    QMUIAlphaImageButton tab5;
    /**
     * Button currently marked selected. initDefaultTab sets it first, and onClick uses it without
     * a null check.
     */
    private QMUIAlphaImageButton selectedTab;
    private ArrayList<TabFragment> fragments;
    private HashMap<Integer, Integer> resIdShapeMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initData() {
        // Replaces the default window transition with a fade in and a fade out.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initViewPager();
        initBanner();
        initDefaultTab();

    }

    /**
     * The list order sets the page indices used in onClick, from 0 for RecipeFragment to 4 for
     * SettingFragment.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new RecipeFragment());
        fragments.add(new VideoFragment());
        fragments.add(new CaipinFragment());
        fragments.add(new ChefFragment());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, the page changes only through the tab buttons, so selectedTab stays in
        // step with the visible page.
        viewPager.setSwipeable(false);
    }

    private void initDefaultTab() {
        tab1.setSelected(true);
        selectedTab = tab1;
        viewPager.setCurrentItem(0);
    }

    private void initBanner() {
        // When banners are disabled, neither container is touched.
        if (AppConfig.bannerDisabled) {
            return;
        }
        // In mode 2 the shared BannerManager is attached to this activity and hidden before
        // showBanner runs.
        if (AppConfig.bannerMode == 2) {
            BannerManager manager = BannerManager.getInstance();
            manager.attach(this);
            manager.setVisible(false);
        }
        // The second container has no bound field, so it is looked up by id here.
        showBanner(bannerView, findViewById(R.id.bannerView2));

    }

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5})
    public void onClick(View view) {
        // The old button is cleared before the switch, so at most one bound tab button shows as
        // selected.
        selectedTab.setSelected(false);
        switch (view.getId()) {
            case R.id.tab1:
                tab1.setSelected(true);
                selectedTab = tab1;
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab2:
                tab2.setSelected(true);
                selectedTab = tab2;
                viewPager.setCurrentItem(1);
                break;
            // tab3 has no field, so this branch only changes the page. selectedTab still points at
            // the button just cleared, and the next tap clears it again with no visible effect.
            case R.id.tab3:
                viewPager.setCurrentItem(2);
                break;
            case R.id.tab4:
                tab4.setSelected(true);
                selectedTab = tab4;
                viewPager.setCurrentItem(3);
                break;
            case R.id.tab5:
                tab5.setSelected(true);
                selectedTab = tab5;
                viewPager.setCurrentItem(4);
                break;
        }
    }

    /**
     * Pager adapter over the prebuilt fragment list. getItem returns the existing instances
     * instead of creating new ones, and getCount equals the list size, so there are five pages.
     */
    private class FragmentTabAdapter extends FragmentPagerAdapter {

        private List<TabFragment> fragments;

        /**
         * Stores the list reference it is given. Later changes to the activity's list would change
         * the pages reported.
         */
        public FragmentTabAdapter(FragmentManager fragmentManager, List<TabFragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
