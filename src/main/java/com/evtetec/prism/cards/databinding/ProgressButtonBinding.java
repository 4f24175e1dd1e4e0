/*
 * Binds a ConstraintLayout root holding a MaterialButton and a CircularProgressIndicator, and is
 * the nested binding CompactCardBinding and FullCardBinding build for their action sections. bind
 * looks up the progressButton and progressIndicator ids from CardsResourceIds, throws a
 * NullPointerException naming the first id with no view, then casts the root.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardsResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressButtonBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final MaterialButton inlineButton;
  public final CircularProgressIndicator inlineProgressIndicator;

  public ProgressButtonBinding(@NonNull ConstraintLayout layout,
                                @NonNull MaterialButton button,
                                @NonNull CircularProgressIndicator indicator) {
    this.rootLayout = layout;
    this.inlineButton = button;
    this.inlineProgressIndicator = indicator;
  }

  /**
   * Creates a binding for an existing view hierarchy.
   *
   * @param root the root view of the layout
   */
  public static ProgressButtonBinding bind(@NonNull View root) {
    // Button first, indicator second; the id variable is reassigned between them so the exception
    // names whichever lookup failed.
    int id = CardsResourceIds.progressButton;
    MaterialButton button = ViewBindings.findChildViewById(root, id);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    id = CardsResourceIds.progressIndicator;
    // The indicator must be a CircularProgressIndicator; a view of another class under this id
    // fails with ClassCastException instead of reaching the null check.
    CircularProgressIndicator indicator = ViewBindings.findChildViewById(root, id);
    if (indicator == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return new ProgressButtonBinding((ConstraintLayout) root, button, indicator);
  }

  /** Indicate which view hosts the actual UI content. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
