/*
 * Creates the ArticleViewModel by calling the view-model module's provideViewModel. It passes a
 * Fragment, the ArticleViewerResultFactory, an ArticleViewStateReducer, an
 * ArticleViewerSideEffectFactory, an ArticleViewerViewState, an error callback and a Breadcrumber.
 * These seven inputs sit behind Providers and are resolved in get(), which then calls the static
 * provideFragmentViewModel. ArticleViewerResultFactoryProvider, ViewStateFactory and
 * ViewModelProviderFactory yield the result factory, reducer and side-effect factory types taken
 * here.
 */
package com.solrotix.articleviewer.injection;

import androidx.fragment.app.Fragment;

import com.evtetec.mvi.viewmodel.Breadcrumber;
import com.solrotix.articleviewer.viewmodel.ArticleViewStateReducer;
import com.solrotix.articleviewer.viewmodel.ArticleViewerResultFactory;
import com.solrotix.articleviewer.viewmodel.ArticleViewerSideEffectFactory;
import com.solrotix.articleviewer.viewmodel.ArticleViewerViewState;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentViewModelFactory implements dagger.internal.Factory<com.solrotix.articleviewer.viewmodel.ArticleViewModel> {
    /**
     * Supplies the ArticleViewerViewState, passed fifth to provideViewModel.
     */
    public final Provider<ArticleViewerViewState> actionsProvider;

    /**
     * Supplies the Fragment, passed first.
     */
    public final Provider<Fragment> fragmentProvider;

    /**
     * Supplies the ArticleViewerResultFactory, passed second.
     */
    public final Provider<ArticleViewerResultFactory> resultFactoryProvider;

    /**
     * Supplies the callback taking a String and a Throwable, passed sixth.
     */
    public final Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

    /**
     * Supplies the Breadcrumber, passed last.
     */
    public final Provider<Breadcrumber> mviProvider;

    /**
     * Declared after most providers, but the constructor and create take it first.
     */
    public final ArticleViewerViewModelModule module;

    /**
     * Supplies the ArticleViewStateReducer, passed third.
     */
    public final Provider<ArticleViewStateReducer> stateProvider;

    /**
     * Supplies the ArticleViewerSideEffectFactory, passed fourth.
     */
    public final Provider<ArticleViewerSideEffectFactory> viewModelProvider;

    /**
     * Parameter order differs from the order in which the fields are declared. Callers must follow
     * this parameter list, and get() reads the fields in the order provideViewModel expects.
     */
    public FragmentViewModelFactory(ArticleViewerViewModelModule module,
                                            Provider<Fragment> fragmentProvider,
                                            Provider<ArticleViewerResultFactory> resultFactoryProvider,
                                            Provider<ArticleViewStateReducer> stateProvider,
                                            Provider<ArticleViewerSideEffectFactory> viewModelProvider,
                                            Provider<ArticleViewerViewState> actionsProvider,
                                            Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
                                            Provider<Breadcrumber> mviProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.resultFactoryProvider = resultFactoryProvider;
        this.stateProvider = stateProvider;
        this.viewModelProvider = viewModelProvider;
        this.actionsProvider = actionsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mviProvider = mviProvider;
    }

    public static FragmentViewModelFactory create(ArticleViewerViewModelModule module,
                                                          Provider<Fragment> fragmentProvider,
                                                          Provider<ArticleViewerResultFactory> resultFactoryProvider,
                                                          Provider<ArticleViewStateReducer> stateProvider,
                                                          Provider<ArticleViewerSideEffectFactory> viewModelProvider,
                                                          Provider<ArticleViewerViewState> actionsProvider,
                                                          Provider<Function2<String, Throwable, Unit>> errorHandlerProvider,
                                                          Provider<Breadcrumber> mviProvider) {
        return new FragmentViewModelFactory(module, fragmentProvider, resultFactoryProvider, stateProvider,
                viewModelProvider, actionsProvider, errorHandlerProvider, mviProvider);
    }

    public static com.solrotix.articleviewer.viewmodel.ArticleViewModel provideFragmentViewModel(ArticleViewerViewModelModule module,
                                                                                             Fragment fragment,
                                                                                             ArticleViewerResultFactory articleViewerResultFactory,
                                                                                             ArticleViewStateReducer articleViewStateReducer,
                                                                                             ArticleViewerSideEffectFactory articleViewerSideEffectFactory,
                                                                                             ArticleViewerViewState articleViewerViewState,
                                                                                             Function2<String, Throwable, Unit> errorHandler,
                                                                                             Breadcrumber breadcrumber) {
        // Forwards the seven values in order to provideViewModel. A null view model throws
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, articleViewerResultFactory, articleViewStateReducer,
                articleViewerSideEffectFactory, articleViewerViewState, errorHandler, breadcrumber));
    }

    @Override
    public com.solrotix.articleviewer.viewmodel.ArticleViewModel get() {
        // Each call resolves all seven providers left to right and asks the module again. Any
        // sharing of the view model across calls therefore depends on the providers and the
        // module.
        return provideFragmentViewModel(module,
                fragmentProvider.get(),
                resultFactoryProvider.get(),
                stateProvider.get(),
                viewModelProvider.get(),
                actionsProvider.get(),
                errorHandlerProvider.get(),
                mviProvider.get());
    }
}
