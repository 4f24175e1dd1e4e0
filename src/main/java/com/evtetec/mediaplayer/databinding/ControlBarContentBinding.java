/*
 * View binding for the inner control-bar row rooted at a ConstraintLayout, holding a bug view, an
 * icon, and title and time texts. bind looks the four children up in that order and builds the
 * binding only when all are present. ControlBarBinding calls it for its nested child, so failures
 * here surface through that bind.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.MediaPlayerIds;
import com.evtetec.ui.widgets.BugView;
import com.evtetec.ui.widgets.iconfont.EspnIconView;

public final class ControlBarContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BugView bugView;

  @NonNull
  public final EspnIconView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  public ControlBarContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BugView bugView, @NonNull EspnIconView iconView, @NonNull TextView titleText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bugView = bugView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlBarContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookup order decides which id is reported when several are missing: with both the icon and
    // the time absent, the message names controlBarIcon because it is checked first.
    missingId: {
      id = MediaPlayerIds.controlBarBug;
      BugView bugView = ViewBindings.findChildViewById(rootView, id);
      if (bugView == null) {
        break missingId;
      }

      id = MediaPlayerIds.controlBarIcon;
      EspnIconView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = MediaPlayerIds.controlBarTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MediaPlayerIds.controlBarTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a missing child is reported before a
      // wrong root type would be.
      return new ControlBarContentBinding((ConstraintLayout) rootView, bugView, iconView, titleText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
