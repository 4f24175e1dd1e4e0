package com.solrotix.watchsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrotix.watchsdk.R;

/**
 * Binding of tve_account_info: toolbar, provider info (an include), in-home text and the sign-out button.
 */
public final class TveAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TveProviderInfoBinding providerInfo;

  @NonNull
  public final TextView providerHomeAuthenticationText;

  @NonNull
  public final Button signOutButton;

  private TveAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TveProviderInfoBinding providerInfo, @NonNull TextView providerHomeAuthenticationText,
      @NonNull Button signOutButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.providerInfo = providerInfo;
    this.providerHomeAuthenticationText = providerHomeAuthenticationText;
    this.signOutButton = signOutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TveAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TveAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tve_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TveAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.providerInfo;
      View providerInfo = ViewBindings.findChildViewById(rootView, id);
      if (providerInfo == null) {
        break missingId;
      }
      TveProviderInfoBinding binding_providerInfo = TveProviderInfoBinding.bind(providerInfo);

      id = R.id.providerHomeAuthenticationText;
      TextView providerHomeAuthenticationText = ViewBindings.findChildViewById(rootView, id);
      if (providerHomeAuthenticationText == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      Button signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      return new TveAccountInfoBinding((LinearLayout) rootView, toolbar, binding_providerInfo,
          providerHomeAuthenticationText, signOutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
