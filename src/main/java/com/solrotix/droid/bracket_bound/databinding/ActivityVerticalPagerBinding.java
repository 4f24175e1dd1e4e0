/*
 * Binds the activity_vertical_pager layout: a LinearLayout root with a ViewPager, its tabs and
 * toolbar, entry score text views, auto-fill controls, an ad container, a status bar and a bottom
 * bar, plus five included layouts. inflate builds the tree and passes it to bind, which performs
 * eighteen lookups in a fixed order. For each include, bind finds the include's root as a plain
 * View and hands it to that layout's own binding class. The instance is built only when every
 * lookup and nested bind succeeds. Otherwise a NullPointerException names the first id whose
 * lookup returned null.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ui.vertbrac.AutoFillTooltipView;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.fontable.EspnFontableTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityVerticalPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final EspnFontableTextView autoFillButton;

  @NonNull
  public final AutoFillTooltipView autoFillToolTip;

  @NonNull
  public final EspnFontableTextView entryMaxScoreValue;

  @NonNull
  public final EspnFontableTextView entryPctValue;

  @NonNull
  public final EspnFontableTextView entryPointsValue;

  @NonNull
  public final IconView importIcon;

  /**
   * Holds the binding of the included loading layout rather than a view. Its root is reached
   * through that binding's getRoot.
   */
  @NonNull
  public final TcLoadingGlassBinding loadingView;

  /**
   * The four region fields share one binding type. Each is bound from its own root found under
   * region_0 to region_3, so they stay independent.
   */
  @NonNull
  public final TcRegionIndicatorBinding region0;

  @NonNull
  public final TcRegionIndicatorBinding region1;

  @NonNull
  public final TcRegionIndicatorBinding region2;

  @NonNull
  public final TcRegionIndicatorBinding region3;

  @NonNull
  public final LinearLayout regionBottomBar;

  @NonNull
  public final TabLayout tabanimTabs;

  @NonNull
  public final Toolbar tabanimToolbar;

  @NonNull
  public final ImageView verticalBracketInfoButton;

  @NonNull
  public final FrameLayout verticalBracketStatusBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances exist only after bind has checked all eighteen ids and completed the
   * five nested binds.
   */
  private ActivityVerticalPagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull EspnFontableTextView autoFillButton,
      @NonNull AutoFillTooltipView autoFillToolTip, @NonNull EspnFontableTextView entryMaxScoreValue,
      @NonNull EspnFontableTextView entryPctValue, @NonNull EspnFontableTextView entryPointsValue,
      @NonNull IconView importIcon, @NonNull TcLoadingGlassBinding loadingView,
      @NonNull TcRegionIndicatorBinding region0, @NonNull TcRegionIndicatorBinding region1,
      @NonNull TcRegionIndicatorBinding region2, @NonNull TcRegionIndicatorBinding region3,
      @NonNull LinearLayout regionBottomBar, @NonNull TabLayout tabanimTabs,
      @NonNull Toolbar tabanimToolbar, @NonNull ImageView verticalBracketInfoButton,
      @NonNull FrameLayout verticalBracketStatusBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.autoFillButton = autoFillButton;
    this.autoFillToolTip = autoFillToolTip;
    this.entryMaxScoreValue = entryMaxScoreValue;
    this.entryPctValue = entryPctValue;
    this.entryPointsValue = entryPointsValue;
    this.importIcon = importIcon;
    this.loadingView = loadingView;
    this.region0 = region0;
    this.region1 = region1;
    this.region2 = region2;
    this.region3 = region3;
    this.regionBottomBar = regionBottomBar;
    this.tabanimTabs = tabanimTabs;
    this.tabanimToolbar = tabanimToolbar;
    this.verticalBracketInfoButton = verticalBracketInfoButton;
    this.verticalBracketStatusBar = verticalBracketStatusBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerticalPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerticalPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vertical_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in alphabetical order of id, so the first missing id in that order is the one
    // reported.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.auto_fill_button;
      EspnFontableTextView autoFillButton = rootView.findViewById(id);
      if (autoFillButton == null) {
        break missingId;
      }

      id = R.id.auto_fill_tool_tip;
      AutoFillTooltipView autoFillToolTip = rootView.findViewById(id);
      if (autoFillToolTip == null) {
        break missingId;
      }

      id = R.id.entry_max_score_value;
      EspnFontableTextView entryMaxScoreValue = rootView.findViewById(id);
      if (entryMaxScoreValue == null) {
        break missingId;
      }

      id = R.id.entry_pct_value;
      EspnFontableTextView entryPctValue = rootView.findViewById(id);
      if (entryPctValue == null) {
        break missingId;
      }

      id = R.id.entry_points_value;
      EspnFontableTextView entryPointsValue = rootView.findViewById(id);
      if (entryPointsValue == null) {
        break missingId;
      }

      id = R.id.import_icon;
      IconView importIcon = rootView.findViewById(id);
      if (importIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // For an include, only its root is looked up here as a plain View, and
      // TcLoadingGlassBinding.bind then handles its children. An exception thrown inside that call
      // propagates as it is and bypasses the id message below.
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failing include surfaces ahead of
      // any later missing id such as viewpager.
      TcLoadingGlassBinding loadingViewBinding = TcLoadingGlassBinding.bind(loadingView);

      id = R.id.region_0;
      // Each region include is checked and bound in turn. For example, if region_2 is missing, it
      // is reported only after loading_view, region_0 and region_1 have all been bound.
      View region0 = rootView.findViewById(id);
      if (region0 == null) {
        break missingId;
      }
      TcRegionIndicatorBinding region0Binding = TcRegionIndicatorBinding.bind(region0);

      id = R.id.region_1;
      View region1 = rootView.findViewById(id);
      if (region1 == null) {
        break missingId;
      }
      TcRegionIndicatorBinding region1Binding = TcRegionIndicatorBinding.bind(region1);

      id = R.id.region_2;
      View region2 = rootView.findViewById(id);
      if (region2 == null) {
        break missingId;
      }
      TcRegionIndicatorBinding region2Binding = TcRegionIndicatorBinding.bind(region2);

      id = R.id.region_3;
      View region3 = rootView.findViewById(id);
      if (region3 == null) {
        break missingId;
      }
      TcRegionIndicatorBinding region3Binding = TcRegionIndicatorBinding.bind(region3);

      id = R.id.region_bottom_bar;
      LinearLayout regionBottomBar = rootView.findViewById(id);
      if (regionBottomBar == null) {
        break missingId;
      }

      id = R.id.tabanim_tabs;
      TabLayout tabanimTabs = rootView.findViewById(id);
      if (tabanimTabs == null) {
        break missingId;
      }

      id = R.id.tabanim_toolbar;
      Toolbar tabanimToolbar = rootView.findViewById(id);
      if (tabanimToolbar == null) {
        break missingId;
      }

      id = R.id.vertical_bracket_info_button;
      ImageView verticalBracketInfoButton = rootView.findViewById(id);
      if (verticalBracketInfoButton == null) {
        break missingId;
      }

      id = R.id.vertical_bracket_status_bar;
      FrameLayout verticalBracketStatusBar = rootView.findViewById(id);
      if (verticalBracketStatusBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include roots, so callers reach included children
      // through fields such as region0. rootView must be a LinearLayout, or the cast throws.
      return new ActivityVerticalPagerBinding((LinearLayout) rootView, adViewContainer,
          autoFillButton, autoFillToolTip, entryMaxScoreValue, entryPctValue, entryPointsValue,
          importIcon, loadingViewBinding, region0Binding, region1Binding, region2Binding,
          region3Binding, regionBottomBar, tabanimTabs, tabanimToolbar, verticalBracketInfoButton,
          verticalBracketStatusBar, viewpager);
    }
    // Resolves the id left by the failed lookup. A missing viewpager, for example, yields a
    // message ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
