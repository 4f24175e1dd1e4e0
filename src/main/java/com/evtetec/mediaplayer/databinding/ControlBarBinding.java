/*
 * View binding for a ConstraintLayout root that holds one nested control-bar layout. bind finds
 * that child by the controlBarContent id and delegates to ControlBarContentBinding.bind, so the
 * nested layout's required children are checked as well.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.MediaPlayerIds;

public final class ControlBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ControlBarContentBinding bar;

  @NonNull
  public final ConstraintLayout container;

  public ControlBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControlBarContentBinding bar, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.bar = bar;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = MediaPlayerIds.controlBarContent;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // A missing child inside the nested layout throws from the nested bind with that child's id,
      // not through the break below.
      ControlBarContentBinding barBinding = ControlBarContentBinding.bind(bar);

      // container is the root itself, so rootView and container refer to the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ControlBarBinding((ConstraintLayout) rootView, barBinding, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
