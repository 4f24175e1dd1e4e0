/*
 * Draws bottom navigation icons as glyphs from an icon font. setIconFonts reads three parallel
 * array resources (menu item ids, unselected glyph strings and selected glyph strings) and stores
 * them with the typeface. updateIconFonts then gives each matching menu item a StateListDrawable
 * that shows the selected glyph when the item is checked and the unselected glyph otherwise. Icons
 * are rebuilt both after setIconFonts and after each inflateMenu, so these two calls can come in
 * either order.
 */
package com.solrotix.droid.tc.ui.bottomnav

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.text.Html
import android.util.AttributeSet

import androidx.annotation.ArrayRes

import com.evtetec.view.IconFontDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationIconFontView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {

    /**
     * Stays null until setIconFonts runs; while it is null, updateIconFonts does nothing.
     */
    private var typeface: Typeface? = null
    /**
     * Entry i of this array and of the two string arrays below describe the same menu item.
     */
    private var navigationIds = intArrayOf()
    private var unselectedStrings = arrayOf<String>()
    private var selectedStrings = arrayOf<String>()

    override fun inflateMenu(resId: Int) {
        super.inflateMenu(resId)
        // Reapplies the font icons so that a menu inflated after setIconFonts still gets them.
        updateIconFonts()
    }

    fun setIconFonts(typeface: Typeface, @ArrayRes navigationIds: Int, @ArrayRes unselectedStringIds: Int, @ArrayRes selectedStringIds: Int) {
        // Returns without storing anything when there is no context.
        val resources = context?.resources ?: return
        this.typeface = typeface

        resources.run {
            obtainTypedArray(navigationIds).let {ta ->
                this@BottomNavigationIconFontView.navigationIds = IntArray(ta.length()).also { ids ->
                    for (i in 0 until ids.size) {
                        // An entry that is not a resource reference becomes 0.
                        ids[i] = ta.getResourceId(i, 0)
                    }
                }
                // The TypedArray is recycled only after all the ids have been copied out of it.
                ta.recycle()
            }

            unselectedStrings = getStringArray(unselectedStringIds)
            selectedStrings = getStringArray(selectedStringIds)
        }

        updateIconFonts()
    }

    private fun updateIconFonts() {
        typeface?.let { typeface ->
            if (navigationIds.size == unselectedStrings.size && navigationIds.size == selectedStrings.size) {
                // If the three arrays differ in length, no icons are set at all, so the index can
                // never run past a string array.
                var index = 0
                for (id in navigationIds) {
                    // An id that is missing from the menu is skipped, but the index still
                    // advances, so the strings stay aligned with their ids. Each string goes
                    // through Html.fromHtml, so HTML character entities become the actual glyph
                    // characters.
                    menu.findItem(id)?.let { item ->
                        StateListDrawable().let { stateListDrawable ->
                            stateListDrawable.addState(
                                    intArrayOf(android.R.attr.state_checked),
                                    IconFontDrawable(
                                            Html.fromHtml(selectedStrings[index]).toString(),
                                            typeface
                                    )
                            )
                            // The empty state set matches every state, so it must be added after
                            // the checked entry, because StateListDrawable uses the first entry
                            // that matches.
                            stateListDrawable.addState(
                                    intArrayOf(),
                                    IconFontDrawable(
                                            Html.fromHtml(unselectedStrings[index]).toString(),
                                            typeface
                                    )
                            )
                            item.icon = stateListDrawable
                        }
                    }

                    index++
                }
            }
        }
    }
}
