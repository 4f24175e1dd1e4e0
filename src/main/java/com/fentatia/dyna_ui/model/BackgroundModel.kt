/*
 * Holds up to three background sources (an image, any other BackgroundEntity, a plain color) and
 * acts as a single BackgroundEntity by delegating to the first one set, in the order image, other,
 * color. The drawableEntity setter routes a value into its slot by type, and applyDrawable,
 * asDrawable and the drawableEntity getter all follow that same priority.
 */
package com.fentatia.dyna_ui.model

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import com.fentatia.dyna_ui.model.item.ImageModel
import com.fentatia.dyna_ui.view.ViewCreator

class BackgroundModel : BackgroundEntity {

    private var colorModel: ColorModel? = null

    private var image: ImageModel? = null

    private var complexDrawable: BackgroundEntity? = null

    /**
     * With no source set, nothing is applied and the target keeps its current background.
     */
    override fun applyDrawable(target: View, viewHelper: ViewCreator?) {
        if (image != null) {
            image!!.applyDrawable(target, viewHelper)
        } else if (complexDrawable != null) {
            complexDrawable!!.applyDrawable(target, viewHelper)
        } else if (colorModel != null) {
            colorModel!!.applyDrawable(target, viewHelper)
        }
    }

    override fun asDrawable(viewHelper: ViewCreator?): Drawable? {
        var drawable: Drawable? = null
        if (image != null) {
            drawable = image!!.asDrawable(viewHelper)
        } else if (complexDrawable != null) {
            drawable = complexDrawable!!.asDrawable(viewHelper)
        } else if (colorModel != null) {
            drawable = colorModel!!.asDrawable(viewHelper)
        } else {
            // Unlike applyDrawable, an empty model still yields a drawable, which is fully
            // transparent.
            drawable = ColorDrawable(Color.TRANSPARENT)
        }
        return drawable
    }

    /**
     * Only the complex source contributes padding, so an image or color background reports null
     * here.
     */
    override val extraPadding: IntArray?
        get() { return complexDrawable?.extraPadding }

    override fun containsExtraPadding(): Boolean {
        return complexDrawable?.containsExtraPadding() ?: false
    }

    var drawableEntity: BackgroundEntity?
        get() = image ?: complexDrawable ?: colorModel
        set(bgEntity) {
        when (bgEntity) {
            is ColorModel -> {
                colorModel = bgEntity
            }
            is ImageModel -> {
                image = bgEntity
            }
            else -> {
                complexDrawable = bgEntity
            }
        }
    }

    fun getColorModel() : ColorModel? {
        return colorModel
    }

    fun getImage() : ImageModel? {
        return image
    }

    fun getComplexDrawable() : BackgroundEntity? {
        return complexDrawable
    }
}
