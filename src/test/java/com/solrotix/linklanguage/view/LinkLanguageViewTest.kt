package com.solrotix.linklanguage.view

import androidx.appcompat.app.AppCompatActivity
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mvi.relay.RefreshEvent
import com.evtetec.mvi.view.helper.activity.FragmentToolbarHelper
import com.evtetec.telx.Telx
import com.solrotix.linklanguage.LinkLanguageFragment
import com.solrotix.linklanguage.communication.JsonParser
import com.solrotix.linklanguage.communication.LinkLanguageCallbacks
import com.solrotix.linklanguage.communication.LinkLanguageHandler
import com.solrotix.linklanguage.communication.models.CommandVideosParams
import com.solrotix.linklanguage.communication.models.VideoParams
import com.solrotix.linklanguage.viewmodel.LinkLanguageState
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkLanguageViewTest {
    @Test
    fun showsTheLinkPagePassesItsCommandsToTheClientAndClosesOnUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get().apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
        controller.setup()
        val videoCommands = mutableListOf<CommandVideosParams?>()
        val handler = object : LinkLanguageHandler {
            override fun handleLoadVideo(videoParams: VideoParams?) {}
            override fun handleLoadVideos(videosParams: CommandVideosParams?) { videoCommands += videosParams }
        }
        val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "link language" }
        val upEvents = PublishSubject.create<RefreshEvent>()
        val view = LinkLanguageView(activity.savedStateRegistry, { throw it }, LinkLanguageCallbacks(handler, JsonParser(courier)),
            ActivityHelper(activity), FragmentToolbarHelper(LinkLanguageFragment(), activity), upEvents, courier, WebViewConfiguration())
        val binding = view.viewBindingFactory(activity.layoutInflater, null, false)
        view.bindView(binding)

        view.render(LinkLanguageState("https://links.example/page"))
        assertEquals("https://links.example/page", binding.webView.url)

        val page = shadowOf(binding.webView).getJavascriptInterface("linklanguage") as LinkLanguageCallbacks
        page.sendJSONMessage("""{"commandName":"loadVideos","params":{}}""")
        page.sendJSONMessage("""{"commandName":"unknown"}""")
        assertEquals(1, videoCommands.size)

        upEvents.onNext(RefreshEvent)
        assertTrue(activity.isFinishing)
    }
}
