package com.fentatia.dyna_ui.model

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.view.View
import androidx.core.view.ViewCompat
import com.fentatia.dyna_ui.view.ViewCreator

/**
 * Maps view states to background entities and turns them into either a StateListDrawable or a
 * ColorStateList.
 */
class DrawableStateList : BackgroundEntity {

    private val statesList: MutableMap<StateType, BackgroundEntity> = HashMap()

    /**
     * Order matters: both list types use the first entry whose states match, so DEFAULT stays last.
     */
    private val stateSequence = arrayOf(StateType.PRESSED, StateType.SELECTED, StateType.FOCUSED, StateType.DEFAULT)

    /**
     * State names match case-insensitively; unknown names are ignored.
     */
    fun putState(stateName: String, drawable: BackgroundEntity?) {
        val state = StateType.fromString(stateName)
        if (state != null && drawable != null) {
            statesList[state] = drawable
        }
    }

    override fun asDrawable(viewHelper: ViewCreator?): Drawable? {
        val stateListDrawable = StateListDrawable()
        for (state in stateSequence) {
            statesList[state]?.let { stateListDrawable.addState(state.viewStates, it.asDrawable(viewHelper)) }
        }
        return stateListDrawable
    }

    fun asColorStateList(): ColorStateList {
        val colorStates = arrayOfNulls<IntArray>(statesList.size)
        val colors = IntArray(statesList.size)
        var colorStateIndex = 0
        for (state in stateSequence) {
            val entity = statesList[state] ?: continue
            colorStates[colorStateIndex] = if (state == StateType.DEFAULT) intArrayOf() else state.viewStates
            colors[colorStateIndex] = (entity as ColorModel).colorValue
            colorStateIndex++
        }
        return ColorStateList(colorStates, colors)
    }

    override fun applyDrawable(target: View, viewHelper: ViewCreator?) {
        ViewCompat.setBackground(target, asDrawable(viewHelper))
    }

    override val extraPadding: IntArray?
        get() = null

    override fun containsExtraPadding(): Boolean = false

    private enum class StateType(val viewStates: IntArray) {
        DEFAULT(StateSet.WILD_CARD),
        FOCUSED(intArrayOf(android.R.attr.state_focused)),
        PRESSED(intArrayOf(android.R.attr.state_pressed)),
        SELECTED(intArrayOf(android.R.attr.state_selected));

        companion object {
            fun fromString(stateName: String): StateType? = values().firstOrNull { it.name.equals(stateName, ignoreCase = true) }
        }
    }
}
