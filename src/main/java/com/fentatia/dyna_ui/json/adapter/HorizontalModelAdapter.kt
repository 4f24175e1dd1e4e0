/*
 * Reads a horizontal stack from a JSON object. The base adapter fills the shared fields, then the
 * child items are read into content. Either a separator item is built from a "separator" object
 * or, when there is none, the children are checked to decide whether their alignments are
 * honoured. So one parse sets the separator or the alignment flag, never both.
 */
package com.fentatia.dyna_ui.json.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.group.HorizontalStackModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class HorizontalModelAdapter(jsonDelegate: BamJsonDelegate) :
        BaseUIAdapter<HorizontalStackModel>(jsonDelegate) {

    override val defWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val defHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createViewModel() = HorizontalStackModel()

    // Alignment is only respected for up to three items with at most one item
    // per horizontal alignment (left, center, right)
    private fun respectElementAlignment(items: List<ItemModel>?): Boolean {
        var leftElements = 0
        var centerHElements = 0
        var rightElements = 0
        // An item whose alignment is not exactly LEFT, CENTER or RIGHT still counts toward the
        // three-item limit but not toward the totals. For example, [LEFT, RIGHT] gives true,
        // [LEFT, LEFT] gives false, and a lone TOP item gives false because the total is 0.
        if (items.isNullOrEmpty() || items!!.size > 3) return false
        items.forEach { itemModel ->
            when (itemModel.alignment) {
                Gravity.LEFT -> {
                    leftElements++
                }
                Gravity.CENTER -> {
                    centerHElements++
                }
                Gravity.RIGHT -> {
                    rightElements++
                }
            }
        }
        val totalHorizontalElements = (leftElements + centerHElements + rightElements)
        return totalHorizontalElements > 0
                && leftElements <= 1
                && centerHElements <= 1
                && rightElements <= 1
    }

    @FromJson
    override fun fromJson(reader: JsonReader): HorizontalStackModel? {
        val m = reader.readJsonValue() as MutableMap<String, Any>
        val model = super.fromJson(m)!!

        model.content = deserializeMainContent(m)

        // A "separator" key that is present but null takes the else branch, the same as a missing
        // key.
        if (m.containsKey(KEY_SEPARATOR) && m[KEY_SEPARATOR] != null) {
            val sepModel = m[KEY_SEPARATOR] as Map<String, Any>

            val separator = object : ItemModel() {}
            // The separator is a bare ItemModel whose width, height and margins come from the
            // separator object, with 2 and MATCH_PARENT passed as the default width and height.
            separator.width = deserializeWidth(sepModel, 2)
            separator.height = deserializeHeight(sepModel, LinearLayout.LayoutParams.MATCH_PARENT)
            separator.margins = deserializeMargins(sepModel)

            // Moshi reads the background from the same separator map, so background keys sit
            // beside the size keys.
            separator.background = jsonDelegate.moshi.adapter(BackgroundModel::class.java)
                    ?.fromJsonValue(sepModel)

            model.separator = separator

        } else {
            // This is only reached without a separator, so when a separator exists
            // isRespectAlignment keeps whatever value the model already had.
            model.isRespectAlignment = respectElementAlignment(model.content)
        }

        return model
    }


    @ToJson
    override fun toJson(writer: JsonWriter, value: HorizontalStackModel?) {
        super.toJson(writer, value)
    }

    companion object {
        private const val KEY_SEPARATOR = "separator"
    }
}
