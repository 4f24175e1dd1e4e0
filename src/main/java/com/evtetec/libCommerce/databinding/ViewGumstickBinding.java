package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.evtetec.ui.widgets.iconfont.EspnImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

/**
 * Binds view_gumstick: gumstickImage, gumstickTitle, gumstickSubtitle.
 */
public final class ViewGumstickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EspnImageView gumstickImage;

  @NonNull
  public final TextView gumstickTitle;

  @NonNull
  public final TextView gumstickSubtitle;

  private ViewGumstickBinding(@NonNull ConstraintLayout rootView, @NonNull EspnImageView gumstickImage, @NonNull TextView gumstickTitle, @NonNull TextView gumstickSubtitle) {
    this.rootView = rootView;
    this.gumstickImage = gumstickImage;
    this.gumstickTitle = gumstickTitle;
    this.gumstickSubtitle = gumstickSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGumstickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGumstickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gumstick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGumstickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gumstick_image;
      EspnImageView gumstickImage = rootView.findViewById(id);
      if (gumstickImage == null) {
        break missingId;
      }

      id = R.id.gumstick_title;
      TextView gumstickTitle = rootView.findViewById(id);
      if (gumstickTitle == null) {
        break missingId;
      }

      id = R.id.gumstick_subtitle;
      TextView gumstickSubtitle = rootView.findViewById(id);
      if (gumstickSubtitle == null) {
        break missingId;
      }

      return new ViewGumstickBinding((ConstraintLayout) rootView, gumstickImage, gumstickTitle, gumstickSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
