/*
 * A FrameLayout that inflates a layout holding one text label and styles it from XML attributes
 * once, at construction. The attributes set the label text, text color and background color, and
 * whether a leading icon shows. Callers can change text, color, size and icon later. Setting the
 * activated state switches the icon and calls showOrGone with the same flag.
 */
package com.evtetec.ui.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.evtetec.common.ColorResourceIds
import com.evtetec.common.DrawableResourceIds
import com.evtetec.common.ViewStyleables
import com.evtetec.common.databinding.BugviewWidgetMainLayoutBinding
import com.evtetec.extensions.showOrGone

class BugView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout; only the text view
     * is kept.
     */
    val bugTextView: TextView = BugviewWidgetMainLayoutBinding.inflate(LayoutInflater.from(context), this, true).bugTextView

    init {
        context.obtainStyledAttributes(attrs, ViewStyleables.BugView).apply {
            // If the attribute is not set, the primary color from ColorResourceIds is used. The
            // text color falls back to the accent color in the same way.
            val backgroundColor = getColor(ViewStyleables.BugView_backgroundColor, ContextCompat.getColor(context, ColorResourceIds.primaryColorId))
            val text = getString(ViewStyleables.BugView_text)
            val textColor = getColor(ViewStyleables.BugView_textColor, ContextCompat.getColor(context, ColorResourceIds.accentColorId))
            val liveIcon = getBoolean(ViewStyleables.BugView_liveIcon, false)
            // Every value has already been copied into locals, so the TypedArray can be released
            // before they are applied.
            recycle()
            bind(text, textColor, liveIcon)
            // Runs after bind and only changes the label's background, not the FrameLayout's.
            setUpBackgroundColor(backgroundColor)
        }
    }

    fun updateLiveIcon(liveIcon: Boolean) {
        if(liveIcon) {
            // The icon goes on the start side at its intrinsic size; the zeros leave the other
            // three sides empty.
            bugTextView.setCompoundDrawablesWithIntrinsicBounds(DrawableResourceIds.iconDrawableId, 0, 0, 0)
        } else {
            bugTextView.setCompoundDrawables(null, null, null, null)
        }
    }

    fun bind(text: String?, textColor: Int, liveIcon: Boolean) {
        bugTextView.text = text
        // Whatever text is bound shows in upper case.
        bugTextView.isAllCaps = true
        bugTextView.setTextColor(textColor)
        updateLiveIcon(liveIcon)
    }

    override fun setActivated(activated: Boolean) {
        updateLiveIcon(activated)
        showOrGone(activated)
        super.setActivated(activated)
    }

    fun setText(textChain: String?) {
        TextUtils.isEmpty(textChain)

        bugTextView.text = textChain
    }

    /**
     * Takes a color resource id and resolves it, unlike bind, which takes an already resolved
     * color.
     */
    fun setTextColor(@ColorRes colorText: Int) {
        bugTextView.setTextColor(ContextCompat.getColor(context, colorText))
    }

    fun setTextSize(size: Int){
        // TextView reads this float as scaled pixels (sp).
        bugTextView.textSize = size.toFloat()
    }

    fun setUpBackgroundColor(color:Int){
        // mutate stops the color change from reaching other views that share this drawable's
        // state. Backgrounds that are not GradientDrawable are left unchanged.
        bugTextView.background.mutate().let { drawable ->
            if (drawable is GradientDrawable){
                drawable.setColor(color)
            }
        }
    }
}
