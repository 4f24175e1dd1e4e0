package com.jalnovo.sdk.internal.media

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class SgaiVodAdServiceInsertionPointContentTest {

    @Test
    fun `ad-service content read without a type key is typed as ad-service content`() {
        val content = Moshi.Builder().build().adapter(SgaiVodAdServiceInsertionPointContent::class.java)
            .fromJson("""{"midrollIndex":2}""")!!
        assertEquals(2, content.midrollIndex)
        assertEquals(InsertionPointContentType.AD_SERVICE_CONTENT, content.type)
    }
}
