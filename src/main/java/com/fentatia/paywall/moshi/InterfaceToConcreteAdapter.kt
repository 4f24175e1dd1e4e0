/*
 * Lets Moshi read and write an interface type by handing both directions to the adapter of one
 * concrete implementation, so the interface's JSON shape is exactly that of the concrete class.
 */
package com.fentatia.paywall.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * A convenience [JsonAdapter] to deserialize data from an interface to a concrete class.
 *
 */
internal class InterfaceToConcreteAdapter<TInterface, TConcrete : TInterface>(
    private val adapter: JsonAdapter<TConcrete>) : JsonAdapter<TInterface>() {

    @FromJson
    override fun fromJson(reader: JsonReader): TInterface? {
        return adapter.fromJson(reader)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TInterface?) {
        // Erased generics make this cast unchecked at runtime, so it does not verify the value's
        // actual type here.
        @Suppress("UNCHECKED_CAST")
        adapter.toJson(writer, value as TConcrete?)
    }

}
