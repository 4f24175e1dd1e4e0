/*
 * Gives paywall mutation code translations, display-driven mutation JSON, Android resources and
 * login state.
 */
package com.solrotix.billing.paywall;

import android.content.res.Resources;

import com.google.gson.JsonObject;

public interface PaywallMutationContextProvider {
    String getTranslation(String key);

    JsonObject getDisplayDrivenMutations();

    Resources getAndroidResources();

    boolean isUserLoggedIn();
}
