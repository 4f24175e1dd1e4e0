/*
 * Binds one subscription list row. inflate builds R.layout.listitem_subscription, and bind fetches
 * the action text, background frame, description text and logo image from under a CardView root.
 * Any absent id stops binding with a NullPointerException naming it, so a row holder always has
 * every field set.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.paywall.R;

public final class ListitemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView subscriptionAction;

  @NonNull
  public final FrameLayout subscriptionBackground;

  @NonNull
  public final TextView subscriptionDescription;

  @NonNull
  public final ImageView subscriptionLogo;

  private ListitemSubscriptionBinding(@NonNull CardView rootView,
      @NonNull TextView subscriptionAction, @NonNull FrameLayout subscriptionBackground,
      @NonNull TextView subscriptionDescription, @NonNull ImageView subscriptionLogo) {
    this.rootView = rootView;
    this.subscriptionAction = subscriptionAction;
    this.subscriptionBackground = subscriptionBackground;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionLogo = subscriptionLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no parent-derived layout params; the three-argument
    // overload, given the list as parent, supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflated row itself is returned. attachToParent true
    // adds the row via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out on the first null leaves the failing id for
    // the error after the block.
    missingId: {
      id = R.id.subscription_action;
      TextView subscriptionAction = rootView.findViewById(id);
      if (subscriptionAction == null) {
        break missingId;
      }

      id = R.id.subscription_background;
      FrameLayout subscriptionBackground = rootView.findViewById(id);
      if (subscriptionBackground == null) {
        break missingId;
      }

      id = R.id.subscription_description;
      TextView subscriptionDescription = rootView.findViewById(id);
      if (subscriptionDescription == null) {
        break missingId;
      }

      id = R.id.subscription_logo;
      ImageView subscriptionLogo = rootView.findViewById(id);
      if (subscriptionLogo == null) {
        break missingId;
      }

      // The CardView cast holds only if the layout's top element is a CardView or a subclass of
      // it. Otherwise ClassCastException is thrown instead of the missing-view error.
      return new ListitemSubscriptionBinding((CardView) rootView, subscriptionAction,
          subscriptionBackground, subscriptionDescription, subscriptionLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
