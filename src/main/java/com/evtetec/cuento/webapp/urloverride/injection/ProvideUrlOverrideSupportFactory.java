/*
 * Gets the URL-override SupportsProvider from the module's provideSupports method, with no other
 * dependencies. Each get call runs provideSupports again. A null result throws a
 * NullPointerException.
 */
package com.evtetec.cuento.webapp.urloverride.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUrlOverrideSupportFactory  implements Factory<SupportsProvider> {
    public final UrlOverrideModule module;

    /**
     * A null module is accepted here and fails only when get calls provideSupports on it.
     */
    public ProvideUrlOverrideSupportFactory(UrlOverrideModule module) {
        this.module = module;
    }

    @Override
    public SupportsProvider get() {
        return proxyProvideSupport(this.module);
    }

    public static ProvideUrlOverrideSupportFactory create(UrlOverrideModule module) {
        return new ProvideUrlOverrideSupportFactory(module);
    }

    public static SupportsProvider proxyProvideSupport(UrlOverrideModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSupports());
    }
}
