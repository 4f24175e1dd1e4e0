/*
 * View binding for a list screen: a FrameLayout root holding a content-loading progress bar and a
 * RecyclerView. inflate builds it from MediaPlayerLayouts.recyclerList, and bind requires both
 * children, checking the progress bar first.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.MediaPlayerIds;
import com.evtetec.mediaplayer.MediaPlayerLayouts;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is always this layout's FrameLayout and
    // not the parent.
    View root = inflater.inflate(MediaPlayerLayouts.recyclerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // This uses the same progressBar id as PlayerLayoutBinding and SeekBarBinding, but here the
      // found view must be a ContentLoadingProgressBar, because the assignment casts it and a view
      // of another type throws ClassCastException.
      id = MediaPlayerIds.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = MediaPlayerIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so missing children are reported before a wrong root
      // type.
      return new RecyclerListBinding((FrameLayout) rootView, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
