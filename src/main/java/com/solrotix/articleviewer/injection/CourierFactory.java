/*
 * Produces the BaseCourier for this binding by handing the module's createCourier two things:
 * another BaseCourier taken from its own provider, and an ArticleViewerContext. Input and output
 * share a type, so consumers of this binding get whatever createCourier returns rather than
 * necessarily the injected courier. The factory adds only a null check on that result.
 */
package com.solrotix.articleviewer.injection;

import com.evtetec.courier.BaseCourier;
import com.solrotix.articleviewer.event.ArticleViewerContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourierFactory implements Factory<BaseCourier> {
    public final ArticleViewerMviModule module;

    public final Provider<BaseCourier> courierProvider;

    public final Provider<ArticleViewerContext> eventProvider;

    public CourierFactory(ArticleViewerMviModule module, Provider<BaseCourier> courierProvider,
                         Provider<ArticleViewerContext> eventProvider) {
        this.module = module;
        this.courierProvider = courierProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public BaseCourier get() {
        // Both providers are read on every get(), the courier first and then the context.
        return provideCourier(module, courierProvider.get(), eventProvider.get());
    }

    public static CourierFactory create(ArticleViewerMviModule module,
                                        Provider<BaseCourier> courierProvider,
                                        Provider<ArticleViewerContext> eventProvider) {
        return new CourierFactory(module, courierProvider, eventProvider);
    }

    public static BaseCourier provideCourier(ArticleViewerMviModule instance, BaseCourier courier,
                                             ArticleViewerContext event) {
        // createCourier returning null raises NullPointerException rather than injecting null.
        return Preconditions.checkNotNullFromProvides(instance.createCourier(courier, event));
    }
}
