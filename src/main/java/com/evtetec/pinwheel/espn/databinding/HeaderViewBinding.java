/*
 * Binds the header_view layout to an action text, an EspnIconView image, a subtitle and a title,
 * and also exposes the ConstraintLayout root as headerParent. bind looks up each child by id in
 * field order and throws with the name of the first one that is absent. inflate creates the
 * layout, optionally attaches it, and calls bind.
 */
package com.evtetec.pinwheel.espn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetec.pinwheel.espn.R;
import com.evtetec.ui.widgets.iconfont.EspnIconView;

public final class HeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerActionTextView;

  @NonNull
  public final EspnIconView headerImageView;

  /**
   * This is the same object as rootView: the layout root, not a child.
   */
  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final TextView headerSubTitleTextView;

  @NonNull
  public final TextView headerTitleTextView;

  private HeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerActionTextView, @NonNull EspnIconView headerImageView,
      @NonNull ConstraintLayout headerParent, @NonNull TextView headerSubTitleTextView,
      @NonNull TextView headerTitleTextView) {
    this.rootView = rootView;
    this.headerActionTextView = headerActionTextView;
    this.headerImageView = headerImageView;
    this.headerParent = headerParent;
    this.headerSubTitleTextView = headerSubTitleTextView;
    this.headerTitleTextView = headerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_view, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups stop at the first miss, so if headerImageView and headerTitleTextView are both
    // absent, the message names only headerImageView.
    missingId: {
      id = R.id.headerActionTextView;
      TextView headerActionTextView = rootView.findViewById(id);
      if (headerActionTextView == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      EspnIconView headerImageView = rootView.findViewById(id);
      if (headerImageView == null) {
        break missingId;
      }

      // This is taken from the root, so it needs no id lookup. The cast also means a root that is
      // not a ConstraintLayout throws a ClassCastException here, after the first two lookups have
      // succeeded.
      ConstraintLayout headerParent = (ConstraintLayout) rootView;

      id = R.id.headerSubTitleTextView;
      TextView headerSubTitleTextView = rootView.findViewById(id);
      if (headerSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = rootView.findViewById(id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      return new HeaderViewBinding((ConstraintLayout) rootView, headerActionTextView,
          headerImageView, headerParent, headerSubTitleTextView, headerTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
