/*
 * Binds the media components layout, a ConstraintLayout holding a barrier, an icon view and an
 * EspnImageView thumbnail. Inflation always goes through bind, which looks up the three children
 * by id. It stops at the first one that is absent and otherwise hands the found views to the
 * private constructor.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.evtetec.ui.widgets.iconfont.EspnImageView;

public final class MediaComponentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout helper rather than a drawn widget; it is still required, so a layout without it fails
   * to bind.
   */
  @NonNull
  public final Barrier mediaBottomBarrier;

  /**
   * Typed as plain View, so bind accepts any view class found under that id.
   */
  @NonNull
  public final View mediaIcon;

  @NonNull
  public final EspnImageView thumbnailImageView;

  private MediaComponentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier mediaBottomBarrier, @NonNull View mediaIcon,
      @NonNull EspnImageView thumbnailImageView) {
    this.rootView = rootView;
    this.mediaBottomBarrier = mediaBottomBarrier;
    this.mediaIcon = mediaIcon;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. If attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.media_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaComponentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mediaBottomBarrier;
      Barrier mediaBottomBarrier = rootView.findViewById(id);
      if (mediaBottomBarrier == null) {
        break missingId;
      }

      id = R.id.mediaIcon;
      View mediaIcon = rootView.findViewById(id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      EspnImageView thumbnailImageView = rootView.findViewById(id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type yields
      // ClassCastException only when every child was found.
      return new MediaComponentsBinding((ConstraintLayout) rootView, mediaBottomBarrier, mediaIcon,
          thumbnailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
