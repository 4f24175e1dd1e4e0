/*
 * Wraps the tc_leaders_empty_cell layout, giving typed access to its LinearLayout root, a fontable
 * banner text view and a nested LinearLayout. inflate creates the tree without attaching it, adds
 * it to the parent on request and hands it to bind. bind finds both child views by ID and throws
 * NullPointerException naming the first one missing.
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

public final class TcLeadersEmptyCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableTextView bannerText;

  @NonNull
  public final LinearLayout leadersUnavailable;

  private TcLeadersEmptyCellBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableTextView bannerText, @NonNull LinearLayout leadersUnavailable) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.leadersUnavailable = leadersUnavailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcLeadersEmptyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcLeadersEmptyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the cell itself. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.tc_leaders_empty_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcLeadersEmptyCellBinding bind(@NonNull View rootView) {
    int id;
    // banner_text is looked up before leaders_unavailable, so if both are absent the error names
    // banner_text.
    missingId: {
      id = R.id.banner_text;
      EspnFontableTextView bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.leaders_unavailable;
      LinearLayout leadersUnavailable = rootView.findViewById(id);
      if (leadersUnavailable == null) {
        break missingId;
      }

      // Both views were found, and the root must be a LinearLayout for this cast to succeed.
      return new TcLeadersEmptyCellBinding((LinearLayout) rootView, bannerText, leadersUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
