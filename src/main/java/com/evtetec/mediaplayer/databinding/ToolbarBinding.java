/*
 * View binding for a Toolbar root that requires one logo image child; bind fails with the logo id
 * if that child is missing.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.MediaPlayerIds;
import com.evtetec.ui.widgets.iconfont.EspnImageView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final EspnImageView logoView;

  /**
   * Same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final Toolbar toolbarRef;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull EspnImageView logoView,
      @NonNull Toolbar toolbarRef) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.toolbarRef = toolbarRef;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = MediaPlayerIds.toolbarLogo;
      EspnImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // The cast happens after the logo check, so a missing logo is reported before a wrong root
      // type.
      Toolbar toolbarRef = (Toolbar) rootView;

      // PlayerActivityBinding calls this for its toolbar child, so failures here propagate through
      // that bind.
      return new ToolbarBinding((Toolbar) rootView, logoView, toolbarRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
