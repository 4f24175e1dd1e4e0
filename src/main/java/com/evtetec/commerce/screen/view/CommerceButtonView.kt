/*
 * Styles an AppCompat button in one of four looks chosen by an integer type. The type is read from
 * the buttonType XML attribute at inflation or set later through setButtonType. Each look swaps
 * the background drawable and the text color, and only the solid gold look changes the typeface.
 * The stored type is the only state, and styleButton reapplies the look from it on each call.
 */
package com.evtetec.commerce.screen.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.evtetec.libCommerce.R

class CommerceButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Stays 0 (solid gold) when the XML attribute is absent.
     */
    private var mButtonType: Int = 0

    init {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommerceButtonView)
        mButtonType = a.getInt(R.styleable.CommerceButtonView_buttonType, mButtonType)
        // The TypedArray is recycled once the value is read, and styling runs afterwards so it
        // uses the attribute value.
        a.recycle()
        styleButton()
    }

    fun setButtonType(buttonType: Int) {
        // Clears the bold left by type 0 before the new look is applied, so a move from 2 to 1
        // leaves the typeface as it is.
        if (mButtonType == 0 && buttonType in 1..3) setTypeface(null, Typeface.NORMAL)
        mButtonType = buttonType
        invalidate()
        requestLayout()
        styleButton()
    }

    // 0 = solid gold, 1 = outline gold, 2 = solid blue, 3 = outline blue
    private fun styleButton() {
        // Values outside 0..3 match no branch, so the previous background and text color stay in
        // place.
        when (mButtonType) {
            0 -> styleButtonSolidGold()
            1 -> styleButtonOutlineGold()
            2 -> styleButtonSolidBlue()
            3 -> styleButtonOutlineBlue()
            else -> {
            }
        }
    }

    private fun styleButtonSolidGold() {
        background = ContextCompat.getDrawable(
            context,
            R.drawable.commerce_button_gold
        )
        setTextColor(ContextCompat.getColor(context, R.color.black))
        // Only the solid gold style sets bold. Switching a button from type 0 to type 1, 2 or 3
        // resets the typeface to normal.
        setTypeface(null, Typeface.BOLD)
    }

    private fun styleButtonOutlineGold() {
        background = ContextCompat.getDrawable(
            context,
            R.drawable.commerce_button_gold_outline
        )
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun styleButtonSolidBlue() {
        background = ContextCompat.getDrawable(
            context,
            R.drawable.commerce_button_blue
        )
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun styleButtonOutlineBlue() {
        background = ContextCompat.getDrawable(
            context,
            R.drawable.commerce_button_blue_outline
        )
        setTextColor(ContextCompat.getColor(context, R.color.button_blue_active))
    }

}
