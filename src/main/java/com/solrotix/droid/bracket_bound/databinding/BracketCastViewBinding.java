/*
 * Binds a layout holding a BrowserWebView and a ProgressBar inside a FrameLayout root, which is
 * exposed both through getRoot and as bracketcastContainer. bind looks up the two children in
 * order, web view first, and stops at the first one that is absent, throwing a
 * NullPointerException that names its ID.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.web.BrowserWebView;

public final class BracketCastViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BrowserWebView bracketcast;

  @NonNull
  public final FrameLayout bracketcastContainer;

  @NonNull
  public final ProgressBar bracketcastProgress;

  private BracketCastViewBinding(@NonNull FrameLayout rootView,
      @NonNull BrowserWebView bracketcast, @NonNull FrameLayout bracketcastContainer,
      @NonNull ProgressBar bracketcastProgress) {
    this.rootView = rootView;
    this.bracketcast = bracketcast;
    this.bracketcastContainer = bracketcastContainer;
    this.bracketcastProgress = bracketcastProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BracketCastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracketCastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters here; the view is attached below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.bracket_cast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BracketCastViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bracketcast;
      BrowserWebView bracketcast = rootView.findViewById(R.id.bracketcast);
      if (bracketcast == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it is the same object as rootView. This cast
      // runs after the web view check, so a missing web view is reported before a wrong root type
      // would be.
      FrameLayout bracketcastContainer = (FrameLayout) rootView;

      id = R.id.bracketcast_progress;
      ProgressBar bracketcastProgress = rootView.findViewById(R.id.bracketcast_progress);
      if (bracketcastProgress == null) {
        break missingId;
      }

      return new BracketCastViewBinding((FrameLayout) rootView, bracketcast, bracketcastContainer,
          bracketcastProgress);
    }
    // Reached only through break, when id is the last ID assigned before the failed lookup: for
    // example bracketcast_progress, if the web view was found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
