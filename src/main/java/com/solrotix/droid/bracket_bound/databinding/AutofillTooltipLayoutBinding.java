/*
 * Gives typed references to a tooltip layout's close icon and text view, held under a
 * ConstraintLayout root. Both inflate methods end in bind, which can also be called on a view
 * inflated elsewhere. bind either returns a binding that holds every view or throws, so a built
 * binding never has a null field.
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
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class AutofillTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconView closeButton;

  @NonNull
  public final EspnFontableTextView espnFontableTextView;

  private AutofillTooltipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconView closeButton, @NonNull EspnFontableTextView espnFontableTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.espnFontableTextView = espnFontableTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutofillTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutofillTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that a non-null parent still supplies the root's layout
    // parameters, while adding the view is done by hand just below. Passing attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.autofill_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutofillTooltipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so breaking out of this block lets the message below
    // name exactly the first view that was missing. findViewById also checks rootView itself, not
    // only its descendants.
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

      return new AutofillTooltipLayoutBinding((ConstraintLayout) rootView, closeButton,
          espnFontableTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
