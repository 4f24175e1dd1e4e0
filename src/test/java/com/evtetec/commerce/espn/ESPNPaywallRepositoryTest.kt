package com.evtetec.commerce.espn

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.evtetec.api.commerce.server.CommerceServer
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallRepositoryArguments
import com.evtetec.commerce.prism.components.data.PrismTextData
import com.evtetec.commerce.prism.components.data.PrismTextData2
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.entitlement.EntitlementStatusSource
import com.evtetec.identity.core.IdentityBasicProfile
import com.evtetec.identity.core.IdentityEvent
import com.evtetec.identity.core.IdentityResult
import com.evtetec.identity.core.IdentityService
import com.evtetec.identity.core.IdentityState
import com.evtetec.net.RetrofitClient
import com.evtetec.tournamentchallenge.injection.TcCommerceModule
import com.melrolio.fantasyservice.FantasyService
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ESPNPaywallRepositoryTest {

    private val server = CommerceServer().start().apply {
        addFlow("generic-roadblock", FLOW)
    }

    @After
    fun stop() = server.stop()

    private class LoggedIn : IdentityService<IdentityBasicProfile> {
        override fun observeState() = Observable.just(IdentityState(IdentityBasicProfile(true), IdentityEvent.LOGIN))
        override fun login(fromActivity: android.app.Activity) = Single.never<IdentityResult<IdentityBasicProfile>>()
        override fun createAccount(fromActivity: android.app.Activity) = Single.never<IdentityResult<IdentityBasicProfile>>()
        override fun refresh(fromActivity: android.app.Activity) = Single.never<IdentityResult<IdentityBasicProfile>>()
        override fun logout() = Single.never<IdentityResult<IdentityBasicProfile>>()
        override fun observeFailures() = Observable.never<IdentityResult.Failure<IdentityBasicProfile>>()
    }

    private fun repository() = TcCommerceModule().run {
        val baseUrl = server.baseUrl
        val client = RetrofitClient.Builder().setBaseUrl(baseUrl).addConverterFactory(MoshiConverterFactory.create()).build()
        val params = FantasyService("platform" to "android", "device" to "handset", "appName" to "tcmen", "region" to "us", "lang" to "en", "locale" to "en-US")
        val notOnHold = object : EntitlementStatusSource { override fun observeStatus() = Observable.just(false) }
        providePaywallRepository(
            providePaywallApi(baseUrl, client, params, "3"),
            providePaywallDataMapper(RuntimeEnvironment.getApplication()),
            provideProductRepository(provideProductApi(baseUrl, client, params, "3"), provideProductAllUrlProvider()),
            notOnHold,
            providePaywallUrlProvider(),
            LoggedIn()
        )
    }

    @Test
    fun `the module's paywall repository maps the fetched flow and products into a container`() {
        server.setProducts(PRODUCTS)
        val container = repository().checkPaywall(PaywallContentAction.Subscribe, PaywallRepositoryArguments()).blockingGet()!!

        val paywallRequest = server.requests.single { it.path == "/apis/v2/tc/paywall" }.query
        assertEquals(mapOf("action" to "generic-roadblock", "isLoggedIn" to "true", "payment_state" to "1", "appName" to "tcmen",
            "platform" to "android", "version" to "3"), paywallRequest)
        assertEquals("ESPN+ League", container.analytics!!.startLocation)
        assertEquals(listOf("default"), container.decisions.map { it.action })
        val screen = container.screens.single()
        assertEquals("welcome", screen.id)
        assertTrue(screen.dismissible)
        val (title, button) = screen.items
        title as PrismTextData2
        assertEquals("ESPN+ for ", title.text)
        assertEquals("ESPN+ for {m1}", title.textWithReplacements)
        button as PrismTextData.Promoted
        assertEquals("Subscribe {a1}", button.textWithSkus)
        assertEquals("m1", (button.event as NavigationTarget.Purchase).sku)
        assertEquals("m1", button.sku)
    }

    @Test
    fun `a failed product load fails the container, and the hold override is sent as on hold`() {
        val result = repository().checkPaywall(PaywallContentAction.Subscribe, PaywallRepositoryArguments(onHoldOverride = true)).test()

        result.await().assertNoValues()
        assertEquals(404, (result.errors().single() as HttpException).code())
        assertEquals("0", server.requests.single { it.path == "/apis/v2/tc/paywall" }.query["payment_state"])
    }

    private companion object {
        const val PRODUCTS = """{"products":[{"description":"d","entitlement":"ESPN_PLUS","image":{"placeholder":"p","url":null},
            "name":"ESPN+","purchaseable":true,"skus":[{"value":"m1","upgrades":["x"]},{"value":"a1","upgrades":[]}]}]}"""
        const val FLOW = """{"screens":[{"analytics":{"pageName":"welcome"},"id":"welcome","showsCloseButton":true,"modules":[
            {"type":"label","style":"title","title":"ESPN+ for {monthlyPrice}"},
            {"type":"button","style":"premium","title":"Subscribe {annualPrice}","action":{"url":"paywall://purchase?sku=m1"}}]}],
            "decisions":[{"action":"default"}]}"""
    }
}
