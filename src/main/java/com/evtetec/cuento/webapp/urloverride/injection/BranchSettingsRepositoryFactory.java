package com.evtetec.cuento.webapp.urloverride.injection;

import com.evtetec.cuento.webapp.urloverride.BranchSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the BranchSettingsRepository from UrlOverrideContext. This is the type the URL override
 * handler factory takes as input.
 */
public final class BranchSettingsRepositoryFactory implements Factory<BranchSettingsRepository>{
    public final UrlOverrideModule module;
    public final Provider<UrlOverrideContext> contextProvider;

    public BranchSettingsRepositoryFactory(UrlOverrideModule module, Provider<UrlOverrideContext> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public BranchSettingsRepository get() {
        return proxyProvideBranchSettingsRepository(this.module, this.contextProvider.get());
    }

    public static BranchSettingsRepositoryFactory create(UrlOverrideModule module, Provider<UrlOverrideContext> contextProvider) {
        return new BranchSettingsRepositoryFactory(module, contextProvider);
    }

    public static BranchSettingsRepository proxyProvideBranchSettingsRepository(UrlOverrideModule instance, UrlOverrideContext context) {
        return Preconditions.checkNotNullFromProvides(instance.provideBranchSettingsRepository(context));
    }

}
