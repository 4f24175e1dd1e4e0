package com.jalnovo.sdk.media

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The playback selection body of a media payload request: a slug duration is asked for only with inserted ads. */
class MediaPlaybackSelectionPayloadTest {

    private val adapter = Moshi.Builder().build().adapter(MediaPlaybackSelectionPayload::class.java)

    @Test
    fun slugDurationIsSentOnlyWithInsertedAds() {
        val builder = MediaPlaybackSelectionPayload.Builder().slugDuration(SlugDuration.PT2S).playbackSessionId("s1")
        val sgai = builder.assetInsertionStrategy(AssetInsertionStrategy.SGAI).build()
        val json = adapter.toJson(sgai)
        assertTrue(json, json.contains(""""slugDuration":"PT2S""""))
        assertTrue(json, json.contains(""""tracking":{"playbackSessionId":"s1"}"""))
        assertEquals(sgai, adapter.fromJson(json))

        val none = adapter.toJson(builder.assetInsertionStrategy(AssetInsertionStrategy.NONE).build())
        assertFalse(none, none.contains("slugDuration"))
    }
}
