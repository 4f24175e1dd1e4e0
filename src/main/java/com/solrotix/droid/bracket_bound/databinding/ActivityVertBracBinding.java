/*
 * Inflates or wraps the activity_vert_brac layout and keeps typed references to its tab bar,
 * toolbar and two plain views, so callers never look them up again. Both inflate overloads end in
 * bind. bind resolves every required child by id once and fails fast with a NullPointerException
 * naming the first one it cannot find. Otherwise it builds the instance through the private
 * constructor. The root must be a CoordinatorLayout, or the cast in bind throws.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityVertBracBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabanimTabs;

  @NonNull
  public final Toolbar tabanimToolbar;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private ActivityVertBracBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabanimTabs, @NonNull Toolbar tabanimToolbar, @NonNull View vBottom,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.tabanimTabs = tabanimTabs;
    this.tabanimToolbar = tabanimToolbar;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVertBracBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVertBracBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // separately below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_vert_brac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVertBracBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new ActivityVertBracBinding((CoordinatorLayout) rootView, tabanimTabs, tabanimToolbar,
          vBottom, vTop);
    }
    // id still holds the failed lookup's id. For example, a missing v_bottom gives a message
    // ending in id/v_bottom, in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
