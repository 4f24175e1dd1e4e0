package com.evtetec.courier

import com.evtetec.telx.ContextChain
import com.evtetec.telx.Event2
import com.evtetec.telx.InfoEvent
import com.evtetec.telx.Receiver
import com.evtetec.telx.Telx
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

class CourierDeliveryTest {

    private data class Ping(val n: Int) : Event2

    private data class Note(override val message: String, override val throwable: Throwable) : InfoEvent

    private class Recorder : Receiver {
        val seen = mutableListOf<String>()
    }

    private val recorder = Recorder()

    private val telx = Telx().apply {
        receivers.add(recorder)
        adapters.register(Ping::class.java, Recorder::class.java) { event, chain, r -> r.seen += "ping ${event.n} ${chain.toList()}" }
        adapters.register(Note::class.java, Recorder::class.java) { event, chain, r -> r.seen += "note ${event.message} ${chain.toList()}" }
    }

    @Test
    fun eventsReachTelxWithTheirContextAfterTheSessionsSawThem() {
        var calls = 0
        val sessions = OnEventCourier.ContextChainCourier(TelxDispatcher(telx)) { event, _ ->
            recorder.seen += "session $event"
        }
        val courier = BuilderContextCourier(sessions) { "screen ${++calls}" }

        courier.send(Ping(1))
        courier.send(Ping(2))

        assertEquals(
            listOf("session Ping(n=1)", "ping 1 [screen 1]", "session Ping(n=2)", "ping 2 [screen 2]"),
            recorder.seen
        )
    }

    @Test
    fun eventsWaitForTheReactiveContextWhileInfoEventsGoAhead() {
        val context = PublishSubject.create<String>()
        val courier = ReactiveContextCourier(TelxDispatcher(telx), context)

        courier.submit(Ping(1))
        courier.submit(Note("early", RuntimeException()))
        context.onNext("signed in")

        assertEquals(listOf("note early [kotlin.Unit]", "ping 1 [signed in]"), recorder.seen)
    }

    @Test
    fun chainNodesDeliverThroughTheRootWithSessionsOfBothKinds() {
        val root = SessionCourier(RootChainNode(telx)) { event, _ -> recorder.seen += "node session $event" }
        val sessions = OnEventCourier.ContextChainCourier(root) { event, _ -> recorder.seen += "chain session $event" }
        val courier = ConstantContextCourier(sessions, "app")

        courier.dispatch(Ping(3), ContextChain("caller"))

        assertEquals(3, recorder.seen.size)
        assertEquals("ping 3 [app, caller]", recorder.seen.last())
    }
}
