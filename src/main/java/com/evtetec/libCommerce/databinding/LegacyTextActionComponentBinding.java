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
 * Binds legacy_text_action_component: commerceTextActionButton, text.
 */
public final class LegacyTextActionComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton commerceTextActionButton;

  @NonNull
  public final TextView text;

  private LegacyTextActionComponentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton commerceTextActionButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.commerceTextActionButton = commerceTextActionButton;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyTextActionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyTextActionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legacy_text_action_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyTextActionComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commerce_text_action_button;
      MaterialButton commerceTextActionButton = rootView.findViewById(id);
      if (commerceTextActionButton == null) {
        break missingId;
      }

      id = R.id.commerce_text_action_pretext;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LegacyTextActionComponentBinding((ConstraintLayout) rootView, commerceTextActionButton, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
