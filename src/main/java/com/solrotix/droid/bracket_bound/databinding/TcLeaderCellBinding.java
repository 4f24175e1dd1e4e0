/*
 * Wraps the tc_leader_cell layout: a LinearLayout root holding five required fontable text views
 * for two name labels, points, possible and rank. inflate creates the tree detached, optionally
 * adds it to the parent, then calls bind. bind looks up each view by ID in a fixed order and
 * builds the binding only when all five are present.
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

public final class TcLeaderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableTextView nameLabel1;

  @NonNull
  public final EspnFontableTextView nameLabel2;

  @NonNull
  public final EspnFontableTextView pointsLabel;

  @NonNull
  public final EspnFontableTextView possibleLabel;

  @NonNull
  public final EspnFontableTextView rankLabel;

  private TcLeaderCellBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableTextView nameLabel1, @NonNull EspnFontableTextView nameLabel2,
      @NonNull EspnFontableTextView pointsLabel, @NonNull EspnFontableTextView possibleLabel,
      @NonNull EspnFontableTextView rankLabel) {
    this.rootView = rootView;
    this.nameLabel1 = nameLabel1;
    this.nameLabel2 = nameLabel2;
    this.pointsLabel = pointsLabel;
    this.possibleLabel = possibleLabel;
    this.rankLabel = rankLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcLeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcLeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tc_leader_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcLeaderCellBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order name_label_1, name_label_2, points_label, possible_label,
    // rank_label, and the first one missing stops the search with id naming it. For example, if
    // only rank_label is absent, the first four lookups succeed and the exception names
    // rank_label.
    missingId: {
      id = R.id.name_label_1;
      EspnFontableTextView nameLabel1 = rootView.findViewById(id);
      if (nameLabel1 == null) {
        break missingId;
      }

      id = R.id.name_label_2;
      EspnFontableTextView nameLabel2 = rootView.findViewById(id);
      if (nameLabel2 == null) {
        break missingId;
      }

      id = R.id.points_label;
      EspnFontableTextView pointsLabel = rootView.findViewById(id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.possible_label;
      EspnFontableTextView possibleLabel = rootView.findViewById(id);
      if (possibleLabel == null) {
        break missingId;
      }

      id = R.id.rank_label;
      EspnFontableTextView rankLabel = rootView.findViewById(id);
      if (rankLabel == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the root has another type.
      return new TcLeaderCellBinding((LinearLayout) rootView, nameLabel1, nameLabel2, pointsLabel,
          possibleLabel, rankLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
