/*
 * Gives typed access to the tc_home_module layout, a CardView root holding a close icon, a
 * description container, an image and two text views. Either inflate overload creates the tree and
 * calls bind. bind looks up the five children in alphabetical field order and creates an instance
 * only when every one is present. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id it could not find.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

/**
 * Each field is final and set once from views confirmed by bind, so an instance never holds a null
 * view.
 */
public final class TcHomeModuleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IconView closeModule;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final CombinerNetworkImageView icon;

  @NonNull
  public final EspnFontableTextView message;

  @NonNull
  public final EspnFontableTextView title;

  /**
   * Private, so only bind creates instances, after confirming all five children are present.
   */
  private TcHomeModuleBinding(@NonNull CardView rootView, @NonNull IconView closeModule,
      @NonNull LinearLayout description, @NonNull CombinerNetworkImageView icon,
      @NonNull EspnFontableTextView message, @NonNull EspnFontableTextView title) {
    this.rootView = rootView;
    this.closeModule = closeModule;
    this.description = description;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  /**
   * Narrows the return type to CardView, so callers can use card-specific methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcHomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the card get its LayoutParams while the
    // returned root stays the card itself.
    View root = inflater.inflate(R.layout.tc_home_module, parent, false);
    // addView is called on parent, so true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcHomeModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Control leaves this block through a break only when a lookup returns null; success ends in
    // the return inside it.
    missingId: {
      id = R.id.close_module;
      IconView closeModule = rootView.findViewById(id);
      if (closeModule == null) {
        break missingId;
      }

      id = R.id.description;
      LinearLayout description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      CombinerNetworkImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      EspnFontableTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      EspnFontableTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a CardView throws
      // ClassCastException here even though all five children were found.
      return new TcHomeModuleBinding((CardView) rootView, closeModule, description, icon, message,
          title);
    }
    // The name comes from the last id assigned before the break; for instance, if the description
    // container is missing, the message ends in "id/description" and icon, message and title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
