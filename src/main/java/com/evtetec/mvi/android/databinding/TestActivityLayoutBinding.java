/*
 * Binds the test_activity_layout view tree. inflate builds the tree from the layout resource, and
 * bind looks up the toolbar by its ID. The result is a binding that holds the root LinearLayout
 * and that Toolbar. bind throws when the toolbar is absent, so any binding it returns has both
 * views.
 */
package com.evtetec.mvi.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.evtetec.mvi.android.R;

public final class TestActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar testToolbar;

  private TestActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar testToolbar) {
    this.rootView = rootView;
    this.testToolbar = testToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent set to false and added by hand afterwards. During
    // inflation the parent supplies only the layout parameters.
    View root = inflater.inflate(R.layout.test_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view skip the return and fall through to the error path.
    // At that point id still holds the ID that was looked up.
    missingId: {
      id = R.id.test_toolbar;
      Toolbar testToolbar = rootView.findViewById(id);
      if (testToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of any other type makes bind throw
      // ClassCastException.
      return new TestActivityLayoutBinding((LinearLayout) rootView, testToolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name, so the
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
