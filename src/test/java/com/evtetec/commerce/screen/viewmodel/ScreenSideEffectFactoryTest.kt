package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.screen.view.NavigationTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScreenSideEffectFactoryTest {

    @Test
    fun eventsGoToTheRouterAndNoOpDismisses() {
        val factory = ScreenSideEffectFactory()
        val state = ScreenViewState("screen")
        val target = NavigationTarget.ExternalUrl("https://help.example/terms")

        assertEquals(ScreenEventEffect(target), factory.produce(ScreenResult.Event(target), state, state))
        assertEquals(NoEffect, factory.produce(ScreenResult.NoOpResult, state, state))
        assertNull(factory.produce(ScreenResult.Initialize("screen", emptyList(), null, null, false, null), state, state))
    }
}
