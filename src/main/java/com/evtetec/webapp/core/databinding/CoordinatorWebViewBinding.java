/*
 * Gives typed access to a coordinator layout root and the WebView inside it. inflate expands the
 * layout without attaching it, adds it to the parent if asked, and passes the root to bind. bind
 * looks up the WebView and either builds the binding or throws if the view is absent.
 */
package com.evtetec.webapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.webapp.core.LayoutIds;
import com.evtetec.webapp.core.ViewIds;

public final class CoordinatorWebViewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final WebView webView;

  public CoordinatorWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(LayoutIds.coordinatorLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the container, so rootView and containerLayout are the same object. A
      // root that is not a CoordinatorLayout fails here with a ClassCastException.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = ViewIds.webViewId;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CoordinatorWebViewBinding((CoordinatorLayout) rootView, containerLayout,
          webView);
    }
    // Reached only when the lookup found no WebView; the missing id's resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
