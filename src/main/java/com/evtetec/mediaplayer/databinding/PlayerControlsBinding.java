/*
 * View binding for a controls block rooted at a ConstraintLayout that requires an icon, a title
 * and a subtitle. bind checks those three in order and fails with the first missing id.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.MediaPlayerIds;
import com.evtetec.ui.widgets.iconfont.EspnIconView;

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets both from the one root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EspnIconView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public PlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull EspnIconView iconView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if children are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = MediaPlayerIds.controlsIcon;
      EspnIconView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = MediaPlayerIds.controlsTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MediaPlayerIds.controlsSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // MediaInfoBinding builds this from its controls child, so a failure here propagates out of
      // MediaInfoBinding.bind unchanged.
      return new PlayerControlsBinding((ConstraintLayout) rootView, rootLayout, iconView, titleText,
          subtitleText);
    }
    // Example: if the icon is found but the title is not, the message names controlsTitle and the
    // subtitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
