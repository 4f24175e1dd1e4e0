package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout whose root is itself the text view, so no child lookup is done.
 */
public final class TextPairBinding implements ViewBinding {
  public final TextView title;
  public final TextView subtitleView;

  public TextPairBinding(@NonNull TextView view, @NonNull TextView subtitle) {
    this.title = view;
    this.subtitleView = subtitle;
  }

  /**
   * Creates a binding for an existing view hierarchy.
   *
   * @param root the root view of the layout
   */
  public static TextPairBinding bind(@NonNull View root) {
    // Casting null succeeds, so without this check a null root would give a binding with null
    // fields.
    if (root == null) throw new NullPointerException("rootView");
    // The root must be a TextView; any other view throws ClassCastException.
    TextView view = (TextView) root;
    return new TextPairBinding(view, view);
  }

  /** Indicate which view hosts the actual UI content. */
  @Override
  @NonNull
  public TextView getRoot() {
    return title;
  }
}
