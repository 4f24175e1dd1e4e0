/*
 * Binds the commerce_toggle layout: a LinearLayout root containing a Material TabLayout with id
 * commerceToggle. Both inflate overloads end in bind. bind finds the TabLayout and casts the root,
 * or throws NullPointerException naming the id. A returned instance therefore always holds a
 * non-null commerceToggle.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;
import com.google.android.material.tabs.TabLayout;

public final class CommerceToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout commerceToggle;

  private CommerceToggleBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout commerceToggle) {
    this.rootView = rootView;
    this.commerceToggle = commerceToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The explicit addView below attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.commerce_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commerceToggle;
      // A view with this id that is not a TabLayout throws ClassCastException on assignment.
      TabLayout commerceToggle = rootView.findViewById(id);
      if (commerceToggle == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up only once the toggle has been found.
      return new CommerceToggleBinding((LinearLayout) rootView, commerceToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
