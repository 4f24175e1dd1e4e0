package com.evtetec.cuento.webapp.urloverride.injection;

import com.evtetec.cuento.webapp.urloverride.BranchSettingsRepository;
import com.evtetec.cuento.webapp.urloverride.UrlOverrideBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the UrlOverrideBrain from a BranchSettingsRepository through the module's
 * provideUrlOverrideBrain.
 */
public final class UrlOverrideBrainFactory implements Factory<UrlOverrideBrain> {
    public final UrlOverrideModule module;
    public final Provider<BranchSettingsRepository> ruleProvider;

    public UrlOverrideBrainFactory(UrlOverrideModule module, Provider<BranchSettingsRepository> ruleProvider) {
        this.module = module;
        this.ruleProvider = ruleProvider;
    }

    @Override
    public UrlOverrideBrain get() {
        return proxyProvideUrlOverrideBrain(this.module, this.ruleProvider.get());
    }

    public static UrlOverrideBrainFactory create(UrlOverrideModule module, Provider<BranchSettingsRepository> ruleProvider) {
        return new UrlOverrideBrainFactory(module, ruleProvider);
    }

    public static UrlOverrideBrain proxyProvideUrlOverrideBrain(UrlOverrideModule instance, BranchSettingsRepository rule) {
        return Preconditions.checkNotNullFromProvides(instance.provideUrlOverrideBrain(rule));
    }
}
