/*
 * Wraps the inflated account hold layout in typed references. Either inflate entry point builds
 * the tree from R.layout.account_hold_activity and hands it to bind. bind checks that the one
 * required child exists, wraps it with AccountHoldElementsBinding.bind, and reuses the root view
 * as the fragment container reference.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.paywall.R;

public final class AccountHoldActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AccountHoldElementsBinding accountHoldElements;

  /**
   * Same object as rootView, because bind passes the root for both constructor arguments instead
   * of looking this view up by id.
   */
  @NonNull
  public final View accountHoldFragmentContainer;

  private AccountHoldActivityBinding(@NonNull View rootView,
      @NonNull AccountHoldElementsBinding accountHoldElements,
      @NonNull View accountHoldFragmentContainer) {
    this.rootView = rootView;
    this.accountHoldElements = accountHoldElements;
    this.accountHoldFragmentContainer = accountHoldFragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountHoldActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountHoldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent, if given, only supplies layout params.
    // Attaching happens separately through addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.account_hold_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountHoldActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just tried, so the exception after the block names the view that was
    // not found.
    missingId: {
      id = R.id.account_hold_elements;
      View accountHoldElements = rootView.findViewById(id);
      if (accountHoldElements == null) {
        break missingId;
      }
      AccountHoldElementsBinding binding_accountHoldElements = AccountHoldElementsBinding.bind(accountHoldElements);

      return new AccountHoldActivityBinding((View) rootView, binding_accountHoldElements,
          rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
