package com.evtetec.commerce.container.viewmodel

import android.os.Looper
import com.evtetec.api.commerce.model.Decision
import com.evtetec.api.conditionevaluator.model.Comparator
import com.evtetec.api.conditionevaluator.model.Condition
import com.evtetec.api.conditionevaluator.model.Type
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.commerce.PaywallRepositoryArguments
import com.evtetec.commerce.container.CommerceArguments
import com.evtetec.commerce.container.CommerceContainerContract
import com.evtetec.commerce.container.view.ViewState
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.decisionengine.DecisionEngine
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.OnEventCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext
import com.evtetec.entitlement.Entitlement
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.identity.token.TokenProvider
import com.evtetec.mvi.viewmodel.BreadcrumbType
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.purchase.CommerceTelxContextBuilder
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseErrorEvent
import com.evtetec.purchase.PurchaseRestoreErrorEvent
import com.evtetec.telx.Event2
import com.evtetec.telx.Telx
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommerceContainerViewModelTest {

    private val events = mutableListOf<Event2>()
    private val courier = BuilderContextCourier(
        OnEventCourier.ContextChainCourier(TelxDispatcher(Telx())) { event, _ -> events += event }
    ) { Unit }
    private val requested = mutableListOf<PaywallContentAction>()
    private val engine = DecisionEngine(null, LocalDecisionContext(mutableMapOf<String, Any?>("\$hasIdentity" to true)))
    private val taps = PublishSubject.create<NavigationTarget>()
    private val arguments = CommerceArguments(CommerceArguments.PaywallType.StandardPaywall, PaywallRepositoryArguments())

    private fun viewModel(paywall: Single<CommerceContainer?>) = CommerceContainerViewModel(
        CommerceContainerResultFactory(
            decisionEngine = engine,
            entitlementRepository = object : EntitlementRepository<Entitlement> {
                override fun observeEntitlements() = Observable.never<Set<Entitlement>>()
                override fun isEntitled() = Single.just(false)
            },
            eventMapper = object : CommerceContainerContract {
                override fun observeState() = engine.observeActions().mergeWith(taps)
                override fun cleanup() {}
            },
            paywallRepository = object : PaywallContentHandler {
                override fun checkPaywall(contentAction: PaywallContentAction, arguments: PaywallRepositoryArguments) =
                    paywall.also { requested += contentAction }
            },
            tokenRepository = object : TokenProvider {
                override fun getToken() = Single.never<String>()
                override fun observeToken() = Observable.never<String>()
            },
            courier = courier,
            commerceContextBuilder = CommerceTelxContextBuilder(),
            introductoryOffer = Observable.just(false)
        ),
        CommerceContainerReducer(courier, CommerceTelxContextBuilder()),
        SideEffectFactory(),
        { throw it },
        object : Breadcrumber {
            override fun addCrumb(identifier: Any, type: BreadcrumbType, crumb: Any) {}
        }
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun standardPaywallOpensTheScreenTheDecisionsPickAndAPurchaseFailureIsReported() {
        val container = CommerceContainer(
            screens = listOf(Screen("welcome"), Screen("offer")),
            decisions = listOf(
                Decision("paywall://screen/offer", Condition(type = Type.EXPRESSION, token = "\$hasIdentity", comparator = Comparator.EQUALS, value = "true")),
                Decision("paywall://screen/welcome")
            )
        )
        val model = viewModel(Single.just(container))
        val states = model.states().test()

        model.accept(ViewState.Initialize(arguments = arguments))
        idle()

        assertEquals(listOf(PaywallContentAction.Dismiss), requested)
        val opened = states.values().last().first
        assertEquals("offer", opened.currentScreenId)
        assertEquals(1, opened.pageNumber)
        assertEquals(CommerceContainerViewState.ScreenAnimation.FORWARD, opened.loadScreenAnimation)

        val gold = Product2("gold", 4.99, "USD", "$4.99", "P1M")
        model.accept(ViewState.AvailableProducts(setOf(gold)))
        taps.onNext(NavigationTarget.Purchase("paywall://purchase?sku=gold", "gold"))
        idle()
        assertEquals(ContainerSideEffect.Purchase(gold), states.values().last().second)

        // the store answers with an error: it is reported as a purchase error, the screen stays
        model.accept(ViewState.Error("billing unavailable", null))
        idle()
        assertEquals(listOf(PurchaseErrorEvent("billing unavailable")), events.filterIsInstance<PurchaseErrorEvent>())
        assertEquals("offer", states.values().last().first.currentScreenId)
    }

    @Test
    fun aFailedLoadKeepsTheArgumentsForRetryAndAFailedRestoreEndsTheProgress() {
        val model = viewModel(Single.error(IllegalStateException("offline")))
        val states = model.states().test()

        model.accept(ViewState.Initialize(arguments = arguments))
        idle()
        val failed = states.values().last().first
        assertTrue(failed.loadingError)
        assertEquals(arguments, failed.commerceArguments)

        val container = CommerceContainer(screens = listOf(Screen("offer")))
        val restoring = viewModel(Single.just(container))
        val restoreStates = restoring.states().test()
        restoring.accept(ViewState.Initialize(arguments = arguments))
        taps.onNext(NavigationTarget.Restore("paywall://restore?skus=gold", setOf("gold")))
        idle()
        assertTrue(restoreStates.values().last().first.progress)

        restoring.accept(ViewState.Error("no purchases", null))
        idle()
        assertEquals(false, restoreStates.values().last().first.progress)
        assertEquals(listOf(PurchaseRestoreErrorEvent("no purchases")), events.filterIsInstance<PurchaseRestoreErrorEvent>())
    }
}
