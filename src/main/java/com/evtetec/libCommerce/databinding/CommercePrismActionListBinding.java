/*
 * Gives typed access to the views of the commerce_prism_action_list layout: two action buttons, a
 * separator text view and the container. Either inflate overload builds the view tree from the
 * layout and passes its root to bind. bind can also be called on a view inflated elsewhere. It
 * looks up each required child by id and throws rather than return a partial object, so every
 * public field is non-null once an instance exists.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;
import com.google.android.material.button.MaterialButton;

public final class CommercePrismActionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton action1;

  @NonNull
  public final MaterialButton action2;

  /**
   * Refers to the root itself, not a child: bind casts the root view into this field, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat actionContainer;

  @NonNull
  public final AppCompatTextView actionSeparator;

  private CommercePrismActionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton action1, @NonNull MaterialButton action2,
      @NonNull LinearLayoutCompat actionContainer, @NonNull AppCompatTextView actionSeparator) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.actionContainer = actionContainer;
    this.actionSeparator = actionSeparator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommercePrismActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommercePrismActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // separately below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.commerce_prism_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommercePrismActionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: action_1, action_2, then action_separator. For example, if
    // action_2 and the separator are both absent, the exception names action_2.
    missingId: {
      id = R.id.action_1;
      MaterialButton action1 = rootView.findViewById(id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      MaterialButton action2 = rootView.findViewById(id);
      if (action2 == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException after both
      // buttons were already found.
      LinearLayoutCompat actionContainer = (LinearLayoutCompat) rootView;

      id = R.id.action_separator;
      AppCompatTextView actionSeparator = rootView.findViewById(id);
      if (actionSeparator == null) {
        break missingId;
      }

      return new CommercePrismActionListBinding((LinearLayoutCompat) rootView, action1, action2,
          actionContainer, actionSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
