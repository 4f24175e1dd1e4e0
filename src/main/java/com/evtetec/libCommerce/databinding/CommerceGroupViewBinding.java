/*
 * Gives typed access to the commerce_group_view layout: a RecyclerView inside a FrameLayout root
 * that is also exposed as outline. Both inflate overloads end in bind, which requires
 * groupRecyclerView to be found and otherwise throws an exception naming its ID.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceGroupViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final FrameLayout outline;

  private CommerceGroupViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView groupRecyclerView, @NonNull FrameLayout outline) {
    this.rootView = rootView;
    this.groupRecyclerView = groupRecyclerView;
    this.outline = outline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes the parent supply layout params only. The addView call below
    // attaches the view, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.commerce_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceGroupViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is looked up here, so after a break id always names groupRecyclerView.
    missingId: {
      id = R.id.groupRecyclerView;
      RecyclerView groupRecyclerView = rootView.findViewById(id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      // outline is the root, not a child, so outline and getRoot refer to the same FrameLayout.
      // The cast fails if the root is another type.
      FrameLayout outline = (FrameLayout) rootView;

      return new CommerceGroupViewBinding((FrameLayout) rootView, groupRecyclerView, outline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
