/*
 * Binds the tooltip_toast layout: a LinearLayout root holding four fontable text views, the
 * numbered tooltip1 to tooltip3 and tooltiptile. inflate builds the tree and hands the root to
 * bind. bind looks the views up in the order tooltip1, tooltip2, tooltip3, tooltiptile. It then
 * returns the binding, or throws naming the first view that is missing.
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
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TooltipToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each text view field is non-null once bind succeeds, since bind throws instead of building a
   * binding with a missing view.
   */
  @NonNull
  public final EspnFontableTextView tooltip1;

  @NonNull
  public final EspnFontableTextView tooltip2;

  @NonNull
  public final EspnFontableTextView tooltip3;

  @NonNull
  public final EspnFontableTextView tooltiptile;

  private TooltipToastBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableTextView tooltip1, @NonNull EspnFontableTextView tooltip2,
      @NonNull EspnFontableTextView tooltip3, @NonNull EspnFontableTextView tooltiptile) {
    this.rootView = rootView;
    this.tooltip1 = tooltip1;
    this.tooltip2 = tooltip2;
    this.tooltip3 = tooltip3;
    this.tooltiptile = tooltiptile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root and not the parent; attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipToastBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Example: if tooltip1 and tooltip2 are found but tooltip3 is not, the break leaves id as
    // R.id.tooltip3, and tooltiptile is never looked up.
    missingId: {
      id = R.id.tooltip1;
      EspnFontableTextView tooltip1 = rootView.findViewById(id);
      if (tooltip1 == null) {
        break missingId;
      }

      id = R.id.tooltip2;
      EspnFontableTextView tooltip2 = rootView.findViewById(id);
      if (tooltip2 == null) {
        break missingId;
      }

      id = R.id.tooltip3;
      EspnFontableTextView tooltip3 = rootView.findViewById(id);
      if (tooltip3 == null) {
        break missingId;
      }

      id = R.id.tooltiptile;
      EspnFontableTextView tooltiptile = rootView.findViewById(id);
      if (tooltiptile == null) {
        break missingId;
      }

      return new TooltipToastBinding((LinearLayout) rootView, tooltip1, tooltip2, tooltip3,
          tooltiptile);
    }
    // Resolves the numeric id to its resource name, so in the example above the message ends with
    // the tooltip3 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
