package com.solrotix.watchsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ui.widgets.iconfont.EspnImageView;
import com.solrotix.watchsdk.R;

/**
 * Binding of tve_provider_info (included in tve_account_info): the provider's logo, name and sign-out description.
 */
public final class TveProviderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EspnImageView providerLogo;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView providerSignOutDescriptionText;

  private TveProviderInfoBinding(@NonNull LinearLayout rootView, @NonNull EspnImageView providerLogo,
      @NonNull TextView providerName, @NonNull TextView providerSignOutDescriptionText) {
    this.rootView = rootView;
    this.providerLogo = providerLogo;
    this.providerName = providerName;
    this.providerSignOutDescriptionText = providerSignOutDescriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TveProviderInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.providerLogo;
      EspnImageView providerLogo = ViewBindings.findChildViewById(rootView, id);
      if (providerLogo == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.providerSignOutDescriptionText;
      TextView providerSignOutDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (providerSignOutDescriptionText == null) {
        break missingId;
      }

      return new TveProviderInfoBinding((LinearLayout) rootView, providerLogo, providerName,
          providerSignOutDescriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
