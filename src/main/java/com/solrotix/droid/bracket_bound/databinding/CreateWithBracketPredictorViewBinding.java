/*
 * Binds a view that offers a bracket predictor button together with a divider and two text views
 * under a ConstraintLayout root, which is also exposed as the field constraintLayout. bind casts
 * the root first, then finds the button, the divider, the learn-more text and the marketing text
 * in that order, throwing a NullPointerException that names the first absent ID. Callers get the
 * button as its own BracketPredictorButton type, so its methods are available without casting.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.bracket.BracketPredictorButton;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class CreateWithBracketPredictorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a nested layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final BracketPredictorButton createWithBracketPredictorButton;

  @NonNull
  public final View divider;

  @NonNull
  public final EspnFontableTextView learnMoreText;

  @NonNull
  public final EspnFontableTextView marketingText;

  private CreateWithBracketPredictorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull BracketPredictorButton createWithBracketPredictorButton, @NonNull View divider,
      @NonNull EspnFontableTextView learnMoreText, @NonNull EspnFontableTextView marketingText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.createWithBracketPredictorButton = createWithBracketPredictorButton;
    this.divider = divider;
    this.learnMoreText = learnMoreText;
    this.marketingText = marketingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateWithBracketPredictorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWithBracketPredictorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root picks up that parent's layout parameters but is not yet attached.
    // The explicit addView below attaches it, and throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.create_with_bracket_predictor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateWithBracketPredictorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before id
      // is first assigned.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.create_with_bracket_predictor_button;
      // The found view is assigned straight to the custom button type, so a view of another class
      // under this ID would fail with ClassCastException rather than at the null check.
      BracketPredictorButton createWithBracketPredictorButton = rootView.findViewById(R.id.create_with_bracket_predictor_button);
      if (createWithBracketPredictorButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.learn_more_text;
      EspnFontableTextView learnMoreText = rootView.findViewById(R.id.learn_more_text);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.marketing_text;
      EspnFontableTextView marketingText = rootView.findViewById(R.id.marketing_text);
      if (marketingText == null) {
        break missingId;
      }

      return new CreateWithBracketPredictorViewBinding((ConstraintLayout) rootView, constraintLayout,
          createWithBracketPredictorButton, divider, learnMoreText, marketingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
