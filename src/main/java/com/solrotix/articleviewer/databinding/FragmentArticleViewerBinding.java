package com.solrotix.articleviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrotix.articleviewer.R;

/**
 * Binds fragment_article_viewer: contentLayout (the root), toolbar, articleRecyclerView,
 * articleContainer, progressBarContainer.
 */
public final class FragmentArticleViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout articleContainer;

  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentArticleViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout articleContainer, @NonNull RecyclerView articleRecyclerView,
      @NonNull CoordinatorLayout contentLayout, @NonNull FrameLayout progressBarContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.articleContainer = articleContainer;
    this.articleRecyclerView = articleRecyclerView;
    this.contentLayout = contentLayout;
    this.progressBarContainer = progressBarContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleContainer;
      FrameLayout articleContainer = rootView.findViewById(id);
      if (articleContainer == null) {
        break missingId;
      }

      id = R.id.articleRecyclerView;
      RecyclerView articleRecyclerView = rootView.findViewById(id);
      if (articleRecyclerView == null) {
        break missingId;
      }

      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentArticleViewerBinding((CoordinatorLayout) rootView, articleContainer,
          articleRecyclerView, contentLayout, progressBarContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
