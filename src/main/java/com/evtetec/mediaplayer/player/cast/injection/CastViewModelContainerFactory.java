/*
 * Supplies a ChromecastViewModel from ChromecastMviModule.provideViewModel, passing a mix of
 * resolved objects and unresolved providers. The ChromecastFragment, the logger function and the
 * Breadcrumber are fetched once per get() call. The CastStateViewModel,
 * ChromecastViewStateFactory, ChromecastViewState and CastSessionViewModel providers are forwarded
 * as they are, so the module decides when and how often to fetch them. The module's result is
 * null-checked before return.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.ChromecastFragment;
import com.evtetec.mediaplayer.player.cast.viewmodel.CastStateViewModel;
import com.evtetec.mediaplayer.player.cast.viewmodel.CastSessionViewModel;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewModel;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState;
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewStateFactory;
import com.evtetec.mvi.viewmodel.Breadcrumber;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastViewModelContainerFactory implements Factory<ChromecastViewModel> {
    public final ChromecastMviModule module;
    /**
     * Yields the ChromecastFragment passed to the module as stateHandler; resolved once per get().
     */
    public final Provider<ChromecastFragment> stateProvider;
    public final Provider<CastStateViewModel> castStateViewModelProvider;
    /**
     * Yields a ChromecastViewStateFactory; forwarded to the module unresolved.
     */
    public final Provider<ChromecastViewStateFactory> viewStateViewModelProvider;
    /**
     * Yields a ChromecastViewState; forwarded to the module unresolved.
     */
    public final Provider<ChromecastViewState> presenterViewModelProvider;
    public final Provider<CastSessionViewModel> sessionViewModelProvider;
    /**
     * A function taking a message String and a Throwable and returning Unit; resolved in get() and
     * passed as logger.
     */
    public final Provider<Function2<String, Throwable, Unit>> loggerProvider;
    /**
     * Yields the Breadcrumber passed to the module as mviViewModel.
     */
    public final Provider<Breadcrumber> mviViewModelProvider;

    public CastViewModelContainerFactory(ChromecastMviModule module, Provider<ChromecastFragment> stateProvider, Provider<CastStateViewModel> castStateViewModelProvider, Provider<ChromecastViewStateFactory> viewStateViewModelProvider, Provider<ChromecastViewState> presenterViewModelProvider, Provider<CastSessionViewModel> sessionViewModelProvider, Provider<Function2<String, Throwable, Unit>> loggerProvider, Provider<Breadcrumber> mviViewModelProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
        this.castStateViewModelProvider = castStateViewModelProvider;
        this.viewStateViewModelProvider = viewStateViewModelProvider;
        this.presenterViewModelProvider = presenterViewModelProvider;
        this.sessionViewModelProvider = sessionViewModelProvider;
        this.loggerProvider = loggerProvider;
        this.mviViewModelProvider = mviViewModelProvider;
    }

    public static CastViewModelContainerFactory create(ChromecastMviModule module, Provider<ChromecastFragment> stateProvider, Provider<CastStateViewModel> castStateViewModelProvider, Provider<ChromecastViewStateFactory> viewStateViewModelProvider, Provider<ChromecastViewState> presenterViewModelProvider, Provider<CastSessionViewModel> sessionViewModelProvider, Provider<Function2<String, Throwable, Unit>> loggerProvider, Provider<Breadcrumber> mviViewModelProvider) {
        return new CastViewModelContainerFactory(module, stateProvider, castStateViewModelProvider, viewStateViewModelProvider, presenterViewModelProvider, sessionViewModelProvider, loggerProvider, mviViewModelProvider);
    }

    /**
     * Four inputs arrive as providers rather than values, matching what provideViewModel expects,
     * so a direct caller must supply providers for them while the fragment, logger and
     * Breadcrumber go in as plain values. A null result from the module throws a
     * NullPointerException instead of being returned.
     */
    public static ChromecastViewModel provideViewModel(ChromecastMviModule module, ChromecastFragment stateHandler, Provider<CastStateViewModel> castStateViewModelProvider, Provider<ChromecastViewStateFactory> viewStateViewModelProvider, Provider<ChromecastViewState> presenterViewModelProvider, Provider<CastSessionViewModel> sessionViewModelProvider, Function2<String, Throwable, Unit> logger, Breadcrumber mviViewModel) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModel(stateHandler, castStateViewModelProvider, viewStateViewModelProvider, presenterViewModelProvider, sessionViewModelProvider, logger, mviViewModel));
    }

    @Override
    public ChromecastViewModel get() {
        // The view model's factories and default state are handed over as providers, not resolved here.
        return provideViewModel(module, stateProvider.get(), castStateViewModelProvider, viewStateViewModelProvider, presenterViewModelProvider, sessionViewModelProvider, loggerProvider.get(), mviViewModelProvider.get());
    }
}
