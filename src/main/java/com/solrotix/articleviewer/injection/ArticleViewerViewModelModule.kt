/*
 * Provides the pieces of the article view model: a result factory, fresh side-effect and
 * view-state reducer instances, and the ArticleViewModel itself. The result factory is built from
 * the article service, the courier and two repositories. provideViewModel registers a creator
 * lambda with ViewModelFactoryBuilder and asks a ViewModelProvider scoped to the fragment for the
 * instance. The lambda therefore runs only when that fragment's store holds no ArticleViewModel
 * yet.
 */
package com.solrotix.articleviewer.injection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.solrotix.articleviewer.ArticleService
import com.solrotix.articleviewer.repository.AccountRepository
import com.solrotix.articleviewer.repository.EntitlementRepository
import com.solrotix.articleviewer.viewmodel.ArticleViewModel
import com.solrotix.articleviewer.viewmodel.ArticleViewStateReducer
import com.solrotix.articleviewer.viewmodel.ArticleViewerResultFactory
import com.solrotix.articleviewer.viewmodel.ArticleViewerSideEffectFactory
import com.solrotix.articleviewer.viewmodel.ArticleViewerViewState

class ArticleViewerViewModelModule {

    /**
     * Passes its four arguments straight through in the same order, so each call yields a new
     * factory.
     */
    fun provideResultFactory(
        articleService: ArticleService,
        courier: BaseCourier,
        dssRepository: EntitlementRepository,
        oneIdRepository: AccountRepository
    ): ArticleViewerResultFactory = ArticleViewerResultFactory(
        articleService,
        courier,
        dssRepository,
        oneIdRepository
    )

    fun provideSideEffectFactory(): ArticleViewerSideEffectFactory =
        ArticleViewerSideEffectFactory()

    fun provideViewStateFactory(): ArticleViewStateReducer = ArticleViewStateReducer()

    fun provideViewModel(
        fragment: Fragment,
        resultFactory: ArticleViewerResultFactory,
        viewStateFactory: ArticleViewStateReducer,
        sideEffectFactory: ArticleViewerSideEffectFactory,
        defaultViewState: ArticleViewerViewState,
        exceptionHandler: (tag: String, throwable: Throwable) -> Unit,
        breadCrumber: Breadcrumber
    ): ArticleViewModel {
        // The lambda captures every argument of this call. If the fragment already retains an
        // ArticleViewModel, these arguments are ignored and the retained instance is returned.
        val viewModelFactory = ViewModelFactoryBuilder()
            .put(ArticleViewModel::class.java) {
                // The two-argument exception handler is narrowed to one argument, so each error
                // from the view model is reported with ArticleViewModel's class name as its tag.
                ArticleViewModel(
                    resultFactory = resultFactory,
                    viewStateFactory = viewStateFactory,
                    sideEffectFactory = sideEffectFactory,
                    defaultViewState = defaultViewState,
                    exceptionHandler = { exceptionHandler(ArticleViewModel::class.java.name, it) },
                    breadCrumber = breadCrumber
                )
            }
            .build()
        return ViewModelProvider(
            fragment,
            viewModelFactory
        )
            .get(ArticleViewModel::class.java)
    }
}
