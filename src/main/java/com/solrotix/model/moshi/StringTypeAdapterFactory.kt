/*
 * Gives Moshi a FunctionJsonAdapter for three model types so they are read and written as plain
 * JSON strings. Any other type gets null, which lets Moshi go on to its other factories.
 */
package com.solrotix.model.moshi

import com.solrotix.model.common.HexColor
import com.solrotix.model.common.ImageResource
import com.solrotix.model.common.LinkUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class StringTypeAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): FunctionJsonAdapter<*>? {
        return when (type) {
            // An image resource is built by first wrapping the string in a LinkUrl.
            ImageResource::class.java -> FunctionJsonAdapter<ImageResource> { ImageResource(LinkUrl(it)) }
            LinkUrl::class.java -> FunctionJsonAdapter<LinkUrl>(::LinkUrl)
            HexColor::class.java -> FunctionJsonAdapter<HexColor>(::HexColor)
            else -> null
        }
    }
}
