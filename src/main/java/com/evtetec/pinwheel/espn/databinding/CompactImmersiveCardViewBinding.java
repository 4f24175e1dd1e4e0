/*
 * Holds typed references to the views of the compact immersive card layout, so callers reach them
 * without looking them up again. An instance comes either from inflate, which builds
 * R.layout.compact_immersive_card_view and hands the result to bind, or from bind called on a view
 * that is already inflated. bind looks up six child views by ID in a fixed order. It builds the
 * binding only when all six are found, and the final fields are never reassigned after that.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout compact_immersive_card_view
 */
public final class CompactImmersiveCardViewBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the view it receives to MaterialCardView
   * before storing it here, so the layout root has to be of that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView compactImmersiveImage;

  @NonNull
  public final MaterialCardView compactImmersiveParent;

  @NonNull
  public final MaterialTextView compactImmersiveText;

  @NonNull
  public final View gradient;

  @NonNull
  public final Guideline middleScreenGuideline;

  @NonNull
  public final ConstraintLayout parentConstraint;

  private CompactImmersiveCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView compactImmersiveImage,
      @NonNull MaterialCardView compactImmersiveParent,
      @NonNull MaterialTextView compactImmersiveText, @NonNull View gradient,
      @NonNull Guideline middleScreenGuideline, @NonNull ConstraintLayout parentConstraint) {
    this.rootView = rootView;
    this.compactImmersiveImage = compactImmersiveImage;
    this.compactImmersiveParent = compactImmersiveParent;
    this.compactImmersiveText = compactImmersiveText;
    this.gradient = gradient;
    this.middleScreenGuideline = middleScreenGuideline;
    this.parentConstraint = parentConstraint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompactImmersiveCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompactImmersiveCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card itself rather than the parent,
    // while a given parent still supplies layout params. Attaching is done below by hand, and
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.compact_immersive_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompactImmersiveCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each step records its name before the lookup, so missingId names the view that failed. For
    // example, if gradient is absent the block stops there and the message reads "Missing required
    // view with ID: gradient".
    missingId: {
      missingId = "compactImmersiveImage";
      AppCompatImageView compactImmersiveImage = rootView.findViewById(R.id.compactImmersiveImage);
      if (compactImmersiveImage == null) {
        break missingId;
      }

      missingId = "compactImmersiveParent";
      MaterialCardView compactImmersiveParent = rootView.findViewById(R.id.compactImmersiveParent);
      if (compactImmersiveParent == null) {
        break missingId;
      }

      missingId = "compactImmersiveText";
      MaterialTextView compactImmersiveText = rootView.findViewById(R.id.compactImmersiveText);
      if (compactImmersiveText == null) {
        break missingId;
      }

      missingId = "gradient";
      View gradient = rootView.findViewById(R.id.gradient);
      if (gradient == null) {
        break missingId;
      }

      missingId = "middleScreenGuideline";
      Guideline middleScreenGuideline = rootView.findViewById(R.id.middleScreenGuideline);
      if (middleScreenGuideline == null) {
        break missingId;
      }

      missingId = "parentConstraint";
      ConstraintLayout parentConstraint = rootView.findViewById(R.id.parentConstraint);
      if (parentConstraint == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a MaterialCardView.
      return new CompactImmersiveCardViewBinding((MaterialCardView) rootView, compactImmersiveImage,
          compactImmersiveParent, compactImmersiveText, gradient, middleScreenGuideline,
          parentConstraint);
    }
    // Reached only through a break, so a missing view shows up here as an exception instead of as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
