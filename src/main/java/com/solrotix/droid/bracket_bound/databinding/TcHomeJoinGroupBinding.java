/*
 * Wraps the tc_home_join_group layout, whose root is a ConstraintLayout that doubles as the
 * joinItem field. bind checks three child ids in order and throws a NullPointerException naming
 * the first missing one. When all three are found, it builds an instance in which both getRoot and
 * joinItem refer to the root view.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.IconView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcHomeJoinGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconView joinIcon;

  /**
   * Always the same object as the root, since bind assigns it from rootView rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout joinItem;

  @NonNull
  public final EspnFontableTextView joinText;

  @NonNull
  public final EspnFontableTextView maxGroupsJoined;

  private TcHomeJoinGroupBinding(@NonNull ConstraintLayout rootView, @NonNull IconView joinIcon,
      @NonNull ConstraintLayout joinItem, @NonNull EspnFontableTextView joinText,
      @NonNull EspnFontableTextView maxGroupsJoined) {
    this.rootView = rootView;
    this.joinIcon = joinIcon;
    this.joinItem = joinItem;
    this.joinText = joinText;
    this.maxGroupsJoined = maxGroupsJoined;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcHomeJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcHomeJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attaching is done explicitly, so bind always receives
    // the ConstraintLayout root.
    View root = inflater.inflate(R.layout.tc_home_join_group, parent, false);
    // Passing true without a parent fails at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcHomeJoinGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.join_icon;
      IconView joinIcon = rootView.findViewById(id);
      if (joinIcon == null) {
        break missingId;
      }

      // No id is assigned and no null check is made because the root is used directly. A root that
      // is not a ConstraintLayout throws ClassCastException here, before join_text is even looked
      // up.
      ConstraintLayout joinItem = (ConstraintLayout) rootView;

      id = R.id.join_text;
      EspnFontableTextView joinText = rootView.findViewById(id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.max_groups_joined;
      EspnFontableTextView maxGroupsJoined = rootView.findViewById(id);
      if (maxGroupsJoined == null) {
        break missingId;
      }

      return new TcHomeJoinGroupBinding((ConstraintLayout) rootView, joinIcon, joinItem, joinText,
          maxGroupsJoined);
    }
    // Because joinItem never changes id, a failure reports one of the three looked-up ids; for
    // example, a missing max_groups_joined yields a message ending in "id/max_groups_joined".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
