/*
 * Wraps an inflated Twitter auth layout whose root is a FrameLayout holding a progress bar and a
 * web view, giving typed access to each. Both inflate overloads end in bind, which looks up each
 * child by id and builds the binding only when every one is found.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class TwitterAuthFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout twitterAuthFragmentContainer;

  @NonNull
  public final ProgressBar twitterAuthFragmentProgress;

  @NonNull
  public final WebView twitterAuthFragmentWebview;

  private TwitterAuthFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout twitterAuthFragmentContainer,
      @NonNull ProgressBar twitterAuthFragmentProgress, @NonNull WebView twitterAuthFragmentWebview) {
    this.rootView = rootView;
    this.twitterAuthFragmentContainer = twitterAuthFragmentContainer;
    this.twitterAuthFragmentProgress = twitterAuthFragmentProgress;
    this.twitterAuthFragmentWebview = twitterAuthFragmentWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwitterAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and its own layout attributes have
    // no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwitterAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.twitter_auth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwitterAuthFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root view is itself the container, so this field and rootView refer to the same
      // FrameLayout; a root of any other type fails this cast with ClassCastException.
      FrameLayout twitterAuthFragmentContainer = (FrameLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.twitter_auth_fragment_progress;
      ProgressBar twitterAuthFragmentProgress = rootView.findViewById(id);
      if (twitterAuthFragmentProgress == null) {
        break missingId;
      }

      id = R.id.twitter_auth_fragment_webview;
      WebView twitterAuthFragmentWebview = rootView.findViewById(id);
      if (twitterAuthFragmentWebview == null) {
        break missingId;
      }

      return new TwitterAuthFragmentBinding((FrameLayout) rootView, twitterAuthFragmentContainer,
          twitterAuthFragmentProgress, twitterAuthFragmentWebview);
    }
    // Reached only through a break; turns the failing id into its resource name, in the
    // package:id/name form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
