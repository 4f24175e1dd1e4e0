/*
 * Sends the base class's string lookups to the paywall translation manager. getString therefore
 * returns the translation for any key, whatever keys the constructor was given. The manager is
 * read from PaywallInterface each time an instance is created.
 */
package com.solrotix.billing.paywall;

import android.content.Context;
import android.content.res.Resources;

import com.calvetra.config.strings.StringKeyOverrideStrings;
import com.solrotix.billing.utils.PaywallInterface;
import com.solrotix.billing.utils.PaywallTranslationManager;

import java.util.Set;

import javax.annotation.Nullable;

public class PaywallStrings extends StringKeyOverrideStrings {
    private PaywallTranslationManager translationManager = PaywallInterface.INSTANCE.getPaywallConfigManagerProvider().getTranslationManager();

    public PaywallStrings(Context context, Resources resources, Set<String> keys) {
        super(context, resources, keys);
    }

    public PaywallStrings(Context context, Resources resources, String... keys) {
        super(context, resources, keys);
    }

    @Nullable
    @Override
    public String getString(String key) {
        // May return null, as the annotation allows.
        return translationManager.getTranslation(key);
    }

}
