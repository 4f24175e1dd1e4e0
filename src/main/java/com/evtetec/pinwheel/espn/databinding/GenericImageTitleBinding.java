/*
 * Binds the generic_image_title layout. bind finds the title text and the thumbnail by id, treats
 * the root ConstraintLayout itself as mediaSection, and either returns a binding or throws with
 * the name of the first missing id. inflate creates the layout and delegates to bind.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;

public final class GenericImageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitleText;

  @NonNull
  public final ConstraintLayout mediaSection;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  private GenericImageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitleText, @NonNull ConstraintLayout mediaSection,
      @NonNull AppCompatImageView thumbnailImageView) {
    this.rootView = rootView;
    this.articleTitleText = articleTitleText;
    this.mediaSection = mediaSection;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_image_title, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, otherwise addView on null throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericImageTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.articleTitleText;
      TextView articleTitleText = rootView.findViewById(id);
      if (articleTitleText == null) {
        break missingId;
      }

      // mediaSection is the root view itself rather than a child, so it needs no lookup and can
      // never be reported missing. rootView and mediaSection refer to the same object.
      ConstraintLayout mediaSection = (ConstraintLayout) rootView;

      id = R.id.thumbnailImageView;
      AppCompatImageView thumbnailImageView = rootView.findViewById(id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed with a ClassCastException at the
      // mediaSection cast, before the thumbnail lookup ran.
      return new GenericImageTitleBinding((ConstraintLayout) rootView, articleTitleText,
          mediaSection, thumbnailImageView);
    }
    // This point is reached only through a break, so id always holds the id whose lookup just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
