/*
 * Builds item view models from JSON objects that have already been read into maps, and fills in
 * the properties that every item kind shares. A subclass supplies an empty model through
 * createViewModel and default sizes through defWidth and defHeight. fromJson(Map) creates that
 * model and runs deserializeBaseProperties on it. deserializeContentItems walks a list of child
 * objects, lets the delegate patch each one, drops disabled ones, and passes the rest to the Moshi
 * adapter for their type, so nested layouts are parsed again through jsonDelegate.moshi. Numeric
 * sizes are scaled by jsonDelegate.density in pxToDp.
 */
package com.fentatia.dyna_ui.json.adapter

import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.DynaUiAction
import com.fentatia.dyna_ui.model.carousel.CarouselModel
import com.fentatia.dyna_ui.model.carousel.CarouselPageModel
import com.fentatia.dyna_ui.model.carousel.PeekCarouselModel
import com.fentatia.dyna_ui.model.group.HorizontalStackModel
import com.fentatia.dyna_ui.model.group.TvCardModel
import com.fentatia.dyna_ui.model.group.VerticalStackModel
import com.fentatia.dyna_ui.model.item.ButtonModel
import com.fentatia.dyna_ui.model.item.CheckboxModel
import com.fentatia.dyna_ui.model.item.EditTextModel
import com.fentatia.dyna_ui.model.item.ImageModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.model.item.TextModel
import com.fentatia.dyna_ui.model.item.ToggleModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException

/**
 * Maps a JSON representation to the [ItemModel] view models.
 */
abstract class BaseUIAdapter<T : ItemModel>(val jsonDelegate: BamJsonDelegate) : JsonAdapter<T>() {

    /**
     * Must return a new, unfilled model on every call, because fromJson fills whatever this
     * returns.
     */
    abstract fun createViewModel(): T

    /**
     * Overload for a map that has already been parsed. Subclass stream readers, such as
     * ButtonModelAdapter.fromJson, call it first and then add the fields specific to their type.
     */
    fun fromJson(json: Map<String, *>): T {
        val model: T = createViewModel()
        deserializeBaseProperties(model, json)
        return model
    }

    /**
     * Reads the shared keys from the item's top-level map. Width and height fall back to this
     * adapter's defWidth and defHeight when the key is missing or cannot be read.
     */
    fun deserializeBaseProperties(paywallItem: T, json: Map<String, *>) {
        paywallItem.itemId = deserializeId(json)
        paywallItem.width = deserializeWidth(json, defWidth)
        paywallItem.height = deserializeHeight(json, defHeight)
        paywallItem.margins = deserializeMargins(json)
        paywallItem.padding = deserializePadding(json)
        paywallItem.alignment = deserializeAlignemnt(json)
        paywallItem.parentAlignment = deserializeParentAlignment(json)
        // The background adapter is given the whole item map rather than a nested value, so
        // background keys are read from the item's own top level.
        val backgroundModelJsonAdapter = jsonDelegate.moshi.adapter<BackgroundModel>(BackgroundModel::class.java)
        paywallItem.background = backgroundModelJsonAdapter?.fromJsonValue(json)
        paywallItem.visibility = deserializeVisibility(json)
    }

    abstract val defWidth: Int

    abstract val defHeight: Int

    /**
     * The container must hold a list under KEY_MULTISTEP_ACTIONS. The result is null when the
     * container is null or the list is empty. Empty entries are skipped, and names with no
     * matching DynaUiAction constant are logged and dropped. For example, ["view", "bogus"] gives
     * [view] and logs one warning.
     */
    open fun deserializeActions(actionsContainerObject: Map<*, *>?): MutableList<DynaUiAction>? {
        var actions: MutableList<DynaUiAction>? = null
        if (actionsContainerObject != null) {
            val actionsJson = actionsContainerObject[KEY_MULTISTEP_ACTIONS] as ArrayList<*>
            if (!actionsJson.isEmpty()) {
                actions = ArrayList()
                for (action in actionsJson) {
                    if (!TextUtils.isEmpty(action.toString())) {
                        try {
                            actions.add(DynaUiAction.valueOf(action.toString()))
                        } catch (e: Exception) {
                            Log.w("error", "exception caught while deserializing an Action: $action")
                        }

                    }
                }
            }
        }
        return actions
    }

