/*
 * Converts BaseDustClientData.Device to and from a JSON object with eight fixed keys, using
 * String, DeviceType and nullable String adapters fetched from Moshi once, at construction.
 * fromJson reads the keys in any order into locals and rejects the six required properties when
 * they are null or missing. It then builds the object with the plain constructor, or with the
 * default-argument constructor when platformId was absent; that constructor is looked up by
 * reflection and cached in constructorRef. toJson writes all eight keys in a fixed order.
 */
package com.jalnovo.sdk.internal.telemetry.dust

import com.jalnovo.sdk.configuration.DeviceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BaseDustClientData_DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<BaseDustClientData.Device>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson match on those
     * numbers, so reordering keys here means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "manufacturer", "model", "product", "os", "deviceType", "modelFamily", "platformId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brand")

    private val deviceTypeAdapter: JsonAdapter<DeviceType> = moshi.adapter(DeviceType::class.java, emptySet(), "deviceType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "modelFamily")

    @Volatile
    private var constructorRef: Constructor<BaseDustClientData.Device>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BaseDustClientData.Device)"

    public override fun fromJson(reader: JsonReader): BaseDustClientData.Device {
        // Follows Kotlin's default-argument convention, where a set bit tells the defaults
        // constructor to use that parameter's default; it starts at -1 (all bits set), and only
        // bit 7 (0x80, platformId's position) is ever cleared.
        var mask0: Int = -1

        var brand: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var product: String? = null
        var os: String? = null
        var deviceType: DeviceType? = null
        var modelFamily: String? = null
        var platformId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it is skipped before its
                    // value, and unknown keys are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null fails here with unexpectedNull, while a key
                    // that never appears is caught after the loop with missingProperty; a repeated
                    // key overwrites the earlier value.
                    brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                }
                1 -> {
                    manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "manufacturer",
                        "manufacturer",
                        reader,
                    )
                }
                2 -> {
                    model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
                }
                3 -> {
                    product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                }
                4 -> {
                    os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
                }
                5 -> {
                    deviceType = deviceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceType",
                        "deviceType",
                        reader,
                    )
                }
                6 -> {
                    // modelFamily is not tracked in the mask, so an absent key and an explicit
                    // null both leave it null and the direct path still applies.
                    modelFamily = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    platformId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 7 marks platformId as explicitly present.
                    mask0 = mask0 and 0x00000080.inv()
                }
                else -> {}
            }
        }
        reader.endObject()

        // Example: platformId present gives -1 and ~0x80 = 0xFFFFFF7F, which equals the test, so
        // the direct constructor is used; platformId absent leaves -1, which fails the test and
        // falls through.
        if (mask0 == 0x00000080.inv()) {
            if (brand == null) {
                throw Util.missingProperty("brand", "brand", reader)
            }
            if (manufacturer == null) {
                throw Util.missingProperty("manufacturer", "manufacturer", reader)
            }
            if (model == null) {
                throw Util.missingProperty("model", "model", reader)
            }
            if (product == null) {
                throw Util.missingProperty("product", "product", reader)
            }
            if (os == null) {
                throw Util.missingProperty("os", "os", reader)
            }
            if (deviceType == null) {
                throw Util.missingProperty("deviceType", "deviceType", reader)
            }
            @Suppress("UNCHECKED_CAST")
            return BaseDustClientData.Device(brand, manufacturer, model, product, os, deviceType, modelFamily, platformId)
        }

        // Otherwise the synthetic defaults constructor fills in the properties not read.
        val localConstructor: Constructor<BaseDustClientData.Device> = constructorRef
            ?: BaseDustClientData.Device::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                DeviceType::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // With mask0 = -1, bit 7 is set, so the constructor uses platformId's default instead of
        // the null passed; the trailing null fills the marker parameter, and the required checks
        // are repeated because this path skipped those above.
        return localConstructor.newInstance(
            brand ?: throw Util.missingProperty("brand", "brand", reader),
            manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
            model ?: throw Util.missingProperty("model", "model", reader),
            product ?: throw Util.missingProperty("product", "product", reader),
            os ?: throw Util.missingProperty("os", "os", reader),
            deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
            modelFamily,
            platformId,
            mask0,
            null,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BaseDustClientData.Device?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value_.manufacturer)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("os")
        stringAdapter.toJson(writer, value_.os)
        writer.name("deviceType")
        deviceTypeAdapter.toJson(writer, value_.deviceType)
        writer.name("modelFamily")
        // Whether a null modelFamily or platformId is written as JSON null or dropped depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.modelFamily)
        writer.name("platformId")
        nullableStringAdapter.toJson(writer, value_.platformId)
        writer.endObject()
    }
}
