/*
 * Frame layout that reads an optional layoutId attribute from XML. When the attribute is present,
 * it inflates that layout and keeps it as inflatedView; otherwise inflatedView is the view itself.
 * It also holds a cardEvents subject for other code to push and observe events.
 */
package com.evtetec.pinwheel.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evtetec.pinwheel.R
import io.reactivex.subjects.PublishSubject

class PinwheelCustomView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    val cardEvents: PublishSubject<Any>
    var layoutId: Int = 0
    internal var inflatedView: View = this

    init {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.PinwheelCustomView,
                0, 0)

        try {
            layoutId = attributes.getResourceId(R.styleable.PinwheelCustomView_layoutId, -1)
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            attributes.recycle()
        }

        // -1 is the default returned when the attribute is absent, so in that case no inflation
        // happens.
        if (layoutId != -1) inflatedView = inflateLayout(layoutId)

        cardEvents = PublishSubject.create()
    }

    fun inflateLayout(layoutId: Int): View {
        // attachToRoot is false, so the inflated view is not added as a child of this layout here.
        return LayoutInflater.from(context).inflate(layoutId, this, false)!!
    }
}
