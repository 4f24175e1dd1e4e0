/*
 * Binds a ConstraintLayout root that holds two TextViews, looked up by the firstText and labelText
 * ids from CardsResourceIds. bind throws a NullPointerException naming the first id with no match,
 * then casts the root and constructs the binding.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardsResourceIds;

public final class ConstraintTextBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  /**
   * Despite its name, holds the view found under the firstText id, not a cardTitle id.
   */
  public final TextView cardTitle;
  /**
   * Holds the view found under the labelText id, the same id CardRecyclerBinding stores as its
   * cardTitle field.
   */
  public final TextView secondText;

  public ConstraintTextBinding(@NonNull ConstraintLayout layout,
                               @NonNull TextView first,
                               @NonNull TextView second) {
    this.rootLayout = layout;
    this.cardTitle = first;
    this.secondText = second;
  }

  /**
   * Creates a binding for an existing view hierarchy.
   *
   * @param root the root view of the layout
   */
  public static ConstraintTextBinding bind(@NonNull View root) {
    int id = CardsResourceIds.firstText;
    TextView first = ViewBindings.findChildViewById(root, id);
    if (first == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    id = CardsResourceIds.labelText;
    TextView second = ViewBindings.findChildViewById(root, id);
    if (second == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // Cast runs last, after both lookups succeed.
    return new ConstraintTextBinding((ConstraintLayout) root, first, second);
  }

  /** Indicate which view hosts the actual UI content. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
