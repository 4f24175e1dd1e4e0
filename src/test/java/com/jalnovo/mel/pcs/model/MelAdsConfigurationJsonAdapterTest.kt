package com.jalnovo.mel.pcs.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ads configuration document read from the PCS service. */
class MelAdsConfigurationJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(MelAdsConfiguration::class.java)

    @Test
    fun documentIsReadAndMissingPartsTakeTheirDefaults() {
        val full = adapter.fromJson("""{"metadata":{"documentId":"doc-1","documentVersion":"v3"},
            "document":{"vod":{"slugDuration":"PT2S","enabled":false}}}""")!!
        assertEquals("PT2S", full.slugDuration)
        assertEquals(false, full.document.vod.enabled)
        assertEquals("v3", full.metadata.documentVersion)
        assertEquals(full, adapter.fromJson(adapter.toJson(full)))

        val partial = adapter.fromJson("""{"metadata":{"documentId":"doc-2"}}""")!!
        assertEquals(MelAdsConfiguration.Document(), partial.document)
        assertEquals(null, partial.slugDuration)
    }
}
