/*
 * Fills the settings page: initViews titles it, shows the app_name string, and reads versionName
 * from the PackageManager entry for the app's own package.
 */
package com.telritix.dish.pisa.fragment;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telritix.dish.pisa.R;
import com.telritix.dish.pisa.ViewIds;
import com.telritix.dish.pisa.base.BaseFragment;

/**
 * Shows the app's name and version name.
 */
public final class SettingFragment extends BaseFragment {

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_setting;
   }

   @Override
   protected void initViews() {
      ((QMUITopBarLayout) requireView().findViewById(ViewIds.topBar)).setTitle("设置");
      ((TextView) requireView().findViewById(R.id.appName)).setText(R.string.app_name);
      try {
         // Flags 0 asks for the basic package info, which includes versionName.
         String version = requireContext().getPackageManager()
               .getPackageInfo(requireContext().getPackageName(), 0).versionName;
         ((TextView) requireView().findViewById(R.id.version)).setText(version);
      } catch (PackageManager.NameNotFoundException e) {
         // A NameNotFoundException here is rethrown unchecked, so view creation fails instead of
         // showing a blank version.
         throw new IllegalStateException(e);
      }
   }
}
