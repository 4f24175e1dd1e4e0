/*
 * Binds the basic tooltip layout, a LinearLayout whose close icon and text view are found by ID
 * and exposed as fields. The root is exposed twice, through getRoot and as tooltipLayout, because
 * bind takes that field straight from the root view instead of looking it up. Inflating and
 * binding follow a fixed path: inflate, optionally add the view to the parent, then bind.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class BasicTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconView closeButton;

  @NonNull
  public final EspnFontableTextView espnFontableTextView;

  @NonNull
  public final LinearLayout tooltipLayout;

  private BasicTooltipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IconView closeButton, @NonNull EspnFontableTextView espnFontableTextView,
      @NonNull LinearLayout tooltipLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.espnFontableTextView = espnFontableTextView;
    this.tooltipLayout = tooltipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets default layout parameters and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicTooltipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.closeButton;
      IconView closeButton = rootView.findViewById(R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.espnFontableTextView;
      EspnFontableTextView espnFontableTextView = rootView.findViewById(R.id.espnFontableTextView);
      if (espnFontableTextView == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is this view. If the root is not a
      // LinearLayout, the cast throws ClassCastException instead of the NullPointerException
      // below.
      LinearLayout tooltipLayout = (LinearLayout) rootView;

      return new BasicTooltipLayoutBinding((LinearLayout) rootView, closeButton,
          espnFontableTextView, tooltipLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
