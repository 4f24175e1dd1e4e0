package com.evtetec.cuento.webapp.paywall.espn

import android.webkit.CookieManager
import com.evtetec.CookieDomain
import com.evtetec.CookieService
import com.evtetec.webapp.core.engine.WebAppAction
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaywallEspnBrainTest {
    private val tags = PublishSubject.create<Set<String>>()
    private val setTags = mutableListOf<String?>()
    private val handler = object : PaywallHandler {
        override fun observePaywallTags(): Observable<Set<String>> = tags
        override fun setPaywallTag(paywallTag: String?) { setTags += paywallTag }
    }
    private val subscriptions = object : SubscriptionHandler {
        override fun subscribe() {}
        override fun unsubscribe() {}
    }

    private fun brain(cookies: Map<String, String>) = PaywallEspnBrain(
        PaywallEspnCommands(), handler, subscriptions,
        object : PaywallEspnCookieRepository { override fun loadCookies() = Single.just(cookies) },
        CookieService(),
        object : CookieDomainProvider { override fun getCookieDomains() = listOf(CookieDomain("paywall.example", false)) },
    )

    @Test
    fun startedBrainSetsCookiesOnEachTagSetAndHidesTheWebApp() {
        val brain = brain(mapOf("swid" to "abc"))
        val actions = brain.getEvents().test()
        brain.onStart()
        tags.onNext(setOf("plus"))
        actions.assertValues(WebAppAction.Hide)
        assertEquals("swid=abc", CookieManager.getInstance().getCookie("paywall.example"))
        brain.notifyPaywallTag("tag")
        assertEquals(listOf<String?>("tag"), setTags)
    }

    @Test
    fun noCookiesMeansNoAction() {
        val brain = brain(emptyMap())
        val actions = brain.getEvents().test()
        brain.onStart()
        tags.onNext(setOf("plus"))
        actions.assertNoValues()
    }
}
