/*
 * Binds the commerce_screen_carousel_item_view layout: a LinearLayout root that doubles as the
 * content container, plus description and header TextViews. The inflate overloads create the tree
 * and call bind. bind casts the root, then looks up description and header by id. A missing child
 * ends in NullPointerException naming its id, so a returned instance always has all three fields
 * set.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceScreenCarouselItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind stores the cast root here instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout carouselItemContent;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  private CommerceScreenCarouselItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carouselItemContent, @NonNull TextView description,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.carouselItemContent = carouselItemContent;
    this.description = description;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceScreenCarouselItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceScreenCarouselItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by hand below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.commerce_screen_carousel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceScreenCarouselItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when description and header are present.
      LinearLayout carouselItemContent = (LinearLayout) rootView;

      // description is checked before header. For example, with both absent the exception names
      // description.
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      return new CommerceScreenCarouselItemViewBinding((LinearLayout) rootView, carouselItemContent,
          description, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
