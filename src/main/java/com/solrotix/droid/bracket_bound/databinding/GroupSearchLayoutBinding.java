/*
 * Binds the group_search_layout to its FrameLayout root and the group_search_name text view, the
 * one child bind requires.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class GroupSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EspnFontableTextView groupSearchName;

  private GroupSearchLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EspnFontableTextView groupSearchName) {
    this.rootView = rootView;
    this.groupSearchName = groupSearchName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater hands back the FrameLayout root, not the parent. The parent
    // only shapes layout params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.group_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If group_search_name is absent, the block breaks with id set to it, and its full resource
    // name goes into the exception message.
    missingId: {
      id = R.id.group_search_name;
      EspnFontableTextView groupSearchName = rootView.findViewById(id);
      if (groupSearchName == null) {
        break missingId;
      }

      // The root must be a FrameLayout here; any other root type throws ClassCastException at this
      // cast.
      return new GroupSearchLayoutBinding((FrameLayout) rootView, groupSearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
