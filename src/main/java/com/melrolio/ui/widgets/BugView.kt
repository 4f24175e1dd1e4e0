/*
 * Custom FrameLayout that inflates a label layout and styles its TextView from XML attributes:
 * background color, text, text color and an optional live icon. After that, callers change the
 * text, size, color or icon through setters, each of which looks up the same bugTextView child.
 * The duration setter converts seconds to milliseconds and formats them as m:ss, mm:ss or h:mm:ss.
 * Changing the activated state also toggles the live icon and passes the flag to showOrGone.
 */
package com.melrolio.ui.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evtetec.extensions.showOrGone
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Returned for any duration of zero or less instead of a formatted value.
 */
const val DEFAULT_TIMER_ZEROED = "0:00"
/**
 * stringForTime compares sFormat with these strings by value: only the one-digit format gives
 * unpadded minutes, and any other string falls back to two-digit minutes.
 */
const val TIMER_FORMAT_MINUTES_WITH_TWO_DIGITS = "%02d:%02d"
const val TIMER_FORMAT_MINUTES_WITH_ONE_DIGIT = "%d:%02d"
/**
 * Used whenever the duration reaches one hour, whatever format was passed in.
 */
const val TIMER_FORMAT_WITH_HOUR = "%d:%02d:%02d"

class BugView
/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from XML.
 */
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Inflated with attachToRoot true, so bugTextView becomes a child of this view and every
        // later findViewById can reach it.
        LayoutInflater.from(context).inflate(R.layout.bugview_widget_main_layout, this, true)
        // Every attribute has a fallback when unset: default resource colors, null text, and no
        // live icon.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BugView)

        val backgroundColor = ta.getColor(
            R.styleable.BugView_bugBackgroundColor,
            ContextCompat.getColor(context, R.color.bugview_default_background)
        )

        val text = ta.getString(R.styleable.BugView_bugText)
        val textColor = ta.getColor(
            R.styleable.BugView_bugTextColor,
            ContextCompat.getColor(context, R.color.bugview_text_default_color)
        )
        val liveIcon = ta.getBoolean(R.styleable.BugView_bugLiveIcon, false)

        // Recycled only after all values are read, and before any of them is applied.
        ta.recycle()

        initTextView(text, textColor, liveIcon)
        setUpBackgroundColor(backgroundColor)
    }


    // The icon and visibility are updated before the activated state is stored by the superclass.
    override fun setActivated(activated: Boolean) {
        displayLiveIcon(activated)
        showOrGone(activated)
        super.setActivated(activated)
    }

    /**
     * Sets whether or not to display a live icon on the bug.
     * @param liveIcon Set to `true` to display the live icon, `false` otherwise.
     */
    fun displayLiveIcon(liveIcon: Boolean) {
        if (liveIcon) {
            // Places the icon at the start position at its intrinsic size.
            bugTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_drawable_bug_icon, 0, 0, 0)
        } else {
            // Clears every compound drawable, not only the live icon.
            bugTextView.setCompoundDrawables(null, null, null, null)
        }
    }

    // TextView.textSize treats the value as scaled pixels (sp).
    fun setTextSize(size: Int) {
        val textView = findViewById<TextView>(R.id.bugTextView)
        textView.textSize = size.toFloat()
    }

    /**
     * Sets the text that is rendered in this bug view.
     *
     * @param textChain The text to render in this bug view.
     */
    fun setText(textChain: String?) {
        takeIf { !TextUtils.isEmpty(textChain) }

        val textView = findViewById<TextView>(R.id.bugTextView)
        textView.text = textChain
    }

    // Example: 75 seconds with TIMER_FORMAT_MINUTES_WITH_ONE_DIGIT shows 1:15, with any other
    // format 01:15, and 3725 seconds always shows 1:02:05.
    fun setText(durationInSeconds: Long, timeFormat: String) {
        val textView = findViewById<TextView>(R.id.bugTextView)
        textView.text = stringForTime(TimeUnit.SECONDS.toMillis(durationInSeconds), timeFormat)
    }

    /**
     * Sets the color the text that is rendered in this bug view
     * @param colorText the color resource that sets the color to render the text in this bug view.
     */
    fun setTextColor(@ColorRes colorText: Int) {
        // Takes a color resource id and resolves it here, unlike setUpBackgroundColor, which
        // expects an already resolved color int.
        bugTextView.setTextColor(ContextCompat.getColor(context, colorText))
    }

    //ATTRIBUTES
    fun setUpBackgroundColor(@ColorInt backgroundColor: Int) {
        // mutate() gives this view its own drawable state, so recoloring does not change other
        // views that share the same background resource.
        val bugDrawable = bugTextView.background.mutate()
        // Backgrounds of any other drawable type are left uncolored.
        val background = bugDrawable as? GradientDrawable ?: return
        background.setColor(backgroundColor)
    }

    // Looked up again on every access rather than cached.
    private val bugTextView: TextView
        get() = findViewById(R.id.bugTextView)

    //UTILITY
    private fun initTextView(text: String?, textColor: Int, liveIcon: Boolean) {
        val textView: TextView = findViewById(R.id.bugTextView)
        textView.text = text
        textView.isAllCaps = true
        bugTextView.setTextColor(textColor)
        displayLiveIcon(liveIcon)
    }

    private fun stringForTime(duration: Long, sFormat: String): String {
        if (duration <= 0) {
            return DEFAULT_TIMER_ZEROED
        }

        val builder = StringBuilder()
        // The Formatter writes into builder, and the default locale decides how the digits are
        // rendered.
        val formatter = Formatter(builder, Locale.getDefault())

        // Seconds wrap at a minute and minutes wrap at an hour, while hours do not wrap. For
        // 3725000 ms this gives 5 seconds, 2 minutes and 1 hour.
        val seconds = TimeUnit.SECONDS.convert(duration, TimeUnit.MILLISECONDS) %
            TimeUnit.SECONDS.convert(1, TimeUnit.MINUTES)
        val minutes = TimeUnit.MINUTES.convert(duration, TimeUnit.MILLISECONDS) %
            TimeUnit.MINUTES.convert(1, TimeUnit.HOURS)
        val hours = TimeUnit.HOURS.convert(duration, TimeUnit.MILLISECONDS)

        return (
            when {
                hours > 0 -> formatter.format(TIMER_FORMAT_WITH_HOUR, hours, minutes, seconds)
                // Matched by string content, so the caller must pass exactly this constant's text
                // to get unpadded minutes.
                sFormat == TIMER_FORMAT_MINUTES_WITH_ONE_DIGIT ->
                    formatter.format(
                        TIMER_FORMAT_MINUTES_WITH_ONE_DIGIT,
                        minutes,
                        seconds
                    )
                else ->
                    formatter.format(
                        TIMER_FORMAT_MINUTES_WITH_TWO_DIGITS,
                        minutes,
                        seconds
                    )
            }
            ).toString()
    }
}
