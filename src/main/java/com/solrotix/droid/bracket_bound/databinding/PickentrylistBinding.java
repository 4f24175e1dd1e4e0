/*
 * Wraps the pickentrylist layout: a LinearLayout root holding a ListView and two plain TextViews,
 * dialogTitle and dialogTitleNoGroupsCanJoin. inflate builds the tree and passes it to bind. bind
 * finds each child by id in that order and returns a binding only when all three exist; otherwise
 * it throws with the name of the first absent id.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class PickentrylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTitleNoGroupsCanJoin;

  /**
   * This class sets no adapter on the list; it only holds the reference.
   */
  @NonNull
  public final ListView pickentrylist;

  private PickentrylistBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull TextView dialogTitleNoGroupsCanJoin, @NonNull ListView pickentrylist) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dialogTitleNoGroupsCanJoin = dialogTitleNoGroupsCanJoin;
    this.pickentrylist = pickentrylist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickentrylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickentrylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so with attachToParent true the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.pickentrylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickentrylistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_no_groups_can_join;
      TextView dialogTitleNoGroupsCanJoin = rootView.findViewById(id);
      if (dialogTitleNoGroupsCanJoin == null) {
        break missingId;
      }

      id = R.id.pickentrylist;
      // findViewById casts to the declared type on assignment. A view with this id that is not a
      // ListView therefore throws ClassCastException here instead of taking the missing-view path.
      ListView pickentrylist = rootView.findViewById(id);
      if (pickentrylist == null) {
        break missingId;
      }

      return new PickentrylistBinding((LinearLayout) rootView, dialogTitle,
          dialogTitleNoGroupsCanJoin, pickentrylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
