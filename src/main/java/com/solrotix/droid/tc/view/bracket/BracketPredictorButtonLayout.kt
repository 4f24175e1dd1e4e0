/*
 * Compound view that inflates marketing text, a BracketPredictorButton and a learn-more text. Its
 * setters pass text, enabled state, visibility and click listeners on to those children by id. The
 * button's starting enabled state comes from a styleable XML attribute and is false when the
 * attribute is absent or the view is built without attributes.
 */
package com.solrotix.droid.tc.view.bracket

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.solrotix.droid.bracket_bound.R
import com.solrotix.widgets.fontable.EspnFontableTextView

class BracketPredictorButtonLayout @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.create_with_bracket_predictor_view, this)

        // This local shadows the View isEnabled property and sets only the inner button's state,
        // not the layout's own state.
        var isEnabled = false
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BracketPredictorButtonLayout)
            // index 0: the styleable's enabled flag
            if(typedArray.hasValue(0)) {
                isEnabled = typedArray.getBoolean(0, false)
            }
            // Recycling comes after the read, because the TypedArray must not be used once it is
            // returned.
            typedArray.recycle()
        }

        // Runs even when attrs is null, so a layout built in code starts with its button disabled.
        enableButton(isEnabled)
    }

    fun setMarketingText(text: String?) {
        findViewById<EspnFontableTextView>(R.id.marketingText).text = text
    }

    fun setButtonText(text: String?) {
        findViewById<BracketPredictorButton>(R.id.createWithBracketPredictorButton).setText(text)
    }

    fun enableButton(enabled: Boolean) {
        findViewById<BracketPredictorButton>(R.id.createWithBracketPredictorButton).isEnabled = enabled
    }

    fun setButtonClickListener(onClickListener: View.OnClickListener) {
        findViewById<BracketPredictorButton>(R.id.createWithBracketPredictorButton).setOnClickListener(onClickListener)
    }

    fun setLearnMoreText(text: String?) {
        findViewById<EspnFontableTextView>(R.id.learnMoreText).text = text
    }

    fun showLearnMoreText(visible: Boolean) {
        // GONE also removes the text's space from the layout, unlike INVISIBLE.
        findViewById<EspnFontableTextView>(R.id.learnMoreText).visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun setLearnMoreTextClickListener(onClickListener: View.OnClickListener) {
        findViewById<EspnFontableTextView>(R.id.learnMoreText).setOnClickListener(onClickListener)
    }
}
