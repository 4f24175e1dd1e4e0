/*
 * Binds the commerce_text_action layout: a LinearLayout root with an AppCompatButton and a pretext
 * TextView. The inflate overloads build the tree and pass its root to bind. bind looks up the
 * button, then the pretext, by id. The first one missing stops it with NullPointerException naming
 * that id, so a returned instance always holds both views.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceTextActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton commerceTextActionButton;

  @NonNull
  public final TextView commerceTextActionPretext;

  private CommerceTextActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton commerceTextActionButton,
      @NonNull TextView commerceTextActionPretext) {
    this.rootView = rootView;
    this.commerceTextActionButton = commerceTextActionButton;
    this.commerceTextActionPretext = commerceTextActionPretext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceTextActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceTextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is left to the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.commerce_text_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceTextActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is looked up before the pretext. For example, if both are absent the exception
      // names commerce_text_action_button.
      id = R.id.commerce_text_action_button;
      // The lookup's generic result is cast on assignment, so a view with this id that is not an
      // AppCompatButton throws ClassCastException.
      AppCompatButton commerceTextActionButton = rootView.findViewById(id);
      if (commerceTextActionButton == null) {
        break missingId;
      }

      id = R.id.commerce_text_action_pretext;
      TextView commerceTextActionPretext = rootView.findViewById(id);
      if (commerceTextActionPretext == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type fails here
      // with ClassCastException.
      return new CommerceTextActionBinding((LinearLayout) rootView, commerceTextActionButton,
          commerceTextActionPretext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
