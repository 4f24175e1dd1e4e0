/*
 * Supplies the insights pipeline Domain from StringResources via
 * TelxModule.provideInsightsPipeline. get() resolves the StringResources and passes them to the
 * static provideInsightsPipeline, which can also be called directly.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;
import com.evtetec.insights.core.pipeline.Domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsightsPipelineFactory implements Factory<Domain> {
    public final TelxModule module;
    public final Provider<StringResources> helperProvider;

    public InsightsPipelineFactory(TelxModule module, Provider<StringResources> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    public static InsightsPipelineFactory create(TelxModule module,
            Provider<StringResources> helperProvider) {
        return new InsightsPipelineFactory(module, helperProvider);
    }

    public static Domain provideInsightsPipeline(TelxModule module,
            StringResources stringResources) {
        // Throws NullPointerException if the module returns no Domain, so injection sites never
        // see null.
        return Preconditions.checkNotNullFromProvides(module.provideInsightsPipeline(stringResources));
    }

    @Override // javax.inject.Provider
    public Domain get() {
        // The helper provider is asked on each call; no Domain is cached here.
        return provideInsightsPipeline(module, helperProvider.get());
    }
}
