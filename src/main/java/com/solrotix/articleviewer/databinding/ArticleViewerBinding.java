package com.solrotix.articleviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.articleviewer.R;

/**
 * Binds article_viewer: articleViewerContainer (the root), articleViewer.
 */
public final class ArticleViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView articleViewer;

  @NonNull
  public final FrameLayout articleViewerContainer;

  private ArticleViewerBinding(@NonNull FrameLayout rootView, @NonNull WebView articleViewer,
      @NonNull FrameLayout articleViewerContainer) {
    this.rootView = rootView;
    this.articleViewer = articleViewer;
    this.articleViewerContainer = articleViewerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.article_viewer;
      WebView articleViewer = rootView.findViewById(id);
      if (articleViewer == null) {
        break missingId;
      }

      FrameLayout articleViewerContainer = (FrameLayout) rootView;

      return new ArticleViewerBinding((FrameLayout) rootView, articleViewer, articleViewerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
