/*
 * View binding for the seek-bar layout rooted at a ConstraintLayout, holding a nested control bar,
 * an image, a travel seek bar, a progress bar and a nested overlay. inflate builds it from
 * MediaPlayerLayouts.seekBarLayout. bind casts the root first, then checks the children in that
 * order and delegates the two nested parts to ControlBarBinding and OverlayBinding. It uses the
 * same controlBar, progressBar and overlay ids as PlayerLayoutBinding.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.MediaPlayerIds;
import com.evtetec.mediaplayer.MediaPlayerLayouts;
import com.evtetec.mediaplayer.widgets.seekbar.TravelSeekBar;
import com.evtetec.ui.widgets.iconfont.EspnImageView;

public final class SeekBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ControlBarBinding controlBar;

  @NonNull
  public final EspnImageView imageView;

  @NonNull
  public final TravelSeekBar seekBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final OverlayBinding overlay;

  public SeekBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ControlBarBinding controlBar,
      @NonNull EspnImageView imageView, @NonNull TravelSeekBar seekBar,
      @NonNull ProgressBar progressBar, @NonNull OverlayBinding overlay) {
    this.rootView = rootView;
    this.container = container;
    this.controlBar = controlBar;
    this.imageView = imageView;
    this.seekBar = seekBar;
    this.progressBar = progressBar;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always gets this layout's root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(MediaPlayerLayouts.seekBarLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The cast comes before any lookup, unlike in PlayerLayoutBinding, so a wrong root type
      // throws ClassCastException even when children are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = MediaPlayerIds.controlBar;
      View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }
      // A missing control-bar content child throws here from the nested binds, before the image
      // and seek bar are checked.
      ControlBarBinding controlBarBinding = ControlBarBinding.bind(controlBar);

      id = MediaPlayerIds.seekBarImage;
      EspnImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = MediaPlayerIds.seekBar;
      TravelSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = MediaPlayerIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = MediaPlayerIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      // Only the overlay view must exist; its text and icon are optional in OverlayBinding.
      OverlayBinding overlayBinding = OverlayBinding.bind(overlay);

      return new SeekBarBinding((ConstraintLayout) rootView, container, controlBarBinding,
          imageView, seekBar, progressBar, overlayBinding);
    }
    // Example: with the seek bar absent, id holds MediaPlayerIds.seekBar, and the progress bar and
    // overlay are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
