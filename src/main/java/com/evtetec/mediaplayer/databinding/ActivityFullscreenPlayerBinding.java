package com.evtetec.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.R;

/**
 * View binding of activity_fullscreen_player: the toolbar (bound through ToolbarBinding) above the
 * player and playlist frames the full-screen view adds its fragments to.
 */
public final class ActivityFullscreenPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final FrameLayout playerFrameView;

  @NonNull
  public final FrameLayout playlistFrameView;

  private ActivityFullscreenPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbarBinding, @NonNull FrameLayout playerFrameView,
      @NonNull FrameLayout playlistFrameView) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.playerFrameView = playerFrameView;
    this.playlistFrameView = playlistFrameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fullscreen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.player_frame_view;
      FrameLayout playerFrameView = ViewBindings.findChildViewById(rootView, id);
      if (playerFrameView == null) {
        break missingId;
      }

      id = R.id.playlist_frame_view;
      FrameLayout playlistFrameView = ViewBindings.findChildViewById(rootView, id);
      if (playlistFrameView == null) {
        break missingId;
      }

      return new ActivityFullscreenPlayerBinding((LinearLayout) rootView, toolbarBinding,
          playerFrameView, playlistFrameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
