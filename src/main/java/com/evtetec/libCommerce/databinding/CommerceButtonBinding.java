/*
 * Binds the commerce_button layout, a LinearLayoutCompat root holding one CommerceButtonView with
 * id commerce_button. inflate creates the view, and bind checks for that single child, throwing
 * with its resource name if it is absent.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evtetec.commerce.screen.view.CommerceButtonView;
import com.evtetec.libCommerce.R;

public final class CommerceButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommerceButtonView commerceButton;

  private CommerceButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommerceButtonView commerceButton) {
    this.rootView = rootView;
    this.commerceButton = commerceButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated view. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.commerce_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceButtonBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only report R.id.commerce_button. The root is cast to
    // LinearLayoutCompat only after the button is found, so a wrong root type fails afterwards
    // with ClassCastException.
    missingId: {
      id = R.id.commerce_button;
      CommerceButtonView commerceButton = rootView.findViewById(id);
      if (commerceButton == null) {
        break missingId;
      }

      return new CommerceButtonBinding((LinearLayoutCompat) rootView, commerceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
