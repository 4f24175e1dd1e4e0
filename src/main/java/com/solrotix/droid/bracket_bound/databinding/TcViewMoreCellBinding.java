/*
 * Binds the tc_view_more_cell layout, a RelativeLayout root holding one ProgressBar with id
 * progress_bar. bind looks that bar up and throws a named NullPointerException if it is missing.
 * Both inflate overloads end in bind after optional manual attachment.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class TcViewMoreCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id inside the root, so it is a child view and never the root itself.
   */
  @NonNull
  public final ProgressBar progressBar;

  private TcViewMoreCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcViewMoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcViewMoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned, and the addView below attaches
    // it only when requested.
    View root = inflater.inflate(R.layout.tc_view_more_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcViewMoreCellBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // With only one lookup, reaching the error path below always means progress_bar was not found.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after the
      // progress bar was found.
      return new TcViewMoreCellBinding((RelativeLayout) rootView, progressBar);
    }
    // Example: for a root without progress_bar, id is R.id.progress_bar and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
