/*
 * View binding for the main player layout, rooted at a ConstraintLayout with a frame, a control
 * bar, a multi-jump view, a progress bar, a surface view and an overlay. inflate creates the tree
 * from MediaPlayerLayouts.playerLayout, and bind resolves the children in that order. It binds the
 * control bar through ControlBarBinding, which in turn binds ControlBarContentBinding, and binds
 * the overlay through OverlayBinding. The first missing required child, at any depth, ends binding
 * with a NullPointerException.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentatia.player.exo.ExoSurfaceView;
import com.evtetec.mediaplayer.MediaPlayerIds;
import com.evtetec.mediaplayer.MediaPlayerLayouts;
import com.evtetec.mediaplayer.widgets.multijump.MultiJumpView;

public final class PlayerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Not a child: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ControlBarBinding controlBar;

  @NonNull
  public final MultiJumpView multiJumpView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ExoSurfaceView surfaceView;

  @NonNull
  public final OverlayBinding overlay;

  public PlayerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull ConstraintLayout container, @NonNull ControlBarBinding controlBar,
      @NonNull MultiJumpView multiJumpView, @NonNull ProgressBar progressBar,
      @NonNull ExoSurfaceView surfaceView, @NonNull OverlayBinding overlay) {
    this.rootView = rootView;
    this.frame = frame;
    this.container = container;
    this.controlBar = controlBar;
    this.multiJumpView = multiJumpView;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets this layout's root; attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(MediaPlayerLayouts.playerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = MediaPlayerIds.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // This cast sits between lookups. With the frame missing, the missing-view error wins;
      // otherwise a non-ConstraintLayout root throws ClassCastException before the control bar is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = MediaPlayerIds.controlBar;
      View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }
      // The nested bind chain goes two levels deep, so a missing bug view inside the control-bar
      // content throws from ControlBarContentBinding.bind with its own id.
      ControlBarBinding controlBarBinding = ControlBarBinding.bind(controlBar);

      id = MediaPlayerIds.multiJumpView;
      MultiJumpView multiJumpView = ViewBindings.findChildViewById(rootView, id);
      if (multiJumpView == null) {
        break missingId;
      }

      id = MediaPlayerIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = MediaPlayerIds.surfaceView;
      ExoSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = MediaPlayerIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      // OverlayBinding.bind has no required children, so only the overlay view itself must exist.
      OverlayBinding overlayBinding = OverlayBinding.bind(overlay);

      return new PlayerLayoutBinding((ConstraintLayout) rootView, frame, container,
          controlBarBinding, multiJumpView, progressBar, surfaceView, overlayBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
