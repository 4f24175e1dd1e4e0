/*
 * A Moshi adapter that reads an object's "background" field into a BackgroundModel, choosing what
 * kind of drawable entity to build from the JSON's shape. The whole object is first passed through
 * the delegate's applyMutations, and the result's "background" decides the path. A "#" string
 * gives a color, and a map is read by its "type", a "states" table or composite keys, with a
 * gradient as the fallback. Nested parsing goes to adapters from the delegate's Moshi instance,
 * and image maps get a fallbackUrl from deserializeImageUrl before mutations. Writing defers to
 * that Moshi's BackgroundModel adapter.
 */
package com.fentatia.dyna_ui.json.adapter

import android.util.Log

import com.fentatia.dyna_ui.model.BackgroundEntity
import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.ColorModel
import com.fentatia.dyna_ui.model.DrawableStateList
import com.fentatia.dyna_ui.model.GradientModel
import com.fentatia.dyna_ui.model.item.ImageModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import java.io.IOException

class BackgroundModelAdapter(val jsonDelegate: BamJsonDelegate) : JsonAdapter<BackgroundModel?>() {

    @FromJson
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BackgroundModel? {
        @Suppress("UNCHECKED_CAST")
        val rawJson = reader.readJsonValue() as MutableMap<String, Any?>

        val parsedJson = jsonDelegate.applyMutations(rawJson)
        // A missing or null "background" yields null rather than an empty model.
        if (parsedJson.containsKey("background") && parsedJson["background"] != null) {
            val backgroundModel = BackgroundModel()

            if (parsedJson["background"] is String) {
                try {
                    val bgEntityString = parsedJson["background"].toString()
                    // Only strings starting with "#" become a ColorModel, as with "#FF0000". Other
                    // strings, or a color that fails to parse, still return a model with no
                    // drawable entity set.
                    if (bgEntityString.startsWith("#")) {
                        backgroundModel.drawableEntity = ColorModel(bgEntityString)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "CALVETRA PAYWALL -> FAILED TO PARSE COLOR", e)
                }
            } else if (parsedJson["background"] is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val drawableEntity = parsedJson["background"] as MutableMap<String, Any?>
                if (drawableEntity.containsKey("type") && drawableEntity["type"] != null
                    && drawableEntity["type"].toString() == ItemModel.Type.image.toString()
                ) {
                    @Suppress("UNCHECKED_CAST") val imageEntity =
                        parsedJson["background"] as MutableMap<String, Any?>
                    // imageEntity is the same map object as drawableEntity, so fallbackUrl is
                    // written into it before mutations are applied and the image is built.
                    imageEntity["fallbackUrl"] = jsonDelegate.deserializeImageUrl(imageEntity)

                    val mutatedImageEntity =
                        jsonDelegate.applyMutations(imageEntity)
                    backgroundModel.drawableEntity = jsonDelegate.moshi.adapter(ImageModel::class.java)
                        .fromJsonValue(mutatedImageEntity)
                } else if (drawableEntity.containsKey("type") && drawableEntity["type"] != null
                    && drawableEntity["type"].toString() == KEY_ROUNDED_RECT
                ) {
                    val roundRectEntity =
                        parsedJson["background"] as Map<*, *>
                    backgroundModel.drawableEntity = jsonDelegate.moshi.adapter(GradientModel::class.java)
                        .fromJsonValue(roundRectEntity)
                } else if (drawableEntity.containsKey(KEY_STATE_LIST)) {
                    // Each "states" key is kept as the state string. Its value must be a map,
                    // otherwise the cast throws, and parseDrawableEntity turns that map into the
                    // entity.
                    val stateEntities = drawableEntity[KEY_STATE_LIST] as Map<*, *>
                    val drawableStateList = DrawableStateList()
                    for ((key, value) in stateEntities) {
                        val states = key.toString()
                        val entityData = value as Map<*, *>
                        drawableStateList.putState(states, parseDrawableEntity(entityData))
                    }
                    backgroundModel.drawableEntity = drawableStateList
                } else if (drawableEntity.containsKey(KEY_COLOR) || drawableEntity.containsKey(
                        KEY_IMAGE
                    ) ||
                    drawableEntity.containsKey(KEY_GRADIENT) || drawableEntity.containsKey(
                        KEY_ROUNDED_RECT
                    )
                ) {
                    // Presence of any composite key routes here, even when other keys are also
                    // present.
                    setCompositeBackground(drawableEntity, backgroundModel)
                } else { //Assume gradient
                    // Any other map, with or without an unknown type, is read as a GradientModel.
                    backgroundModel.drawableEntity = jsonDelegate.moshi.adapter(GradientModel::class.java)
                        .fromJsonValue(parsedJson["background"])
                }
            }
            return backgroundModel
        }
        return null
    }

