/*
 * Gives typed access to the commerce_grouped_cta_view layout: title, subTitle, two legal TextViews
 * and a CommerceButtonView named paywallButton, all under a ConstraintLayout root. inflate builds
 * the tree, optionally attaches it, and hands it to bind. bind looks up the five views in order
 * and returns a binding only when every one is found.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.commerce.screen.view.CommerceButtonView;
import com.evtetec.libCommerce.R;

public final class CommerceGroupedCtaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView legal1;

  @NonNull
  public final TextView legal2;

  @NonNull
  public final CommerceButtonView paywallButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind with all five views already confirmed present.
   */
  private CommerceGroupedCtaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView legal1, @NonNull TextView legal2, @NonNull CommerceButtonView paywallButton,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.legal1 = legal1;
    this.legal2 = legal2;
    this.paywallButton = paywallButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceGroupedCtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceGroupedCtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false lets the parent set layout params without adding the view. When
    // attachToParent is true, addView runs on parent, which then must not be null.
    View root = inflater.inflate(R.layout.commerce_grouped_cta_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceGroupedCtaViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go legal1, legal2, paywallButton, subTitle, title and stop at the first miss. For
    // example, with paywallButton absent, id holds R.id.paywallButton at the break, so the message
    // names it and the later views are never searched.
    missingId: {
      id = R.id.legal1;
      TextView legal1 = rootView.findViewById(id);
      if (legal1 == null) {
        break missingId;
      }

      id = R.id.legal2;
      TextView legal2 = rootView.findViewById(id);
      if (legal2 == null) {
        break missingId;
      }

      id = R.id.paywallButton;
      // findViewById takes its type from this assignment. A view with this ID but of another class
      // throws ClassCastException here rather than the missing-view exception.
      CommerceButtonView paywallButton = rootView.findViewById(id);
      if (paywallButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CommerceGroupedCtaViewBinding((ConstraintLayout) rootView, legal1, legal2,
          paywallButton, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
