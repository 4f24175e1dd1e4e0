/*
 * Binds the call_to_action_success layout, a ConstraintLayout root holding a check mark image and
 * a success text. The root is exposed both through getRoot() and as callToSuccessActionCl, and
 * both refer to the same object. bind finds each child by id and throws, naming the missing id's
 * resource, if either child is absent.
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

import com.evtetec.libCommerce.R;
import com.evtetec.ui.widgets.iconfont.EspnImageView;

public final class CallToActionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callToSuccessActionCl;

  @NonNull
  public final EspnImageView checkMark;

  @NonNull
  public final TextView successText;

  private CallToActionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callToSuccessActionCl, @NonNull EspnImageView checkMark,
      @NonNull TextView successText) {
    this.rootView = rootView;
    this.callToSuccessActionCl = callToSuccessActionCl;
    this.checkMark = checkMark;
    this.successText = successText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallToActionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallToActionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated view for bind. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.call_to_action_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallToActionSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view. With successText
    // absent, the message names R.id.successText, and checkMark has already been found.
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout callToSuccessActionCl = (ConstraintLayout) rootView;

      id = R.id.checkMark;
      EspnImageView checkMark = rootView.findViewById(id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.successText;
      TextView successText = rootView.findViewById(id);
      if (successText == null) {
        break missingId;
      }

      return new CallToActionSuccessBinding((ConstraintLayout) rootView, callToSuccessActionCl,
          checkMark, successText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
