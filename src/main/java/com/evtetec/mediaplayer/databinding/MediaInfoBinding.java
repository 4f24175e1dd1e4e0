/*
 * View binding for a media info block whose root may be any View. It requires a bug view, a
 * subtitle and a nested controls layout, which is bound through PlayerControlsBinding.bind. The
 * title is optional and may be null.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.MediaPlayerIds;
import com.evtetec.ui.widgets.BugView;

public final class MediaInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BugView bugView;

  /**
   * Nullable because bind does not require it, so callers must null-check before use.
   */
  @Nullable
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final PlayerControlsBinding controls;

  public MediaInfoBinding(@NonNull View rootView, @NonNull BugView bugView,
      @Nullable TextView titleView, @NonNull TextView subtitleView,
      @NonNull PlayerControlsBinding controls) {
    this.rootView = rootView;
    this.bugView = bugView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.controls = controls;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = MediaPlayerIds.mediaInfoBug;
      BugView bugView = ViewBindings.findChildViewById(rootView, id);
      if (bugView == null) {
        break missingId;
      }

      // Looked up without assigning id and without a break, so a missing title leaves titleView
      // null and a later failure still reports the right id.
      TextView titleView = ViewBindings.findChildViewById(rootView, MediaPlayerIds.mediaInfoTitle);

      id = MediaPlayerIds.mediaInfoSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = MediaPlayerIds.mediaInfoControls;
      View controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }
      // The nested bind throws on its own missing children, naming the nested id in its message.
      PlayerControlsBinding controlsBinding = PlayerControlsBinding.bind(controls);

      // The root is passed uncast, so any View type is accepted as the root.
      return new MediaInfoBinding(rootView, bugView, titleView, subtitleView, controlsBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
