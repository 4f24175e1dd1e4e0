/*
 * Binds the tc_tourney_challenge_fragment layout: a FrameLayout root with a FrameLayout content
 * area and a loading view wrapped in its own TcLoadingGlassBinding. bind resolves content_view
 * first, then tc_loading_view, and hands the latter to TcLoadingGlassBinding.bind, so the nested
 * binding shares this view tree. The inflate overloads always funnel into bind.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class TcTourneyChallengeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  /**
   * A nested binding rather than a view. Its root is the view found under tc_loading_view.
   */
  @NonNull
  public final TcLoadingGlassBinding tcLoadingView;

  private TcTourneyChallengeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull TcLoadingGlassBinding tcLoadingView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tcLoadingView = tcLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcTourneyChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcTourneyChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, and any attachment is done by
    // the addView below.
    View root = inflater.inflate(R.layout.tc_tourney_challenge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcTourneyChallengeFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // content_view is checked first, so a layout missing both ids reports content_view.
      id = R.id.content_view;
      FrameLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tc_loading_view;
      // Found as a plain View because the nested binding's bind applies its own casts and checks.
      View tcLoadingView = rootView.findViewById(id);
      if (tcLoadingView == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates as-is and bypasses the missingId
      // message below.
      TcLoadingGlassBinding binding_tcLoadingView = TcLoadingGlassBinding.bind(tcLoadingView);

      // The root cast requires a FrameLayout root, or it throws ClassCastException.
      return new TcTourneyChallengeFragmentBinding((FrameLayout) rootView, contentView,
          binding_tcLoadingView);
    }
    // Example: if content_view is present but tc_loading_view is not, id holds
    // R.id.tc_loading_view and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
