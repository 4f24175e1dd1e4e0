/*
 * Binds the views of the browse_entity_lead_card_view layout to typed fields. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up each child by
 * id and either returns a binding holding all five views plus the ConstraintLayout root, or throws
 * with the name of the first id it could not find.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.google.android.material.textview.MaterialTextView;

public final class BrowseEntityLeadCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView entityBottomMetaData;

  @NonNull
  public final AppCompatImageView entityLeadBackgroundImage;

  @NonNull
  public final MaterialTextView entityLeadTitle;

  @NonNull
  public final View gradient;

  @NonNull
  public final Guideline guideline;

  private BrowseEntityLeadCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView entityBottomMetaData,
      @NonNull AppCompatImageView entityLeadBackgroundImage,
      @NonNull MaterialTextView entityLeadTitle, @NonNull View gradient,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.entityBottomMetaData = entityBottomMetaData;
    this.entityLeadBackgroundImage = entityLeadBackgroundImage;
    this.entityLeadTitle = entityLeadTitle;
    this.gradient = gradient;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseEntityLeadCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseEntityLeadCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the view is added at most once, below. The
    // parent is still passed so that the root's layout params come from it.
    View root = inflater.inflate(R.layout.browse_entity_lead_card_view, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with a null parent this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseEntityLeadCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first miss, so if both entityLeadTitle and
    // gradient are absent, only entityLeadTitle is reported.
    missingId: {
      id = R.id.entityBottomMetaData;
      MaterialTextView entityBottomMetaData = rootView.findViewById(id);
      if (entityBottomMetaData == null) {
        break missingId;
      }

      id = R.id.entityLeadBackgroundImage;
      AppCompatImageView entityLeadBackgroundImage = rootView.findViewById(id);
      if (entityLeadBackgroundImage == null) {
        break missingId;
      }

      id = R.id.entityLeadTitle;
      MaterialTextView entityLeadTitle = rootView.findViewById(id);
      if (entityLeadTitle == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is another type fails here with a
      // ClassCastException instead of the missing-view error.
      return new BrowseEntityLeadCardViewBinding((ConstraintLayout) rootView, entityBottomMetaData,
          entityLeadBackgroundImage, entityLeadTitle, gradient, guideline);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
