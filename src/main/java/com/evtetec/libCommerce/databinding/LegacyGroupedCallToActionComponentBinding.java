package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evtetec.libCommerce.R;

/**
 * Binds legacy_grouped_call_to_action_component: legal1, legal2, paywallButton, subTitle, title.
 */
public final class LegacyGroupedCallToActionComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView legal1;

  @NonNull
  public final TextView legal2;

  @NonNull
  public final MaterialButton paywallButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LegacyGroupedCallToActionComponentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView legal1, @NonNull TextView legal2, @NonNull MaterialButton paywallButton, @NonNull TextView subTitle, @NonNull TextView title) {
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
  public static LegacyGroupedCallToActionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyGroupedCallToActionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legacy_grouped_call_to_action_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyGroupedCallToActionComponentBinding bind(@NonNull View rootView) {
    int id;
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
      MaterialButton paywallButton = rootView.findViewById(id);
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

      return new LegacyGroupedCallToActionComponentBinding((ConstraintLayout) rootView, legal1, legal2, paywallButton, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
