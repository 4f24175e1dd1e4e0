/*
 * Binds the article_viewer_activity layout: a RelativeLayout root with a ViewPager for articles
 * and an included toolbar bound through ToolbarDefaultBinding. inflate builds the tree and defers
 * to bind. bind checks article_pager before toolbar_actionbar, so when both are missing the
 * message names article_pager.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solrotix.droid.bracket_bound.R;

public final class ArticleViewerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager articlePager;

  @NonNull
  public final ToolbarDefaultBinding toolbarActionbar;

  private ArticleViewerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager articlePager, @NonNull ToolbarDefaultBinding toolbarActionbar) {
    this.rootView = rootView;
    this.articlePager = articlePager;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.article_viewer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleViewerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.article_pager;
      ViewPager articlePager = rootView.findViewById(id);
      if (articlePager == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      // Found as a plain View because the include is then bound by ToolbarDefaultBinding.bind. An
      // exception from that call propagates as it is.
      View toolbarActionbar = rootView.findViewById(id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

      // Reached only when both lookups succeed. rootView must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ArticleViewerActivityBinding((RelativeLayout) rootView, articlePager,
          binding_toolbarActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
