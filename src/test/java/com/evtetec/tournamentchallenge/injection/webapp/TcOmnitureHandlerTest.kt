package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.omniture.OmnitureInitializationData
import com.evtetec.omniture.OmnitureReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The web app's analytics links get the Adobe visitor id from the edition's Omniture receiver, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TcOmnitureHandlerTest {

    private val handler = OmnitureModule().provideOmnitureHandler(
        OmnitureReceiver(OmnitureInitializationData(RuntimeEnvironment.getApplication(), false)) {}
    )

    @Test
    fun aLinkGetsTheVisitorIdAndALinkThatHasOneIsLeftAsItIs() {
        val resolved = handler.resolveUrl("http://127.0.0.1:8080/bracket").timeout(10, TimeUnit.SECONDS).blockingGet()

        assertTrue(resolved, resolved.startsWith("http://127.0.0.1:8080/bracket?adobe_mc=MCMID%3D"))
        assertEquals(resolved, handler.resolveUrl(resolved).blockingGet())
    }
}
