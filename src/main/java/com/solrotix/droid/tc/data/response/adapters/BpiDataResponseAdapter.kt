/*
 * Reads a JSON object of objects into BpiDataResponse: outer names are team ids, inner names
 * opponent ids with numeric values, so {"1":{"2":0.85}} maps team 1 to team 2 at 0.85.
 */
package com.solrotix.droid.tc.data.response.adapters

import com.solrotix.droid.tc.data.response.BpiDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class BpiDataResponseAdapter : JsonAdapter<BpiDataResponse>() {

    override fun fromJson(reader: JsonReader): BpiDataResponse {
        val data = HashMap<Int, Map<Int, Double>>()

        reader.beginObject()

        while (reader.hasNext()) {
            // Names go through toInt, so a non-integer name throws NumberFormatException and the
            // parse fails.
            val team1Id = reader.nextName().toInt()

            val data2 = HashMap<Int, Double>()

            reader.beginObject()

            while (reader.hasNext()) {
                data2[reader.nextName().toInt()] = reader.nextDouble()
            }

            reader.endObject()

            data[team1Id] = data2
        }

        reader.endObject()

        return BpiDataResponse(data)
    }

    override fun toJson(writer: JsonWriter, value: BpiDataResponse?) {
        // serialization is not supported; nothing is written
    }
}
