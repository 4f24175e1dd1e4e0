/*
 * Reads a generic item: the delegate's mutations are applied to the raw map before the base read,
 * so the mutated values are the ones that land on the model. The result is then announced through
 * onViewModelCreated.
 */
package com.fentatia.dyna_ui.json.adapter

import android.view.ViewGroup
import com.fentatia.dyna_ui.model.item.ItemModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Handles instances of base ItemModels.
 */

class ItemModelAdapter(jsonDelegate: BamJsonDelegate) :
        BaseUIAdapter<ItemModel>(jsonDelegate) {

    /**
     * An anonymous subclass gives a concrete ItemModel instance for the base read to fill.
     */
    override fun createViewModel(): ItemModel = object : ItemModel() {}

    override val defWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    override val defHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    @FromJson
    override fun fromJson(reader: JsonReader): ItemModel? {
        val m = reader.readJsonValue() as MutableMap<String, Any>
        val t = super.fromJson(jsonDelegate.applyMutations(m))!!
        jsonDelegate.onViewModelCreated.onNext(t)
        return t
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: ItemModel?) {
        super.toJson(writer, value)
    }
}
