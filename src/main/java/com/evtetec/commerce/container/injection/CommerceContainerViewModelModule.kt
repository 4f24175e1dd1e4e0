/*
 * Supplies the container's view model and the objects it is built from: a side effect factory, a
 * reducer, a result factory and a tag-mapped fragment provider. provideViewModel receives its
 * three factories as Providers and calls get() only inside the creation lambda, so they are
 * created only when ViewModelProvider actually constructs a new view model. The reducer and the
 * result factory both take the courier and the commerce context builder from the graph.
 */
package com.evtetec.commerce.container.injection

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.commerce.container.CommerceContainerContract
import com.evtetec.commerce.container.viewmodel.CommerceContainerResultFactory
import com.evtetec.commerce.container.viewmodel.CommerceContainerReducer
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewModel
import com.evtetec.commerce.container.viewmodel.SideEffectFactory
import com.evtetec.commerce.decisionengine.DecisionEngine
import com.evtetec.courier.BaseCourier
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.identity.token.TokenProvider
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.TagMappedFragmentProvider
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.evtetec.purchase.CommerceTelxContextBuilder
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Provider

@Module
class CommerceContainerViewModelModule {
    @Provides
    fun provideSideEffectFactory(): SideEffectFactory = SideEffectFactory()

    /**
     * Registers a creation lambda for CommerceContainerViewModel with a ViewModelFactoryBuilder,
     * then asks an activity-scoped ViewModelProvider for that class. Under standard
     * ViewModelProvider behaviour, an instance already in the activity's store is returned and the
     * lambda runs only when none exists, so fragments in the same activity get the same view
     * model.
     */
    @Provides
    fun provideViewModel(
        activity: FragmentActivity,
        resultFactory: Provider<CommerceContainerResultFactory>,
        viewStateFactory: Provider<CommerceContainerReducer>,
        sideEffectFactory: Provider<SideEffectFactory>,
        exceptionHandler: (String, Throwable) -> Unit,
        breadCrumber: Breadcrumber,
    ): CommerceContainerViewModel = ViewModelFactoryBuilder()
        .put(CommerceContainerViewModel::class.java) {
            // The shared exception handler is wrapped so that every error it receives is tagged
            // with the view model's class name.
            CommerceContainerViewModel(
                resultFactory = resultFactory.get(),
                viewStateFactory = viewStateFactory.get(),
                sideEffectFactory = sideEffectFactory.get(),
                exceptionHandler = { exceptionHandler(CommerceContainerViewModel::class.java.name, it) },
                breadCrumber = breadCrumber
            )
        }
        .build()
        .let { ViewModelProvider(activity, it) }
        .get(CommerceContainerViewModel::class.java)

    @Provides
    fun provideViewStateFactory(
        courier: BaseCourier,
        commerceContextBuilder: CommerceTelxContextBuilder,
    ): CommerceContainerReducer = CommerceContainerReducer(courier, commerceContextBuilder)

    /**
     * Named arguments pass each injected collaborator to the result factory unchanged, so the
     * argument order here does not need to match the parameter order.
     */
    @Provides
    fun provideResultFactory(
        decisionEngine: DecisionEngine,
        entitlementRepository: EntitlementRepository<*>,
        eventMapper: CommerceContainerContract,
        paywallRepository: PaywallContentHandler,
        tokenRepository: TokenProvider,
        introductoryOffer: Observable<Boolean>,
        courier: BaseCourier,
        commerceContextBuilder: CommerceTelxContextBuilder,
    ): CommerceContainerResultFactory =
        CommerceContainerResultFactory(
            decisionEngine = decisionEngine,
            entitlementRepository = entitlementRepository,
            eventMapper = eventMapper,
            paywallRepository = paywallRepository,
            tokenRepository = tokenRepository,
            courier = courier,
            commerceContextBuilder = commerceContextBuilder,
            introductoryOffer = introductoryOffer
        )

    /**
     * Looks up fragments through the injected FragmentManager, using each string key directly as
     * the fragment tag through the identity lambda.
     */
    @Provides
    fun provideChildViewModelProvider(
        fragmentManager: FragmentManager
    ): TagMappedFragmentProvider<String> =
        TagMappedFragmentProvider(fragmentManager) { it }
}
