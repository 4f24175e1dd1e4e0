package com.evtetec.telx

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** Telemetry: a published event reaches every receiver registered for it; filtered events reach none. */
class TelxTest {
    private class Tap(val name: String) : Event2
    private class Analytics : TelxReceiver { val seen = mutableListOf<String>() }
    private class Crashes : TelxReceiver { val seen = mutableListOf<String>() }

    private fun telx(filter: Telx.EventFilter = Telx.EventFilter { _, _ -> Single.just(false) }): Triple<Telx, Analytics, Crashes> {
        val analytics = Analytics()
        val crashes = Crashes()
        val telx = Telx(filter)
        telx.adapters
            .register(Tap::class.java, Analytics::class.java) { e, _, r -> r.seen += e.name }
            .register(Tap::class.java, Crashes::class.java) { e, _, r -> r.seen += e.name }
        telx.receivers.add(analytics)
        telx.receivers.add(crashes)
        return Triple(telx, analytics, crashes)
    }

    @Test
    fun publishedEventReachesEveryRegisteredReceiver() {
        val (telx, analytics, crashes) = telx()
        telx.publish(Tap("play"), ContextChain("screen"))
        assertEquals(listOf("play"), analytics.seen)
        assertEquals(listOf("play"), crashes.seen)
    }

    @Test
    fun filteredEventReachesNoReceiver() {
        val (telx, analytics, crashes) = telx(Telx.EventFilter { e, _ -> Single.just((e as Tap).name == "secret") })
        telx.publish(Tap("secret"), ContextChain("screen"))
        telx.publish(Tap("open"), ContextChain("screen"))
        assertEquals(listOf("open"), analytics.seen)
        assertEquals(listOf("open"), crashes.seen)
    }

    @Test
    fun classicRegistriesDeliverWithTheContextAsATelxContextChain() {
        val telx = Telx()
        val analytics = Analytics()
        telx.adapterManager.add(Tap::class.java, Analytics::class.java) { e, chain, r -> r.seen += e.name + "@" + chain.findFirst<String>() }
        telx.receiverManager.add(analytics)
        telx.publish(Tap("pick"), ContextChain("bracket"))
        assertEquals(listOf("pick@bracket"), analytics.seen)
    }
}
