/*
 * Reads a peek carousel: the base fields, an optional page margin, the main content passed to
 * setContentItems, and the bottom content assigned directly.
 */
package com.fentatia.dyna_ui.json.adapter

import android.view.ViewGroup
import com.fentatia.dyna_ui.model.carousel.PeekCarouselModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class PeekCarouselModelAdapter(jsonDelegate: BamJsonDelegate) : BaseUIAdapter<PeekCarouselModel>(
        jsonDelegate) {

    override val defWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val defHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createViewModel() = PeekCarouselModel()

    @FromJson
    override fun fromJson(reader: JsonReader): PeekCarouselModel? {
        val m = reader.readJsonValue() as MutableMap<String, Any>
        val t = super.fromJson(m)!!

        if (m.containsKey(KEY_PAGE_MARGIN)) {
            // JSON numbers arrive as Double and toInt() truncates toward zero, so 12.7 gives 12
            // and -1.5 gives -1.
            t.pageMargin = (m[KEY_PAGE_MARGIN] as Double).toInt()
        }

        t.setContentItems(deserializeMainContent(m))
        t.bottomContentItems = deserializeBottomContent(m)

        return t
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: PeekCarouselModel?) {
        super.toJson(writer, value)
    }

    companion object {
        const val KEY_PAGE_MARGIN = "pageMargin"
    }
}
