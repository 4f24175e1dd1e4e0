/*
 * A LinearLayout button that inflates its own text and icon children and sets a fixed background
 * in every constructor. setText writes the label. setEnabled copies the enabled state into
 * clickability, text colour and icon tint, so a disabled button looks muted. Children are looked
 * up by id on each call, so these methods depend on the inflation done in the constructors.
 */
package com.solrotix.droid.tc.view.bracket

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.solrotix.droid.bracket_bound.R
import com.solrotix.widgets.fontable.EspnFontableTextView

class BracketPredictorButton : LinearLayout {

    /**
     * All three constructors repeat the same inflation and background, so views built in code and
     * views built from XML end up the same.
     */
    constructor(context: Context): super(context) {
        inflate(getContext(), R.layout.bracket_predictor_button, this)
        setBackgroundResource(R.drawable.tc_button_bracket_predictor)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(getContext(), R.layout.bracket_predictor_button, this)
        setBackgroundResource(R.drawable.tc_button_bracket_predictor)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(getContext(), R.layout.bracket_predictor_button, this)
        setBackgroundResource(R.drawable.tc_button_bracket_predictor)
    }

    fun setText(text: String?) {
        findViewById<EspnFontableTextView>(R.id.buttonText).text = text
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Clickability is set together with the enabled state.
        isClickable = enabled

        enableText(findViewById(R.id.buttonText) as EspnFontableTextView, enabled)

        val icon = findViewById<ImageView>(R.id.buttonIcon)
        enableImage(icon, enabled)
    }

    private fun enableText(textView: TextView, enabled: Boolean) {
        // White comes from another module's resources, and the disabled colour comes from this
        // module.
        val textColor = if(enabled) com.evtetec.ads.R.color.white else R.color.bracket_disabled_color
        textView.setTextColor(ContextCompat.getColor(context, textColor))
    }

    private fun enableImage(imageView: ImageView, enabled: Boolean) {
        if(enabled) {
            // The enabled tint is the literal white colour, not a resource. The disabled branch
            // tints with the divider colour.
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.WHITE))
        } else {
            ImageViewCompat.setImageTintList(
                imageView,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.tc_divider_background_color
                    )
                )
            )
        }
    }
}
