/*
 * Reads and writes TabBarConfiguration as a JSON object, translating between the keys
 * tabBar_checkSum, currentTrigger and tabBar and the three properties. fromJson gathers values in
 * any order into nullable locals and skips unknown keys. It builds the object only after the
 * closing brace, because every property is required. One Int adapter serves both integer fields,
 * and a List<Tab> adapter handles the tabs.
 */
package com.solrotix.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TabBarConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TabBarConfiguration>() {

    /**
     * selectName returns the position in this list, which the when in fromJson matches as 0, 1 or
     * 2.
     */
    private val options: JsonReader.Options =JsonReader.Options.of(
            "tabBar_checkSum",
            "currentTrigger",
            "tabBar"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
            Int::class.javaPrimitiveType,
            emptySet(),
        "checkSum"
        )
    /**
     * Built for java.util.List of Tab, so each element passes through the adapter Moshi supplies
     * for Tab.
     */
    private val tabsAdapter: JsonAdapter<List<Tab>> = moshi.adapter<List<Tab>>(
            Types.newParameterizedType(MutableList::class.java, Tab::class.java),
            emptySet(),
            "tabs"
        )

    override fun fromJson(
            reader: JsonReader
    ): TabBarConfiguration {
        // Null here means the key has not been seen yet; a duplicate key replaces the earlier
        // value.
        var checkSum: Int? = null
        var currentTrigger: Int? = null
        var tabs: List<Tab>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails at once with unexpectedNull, naming both
                // the property and the JSON key.
                0 -> checkSum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkSum", "tabBar_checkSum", reader)
                1 -> currentTrigger = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentTrigger", "currentTrigger", reader)
                2 -> tabs = tabsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs", "tabBar", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported through missingProperty. The constructor has no
        // defaults, so all three keys are required.
        return TabBarConfiguration(
                checkSum = checkSum ?: throw Util.missingProperty("checkSum", "tabBar_checkSum", reader),
                currentTrigger = currentTrigger ?: throw Util.missingProperty("currentTrigger", "currentTrigger", reader),
                tabs = tabs ?: throw Util.missingProperty("tabs", "tabBar", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TabBarConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written under their JSON names, not the property names, in the order checksum,
        // trigger, tabs.
        writer.beginObject()
        writer.name("tabBar_checkSum")
        intAdapter.toJson(
                writer,
                value_.checkSum
        )
            writer.name("currentTrigger")
        intAdapter.toJson(
                writer,
                value_.currentTrigger
        )
            writer.name("tabBar")
        tabsAdapter.toJson(
                writer,
                value_.tabs
        )
            writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TabBarConfiguration)"
}
