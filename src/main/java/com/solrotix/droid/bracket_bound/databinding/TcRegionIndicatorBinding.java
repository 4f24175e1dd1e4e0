/*
 * Binds the tc_region_indicator layout: a LinearLayout root holding an icon view and two text
 * views. bind looks up each child by id in a fixed order and builds the holder only when all three
 * are found; the first one absent becomes a NullPointerException naming its resource. inflate
 * creates the tree without attaching and then calls bind, so both paths share that check.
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

public final class TcRegionIndicatorBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconView regionCompletedIndicator;

  @NonNull
  public final EspnFontableTextView regionTextIndicator;

  @NonNull
  public final EspnFontableTextView regionTextProgress;

  private TcRegionIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull IconView regionCompletedIndicator,
      @NonNull EspnFontableTextView regionTextIndicator,
      @NonNull EspnFontableTextView regionTextProgress) {
    this.rootView = rootView;
    this.regionCompletedIndicator = regionCompletedIndicator;
    this.regionTextIndicator = regionTextIndicator;
    this.regionTextProgress = regionTextProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcRegionIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcRegionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent;
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.tc_region_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcRegionIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // id always holds the id of the latest lookup, so after a break it names exactly the view that
    // was not found; if region_text_indicator is absent, the search stops there and
    // region_text_progress is never looked up.
    missingId: {
      id = R.id.region_completed_indicator;
      IconView regionCompletedIndicator = rootView.findViewById(id);
      if (regionCompletedIndicator == null) {
        break missingId;
      }

      id = R.id.region_text_indicator;
      EspnFontableTextView regionTextIndicator = rootView.findViewById(id);
      if (regionTextIndicator == null) {
        break missingId;
      }

      id = R.id.region_text_progress;
      EspnFontableTextView regionTextProgress = rootView.findViewById(id);
      if (regionTextProgress == null) {
        break missingId;
      }

      return new TcRegionIndicatorBinding((LinearLayout) rootView, regionCompletedIndicator,
          regionTextIndicator, regionTextProgress);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
