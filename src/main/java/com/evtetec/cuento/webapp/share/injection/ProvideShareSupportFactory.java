/*
 * Gets the share SupportsProvider by calling the module's provideCommandSupport method with no
 * other inputs. It keeps no result, so each get call asks the module again. A null return throws a
 * NullPointerException.
 */
package com.evtetec.cuento.webapp.share.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideShareSupportFactory implements Factory<SupportsProvider>{
    public final WebAppShareModule module;

    public ProvideShareSupportFactory(WebAppShareModule module) {
        this.module = module;
    }

    @Override
    public SupportsProvider get() {
        return proxyProvideSupport(this.module);
    }

    public static ProvideShareSupportFactory create(WebAppShareModule module) {
        return new ProvideShareSupportFactory(module);
    }

    public static SupportsProvider proxyProvideSupport(WebAppShareModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommandSupport());
    }
}
