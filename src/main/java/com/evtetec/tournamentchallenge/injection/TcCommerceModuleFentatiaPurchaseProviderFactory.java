/*
 * Offers a static helper that gets a FentatiaPurchaseProvider from TcCommerceModule, given a
 * Session, a set of profile strings and a PurchaseStateStore. A null result throws.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.purchase.FentatiaPurchaseProvider;
import com.evtetec.purchase.PurchaseStateStore;
import com.jalnovo.sdk.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public abstract class TcCommerceModuleFentatiaPurchaseProviderFactory implements Factory<FentatiaPurchaseProvider> {
    /**
     * The profiles set is passed on as it is; this class neither checks nor copies it.
     */
    public static FentatiaPurchaseProvider provideFentatiaPurchaseProvider(TcCommerceModule instance, Session dssSession, Set<String> profiles, PurchaseStateStore purchaseStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideFentatiaPurchaseProvider(dssSession, profiles, purchaseStore));
    }
}
