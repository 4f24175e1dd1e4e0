/*
 * Binds a button layout made of an icon ImageView and a text view under a ConstraintLayout root.
 * The root is also exposed as the field linearLayout, which is typed and cast as a
 * ConstraintLayout. bind finds the icon and then the text by ID, and throws a NullPointerException
 * naming the first one not found.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class BracketPredictorButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final EspnFontableTextView buttonText;

  @NonNull
  public final ConstraintLayout linearLayout;

  private BracketPredictorButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonIcon, @NonNull EspnFontableTextView buttonText,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BracketPredictorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is at hand; the root is then neither attached nor given a parent's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracketPredictorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bracket_predictor_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BracketPredictorButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_icon;
      // findViewById searches the root and all its descendants, so the icon may sit at any depth
      // in the layout.
      ImageView buttonIcon = rootView.findViewById(R.id.button_icon);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      EspnFontableTextView buttonText = rootView.findViewById(R.id.button_text);
      if (buttonText == null) {
        break missingId;
      }

      // Same object as rootView; the field only offers a second, typed handle to it.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new BracketPredictorButtonBinding((ConstraintLayout) rootView, buttonIcon, buttonText,
          linearLayout);
    }
    // Reached only via break, and id then holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
