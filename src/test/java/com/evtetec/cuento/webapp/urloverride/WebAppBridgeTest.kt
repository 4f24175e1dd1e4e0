package com.evtetec.cuento.webapp.urloverride

import android.os.Looper
import android.webkit.WebView
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.OnEventCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.telx.Event2
import com.evtetec.telx.Telx
import com.evtetec.telx.event.WrappedProblemEvent
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.WebAppAction
import com.evtetec.webapp.core.engine.callbacks.WebAppMessageBridge
import com.evtetec.webapp.core.engine.commands.WebAppCommands
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebAppBridgeTest {

    private val seen = mutableListOf<Event2>()
    private val courier = BuilderContextCourier(OnEventCourier.ContextChainCourier(TelxDispatcher(Telx())) { e, _ -> seen += e }) { "web app" }
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)
    private val brain = UrlOverrideBrain(BranchSettingsRepository(preferences))
    private val bridge = WebAppMessageBridge(setOf(UrlOverrideCommandHandler(brain, PayloadParser(courier))))

    @Test
    fun aPageCommandReachesItsHandlerWhichLoadsTheOverridingUrl() {
        val actions = brain.getEvents().test()

        bridge.sendMessageToWrapper("navigateWebView", """{"URL":"http://127.0.0.1:8080/branch"}""")

        actions.assertValues(WebAppAction.LoadUrl("http://127.0.0.1:8080/branch"))
        // outside a debug build the override is not kept for the next start
        assertEquals("http://127.0.0.1:8080/", brain.modifyUrl("http://127.0.0.1:8080/", true, false).blockingGet())
    }

    @Test
    fun unknownCommandsAndMalformedPayloadsLoadNothingAndAMalformedOneIsReported() {
        val actions = brain.getEvents().test()

        bridge.sendMessageToWrapper("noSuchCommand", """{"URL":"http://127.0.0.1:8080/x"}""")
        bridge.sendMessageToWrapper("navigateWebView", "{not json")
        bridge.sendMessageToWrapper("navigateWebView", null)

        actions.assertNoValues()
        assertEquals(1, seen.count { it is WrappedProblemEvent })
    }

    @Test
    fun aPayloadWhoseFieldHasTheWrongTypeLoadsNothingAndIsReported() {
        val actions = brain.getEvents().test()

        bridge.sendMessageToWrapper("navigateWebView", """{"URL":["http://127.0.0.1:8080/x"]}""")

        actions.assertNoValues()
        assertEquals(1, seen.count { it is WrappedProblemEvent })
    }

    @Test
    fun aTextVariableIsPublishedAsAJavaScriptString() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        val commands = object : WebAppCommands() {}
        commands.attachWebView(webView)

        commands.publishVariable("deviceType", "handset")
        commands.openPublishGate()
        shadowOf(Looper.getMainLooper()).idle()
        val js = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(js, js.contains("""AppWrap.publish("deviceType", "handset")"""))
    }

    @Test
    fun aReplyIsPublishedToThePageOnceThePublishGateOpens() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        val commands = object : WebAppCommands() {}
        commands.attachWebView(webView)

        commands.publish("urlOverridden", """{"URL":"http://127.0.0.1:8080/branch"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(webView).lastEvaluatedJavascript)

        commands.openPublishGate()
        shadowOf(Looper.getMainLooper()).idle()
        val js = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(js, js.contains("""AppWrap.publish("urlOverridden", {"URL":"http://127.0.0.1:8080/branch"})"""))
    }
}
