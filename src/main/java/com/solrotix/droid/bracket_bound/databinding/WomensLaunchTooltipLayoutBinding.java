/*
 * Binds the views of the womens_launch_tooltip_layout layout to typed fields. inflate() builds the
 * view tree, and bind() resolves a close IconView, a fontable text view and an inner LinearLayout
 * by ID under a root that is cast to LinearLayout. getRoot() returns that root for the caller to
 * show. A layout that lacks any of the three IDs makes bind() throw a NullPointerException that
 * names the first missing field.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class WomensLaunchTooltipLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final IconView closeButton;

  public final EspnFontableTextView espnFontableTextView;

  public final LinearLayout tooltipLayout;

  private WomensLaunchTooltipLayoutBinding(LinearLayout rootView,
      IconView closeButton, EspnFontableTextView espnFontableTextView,
      LinearLayout tooltipLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.espnFontableTextView = espnFontableTextView;
    this.tooltipLayout = tooltipLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WomensLaunchTooltipLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WomensLaunchTooltipLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and addView runs only when attachToParent is true. A null
    // parent therefore works only with false.
    View root = inflater.inflate(R.layout.womens_launch_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WomensLaunchTooltipLayoutBinding bind(View rootView) {
    // Name of the first required view that could not be found
    String missingName;
    // The lookups run in field order, and each failure breaks here with missingName already set.
    // For example, a layout that lacks close_button reports "closeButton" even if the other IDs
    // are also missing.
    missingId: {
      missingName = "closeButton";
      IconView closeButton = (IconView) rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      missingName = "espnFontableTextView";
      EspnFontableTextView espnFontableTextView =
          (EspnFontableTextView) rootView.findViewById(R.id.espnFontableTextView);
      if (espnFontableTextView == null) {
        break missingId;
      }

      missingName = "tooltipLayout";
      LinearLayout tooltipLayout = (LinearLayout) rootView.findViewById(R.id.tooltipLayout);
      if (tooltipLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new WomensLaunchTooltipLayoutBinding((LinearLayout) rootView, closeButton,
          espnFontableTextView, tooltipLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
