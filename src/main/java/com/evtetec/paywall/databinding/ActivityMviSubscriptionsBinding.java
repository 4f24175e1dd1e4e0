/*
 * Binds the subscriptions screen layout. inflate builds R.layout.activity_mvi_subscriptions and
 * delegates to bind, which requires four children: the list, the loading indicator, the temporary
 * message and the toolbar. Binding fails on the first of these that is not found. The root is kept
 * as a FrameLayout, so bind's cast fails if the layout root changes type.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.paywall.R;

public final class ActivityMviSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView subscriptionsList;

  @NonNull
  public final ProgressBar subscriptionsLoadingIndicator;

  @NonNull
  public final TextView subscriptionsTempMessage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMviSubscriptionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView subscriptionsList,
      @NonNull ProgressBar subscriptionsLoadingIndicator,
      @NonNull TextView subscriptionsTempMessage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.subscriptionsList = subscriptionsList;
    this.subscriptionsLoadingIndicator = subscriptionsLoadingIndicator;
    this.subscriptionsTempMessage = subscriptionsTempMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMviSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMviSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given; the parent only shapes layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mvi_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMviSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return with id left at the failing id, and the lookups after
    // it are not attempted.
    missingId: {
      id = R.id.subscriptions_list;
      RecyclerView subscriptionsList = rootView.findViewById(id);
      if (subscriptionsList == null) {
        break missingId;
      }

      id = R.id.subscriptions_loading_indicator;
      ProgressBar subscriptionsLoadingIndicator = rootView.findViewById(id);
      if (subscriptionsLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.subscriptions_temp_message;
      TextView subscriptionsTempMessage = rootView.findViewById(id);
      if (subscriptionsTempMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the androidx.appcompat Toolbar, so a view of another Toolbar class under
      // this id would fail the assignment with ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMviSubscriptionsBinding((FrameLayout) rootView, subscriptionsList,
          subscriptionsLoadingIndicator, subscriptionsTempMessage, toolbar);
    }
    // Resolves the id to its resource name, so the NullPointerException message identifies the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
