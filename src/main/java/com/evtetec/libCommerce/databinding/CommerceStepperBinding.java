/*
 * Binds the commerce_stepper layout: a LinearLayout root containing a CommerceStepsManagerView
 * with id steps. Both inflate overloads delegate to bind. bind finds that view, casts the root and
 * returns the instance. If no view carries the steps id, bind throws NullPointerException naming
 * it.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.commerce.container.view.item.CommerceStepsManagerView;
import com.evtetec.libCommerce.R;

public final class CommerceStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommerceStepsManagerView steps;

  private CommerceStepperBinding(@NonNull LinearLayout rootView,
      @NonNull CommerceStepsManagerView steps) {
    this.rootView = rootView;
    this.steps = steps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below attaches the root,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.commerce_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceStepperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.steps;
      // The generic lookup casts on assignment, so a view with this id of another type throws
      // ClassCastException.
      CommerceStepsManagerView steps = rootView.findViewById(id);
      if (steps == null) {
        break missingId;
      }

      // The root cast happens only after steps is found; a non-LinearLayout root fails here.
      return new CommerceStepperBinding((LinearLayout) rootView, steps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
