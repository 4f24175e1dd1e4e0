/*
 * Wraps the share dialog layout: a linear layout holding one list view. bind finds the list by id
 * and throws naming that id if it is absent; otherwise it returns a binding holding the list and
 * the root.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class TcShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up, so it is the only id the missing-view message can name.
   */
  @NonNull
  public final ListView resolverList;

  private TcShareDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView resolverList) {
    this.rootView = rootView;
    this.resolverList = resolverList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tc_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcShareDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.resolver_list;
      ListView resolverList = rootView.findViewById(id);
      if (resolverList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TcShareDialogBinding((LinearLayout) rootView, resolverList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
