/*
 * Describes a shaped gradient background as mutable properties that Moshi fills: up to three
 * colors or a single color, an orientation, four corner radii, a ribbon flag and a border. Turning
 * it into a Drawable is left entirely to ViewCreator.createShapedGradient.
 */
package com.fentatia.dyna_ui.model

import android.graphics.drawable.Drawable
import android.view.View

import com.fentatia.dyna_ui.view.ViewCreator
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GradientModel : BackgroundEntity {

    var centerColor: String? = null

    var endColor: String? = null

    var startColor: String? = null

    var color: String? = null

    var orientation: String? = null

    var tlRadius: Float = 0f

    var trRadius: Float = 0f

    var brRadius : Float = 0f

    var blRadius: Float = 0f

    var isRibbon = false

    var borderColor : String? = null

    var borderWidth = 0

    /**
     * With a null viewHelper, asDrawable returns null, and this clears the target's background
     * instead of leaving it as it was.
     */
    override fun applyDrawable(target: View, viewHelper: ViewCreator?) {
        target.background = this.asDrawable(viewHelper)
    }

    override fun asDrawable(viewHelper: ViewCreator?): Drawable? {
        return viewHelper?.createShapedGradient(this)
    }

    override val extraPadding: IntArray?
        get() = null

    override fun containsExtraPadding(): Boolean {
        return false
    }
}
