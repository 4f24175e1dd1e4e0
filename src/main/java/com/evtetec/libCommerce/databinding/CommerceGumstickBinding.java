/*
 * Gives typed access to the commerce_gumstick layout: an image view plus subtitle and title
 * TextViews inside a ConstraintLayout root that is also exposed as gumstick. inflate builds the
 * tree, optionally attaches it, and passes it to bind. bind takes the root as gumstick without a
 * lookup, then finds the three children in order and throws naming the first missing ID.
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

public final class CommerceGumstickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gumstick;

  @NonNull
  public final EspnImageView gumstickImage;

  @NonNull
  public final TextView gumstickSubtitle;

  @NonNull
  public final TextView gumstickTitle;

  private CommerceGumstickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gumstick, @NonNull EspnImageView gumstickImage,
      @NonNull TextView gumstickSubtitle, @NonNull TextView gumstickTitle) {
    this.rootView = rootView;
    this.gumstick = gumstick;
    this.gumstickImage = gumstickImage;
    this.gumstickSubtitle = gumstickSubtitle;
    this.gumstickTitle = gumstickTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceGumstickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceGumstickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false means the parent only shapes layout params. The addView call below
    // attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.commerce_gumstick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceGumstickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gumstick is the root itself, so it and getRoot return the same view. No ID is assigned
      // before this step; the gumstick_image lookup sets id first, so every break path leaves it
      // assigned.
      ConstraintLayout gumstick = (ConstraintLayout) rootView;

      id = R.id.gumstick_image;
      EspnImageView gumstickImage = rootView.findViewById(id);
      if (gumstickImage == null) {
        break missingId;
      }

      id = R.id.gumstick_subtitle;
      TextView gumstickSubtitle = rootView.findViewById(id);
      if (gumstickSubtitle == null) {
        break missingId;
      }

      // This is the last lookup. If only gumstick_title is missing, id equals R.id.gumstick_title
      // at the break and the message names that view.
      id = R.id.gumstick_title;
      TextView gumstickTitle = rootView.findViewById(id);
      if (gumstickTitle == null) {
        break missingId;
      }

      return new CommerceGumstickBinding((ConstraintLayout) rootView, gumstick, gumstickImage,
          gumstickSubtitle, gumstickTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
