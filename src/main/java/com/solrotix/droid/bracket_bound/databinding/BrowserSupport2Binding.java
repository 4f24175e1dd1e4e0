/*
 * Binds a browser layout: a RelativeLayout root that is also exposed as espnBrowserAdContainer, a
 * plain View, a BrowserWebView, a FrameLayout for full-screen custom content, a ProgressBar and an
 * included toolbar. Child views are looked up in a fixed order. The toolbar view is turned into
 * its own ToolbarDefaultBinding, so callers reach its children through toolbarActionbar. The root
 * type is checked first, so a wrong root fails with ClassCastException before any child lookup,
 * while a missing child fails with a NullPointerException naming its ID.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.web.BrowserWebView;

public final class BrowserSupport2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: this is the root view itself, cast in bind before any lookup.
   */
  @NonNull
  public final RelativeLayout espnBrowserAdContainer;

  @NonNull
  public final View espnBrowserAdSafe;

  @NonNull
  public final BrowserWebView espnBrowserWebView;

  @NonNull
  public final FrameLayout fullscreenCustomContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarDefaultBinding toolbarActionbar;

  private BrowserSupport2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout espnBrowserAdContainer, @NonNull View espnBrowserAdSafe,
      @NonNull BrowserWebView espnBrowserWebView, @NonNull FrameLayout fullscreenCustomContent,
      @NonNull ProgressBar progressBar, @NonNull ToolbarDefaultBinding toolbarActionbar) {
    this.rootView = rootView;
    this.espnBrowserAdContainer = espnBrowserAdContainer;
    this.espnBrowserAdSafe = espnBrowserAdSafe;
    this.espnBrowserWebView = espnBrowserWebView;
    this.fullscreenCustomContent = fullscreenCustomContent;
    this.progressBar = progressBar;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserSupport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserSupport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // parameters on the root, while leaving the choice to attach with the caller.
    View root = inflater.inflate(R.layout.browser_support_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserSupport2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before the first id assignment, so if it fails the NullPointerException
      // path is never reached and id is never read.
      RelativeLayout espnBrowserAdContainer = (RelativeLayout) rootView;

      id = R.id.espn_browser_ad_safe;
      View espnBrowserAdSafe = rootView.findViewById(R.id.espn_browser_ad_safe);
      if (espnBrowserAdSafe == null) {
        break missingId;
      }

      id = R.id.espn_browser_web_view;
      BrowserWebView espnBrowserWebView = rootView.findViewById(R.id.espn_browser_web_view);
      if (espnBrowserWebView == null) {
        break missingId;
      }

      id = R.id.fullscreen_custom_content;
      FrameLayout fullscreenCustomContent = rootView.findViewById(R.id.fullscreen_custom_content);
      if (fullscreenCustomContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      // Found as a plain View and then wrapped; its own children are reached only through the
      // ToolbarDefaultBinding built next.
      View toolbarActionbar = rootView.findViewById(R.id.toolbar_actionbar);
      if (toolbarActionbar == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

      return new BrowserSupport2Binding((RelativeLayout) rootView, espnBrowserAdContainer,
          espnBrowserAdSafe, espnBrowserWebView, fullscreenCustomContent, progressBar,
          binding_toolbarActionbar);
    }
    // For example, if the web view is present but fullscreen_custom_content is not, id still holds
    // that ID here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
