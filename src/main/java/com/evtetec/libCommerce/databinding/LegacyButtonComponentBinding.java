package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.commerce.prism.components.view.CommerceButtonView;
import com.evtetec.libCommerce.R;

/**
 * Binds legacy_button_component: commerceButton.
 */
public final class LegacyButtonComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommerceButtonView commerceButton;

  private LegacyButtonComponentBinding(@NonNull LinearLayout rootView, @NonNull CommerceButtonView commerceButton) {
    this.rootView = rootView;
    this.commerceButton = commerceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legacy_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyButtonComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commerce_button;
      CommerceButtonView commerceButton = rootView.findViewById(id);
      if (commerceButton == null) {
        break missingId;
      }

      return new LegacyButtonComponentBinding((LinearLayout) rootView, commerceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
