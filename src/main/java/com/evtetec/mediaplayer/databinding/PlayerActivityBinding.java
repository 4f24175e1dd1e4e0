/*
 * View binding for the player screen: a ConstraintLayout root with a player container, a toolbar
 * and an overlay container. inflate builds the tree from MediaPlayerLayouts.playerActivity. bind
 * checks the three children in that order and binds the toolbar through ToolbarBinding, so the
 * toolbar's logo is also required.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.MediaPlayerIds;
import com.evtetec.mediaplayer.MediaPlayerLayouts;

public final class PlayerActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final FrameLayout overlayContainer;

  public PlayerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ToolbarBinding toolbarBinding,
      @NonNull FrameLayout overlayContainer) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarBinding = toolbarBinding;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the view is attached by hand below so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(MediaPlayerLayouts.playerActivity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = MediaPlayerIds.playerContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = MediaPlayerIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the overlay container check, so a missing toolbar logo is
      // reported ahead of a missing overlay container.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = MediaPlayerIds.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      // Example: if only overlayContainer is absent, control reaches the break with id set to
      // MediaPlayerIds.overlayContainer, and this return is skipped.
      return new PlayerActivityBinding((ConstraintLayout) rootView, container, toolbarBinding,
          overlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
