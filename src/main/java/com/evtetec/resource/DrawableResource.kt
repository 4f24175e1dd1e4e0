/*
 * A drawable held either as an integer id or as a ready Drawable instance.
 */
package com.evtetec.resource

import android.graphics.drawable.Drawable

public sealed class DrawableResource {
    public data class Id(val id: Int) : DrawableResource()
    public data class Instance(val drawable: Drawable) : DrawableResource()

    /**
     * Runs exactly one callback, picked by subtype.
     */
    public fun withIdOrInstance(onId: (Int) -> Unit, onReference: (Drawable) -> Unit) {
        when (this) {
            is Id -> onId(id)
            is Instance -> onReference(drawable)
        }
    }
}
