/*
 * Reads and writes Screen objects as JSON objects with the keys analytics, id, modules,
 * showsCloseButton and backgroundImage, handing each value to a child adapter obtained from the
 * Moshi instance at construction. fromJson collects the values into locals and tracks in a bitmask
 * whether showsCloseButton appeared. It then builds the Screen in one of two ways. If the flag was
 * present, it calls the constructor directly. If it was absent, it goes through Kotlin's synthetic
 * defaults constructor, found by reflection and cached. toJson writes the same five keys in a
 * fixed order.
 */
package com.evtetec.api.commerce.model

import com.evtetec.api.commerce.model.module.Analytics
import com.evtetec.api.commerce.model.module.Image
import com.evtetec.api.commerce.model.module.Module
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] created from [Screen] which is @[JsonClass]-annotated.
 */
class ScreenJsonAdapter(moshi: Moshi) : JsonAdapter<Screen>() {
    /**
     * selectName returns the index of the matched key in this list, so the order here fixes the
     * numbers in the when branches of fromJson; a key not listed yields -1 and is skipped.
     */
    private val options = JsonReader.Options
        .of("analytics", "id", "modules", "showsCloseButton", "backgroundImage")
    
    private val analyticsAdapter: JsonAdapter<Analytics> = moshi.adapter(Analytics::class.java, setOf(),
        "analytics")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")
    private val modulesAdapter: JsonAdapter<List<Module>> =
            moshi.adapter<List<Module>>(Types.newParameterizedType(List::class.java, Module::class.java),
            setOf(), "modules")
    private val showsCloseButtonAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, setOf(), "showsCloseButton")
    private val backgroundImageAdapter: JsonAdapter<Image> =
            moshi.adapter(Image::class.java, setOf(), "backgroundImage")
    @Volatile
    private var constructorCache: Constructor<Screen>? = null
    
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Screen").append(')') }
    
    override fun fromJson(reader: JsonReader): Screen {
        
        var analytics: Analytics? = null
        var id: String? = null
        var modules: List<Module>? = null
        // False is only a placeholder: when the key is absent, bit 3 of the mask stays set and the
        // constructor substitutes Screen's own default for this parameter.
        var showsCloseButton: Boolean? = false
        var backgroundImage: Image? = null
        // All bits start set; bit 3 (value 8) stands for showsCloseButton, the fourth constructor
        // parameter, and is cleared once that key is read. Example: -1 and 8.inv() gives -9.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    analytics = analyticsAdapter.fromJson(reader)
                    // A key present with JSON null fails at once, while an absent key is only
                    // reported after the whole object has been read.
                    if (analytics == null) {
                        throw Util.unexpectedNull("analytics", "analytics", reader)
                    }
                }
                1 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    modules = modulesAdapter.fromJson(reader)
                    if (modules == null) {
                        throw Util.unexpectedNull("modules", "modules", reader)
                    }
                }
                3 -> {
                    showsCloseButton = showsCloseButtonAdapter.fromJson(reader)
                    if (showsCloseButton == null) {
                        throw Util.unexpectedNull("showsCloseButton", "showsCloseButton", reader)
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    // backgroundImage is neither required nor null-checked, so a missing key and
                    // an explicit null both leave it null.
                    backgroundImage = backgroundImageAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -9 means showsCloseButton was read, so every argument is known and the plain constructor
        // is used; required fields are checked in order, so when several are missing only
        // analytics is reported.
        if (mask == -9) {
            if (analytics == null) {
                throw Util.missingProperty("analytics", "analytics", reader)
            } else if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (modules == null) {
                throw Util.missingProperty("modules", "modules", reader)
            } else {
                return Screen(analytics, id, modules, showsCloseButton!!, backgroundImage)
            }
        } else {
            // The extra Int and marker parameters select the synthetic constructor that takes the
            // mask, where a set bit tells it to use the parameter's declared default.
            val localConstructor = this.constructorCache ?: Screen::class.java.getDeclaredConstructor(
                Analytics::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                Image::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorCache = it }
            // The trailing null fills the marker parameter; the required fields are still checked
            // before the call.
            return localConstructor.newInstance(
                analytics ?: throw Util.missingProperty("analytics", "analytics", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                modules ?: throw Util.missingProperty("modules", "modules", reader),
                showsCloseButton, backgroundImage, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Screen?) {
        // A null Screen is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Every key is written for each value, including backgroundImage when it is null.
            writer.name("analytics")
            this.analyticsAdapter.toJson(writer, value.analytics)
            writer.name("id")
            this.idAdapter.toJson(writer, value.id)
            writer.name("modules")
            this.modulesAdapter.toJson(writer, value.modules)
            writer.name("showsCloseButton")
            this.showsCloseButtonAdapter.toJson(writer, value.showsCloseButton)
            writer.name("backgroundImage")
            this.backgroundImageAdapter.toJson(writer, value.backgroundImage)
            writer.endObject()
        }
    }
}
