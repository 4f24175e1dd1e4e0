package com.evtetec.ui.widgets.layoutmanagers

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A LinearLayoutManager that allows its children to expand and fill up available space. */
open class ExpandableLinearLayoutManager : LinearLayoutManager {

    /** Factor used to expand child to max recyclerview size.
     * Defaults to 0.
     *
     * [getExtraLayoutSpace] Will return
     * [availableSpace] * [expandFactor] when [expandFactor] is greater than 0**/
    var expandFactor = 0

    /**
     * Recomputed on every read, so it follows the manager's current size and orientation.
     */
    private val availableSpace: Int
        get() =
            if (orientation == LinearLayout.HORIZONTAL) (width - paddingLeft) - paddingRight
            else (height - paddingTop) - paddingBottom

    /**
     * A zero or negative expandFactor keeps the superclass result. With availableSpace 400 and
     * expandFactor 2 this returns 800.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (expandFactor <= 0) super.getExtraLayoutSpace(state) else availableSpace * expandFactor
    }

    /**
     * Defaults to vertical orientation with no reversed layout.
     */
    constructor(context: Context) : this(context, LinearLayout.VERTICAL, false)
    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(
        context,
        orientation,
        reverseLayout
    )

}
