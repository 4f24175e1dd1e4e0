package com.fentatia.dyna_ui.json.adapter

import android.view.ViewGroup
import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.GradientModel
import com.fentatia.dyna_ui.model.group.TvCardModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Represents the Android Java adapter which knows how to de/serilize a JSON object that represents a
 * Card type component into a [TvCardModel] or vice versa.
 */
class CardModelAdapter(jsonDelegate: BamJsonDelegate) :
    BaseUIAdapter<TvCardModel>(jsonDelegate) {

    /**
     * Underlying JSON de/serializer responsible for de/serializing the associated [TvCardModel].
     */
    @FromJson
    override fun fromJson(reader: JsonReader): TvCardModel {

        // Reading the whole object into a map first lets the base class and this adapter each pick
        // their keys in any order. A value that is not a JSON object fails this cast.
        val json: MutableMap<String, *> = reader.readJsonValue() as MutableMap<String, *>

        val update = super.fromJson(json)

        update.setContentItems(deserializeMainContent(json))
        update.multistepActions = deserializeActions(json)

        // Entries merge into the model's existing data map, so a key already there is overwritten
        // by the JSON value.
        if (json.containsKey(KEY_DATA)) {
            val data = json[KEY_DATA] as Map<String, Any>
            val selfData = update.data
            for (i in data) {
                selfData[i.key] = i.value
            }
        }

        // The gradient is parsed by the Moshi adapter registered for GradientModel.
        if(json.containsKey(KEY_SELECTED_BACKGROUND)) {
            val selectedBackgroundModel = BackgroundModel()
            selectedBackgroundModel.drawableEntity =
                (jsonDelegate.moshi.adapter(GradientModel::class.java))?.fromJsonValue(
                    json[KEY_SELECTED_BACKGROUND]
                )
            update.selectedBackground = selectedBackgroundModel
        }
        // Published only after every field is set, so subscribers never receive a half-built card.
        jsonDelegate.onViewModelCreated.onNext(update)
        return update
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TvCardModel?) {
        super.toJson(writer, value)
    }

    override fun createViewModel() = TvCardModel()

    override val defWidth: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val defHeight: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    companion object {
        /** Key for selected background */
        const val KEY_SELECTED_BACKGROUND = "selectedBackground"
        /** Key for default background */
        const val KEY_DEFAULT_BACKGROUND = "defaultBackground"
        /** Key for data associate with card **/
        private const val KEY_DATA = "data"
    }
}
