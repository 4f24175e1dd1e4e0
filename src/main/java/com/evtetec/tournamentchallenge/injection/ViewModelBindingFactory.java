/*
 * Passes a Breadcrumber from its provider through ArticleViewerModule.provideBreadCrumber, which
 * returns the Breadcrumber this factory supplies. The input and the output share the type
 * Breadcrumber.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelBindingFactory implements Factory<Breadcrumber> {
    public final ArticleViewerModule module;
    /**
     * Supplies the Breadcrumber given to the module; it is requested on every get().
     */
    public final Provider<Breadcrumber> viewModelProvider;

    public ViewModelBindingFactory(ArticleViewerModule module,
            Provider<Breadcrumber> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ViewModelBindingFactory create(ArticleViewerModule module,
            Provider<Breadcrumber> viewModelProvider) {
        return new ViewModelBindingFactory(module, viewModelProvider);
    }

    public static Breadcrumber provideBreadCrumber(ArticleViewerModule module,
            Breadcrumber breadcrumber) {
        // A null from provideBreadCrumber throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideBreadCrumber(breadcrumber));
    }

    @Override // javax.inject.Provider
    public Breadcrumber get() {
        return provideBreadCrumber(module, viewModelProvider.get());
    }
}
