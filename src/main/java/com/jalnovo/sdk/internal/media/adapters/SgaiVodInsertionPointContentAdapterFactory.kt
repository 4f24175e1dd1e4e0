package com.jalnovo.sdk.internal.media.adapters

import com.jalnovo.sdk.internal.media.InsertionPointContentType
import com.jalnovo.sdk.internal.media.SgaiVodAdServiceInsertionPointContent
import com.jalnovo.sdk.internal.media.SgaiVodAuxiliaryInsertionPointContent
import com.jalnovo.sdk.internal.media.SgaiVodInsertionPointContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Reads [SgaiVodInsertionPointContent] by its "type": AD_SERVICE_CONTENT as
 * [SgaiVodAdServiceInsertionPointContent], anything else as auxiliary content.
 */
internal class SgaiVodInsertionPointContentAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != SgaiVodInsertionPointContent::class.java || annotations.isNotEmpty()) return null
        val adService = moshi.adapter(SgaiVodAdServiceInsertionPointContent::class.java)
        val auxiliary = moshi.adapter(SgaiVodAuxiliaryInsertionPointContent::class.java)
        return object : JsonAdapter<SgaiVodInsertionPointContent>() {
            override fun fromJson(reader: JsonReader): SgaiVodInsertionPointContent? =
                if (stringMember(reader, "type") == InsertionPointContentType.AD_SERVICE_CONTENT.name) adService.fromJson(reader)
                else auxiliary.fromJson(reader)

            override fun toJson(writer: JsonWriter, value: SgaiVodInsertionPointContent?) {
                when (value) {
                    is SgaiVodAdServiceInsertionPointContent -> adService.toJson(writer, value)
                    is SgaiVodAuxiliaryInsertionPointContent -> auxiliary.toJson(writer, value)
                    else -> writer.nullValue()
                }
            }
        }.nullSafe()
    }
}
