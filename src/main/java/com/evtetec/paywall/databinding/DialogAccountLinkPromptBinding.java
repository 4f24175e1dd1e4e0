/*
 * Holds typed references to the three children of the account link prompt dialog layout. inflate
 * builds R.layout.dialog_account_link_prompt, and bind verifies that dismissText, imageView2 and
 * promptText all exist beneath a ConstraintLayout root. A missing child stops binding with an
 * exception naming its id.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.paywall.R;

public final class DialogAccountLinkPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView promptText;

  private DialogAccountLinkPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dismissText, @NonNull ImageView imageView2, @NonNull TextView promptText) {
    this.rootView = rootView;
    this.dismissText = dismissText;
    this.imageView2 = imageView2;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountLinkPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountLinkPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated view itself, not the parent.
    // Attachment, if requested, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.dialog_account_link_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountLinkPromptBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error: when several views are missing, the message names whichever
    // comes first, dismissText before imageView2 before promptText.
    missingId: {
      id = R.id.dismissText;
      TextView dismissText = rootView.findViewById(id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.promptText;
      TextView promptText = rootView.findViewById(id);
      if (promptText == null) {
        break missingId;
      }

      // The cast of the root requires the layout's top element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new DialogAccountLinkPromptBinding((ConstraintLayout) rootView, dismissText, imageView2,
          promptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
