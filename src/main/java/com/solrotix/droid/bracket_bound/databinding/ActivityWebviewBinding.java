/*
 * Binds the activity_webview layout: a ConstraintLayout root with a progress spinner, a content
 * frame and an included toolbar. inflate builds the tree and defers to bind. bind checks the three
 * ids in order, wraps the toolbar include in a ToolbarDefaultBinding, and throws a
 * NullPointerException naming the first missing id.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar itemMasterSpinner;

  @NonNull
  public final FrameLayout mainContent;

  /**
   * Nested binding for the included toolbar layout, whose root carries the toolbar_actionbar id.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarActionbar;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar itemMasterSpinner, @NonNull FrameLayout mainContent,
      @NonNull ToolbarDefaultBinding toolbarActionbar) {
    this.rootView = rootView;
    this.itemMasterSpinner = itemMasterSpinner;
    this.mainContent = mainContent;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps the layout params it declares itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, addView adds the
    // root to the parent and requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_master_spinner;
      ProgressBar itemMasterSpinner = rootView.findViewById(id);
      if (itemMasterSpinner == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      // Found as a plain View because the include is bound separately below. An exception from
      // ToolbarDefaultBinding.bind propagates rather than being reported through id.
      View toolbarActionbar = rootView.findViewById(id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

      // Reached only after all three checks and the nested bind succeed. rootView must be a
      // ConstraintLayout, or the cast throws.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, itemMasterSpinner, mainContent,
          binding_toolbarActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
