package com.fentatia.dyna_ui.model.item

import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.DynaUiAction

/**
 * The most based model item that an [ItemModel] View can implement, including strictly layout
 * properties
 */
abstract class ItemModel(type: Type = Type.unknown) {
    enum class Type {
        //  Textual Elements
        text,
        //  Image Elements
        image,
        //  Button Elements
        button,
        horizontal,
        vertical,
        carousel,
        carouselPage,
        peekCarousel,
        peekCarouselCard,
        //  Card Elements
        cardModel,
        //  Form Elements
        editText,
        checkbox,
        toggle,
        //  Unknown Element
        unknown,
    }

    /**
     * Visibility refers to native View.VISIBLE, View.INVISIBLE, and View.GONE where
     *  VISIBLE = 0
     *  INVISIBLE = 4
     *  GONE = 8
     *
     *  @see android.view.View
     */
    var visibility = 0
    /**
     * "data" can contain any custom data that might or might not be a part of the [ItemModel]
     */
    open var data: MutableMap<String, Any> = LinkedHashMap()
    /**
     * Id of the item
     */
    var itemId: String? = null
    /**
     * Defines the [ItemModel.Type] of this item
     */
    var itemType = type
    /**
     * Href represents a web view key
     */
    var href: String? = null
    var multistepActions: MutableList<DynaUiAction>? = null
    open var background: BackgroundModel? = null
    var width = 0
    var height = 0
    var order = 0
    var padding: IntArray? = null
    var margins: IntArray? = null
    var alignment = 0
    /**
     * Alignment to indicate where to align itself in relation to a Parent
     */
    var parentAlignment: List<Int>? = null

    /**
     * Only unknown-type items start with a primary action, DynaUiAction.unknown; all others start
     * with an empty list.
     */
    init {
        if (type == Type.unknown) {
            multistepActions = mutableListOf(DynaUiAction.unknown)
        } else {
            multistepActions = mutableListOf()
        }
    }

    /**
     * False for both a null and an empty list.
     */
    fun hasParentAlignment(): Boolean {
        return parentAlignment != null && !parentAlignment!!.isEmpty()
    }

    /**
     * Returns the primary action, or null if there is none
     */
    fun getAction(): DynaUiAction? {
        // Null when the list is null or empty.
        return if (multistepActions != null && multistepActions!!.size > 0) multistepActions!![0] else null
    }

    fun setAction(action: DynaUiAction) {
        if (multistepActions != null) {
            // The list must already hold a primary, else this throws IndexOutOfBoundsException; a
            // null list makes it a no-op.
            multistepActions!![0] = action
        }
    }

    /**
     * multistepActions[0] is primary action. Others in multistepActions are considered secondary
     */
    fun addAction(dynaUiAction: DynaUiAction) {
        // The first action added to an empty list becomes the primary one.
        if (multistepActions != null) {
            multistepActions!!.add(dynaUiAction)
        }
    }

    companion object {
        const val ACTION_VIEW = "view"
        const val ACTION_UNKNOWN = "unknown"
    }
}
