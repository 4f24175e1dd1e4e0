/*
 * Supplies a SupportsProvider from ArticleEspnModule.provideSupports, which takes no dependencies,
 * so this factory stores only the module; a null result raises a NullPointerException.
 */
package com.evtetec.cuento.webapp.article.espn.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EspnSupportsFactory implements Factory<SupportsProvider> {
    public final ArticleEspnModule module;

    public EspnSupportsFactory(ArticleEspnModule module) {
        this.module = module;
    }

    public static EspnSupportsFactory create(ArticleEspnModule module) {
        return new EspnSupportsFactory(module);
    }

    public static SupportsProvider provideSupports(ArticleEspnModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSupports());
    }

    @Override
    public SupportsProvider get() {
        // The module is called again on every get(), and nothing is cached here.
        return provideSupports(module);
    }
}
