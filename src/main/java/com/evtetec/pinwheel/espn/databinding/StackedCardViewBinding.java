/*
 * Binds a stacked card layout whose root MaterialCardView doubles as
 * componentFeedInnerCardViewParent and which includes a media section. bind casts the root, looks
 * up the mediaSection view and wraps it in a GenericImageTitleBinding before building the
 * instance.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.google.android.material.card.MaterialCardView;

public final class StackedCardViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView componentFeedInnerCardViewParent;

  @NonNull
  public final GenericImageTitleBinding mediaSection;

  private StackedCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView componentFeedInnerCardViewParent,
      @NonNull GenericImageTitleBinding mediaSection) {
    this.rootView = rootView;
    this.componentFeedInnerCardViewParent = componentFeedInnerCardViewParent;
    this.mediaSection = mediaSection;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StackedCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StackedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stacked_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StackedCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even if mediaSection would also be missing.
      MaterialCardView componentFeedInnerCardViewParent = (MaterialCardView) rootView;

      id = R.id.mediaSection;
      View mediaSection = rootView.findViewById(id);
      if (mediaSection == null) {
        break missingId;
      }
      // The included view is bound as its own binding; any exception thrown by that nested bind
      // leaves this method unchanged.
      GenericImageTitleBinding binding_mediaSection = GenericImageTitleBinding.bind(mediaSection);

      return new StackedCardViewBinding((MaterialCardView) rootView,
          componentFeedInnerCardViewParent, binding_mediaSection);
    }
    // mediaSection is the only id tried, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
