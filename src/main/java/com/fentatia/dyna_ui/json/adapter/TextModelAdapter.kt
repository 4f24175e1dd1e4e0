/*
 * Reads a text item. The base text adapter and applyTextAttributes fill the text fields, then
 * alignment, parent alignment and link are set and the model is announced. After that, the in/out
 * behaviour and an optional selected background are added. Because the announcement comes before
 * those last steps, a subscriber that reads the model at once does not yet see them.
 */
package com.fentatia.dyna_ui.json.adapter

import com.fentatia.dyna_ui.model.BackgroundEntity
import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.DynaUiAction
import com.fentatia.dyna_ui.model.GradientModel
import com.fentatia.dyna_ui.model.item.TextModel
import com.fentatia.dyna_ui.view.support.AutoInOutSupport
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class TextModelAdapter(jsonDelegate: BamJsonDelegate)
    : BaseTextModelAdapter<TextModel>(jsonDelegate) {

    override fun createViewModel() = TextModel()

    @FromJson
    override fun fromJson(reader: JsonReader): TextModel? {
        val m = reader.readJsonValue() as MutableMap<String, Any>
        val t = super.fromJson(m)!!

        applyTextAttributes(m, t)

        with(t) {
            alignment = deserializeAlignemnt(m)
            parentAlignment = deserializeParentAlignment(m)

            href = deserializeUri(m)
            // A parsed link also registers the view action on the model.
            if (href != null) {
                addAction(DynaUiAction.view)
            }
        }

        jsonDelegate.onViewModelCreated.onNext(t)

        val useInvisibleForOut = AutoInOutSupport.GoneVsInvisibleControl.Deserializer.deserialize(m as Map<Any, Any>, true)
        val directionControl = AutoInOutSupport.DirectionControl.Deserializer.deserialize(m as Map<Any, Any>, true)
        t.isUseGoneForOut = useInvisibleForOut
        t.isOutLeft = directionControl

        if (m.containsKey("selectedBackground")) {
            // "selectedBackground" is parsed as a GradientModel and wrapped as the drawable entity
            // of a new BackgroundModel, so the JSON holds only gradient fields, not a full
            // background object.
            val selectedBgModel = jsonDelegate.moshi.adapter(GradientModel::class.java)
                    .fromJsonValue(m["selectedBackground"])
            val backgroundModel = BackgroundModel()
            backgroundModel.drawableEntity = selectedBgModel
            t.selectedBackground = backgroundModel
        }

        return t
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TextModel?) {
        super.toJson(writer, value)
    }

    companion object {
        const val KEY_RIBBON = "ribbon"
    }
}
