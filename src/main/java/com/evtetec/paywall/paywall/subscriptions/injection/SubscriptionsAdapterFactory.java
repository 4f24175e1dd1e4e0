package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.helper.app.ThemedDrawableHelper;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The product is a SubscriptionsAdapter, not a drawable: the module's provideListAdapter builds it
 * from the ThemedDrawableHelper.
 */
public final class SubscriptionsAdapterFactory implements Factory<SubscriptionsAdapter> {
    private final com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule module;
    private final Provider<ThemedDrawableHelper> themedDrawableHelperProvider;

    public SubscriptionsAdapterFactory(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule module, Provider<ThemedDrawableHelper> themedDrawableHelperProvider) {
        this.module = module;
        this.themedDrawableHelperProvider = themedDrawableHelperProvider;
    }

    @Override
    public SubscriptionsAdapter get() {
        return provideListAdapter(this.module, this.themedDrawableHelperProvider.get());
    }

    public static SubscriptionsAdapterFactory create(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule module, Provider<ThemedDrawableHelper> themedDrawableHelperProvider) {
        return new SubscriptionsAdapterFactory(module, themedDrawableHelperProvider);
    }

    /**
     * The helper is resolved by get() and passed in; this method does no lookup of its own.
     */
    public static SubscriptionsAdapter provideListAdapter(com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsViewModule instance, ThemedDrawableHelper themedDrawableHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideListAdapter(themedDrawableHelper));
    }
}