    /**
     * The match is case-sensitive: only "left", "center" and "right" map to a Gravity value. A
     * missing, null or other value such as "Left" gives Gravity.CENTER.
     */
    fun deserializeAlignemnt(json: Map<String, *>): Int {
        if (json.containsKey(KEY_ALIGN) && json[KEY_ALIGN] != null) {
            val item = json[KEY_ALIGN].toString()
            when (item) {
                "left" -> return Gravity.LEFT
                "center" -> return Gravity.CENTER
                "right" -> return Gravity.RIGHT
            }
        }
        return Gravity.CENTER
    }

    /**
     * Same parsing as the main content, but reads the list under "bottomContent".
     */
    fun deserializeBottomContent(json: Map<String, *>): List<ItemModel> {
        return deserializeContentItems(json, KEY_BOTTOM_CONTENT)
    }

    /**
     * A missing or null key gives an empty list. Elements without a type are skipped, and elements
     * whose type has no branch below add nothing.
     */
    open fun deserializeContentItems(json: Map<String, *>, contentKey: String?): List<ItemModel> {
        val contentItems = ArrayList<ItemModel>()
        if (json.containsKey(contentKey) && json[contentKey] != null) {
            val items = json[contentKey] as ArrayList<*>
            val iSize = items.size
            for (i in 0..iSize - 1) {
                // Each list element must be a JSON object. It is taken as a mutable map so that
                // keys can be written into it in place.
                val contentJson = (items[i] as MutableMap<String, Any?>?)!!
                if (contentJson.containsKey(KEY_ITEM_TYPE) && contentJson[KEY_ITEM_TYPE] != null) {
                    val type = getItemType(contentJson[KEY_ITEM_TYPE].toString())
                    when (type) {
                        // For images, the delegate's fallback URL is stored in the element itself
                        // before mutations run, so applyMutations and the image adapter both see
                        // it.
                        ItemModel.Type.image -> contentJson[KEY_FALLBACK_IMG_URL] = jsonDelegate.deserializeFallbackUrl(contentJson)
                        else -> {}
                    }

                    // The mutated map can differ from the original. The type is read again from
                    // it, so a mutation can change which adapter handles the item.
                    var contentJson2 = jsonDelegate.applyMutations(items[i] as MutableMap<String, Any?>)

                    var skipItem = false
                    if (contentJson2.containsKey(KEY_ENABLED)) {
                        val enabled = contentJson2.get(KEY_ENABLED)
                        // Only a real boolean false skips the item. "enabled": "false" as a
                        // string, or null, keeps it.
                        skipItem = enabled as? Boolean == false
                    }

                    if (skipItem) {
                        continue
                    }

                    val type2 = getItemType(contentJson2.get(KEY_ITEM_TYPE).toString())
                    // Each type goes to the Moshi adapter for its model class, and null results
                    // are dropped. peekCarouselCard is parsed with the same PeekCarouselModel
                    // adapter as peekCarousel.
                    when (type2) {
                        ItemModel.Type.cardModel -> {
                            val cardModel = jsonDelegate.moshi.adapter<TvCardModel>(TvCardModel::class.java)!!.fromJsonValue(contentJson2)
                            if (cardModel != null)
                                contentItems.add(cardModel)
                        }

                        ItemModel.Type.button -> {
                            val button = jsonDelegate.moshi.adapter<ButtonModel>(ButtonModel::class.java)!!.fromJsonValue(contentJson2)
                            if (button != null)
                                contentItems.add(button)

                        }
                        ItemModel.Type.carousel -> {
                            val carousel = jsonDelegate.moshi.adapter<CarouselModel>(CarouselModel::class.java)!!.fromJsonValue(contentJson2)
                            if (carousel != null)
                                contentItems.add(carousel)
                        }
                        ItemModel.Type.horizontal -> {
                            val stackH = jsonDelegate.moshi.adapter<HorizontalStackModel>(HorizontalStackModel::class.java)!!.fromJsonValue(contentJson2)
                            if (stackH != null)
                                contentItems.add(stackH)
                        }
                        ItemModel.Type.image -> {
                            val image = jsonDelegate.moshi.adapter<ImageModel>(ImageModel::class.java)!!.fromJsonValue(contentJson2)
                            if (image != null)
                                contentItems.add(image)
                        }
                        ItemModel.Type.text -> {
                            val text = jsonDelegate.moshi.adapter<TextModel>(TextModel::class.java)!!.fromJsonValue(contentJson2)
                            if (text != null)
                                contentItems.add(text)
                        }
                        ItemModel.Type.peekCarousel -> {
                            val peekCarousel = jsonDelegate.moshi.adapter<PeekCarouselModel>(PeekCarouselModel::class.java)!!.fromJsonValue(contentJson2)
                            if (peekCarousel != null)
                                contentItems.add(peekCarousel)
                        }
                        ItemModel.Type.vertical -> {
                            val verticalStackModel = jsonDelegate.moshi.adapter<VerticalStackModel>(VerticalStackModel::class.java)!!.fromJsonValue(contentJson2)
                            if (verticalStackModel != null)
                                contentItems.add(verticalStackModel)
                        }
                        ItemModel.Type.carouselPage -> {
                            val carouselPage = jsonDelegate.moshi.adapter<CarouselPageModel>(CarouselPageModel::class.java)!!.fromJsonValue(contentJson2)
                            if (carouselPage != null)
                                contentItems.add(carouselPage)
                        }
                        ItemModel.Type.peekCarouselCard -> {
                            val peekCarouselCard = jsonDelegate.moshi.adapter<PeekCarouselModel>(PeekCarouselModel::class.java)!!.fromJsonValue(contentJson2)
                            if (peekCarouselCard != null)
                                contentItems.add(peekCarouselCard)
                        }
                        ItemModel.Type.editText -> {
                            val editTextModel = jsonDelegate.moshi.adapter<EditTextModel>(EditTextModel::class.java)!!.fromJsonValue(contentJson2)
                            if (editTextModel != null)
                                contentItems.add(editTextModel)
                        }
                        ItemModel.Type.checkbox -> {
                            val checkboxModel = jsonDelegate.moshi.adapter<CheckboxModel>(CheckboxModel::class.java)!!.fromJsonValue(contentJson2)
                            if (checkboxModel != null)
                                contentItems.add(checkboxModel)
                        }
                        ItemModel.Type.toggle -> {
                            val toggleModel = jsonDelegate.moshi.adapter<ToggleModel>(ToggleModel::class.java)!!.fromJsonValue(contentJson2)
                            if (toggleModel != null)
                                contentItems.add(toggleModel)
                        }
                        // Type names that getItemType does not recognise arrive here as unknown
                        // and are parsed as a plain ItemModel.
                        ItemModel.Type.unknown -> {
                            val unknown = jsonDelegate.moshi.adapter<ItemModel>(ItemModel::class.java)!!.fromJsonValue(contentJson2)
                            if (unknown != null)
                                contentItems.add(unknown)
                        }
                        else -> {}
                    }
                }
            }
        }
        return contentItems
    }

