/*
 * View binding that, unlike the other bindings here, has a private constructor and keeps rootView
 * private. Instances therefore come only from bind, and the root is reachable only through
 * getRoot. Its child ids are taken from R.id rather than MediaPlayerIds.
 */
package com.evtetec.mediaplayer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.mediaplayer.R;

/**
 * Binding of web_browser: the provider sign-in web view and its progress bar, both required.
 */
public final class WebBrowserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView providerWebView;

  @NonNull
  public final ProgressBar providerProgressBar;

  private WebBrowserBinding(@NonNull View rootView, @NonNull WebView providerWebView,
      @NonNull ProgressBar providerProgressBar) {
    this.rootView = rootView;
    this.providerWebView = providerWebView;
    this.providerProgressBar = providerProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBrowserBinding bind(@NonNull View rootView) {
    // On a miss, the break leaves id holding the id just tried, which the code after the block
    // turns into a resource name for the message.
    int id;
    missingId: {
      id = R.id.providerWebView;
      WebView providerWebView = ViewBindings.findChildViewById(rootView, id);
      if (providerWebView == null) {
        break missingId;
      }

      id = R.id.providerProgressBar;
      ProgressBar providerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (providerProgressBar == null) {
        break missingId;
      }

      // There is no root cast: the root stays a plain View, so any root type is accepted.
      return new WebBrowserBinding(rootView, providerWebView, providerProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
