/*
 * Binds one action row's container, icon, progress spinner and label to typed fields. bind finds
 * the four views under the given root and throws a NullPointerException naming the first one
 * absent. MagazineEntityDigitalLeadCardViewBinding calls bind on each of its three rows, while
 * inflate builds a standalone row.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.google.android.material.textview.MaterialTextView;

public final class MagazineEntityLeadCardActionBinding implements ViewBinding {
  /**
   * The row's own root. bind casts the given view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionDrawable;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ProgressBar actionSpinner;

  @NonNull
  public final MaterialTextView actionText;

  private MagazineEntityLeadCardActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionDrawable, @NonNull ImageView actionIcon,
      @NonNull ProgressBar actionSpinner, @NonNull MaterialTextView actionText) {
    this.rootView = rootView;
    this.actionDrawable = actionDrawable;
    this.actionIcon = actionIcon;
    this.actionSpinner = actionSpinner;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineEntityLeadCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineEntityLeadCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot stays false so bind receives the row
    // root rather than the parent, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.magazine_entity_lead_card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineEntityLeadCardActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // findViewById searches only rootView and its descendants, so binding each row separately
    // gives it its own four views even when several rows share these ids. Checks run drawable,
    // icon, spinner, text, and the first absent one is named.
    missingId: {
      id = R.id.actionDrawable;
      ConstraintLayout actionDrawable = rootView.findViewById(id);
      if (actionDrawable == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = rootView.findViewById(id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionSpinner;
      ProgressBar actionSpinner = rootView.findViewById(id);
      if (actionSpinner == null) {
        break missingId;
      }

      id = R.id.actionText;
      MaterialTextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      return new MagazineEntityLeadCardActionBinding((ConstraintLayout) rootView, actionDrawable,
          actionIcon, actionSpinner, actionText);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
