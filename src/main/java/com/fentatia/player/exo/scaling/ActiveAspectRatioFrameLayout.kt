package com.fentatia.player.exo.scaling

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame the video surface sits in. It keeps the picture's active aspect ratio (width / height)
 * inside the space it is given by shortening one side; 0 (not known yet) takes the whole space.
 */
class ActiveAspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var activeAspectRatio: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = measuredWidth
        var height = measuredHeight
        if (activeAspectRatio <= 0f || width == 0 || height == 0) return
        if (width.toFloat() / height > activeAspectRatio) {
            width = (height * activeAspectRatio).toInt()
        } else {
            height = (width / activeAspectRatio).toInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
