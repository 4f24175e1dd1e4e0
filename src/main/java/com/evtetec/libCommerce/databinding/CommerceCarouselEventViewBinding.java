/*
 * Binds the commerce_carousel_event_view layout, a ConstraintLayout holding an event image and
 * texts for the date, title and subtitle, to typed fields. inflate creates the layout and passes
 * its root to bind. bind casts the root, looks up each child by id in a fixed order, and throws
 * with the resource name of the first id it cannot find. The binding is built only when all four
 * children are present.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceCarouselEventViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carouselEventContent;

  @NonNull
  public final ImageView eventBodyImage;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private CommerceCarouselEventViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carouselEventContent, @NonNull ImageView eventBodyImage,
      @NonNull TextView eventDate, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.carouselEventContent = carouselEventContent;
    this.eventBodyImage = eventBodyImage;
    this.eventDate = eventDate;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceCarouselEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceCarouselEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view rather than the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.commerce_carousel_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceCarouselEventViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout carouselEventContent = (ConstraintLayout) rootView;

      id = R.id.eventBodyImage;
      ImageView eventBodyImage = rootView.findViewById(id);
      if (eventBodyImage == null) {
        break missingId;
      }

      // With eventDate absent, the break leaves id as R.id.eventDate and the thrown message names
      // it; subTitle and title are not looked up.
      id = R.id.eventDate;
      TextView eventDate = rootView.findViewById(id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as carouselEventContent, so getRoot() and
      // carouselEventContent return the same ConstraintLayout.
      return new CommerceCarouselEventViewBinding((ConstraintLayout) rootView, carouselEventContent,
          eventBodyImage, eventDate, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
