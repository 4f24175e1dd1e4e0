package com.evtetec.gam

import android.app.Application
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientSideAdServiceTest {
    private val service = ClientSideAdService(RuntimeEnvironment.getApplication(), object : ClientSideAdPrivacy { override fun getPrivacyString() = "1YNN" })

    @Test
    fun releasingTheAdsTellsListenersTheAdBreakFinished() {
        val started = service.adEventTracker.adBreakStartedObservable.test()
        val finished = service.adEventTracker.adBreakFinishedObservable.test()

        service.release()

        started.assertNoValues()
        finished.assertValueCount(1)
    }

    @Test
    fun theAdOverlaysLearnMoreAndSkipTapsReachTheAdsManager() {
        val calls = mutableListOf<String>()
        val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdsManager::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as AdsManager
        service.onAdsManagerLoaded(object : AdsManagerLoadedEvent {
            override fun getAdsManager() = manager
            override fun getStreamManager() = null
            override fun getUserRequestContext() = null
        })

        service.adEventTracker.onLearnMoreClicked()
        service.adEventTracker.onSkipAdClicked()

        assertEquals(listOf("clicked", "skip"), calls.filter { it == "clicked" || it == "skip" })
    }
}
