package com.jalnovo.sdk.internal.media.adapters

import com.jalnovo.sdk.internal.media.InsertionPointContentType
import com.jalnovo.sdk.internal.media.SsaiVodAdServiceInsertionPointContent
import com.jalnovo.sdk.internal.media.SsaiVodAuxiliaryInsertionPointContent
import com.jalnovo.sdk.internal.media.SsaiVodInsertionPointContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Reads [SsaiVodInsertionPointContent] by its "type": AD_SERVICE_CONTENT as
 * [SsaiVodAdServiceInsertionPointContent], anything else as auxiliary content.
 */
internal class SsaiVodInsertionPointContentAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != SsaiVodInsertionPointContent::class.java || annotations.isNotEmpty()) return null
        val adService = moshi.adapter(SsaiVodAdServiceInsertionPointContent::class.java)
        val auxiliary = moshi.adapter(SsaiVodAuxiliaryInsertionPointContent::class.java)
        return object : JsonAdapter<SsaiVodInsertionPointContent>() {
            override fun fromJson(reader: JsonReader): SsaiVodInsertionPointContent? =
                if (stringMember(reader, "type") == InsertionPointContentType.AD_SERVICE_CONTENT.name) adService.fromJson(reader)
                else auxiliary.fromJson(reader)

            override fun toJson(writer: JsonWriter, value: SsaiVodInsertionPointContent?) {
                when (value) {
                    is SsaiVodAdServiceInsertionPointContent -> adService.toJson(writer, value)
                    is SsaiVodAuxiliaryInsertionPointContent -> auxiliary.toJson(writer, value)
                    else -> writer.nullValue()
                }
            }
        }.nullSafe()
    }
}
