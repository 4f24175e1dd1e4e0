package com.jalvivik.androidmediaplugin

import android.net.Uri
import com.jalvivik.androidmediaplugin.data.AssetSubType
import com.jalvivik.androidmediaplugin.data.AssetType
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.PodPosition
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodRequestedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodRequestedEventJsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AdQoeEventsTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun adPodRequestedEventRoundTripsAndNeedsItsPlacement() {
        val adapter = AdPodRequestedEventJsonAdapter(moshi)
        val event = AdPodRequestedEvent(AdPodPlacement(PodPosition.midroll, 2))
        val json = adapter.toJson(event)
        assertEquals("{\"adPodPlacement\":{\"podPosition\":\"midroll\",\"midrollIndex\":2}}", json)
        assertEquals(event, adapter.fromJson(json))
        val missing = runCatching { adapter.fromJson("{}") }.exceptionOrNull()
        assertTrue(missing is JsonDataException)
    }

    @Test
    fun linearAdSubtypesTellBumperSlugAndPlainAds() {
        fun asset(subType: AssetSubType?) =
            Asset("a", Uri.EMPTY, AssetType.LinearAd, subType, 0, 0, null, 1000L, null)
        assertTrue(asset(null).isPlainLinearAd && !asset(null).isLinearAdBumper)
        assertTrue(asset(AssetSubType.Bumper).isLinearAdBumper && !asset(AssetSubType.Bumper).isPlainLinearAd)
        assertTrue(asset(AssetSubType.Slug).isLinearAdSlug)
        assertTrue(!Asset("c", Uri.EMPTY, AssetType.Content, null, 0, 0, null, 0L, null).isPlainLinearAd)
    }
}
