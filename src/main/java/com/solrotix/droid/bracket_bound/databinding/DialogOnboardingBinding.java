/*
 * Binds the dialog_onboarding layout to typed fields for its register and sign-in buttons, its
 * controls container and its root, so callers read fields instead of searching the tree. Both
 * inflate overloads end in bind, which can also be called directly on a view that is already
 * inflated.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableButton;

public final class DialogOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnFontableButton btnRegister;

  @NonNull
  public final EspnFontableButton btnSignin;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout onboardingControls;

  private DialogOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull EspnFontableButton btnRegister, @NonNull EspnFontableButton btnSignin,
      @NonNull LinearLayout content, @NonNull LinearLayout onboardingControls) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnSignin = btnSignin;
    this.content = content;
    this.onboardingControls = onboardingControls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root, not the parent. The
    // parent only supplies layout params, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the first
    // absent view, checked in the order register, sign-in, controls.
    missingId: {
      id = R.id.btn_register;
      EspnFontableButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_signin;
      EspnFontableButton btnSignin = rootView.findViewById(id);
      if (btnSignin == null) {
        break missingId;
      }

      // content is the root itself, not a looked-up child, so it cannot be missing and is the same
      // object getRoot() returns.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.onboarding_controls;
      LinearLayout onboardingControls = rootView.findViewById(id);
      if (onboardingControls == null) {
        break missingId;
      }

      return new DialogOnboardingBinding((LinearLayout) rootView, btnRegister, btnSignin, content,
          onboardingControls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
