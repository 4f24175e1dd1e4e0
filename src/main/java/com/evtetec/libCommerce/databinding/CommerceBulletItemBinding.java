/*
 * Binds the commerce_bullet_item layout, a ConstraintLayout holding one text view and one check
 * icon, to typed fields. inflate creates the view and passes it to bind. bind requires both
 * children by id and throws, naming the first absent id, if either one is missing.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceBulletItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletText;

  @NonNull
  public final ImageView checkIcon;

  private CommerceBulletItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulletText, @NonNull ImageView checkIcon) {
    this.rootView = rootView;
    this.bulletText = bulletText;
    this.checkIcon = checkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceBulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view rather than the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.commerce_bullet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceBulletItemBinding bind(@NonNull View rootView) {
    int id;
    // If bullet_text is missing, id still holds R.id.bullet_text at the break, and checkIcon is
    // never searched.
    missingId: {
      id = R.id.bullet_text;
      TextView bulletText = rootView.findViewById(id);
      if (bulletText == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type shows up here as
      // ClassCastException.
      return new CommerceBulletItemBinding((ConstraintLayout) rootView, bulletText, checkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
