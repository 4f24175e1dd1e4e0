/*
 * Binds a ConstraintLayout root holding a MaterialButton and a CircularProgressIndicator so
 * callers keep direct references instead of repeating lookups. bind looks up the progressButton
 * and progressIndicator ids from CardsResourceIds, the same ids in the same order as
 * ProgressButtonBinding. It throws a NullPointerException naming the first id with no view, and
 * only then casts the root.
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

public final class ButtonProgressBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final CircularProgressIndicator progressIndicator;
  public final MaterialButton actionButton;

  public ButtonProgressBinding(@NonNull ConstraintLayout layout,
                              @NonNull MaterialButton button,
                              @NonNull CircularProgressIndicator progress) {
    this.rootLayout = layout;
    this.actionButton = button;
    this.progressIndicator = progress;
  }

  /**
   * Creates a binding for an existing view hierarchy.
   *
   * @param root the root view of the layout
   */
  public static ButtonProgressBinding bind(@NonNull View root) {
    int id = CardsResourceIds.progressButton;
    // findChildViewById yields null when no view under root carries the id, which is why each
    // result is checked.
    MaterialButton button = ViewBindings.findChildViewById(root, id);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    id = CardsResourceIds.progressIndicator;
    CircularProgressIndicator progress = ViewBindings.findChildViewById(root, id);
    if (progress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // A root that is not a ConstraintLayout fails here with ClassCastException, after both
    // children were found.
    return new ButtonProgressBinding((ConstraintLayout) root, button, progress);
  }

  /** Indicate which view hosts the actual UI content. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
