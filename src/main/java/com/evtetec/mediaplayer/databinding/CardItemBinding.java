/*
 * View binding for a card layout rooted at a CardView. bind resolves each child with
 * ViewBindings.findChildViewById and passes them all to the constructor. On any miss, it turns the
 * id into its resource name for the exception message. The fields are final and set once, so a
 * binding reflects the tree as it stood when bound.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.MediaPlayerIds;
import com.evtetec.ui.widgets.iconfont.EspnImageView;

/**
 * The five children are required and are checked in the order title, subtitle, image, duration, up next.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final EspnImageView imageView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView upNext;

  public CardItemBinding(@NonNull CardView rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull EspnImageView imageView,
      @NonNull TextView durationView, @NonNull TextView upNext) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.durationView = durationView;
    this.upNext = upNext;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Code after this block runs only on a break, because the success path returns from inside it.
    missingId: {
      id = MediaPlayerIds.cardTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = MediaPlayerIds.cardSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = MediaPlayerIds.cardImage;
      EspnImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = MediaPlayerIds.cardDuration;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = MediaPlayerIds.upNext;
      TextView upNext = ViewBindings.findChildViewById(rootView, id);
      if (upNext == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      return new CardItemBinding((CardView) rootView, titleView, subtitleView, imageView,
          durationView, upNext);
    }
    // Example: if the title and subtitle are found but the image is not, id holds
    // MediaPlayerIds.cardImage here, and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
