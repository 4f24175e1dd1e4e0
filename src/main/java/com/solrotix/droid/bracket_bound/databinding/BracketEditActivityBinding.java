/*
 * Binds the bracket edit screen's layout: a RelativeLayout root with a ViewPager, a divider, three
 * text labels, their LinearLayout container and three included sub-layouts for the error state,
 * the loading state and the toolbar. Plain views are stored as found. Each included view is
 * instead passed to its own binding class's bind, and the resulting binding is stored, so callers
 * reach those children through errorView, loadingView and tbToolbar. bind checks the IDs in a
 * fixed order and throws at the first missing one, naming it.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class BracketEditActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager bracketSelectionViewpager;

  /**
   * Built from the view found under error_view rather than holding that view directly.
   */
  @NonNull
  public final TcUnavailableGlassBinding errorView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final EspnFontableTextView gameLabel1;

  @NonNull
  public final EspnFontableTextView gameLabel2;

  @NonNull
  public final LinearLayout gamelabelLayout;

  @NonNull
  public final EspnFontableTextView groupLabel;

  @NonNull
  public final TcLoadingGlassBinding loadingView;

  @NonNull
  public final ToolbarDefaultBinding tbToolbar;

  private BracketEditActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager bracketSelectionViewpager, @NonNull TcUnavailableGlassBinding errorView,
      @NonNull View firstDivider, @NonNull EspnFontableTextView gameLabel1,
      @NonNull EspnFontableTextView gameLabel2, @NonNull LinearLayout gamelabelLayout,
      @NonNull EspnFontableTextView groupLabel, @NonNull TcLoadingGlassBinding loadingView,
      @NonNull ToolbarDefaultBinding tbToolbar) {
    this.rootView = rootView;
    this.bracketSelectionViewpager = bracketSelectionViewpager;
    this.errorView = errorView;
    this.firstDivider = firstDivider;
    this.gameLabel1 = gameLabel1;
    this.gameLabel2 = gameLabel2;
    this.gamelabelLayout = gamelabelLayout;
    this.groupLabel = groupLabel;
    this.loadingView = loadingView;
    this.tbToolbar = tbToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BracketEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracketEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout parameters apply without attaching; attaching is
    // done explicitly below when asked.
    View root = inflater.inflate(R.layout.bracket_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BracketEditActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. For example, if game_label2 is absent after the first
    // four views were found, the break leaves id at game_label2 and the message names that view.
    missingId: {
      id = R.id.bracket_selection_viewpager;
      ViewPager bracketSelectionViewpager = rootView.findViewById(R.id.bracket_selection_viewpager);
      if (bracketSelectionViewpager == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = rootView.findViewById(R.id.error_view);
      if (errorView == null) {
        break missingId;
      }
      // The null check above ensures the nested bind is only ever given a view that was found.
      TcUnavailableGlassBinding binding_errorView = TcUnavailableGlassBinding.bind(errorView);

      id = R.id.first_divider;
      View firstDivider = rootView.findViewById(R.id.first_divider);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.game_label1;
      EspnFontableTextView gameLabel1 = rootView.findViewById(R.id.game_label1);
      if (gameLabel1 == null) {
        break missingId;
      }

      id = R.id.game_label2;
      EspnFontableTextView gameLabel2 = rootView.findViewById(R.id.game_label2);
      if (gameLabel2 == null) {
        break missingId;
      }

      id = R.id.gamelabel_layout;
      LinearLayout gamelabelLayout = rootView.findViewById(R.id.gamelabel_layout);
      if (gamelabelLayout == null) {
        break missingId;
      }

      id = R.id.group_label;
      EspnFontableTextView groupLabel = rootView.findViewById(R.id.group_label);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }
      // Same pattern as the error view: the raw view is wrapped right after it is found, before
      // later lookups run.
      TcLoadingGlassBinding binding_loadingView = TcLoadingGlassBinding.bind(loadingView);

      id = R.id.tb_toolbar;
      View tbToolbar = rootView.findViewById(R.id.tb_toolbar);
      if (tbToolbar == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_tbToolbar = ToolbarDefaultBinding.bind(tbToolbar);

      // The root is cast only here, after all eight lookups succeed, so a wrong root type shows up
      // as ClassCastException only when every child exists.
      return new BracketEditActivityBinding((RelativeLayout) rootView, bracketSelectionViewpager,
          binding_errorView, firstDivider, gameLabel1, gameLabel2, gamelabelLayout, groupLabel,
          binding_loadingView, binding_tbToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
