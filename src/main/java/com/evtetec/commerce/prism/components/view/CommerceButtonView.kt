/*
 * Button whose background and text color are chosen by an integer type, read from the buttonType
 * XML attribute at creation and changeable at runtime through setButtonType. Types 0 to 3 each map
 * to one drawable and color pair. Any other value leaves the current background and color as they
 * are.
 */
package com.evtetec.commerce.prism.components.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.evtetec.libCommerce.R

/**
 * The Commerce button for various actions. Supports a default, primary, secondary and ghost style,
 * chosen by the button types 0 to 3.
 */
class CommerceButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Stays 0 unless the XML attribute or setButtonType changes it.
     */
    private var buttonType = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CommerceButtonView)
            .apply {
                buttonType = getInt(R.styleable.CommerceButtonView_buttonType, buttonType)
                // The typed array must be recycled once it has been read.
                recycle()
            }

        applyButtonStyle()
    }

    fun setButtonType(buttonType: Int) {
        // Bold is cleared only when leaving type 0 for type 1, 2 or 3, because those styles never
        // set a typeface themselves.
        if (this.buttonType == 0 && buttonType in 1..3) setTypeface(null, Typeface.NORMAL)
        this.buttonType = buttonType
        invalidate()
        requestLayout()
        // Runs after the field is stored, since applyButtonStyle reads buttonType.
        applyButtonStyle()
    }

    private fun applyButtonStyle() {
        when (buttonType) {
            0 -> applyDefaultStyle()
            1 -> applyPrimaryStyle()
            2 -> applySecondaryStyle()
            3 -> applyGhostStyle()
        }
    }

    private fun applyGhostStyle() {
        setBackground(ContextCompat.getDrawable(context, R.drawable.commerce_button_ghost_background))
        setTextColor(ContextCompat.getColor(context, R.color.commerce_button_ghost_text))
    }

    private fun applyPrimaryStyle() {
        setBackground(ContextCompat.getDrawable(context, R.drawable.commerce_button_primary_background))
        setTextColor(ContextCompat.getColor(context, R.color.commerce_button_text))
    }

    private fun applySecondaryStyle() {
        setBackground(ContextCompat.getDrawable(context, R.drawable.commerce_button_secondary_background))
        setTextColor(ContextCompat.getColor(context, R.color.commerce_button_text))
    }

    private fun applyDefaultStyle() {
        setBackground(ContextCompat.getDrawable(context, R.drawable.commerce_button_default_background))
        setTextColor(ContextCompat.getColor(context, R.color.commerce_button_default_text))
        // Only type 0 sets bold. Switching a button from type 0 to type 1, 2 or 3 resets the
        // typeface to normal.
        setTypeface(null, Typeface.BOLD)
    }
}
