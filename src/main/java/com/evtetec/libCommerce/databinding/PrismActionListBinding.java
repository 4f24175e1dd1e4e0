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
 * Binds prism_action_list: action1, action2, separator.
 */
public final class PrismActionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton action1;

  @NonNull
  public final MaterialButton action2;

  @NonNull
  public final TextView separator;

  private PrismActionListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton action1, @NonNull MaterialButton action2, @NonNull TextView separator) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prism_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismActionListBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.separator;
      TextView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      return new PrismActionListBinding((ConstraintLayout) rootView, action1, action2, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
