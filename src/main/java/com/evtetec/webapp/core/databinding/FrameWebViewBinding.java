/*
 * Gives typed access to a FrameLayout root and its WebView child. inflate expands the frame layout
 * detached from the parent, attaches it on request, and then delegates to bind. bind finds the
 * WebView by id and builds the binding, or throws naming the missing id.
 */
package com.evtetec.webapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.webapp.core.LayoutIds;
import com.evtetec.webapp.core.ViewIds;

public final class FrameWebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final WebView webView;

  public FrameWebViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.frameLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so both fields hold one object. A root that is not a
      // FrameLayout throws a ClassCastException here.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = ViewIds.webViewId;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FrameWebViewBinding((FrameLayout) rootView, containerLayout, webView);
    }
    // Runs only after a failed WebView lookup; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
