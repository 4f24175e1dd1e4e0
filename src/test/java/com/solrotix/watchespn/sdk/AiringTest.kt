package com.solrotix.watchespn.sdk

import android.os.Parcel
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AiringTest {

    private fun airing(json: String) = Moshi.Builder().build().adapter(Airing::class.java).fromJson(json)!!

    @Test
    fun anAiringHandedToThePlayerThroughAParcelKeepsWhatPlaybackReadsFromIt() {
        val sent = airing("""{"id":"a1","type":"UPCOMING","duration":3600,"adobeRSS":"espn1",""" +
            """"source":{"url":"http://127.0.0.1/live.m3u8"},"authTypes":["MVPD"]}""")

        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Airing.CREATOR.createFromParcel(parcel)

        assertEquals("a1", received.id)
        assertEquals(3600L, received.duration)
        assertNull(received.eventId)
        assertEquals(listOf("MVPD"), received.authTypes)
        assertEquals("espn1", received.adobeRSS)
        assertTrue(received.playable())
        assertTrue(received.live())
        assertEquals(Airing.TYPE_LIVE, received.normalizedType())
    }

    @Test
    fun anAiringWithoutAStreamUrlIsNotPlayableAndAReplayIsNotLive() {
        val replay = airing("""{"id":"r1","type":"REPLAY","source":{"url":""}}""")

        assertFalse(replay.playable())
        assertFalse(replay.live())
        assertTrue(replay.replay())
    }

    @Test
    fun aShieldSourceIsShieldAuthorizedUnderATurkishLocale() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            assertTrue(airing("""{"id":"s1","source":{"url":"http://127.0.0.1/live.m3u8","authorizationType":"SHIELD"}}""").isShieldAuth())
        } finally {
            Locale.setDefault(saved)
        }
    }
}