    /**
     * Returns any value's toString, or null when the key is missing.
     */
    open fun deserializeFormName(json: Map<String, *>): String? {
        return (json.get(KEY_FORM))?.toString()
    }

    /**
     * Numbers and numeric strings are scaled by pxToDp. A non-numeric string makes parseDouble
     * throw, and the keywords are then checked. With density 2, 40 gives 80, "match_parent" gives
     * MATCH_PARENT and "auto" leaves defHeight. A boolean raises no exception, so pxToDp turns it
     * into 0.
     */
    fun deserializeHeight(json: Map<*, *>, defHeight: Int): Int {
        var height = defHeight
        if (json.containsKey(KEY_HEIGHT) && json[KEY_HEIGHT] != null) {
            try {
                height = pxToDp(json[KEY_HEIGHT])
            } catch (e: Exception) {
                try {
                    val value = json[KEY_HEIGHT].toString()
                    if (value == "match_parent") {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    } else if (value == "wrap_content") {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } catch (e: Exception) {
                }

            }

        }
        return height
    }

    /**
     * Any value is turned into its string. A number read by Moshi's readJsonValue is a Double, so
     * an id of 5 becomes "5.0".
     */
    open fun deserializeId(json: Map<*, *>): String? {
        val idString = json.get(KEY_ID)
        return idString?.toString()
    }

    /**
     * Reads the list under "content" through deserializeContentItems.
     */
    fun deserializeMainContent(json: Map<String, *>): List<ItemModel> {
        return deserializeContentItems(json, KEY_CONTENT)
    }

    /**
     * Order is left, top, right, bottom, in pixels after pxToDp. Missing or null sides stay 0.
     * Unlike width and height, a non-numeric string here throws out of the method.
     */
    open fun deserializeMargins(json: Map<String, *>): IntArray {
        val margins = IntArray(4)
        margins[0] = 0
        margins[1] = 0
        margins[2] = 0
        margins[3] = 0

        if (json.containsKey(KEY_MARGIN_LEFT) && json[KEY_MARGIN_LEFT] != null) {
            margins[0] = pxToDp(json[KEY_MARGIN_LEFT])
        }

        if (json.containsKey(KEY_MARGIN_TOP) && json[KEY_MARGIN_TOP] != null) {
            margins[1] = pxToDp(json[KEY_MARGIN_TOP])
        }

        if (json.containsKey(KEY_MARGIN_RIGHT) && json[KEY_MARGIN_RIGHT] != null) {
            margins[2] = pxToDp(json[KEY_MARGIN_RIGHT])
        }

        if (json.containsKey(KEY_MARGIN_BOTTOM) && json[KEY_MARGIN_BOTTOM] != null) {
            margins[3] = pxToDp(json[KEY_MARGIN_BOTTOM])
        }

        return margins
    }

    /**
     * Same layout and rules as deserializeMargins: left, top, right, bottom, with 0 for missing
     * sides.
     */
    open fun deserializePadding(json: Map<String, *>): IntArray {
        val padding = IntArray(4)
        padding[0] = 0
        padding[1] = 0
        padding[2] = 0
        padding[3] = 0

        if (json.containsKey(KEY_PADDING_LEFT) && json[KEY_PADDING_LEFT] != null) {
            padding[0] = pxToDp(json[KEY_PADDING_LEFT])
        }

        if (json.containsKey(KEY_PADDING_TOP) && json[KEY_PADDING_TOP] != null) {
            padding[1] = pxToDp(json[KEY_PADDING_TOP])
        }

        if (json.containsKey(KEY_PADDING_RIGHT) && json[KEY_PADDING_RIGHT] != null) {
            padding[2] = pxToDp(json[KEY_PADDING_RIGHT])
        }

        if (json.containsKey(KEY_PADDING_BOTTOM) && json[KEY_PADDING_BOTTOM] != null) {
            padding[3] = pxToDp(json[KEY_PADDING_BOTTOM])
        }

        return padding
    }

    /**
     * Splits on "|" and maps each token to a RelativeLayout rule. Unknown tokens are ignored and
     * duplicates are kept. Tokens are not trimmed, so "left|bottom" gives [ALIGN_PARENT_LEFT,
     * ALIGN_PARENT_BOTTOM] while "left | bottom" gives an empty list.
     */
    open fun deserializeParentAlignment(json: Map<String, *>): List<Int> {
        val parentAligns = ArrayList<Int>()
        if (json.containsKey(KEY_PARENT_ALIGN) && json[KEY_PARENT_ALIGN] != null) {
            val split = json[KEY_PARENT_ALIGN].toString().split("|")
            for (item in split) {
                when (item) {
                    "left" -> parentAligns.add(RelativeLayout.ALIGN_PARENT_LEFT)
                    "right" -> parentAligns.add(RelativeLayout.ALIGN_PARENT_RIGHT)
                    "top" -> parentAligns.add(RelativeLayout.ALIGN_PARENT_TOP)
                    "bottom" -> parentAligns.add(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }
        }
        return parentAligns
    }

    /**
     * Returns the href value as a string, or null when it is missing or null.
     */
    open fun deserializeUri(json: Map<String, *>): String? {
        val value = json.get(KEY_HREF)
        return value?.toString()
    }

    /**
     * The comparison ignores case, so "gone" gives View.GONE. "visible", any other text, a null
     * value or a missing key all give View.VISIBLE.
     */
    open fun deserializeVisibility(json: Map<*, *>): Int {
        if (json.containsKey(KEY_VISIBILITY)) {
            val itemValue = json.get(KEY_VISIBILITY)
            itemValue?.let {
                val value = itemValue.toString()
                if ("GONE".equals(value, ignoreCase = true)) {
                    return View.GONE
                } else if ("INVISIBLE".equals(value, ignoreCase = true)) {
                    return View.INVISIBLE
                }
            }
        }
        return View.VISIBLE
    }

    /**
     * Same fallback chain as deserializeHeight, applied to the width key with defWidth as the
     * default.
     */
    fun deserializeWidth(json: Map<String, *>, defWidth: Int): Int {
        var width = defWidth
        if (json.containsKey(KEY_WIDTH) && json[KEY_WIDTH] != null) {
            try {
                width = pxToDp(json[KEY_WIDTH])
            } catch (e: Exception) {
                try {
                    val value = json[KEY_WIDTH].toString()
                    if (value == "match_parent") {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    } else if (value == "wrap_content") {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } catch (e: Exception) {
                }

            }

        }
        return width
    }

    // Scales a number (or numeric string) by the display density; any other value yields 0.
    open fun pxToDp(px: Any?): Int {
        // Adding 0.5 before truncating rounds halves up for positive values: with density 1.5, 15
        // gives 22.5 + 0.5 = 23. Other numeric types, such as Long, give 0. A non-numeric string
        // makes parseDouble throw, and deserializeWidth and deserializeHeight rely on that
        // exception.
        when (px) {
            is String -> {
                return ((java.lang.Double.parseDouble(px) * jsonDelegate.density + 0.5f).toInt())
            }
            is Double -> {
                return (px * jsonDelegate.density + 0.5f).toInt()
            }
            is Int -> {
                return (px.toDouble() * jsonDelegate.density + 0.5f).toInt()
            }
            else -> return 0
        }
    }

    /**
     * Null is written as JSON null. Any other value is written by Moshi's adapter for the value's
     * runtime class, not for T.
     */
    @ToJson
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        jsonDelegate.moshi.adapter((value as Any)?.javaClass).toJson(writer, value)
    }

    /**
     * The type name must match an enum constant exactly, including case: "button" gives button,
     * but "Button" or null gives unknown.
     */
    fun getItemType(type: String?): ItemModel.Type {
        try {
            return ItemModel.Type.valueOf(type!!)
        } catch (e: Exception) {
            return ItemModel.Type.unknown
        }

    }

    companion object {

        protected const val TAG = "FentatiaPaywallJson"


        const val KEY_FORM = "form"
        const val KEY_ALIGN = "align"
        private const val KEY_PARENT_ALIGN = "alignParent"
        const val KEY_ID = "id"
        const val KEY_WIDTH = "width"
        const val KEY_HEIGHT = "height"
        const val KEY_MARGIN_LEFT = "marginLeft"
        const val KEY_MARGIN_RIGHT = "marginRight"
        const val KEY_MARGIN_TOP = "marginTop"
        const val KEY_MARGIN_BOTTOM = "marginBottom"
        const val KEY_PADDING_LEFT = "paddingLeft"
        const val KEY_PADDING_RIGHT = "paddingRight"
        const val KEY_PADDING_TOP = "paddingTop"
        const val KEY_PADDING_BOTTOM = "paddingBottom"
        const val KEY_BACKGROUND = "background"
        const val KEY_VISIBILITY = "visibility"
        /**
         * ButtonModelAdapter checks only whether this key is present; deserializeActions then
         * requires a list under it.
         */
        const val KEY_MULTISTEP_ACTIONS = "multistepActions"
        private const val KEY_HREF = "href"
        const val KEY_TEXT = "text"
        const val KEY_HDPI = "hdpi"
        const val KEY_MDPI = "mdpi"
        const val KEY_LDPI = "ldpi"
        const val KEY_XHDPI = "xhdpi"
        const val KEY_XXHDPI = "xxhdpi"
        const val KEY_XXXHDPI = "xxxhdpi"
        const val KEY_RES = "res"
        /**
         * deserializeContentItems writes this key into image elements before their adapter runs.
         */
        const val KEY_FALLBACK_IMG_URL = "fallbackUrl"
        const val KEY_CONTENT = "content"
        const val KEY_BOTTOM_CONTENT = "bottomContent"
        const val KEY_DEFAULT_VALUE = "defaultValue"
        /**
         * Only a boolean false value removes an item in deserializeContentItems.
         */
        const val KEY_ENABLED = "enabled"
        const val KEY_TRANSLATIONS = "translations"
        const val KEY_ITEM_TYPE = "type"
        const val KEY_TEXT_STYLE = "textStyle"
        const val KEY_TEXT_SIZE = "textSize"
        const val KEY_TEXT_COLOR = "textColor"
        const val KEY_TEXT_LINK_COLOR = "linkTextColor"
        const val KEY_FONT_FAMILY = "fontFamily"
        const val KEY_RADIUS = "radius"
        const val KEY_FONT_RES = "fontRes"
        const val KEY_CENTER_CROP = "centerCrop"
    }
}