    private fun parseDrawableEntity(parsedJson: Map<*, *>): BackgroundEntity? {
        // Order of precedence: an "image" key wins over "color", and with neither the whole map is
        // read as a gradient.
        return if (parsedJson.containsKey(KEY_IMAGE)) {
            jsonDelegate.moshi.adapter(ImageModel::class.java).fromJsonValue(parsedJson[KEY_IMAGE])
        } else if (parsedJson.containsKey(KEY_COLOR)) {
            ColorModel(parsedJson[KEY_COLOR].toString())
        } else {
            jsonDelegate.moshi.adapter(GradientModel::class.java).fromJsonValue(parsedJson)
        }
    }

    /**
     * The checks run in sequence and each overwrites drawableEntity, so when several keys are
     * present the last one set wins: gradient, then roundRect, then image, then color.
     */
    private fun setCompositeBackground(drawableEntity: Map<String, Any?>, backgroundModel: BackgroundModel) {
        if (drawableEntity.containsKey(KEY_COLOR)) {
            // Only IllegalArgumentException from the color is caught and logged; the other keys
            // are still processed.
            try {
                backgroundModel.drawableEntity = ColorModel(drawableEntity[KEY_COLOR].toString())
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Failed to parse background color", e)
            }
        }

        if (drawableEntity.containsKey(KEY_IMAGE)) {
            // The "image" value must be a map; it is changed in place by adding fallbackUrl.
            @Suppress("UNCHECKED_CAST") val imageMap = drawableEntity[KEY_IMAGE] as MutableMap<String, Any?>
            imageMap["fallbackUrl"] = jsonDelegate.deserializeImageUrl(imageMap)
            backgroundModel.drawableEntity = jsonDelegate.moshi.adapter(ImageModel::class.java)
                .fromJsonValue(jsonDelegate.applyMutations(imageMap))
        }

        if (drawableEntity.containsKey(KEY_ROUNDED_RECT)) {
            backgroundModel.drawableEntity = jsonDelegate.moshi.adapter(GradientModel::class.java)
                .fromJsonValue(drawableEntity[KEY_ROUNDED_RECT])
        }

        if (drawableEntity.containsKey(KEY_GRADIENT)) {
            backgroundModel.drawableEntity = jsonDelegate.moshi.adapter(GradientModel::class.java)
                .fromJsonValue(drawableEntity[KEY_GRADIENT])
        }
    }

    @ToJson
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BackgroundModel?) {
        // A null model is written as JSON null; otherwise serialization goes to the adapter Moshi
        // supplies for BackgroundModel.
        if (value == null) {
            writer.nullValue()
        } else {
            jsonDelegate.moshi.adapter(BackgroundModel::class.java).toJson(writer, value)
        }
    }

    companion object {
        private val TAG = BackgroundModelAdapter::class.java.name
        /**
         * Key names looked up in the "background" map to choose the parsing path.
         */
        private const val KEY_STATE_LIST = "states"
        private const val KEY_COLOR = "color"
        private const val KEY_IMAGE = "image"
        private const val KEY_GRADIENT = "gradient"
        private const val KEY_ROUNDED_RECT = "roundRect"
    }
}
