/*
 * Binds the bugview_widget_main_layout layout, whose root is one TextView that is also exposed as
 * bugTextView. inflate() inflates without attaching and adds the result to the parent only when
 * asked. It then passes the root to bind(), so getRoot() and bugTextView always return the same
 * object.
 */
package com.evtetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.common.R;

/**
 * A view binding class for the "bugview_widget_main_layout" resource layout file.
 */
public final class BugviewWidgetMainLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bugTextView;

  private BugviewWidgetMainLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView bugTextView) {
    this.rootView = rootView;
    this.bugTextView = bugTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BugviewWidgetMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout parameters are not built against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BugviewWidgetMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bugview_widget_main_layout, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BugviewWidgetMainLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the bug text view.
    TextView bugTextView = (TextView) rootView;

    // If the root is not a TextView, the cast fails with ClassCastException.
    return new BugviewWidgetMainLayoutBinding((TextView) rootView, bugTextView);
  }
}
