/*
 * Converts JSAlertHeader objects to and from JSON objects with five string keys, all read and
 * written through one Moshi string adapter. Reading skips unknown keys and records in a bitmask
 * which of the five it saw. If all five were seen, it calls the plain constructor; otherwise it
 * calls the defaults constructor through reflection, and that constructor is looked up once and
 * then cached. Writing always emits the five names in one fixed order.
 */
package com.evtetec.tournamentchallenge.notifications.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JSAlertHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<JSAlertHeader>() {
    /**
     * selectName returns a key's position in this list, or -1 for an unknown key, so this order
     * decides which case and which mask bit belong to each property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appVersion", "address", "deliveryProfileId", "deviceType", "deviceName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appVersion")

    /**
     * Holds the result of the reflective lookup; it is volatile so other threads see it once set,
     * and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JSAlertHeader>? = null

    override fun fromJson(reader: JsonReader): JSAlertHeader {
        reader.beginObject()

        var appVersion: String? = null
        var address: String? = null
        var deliveryProfileId: String? = null
        var deviceType: String? = null
        var deviceName: String? = null
        // Each property read clears its bit; any bit left set means that property takes its default value.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null stores null and still clears the bit, so an explicit null is
                    // kept while a missing key falls back to the declared default.
                    appVersion = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    address = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    deliveryProfileId = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    deviceType = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    deviceName = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // Reading all five clears bits 0 to 4 of 0xFFFFFFFF, which leaves exactly 0xFFFFFFE0.
        if (mask == 0xFFFFFFE0.toInt()) {
            return JSAlertHeader(
                appVersion,
                address,
                deliveryProfileId,
                deviceType,
                deviceName
            )
        }
        val localConstructor: Constructor<JSAlertHeader>? = this.constructorRef
        // Kotlin's defaults constructor takes the values, then the mask, then a marker, and
        // substitutes a default for each argument whose bit is set. For example, if only
        // appVersion and address were read, the mask is 0xFFFFFFFC and the last three properties
        // get defaults.
        val constructor = localConstructor ?: JSAlertHeader::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return constructor.newInstance(
            appVersion,
            address,
            deliveryProfileId,
            deviceType,
            deviceName,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: JSAlertHeader?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)

        writer.name("address")
        stringAdapter.toJson(writer, value.address)

        writer.name("deliveryProfileId")
        stringAdapter.toJson(writer, value.deliveryProfileId)

        writer.name("deviceType")
        stringAdapter.toJson(writer, value.deviceType)

        writer.name("deviceName")
        stringAdapter.toJson(writer, value.deviceName)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 35 is 21 prefix characters, 13 for the class name and 1 for the closing
        // parenthesis.
        val sb: StringBuilder = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(")
        sb.append("JSAlertHeader")
        sb.append(')')
        return sb.toString()
    }
}
