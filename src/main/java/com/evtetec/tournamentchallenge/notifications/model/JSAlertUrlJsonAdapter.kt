/*
 * Converts JSAlertUrl objects to and from JSON objects with nine string keys, all handled by one
 * shared Moshi string adapter. The read loop matches each key by its position in the option list,
 * skips unknown keys, and clears one mask bit per key read. When all nine were read, the data
 * class is built directly. Otherwise the reflective defaults constructor is called with the mask,
 * and that constructor is looked up on first use and kept in a volatile cache. Writing emits every
 * property in declaration order.
 */
package com.evtetec.tournamentchallenge.notifications.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JSAlertUrlJsonAdapter(moshi: Moshi) : JsonAdapter<JSAlertUrl>() {
    /**
     * The positions in this list run from 0 to 8 and double as mask bit numbers, so inserting a
     * name in the middle shifts every later case and mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("registerToken", "disableAlerts", "enableAlerts", "getPrefs", "getOptions", "alertContent", "convertLanguage", "trackOpenedAlert", "updateProfile")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "registerToken")

    /**
     * The cached defaults constructor; a concurrent first use at worst looks it up twice and
     * stores the same result.
     */
    @Volatile
    private var constructorRef: Constructor<JSAlertUrl>? = null

    override fun fromJson(reader: JsonReader): JSAlertUrl {
        reader.beginObject()

        var registerToken: String? = null
        var disableAlerts: String? = null
        var enableAlerts: String? = null
        var getPrefs: String? = null
        var getOptions: String? = null
        var alertContent: String? = null
        var convertLanguage: String? = null
        var trackOpenedAlert: String? = null
        var updateProfile: String? = null
        // Each property read clears its bit; any bit left set means that property takes its default value.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Reading a JSON null here still clears the bit, so it produces null through
                    // the plain or defaults path alike.
                    registerToken = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    disableAlerts = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    enableAlerts = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    getPrefs = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    getOptions = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    alertContent = stringAdapter.fromJson(reader)
                    // Bit 5 is 0x20, and its complement is 0xFFFFFFDF.
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    convertLanguage = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    trackOpenedAlert = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    updateProfile = stringAdapter.fromJson(reader)
                    // Bit 8 is 0x100, the highest property bit, whose complement is 0xFFFFFEFF.
                    mask = mask and 0xFFFFFEFF.toInt()
                }
            }
        }
        reader.endObject()
        // With all nine bits 0 to 8 cleared, 0xFFFFFFFF becomes 0xFFFFFE00; any missing key leaves
        // this test false.
        if (mask == 0xFFFFFE00.toInt()) {
            return JSAlertUrl(
                registerToken,
                disableAlerts,
                enableAlerts,
                getPrefs,
                getOptions,
                alertContent,
                convertLanguage,
                trackOpenedAlert,
                updateProfile
            )
        }
        val localConstructor: Constructor<JSAlertUrl>? = this.constructorRef
        // The list holds nine String parameters, then the Int mask, then Moshi's marker class, in
        // the order Kotlin gives its defaults constructor. If only registerToken was read, the
        // mask is 0xFFFFFFFE, so the other eight properties take their null defaults.
        val constructor = localConstructor ?: JSAlertUrl::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The final null argument fills the marker parameter.
        return constructor.newInstance(
            registerToken,
            disableAlerts,
            enableAlerts,
            getPrefs,
            getOptions,
            alertContent,
            convertLanguage,
            trackOpenedAlert,
            updateProfile,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: JSAlertUrl?) {
        // Null values are rejected here; to write them, callers wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("registerToken")
        stringAdapter.toJson(writer, value.registerToken)

        writer.name("disableAlerts")
        stringAdapter.toJson(writer, value.disableAlerts)

        writer.name("enableAlerts")
        stringAdapter.toJson(writer, value.enableAlerts)

        writer.name("getPrefs")
        stringAdapter.toJson(writer, value.getPrefs)

        writer.name("getOptions")
        stringAdapter.toJson(writer, value.getOptions)

        writer.name("alertContent")
        stringAdapter.toJson(writer, value.alertContent)

        writer.name("convertLanguage")
        stringAdapter.toJson(writer, value.convertLanguage)

        writer.name("trackOpenedAlert")
        stringAdapter.toJson(writer, value.trackOpenedAlert)

        writer.name("updateProfile")
        stringAdapter.toJson(writer, value.updateProfile)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 32 is 21 prefix characters, 10 for the class name and 1 for the closing
        // parenthesis.
        val sb: StringBuilder = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(")
        sb.append("JSAlertUrl")
        sb.append(')')
        return sb.toString()
    }
}
