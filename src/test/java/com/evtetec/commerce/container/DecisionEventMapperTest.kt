package com.evtetec.commerce.container

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.evtetec.api.commerce.model.Decision
import com.evtetec.api.conditionevaluator.model.Comparator
import com.evtetec.api.conditionevaluator.model.Condition
import com.evtetec.api.conditionevaluator.model.Type
import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration
import com.evtetec.commerce.decisionengine.DecisionEngine
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext
import com.evtetec.entitlement.Entitlement
import com.evtetec.entitlement.EntitlementRepository
import com.evtetec.entitlement.EntitlementStatusSource
import com.evtetec.identity.core.IdentityEvent
import com.evtetec.identity.core.IdentityProfile
import com.evtetec.identity.core.IdentityResult
import com.evtetec.identity.core.IdentityService
import com.evtetec.identity.core.IdentityState
import com.evtetec.identity.token.TokenProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DecisionEventMapperTest {

    private data class Profile(override val loggedIn: Boolean) : IdentityProfile

    private fun equalsTrue(token: String) =
        Condition(type = Type.EXPRESSION, token = token, comparator = Comparator.EQUALS, value = "true")

    @Test
    fun identityAndAccountHoldPickTheScreen() {
        val states = PublishSubject.create<IdentityState<Profile>>()
        val onHold = PublishSubject.create<Boolean>()
        val identity = object : IdentityService<Profile> {
            override fun login(fromActivity: Activity) = Single.never<IdentityResult<Profile>>()
            override fun createAccount(fromActivity: Activity) = Single.never<IdentityResult<Profile>>()
            override fun observeState(): Observable<IdentityState<Profile>> = states
            override fun refresh(fromActivity: Activity) = Single.never<IdentityResult<Profile>>()
            override fun logout() = Single.never<IdentityResult<Profile>>()
            override fun observeFailures() = Observable.never<IdentityResult.Failure<Profile>>()
        }
        val entitlements = object : EntitlementRepository<Entitlement> {
            override fun observeEntitlements() = Observable.never<Set<Entitlement>>()
            override fun isEntitled() = Single.just(false)
        }
        val tokens = object : TokenProvider {
            override fun getToken() = Single.never<String>()
            override fun observeToken() = Observable.never<String>()
        }
        val billingClient = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
            .enablePendingPurchases().setListener { _, _ -> }.build()
        val engine = DecisionEngine(
            listOf(
                Decision("paywall://screen/hold", equalsTrue("\$accountOnHold")),
                Decision("paywall://screen/welcome", equalsTrue("\$hasIdentity")),
                Decision("paywall://screen/offer")
            ),
            LocalDecisionContext()
        )
        val observer = engine.observeActions().test()

        DecisionEventMapper(
            engine, identity, entitlements, Observable.never(),
            object : EntitlementStatusSource { override fun observeStatus(): Observable<Boolean> = onHold },
            PackageEntitlementChecker(), CommerceContainerConfiguration(), null, billingClient, tokens,
            Observable.never()
        )
        states.onNext(IdentityState(Profile(loggedIn = true), IdentityEvent.INITIALIZED))
        onHold.onNext(true)

        observer.assertValues(
            NavigationTarget.Route("paywall://screen/offer", "offer"),
            NavigationTarget.Route("paywall://screen/welcome", "welcome"),
            NavigationTarget.Route("paywall://screen/hold", "hold")
        )
    }
}
