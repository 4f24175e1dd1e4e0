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
     * [k2] Will return
     * [availableSpace] * [expandFactor] when [expandFactor] is greater than 0**/
    var expandFactor = 0

    /**
     * Recomputed on every read, so it follows the manager's current size and orientation.
     */
    private val availableSpace: Int
        get() =
            if (l2() == LinearLayout.HORIZONTAL) (o0() - e0()) - f0()
            else (W() - g0()) - d0()

    /**
     * A zero or negative expandFactor keeps the superclass result. With availableSpace 400 and
     * expandFactor 2 this returns 800.
     */
    override fun k2(state: RecyclerView.State): Int {
        return if (expandFactor <= 0) super.k2(state) else availableSpace * expandFactor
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
