/*
 * Displays text that, when it overflows collapseMaxLines, is cut to fit and followed by a
 * clickable, bold ellipsis. Tapping the ellipsis shows the full text followed by a clickable, bold
 * action label that collapses it again. Each measure pass, setText call or state change builds a
 * StaticLayout at the available width to decide whether the text fits, then rewrites the displayed
 * styled text. Expand and collapse push events to expandableTextViewEvent. With
 * enableExpandableBehavior off, setText shows the text and its styles unchanged.
 */
package com.evtetec.widget.expandabletext

import android.annotation.SuppressLint
import android.content.Context
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import com.evtetec.prism.PrismAttrs
import com.evtetec.widget.styleabletext.Styling
import com.evtetec.widget.styleabletext.StylingInfo
import com.evtetec.widget.styleabletext.TypefaceStyle
import com.evtetec.widget.styleabletext.setStyledText
import com.google.android.material.textview.MaterialTextView
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

open class ExpandableTextView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs) {
    internal enum class CollapseState {
        EXPANDED, COLLAPSED
    }

    /**
     * When false, neither measuring nor state changes rewrite the text.
     */
    var enableExpandableBehavior: Boolean = true
    private var fullText: String = " "
    private var ellipsisText: String = "\u2026"
    /**
     * Label appended after the full text in the expanded state. It becomes empty when XML
     * attributes exist without ActionTextAttr, leaving only a trailing space.
     */
    private var actionText: String = " "
    var collapseMaxLines: Int = 2
    internal var collapseState = CollapseState.COLLAPSED
    val expandableTextViewEvent: Subject<ExpandableTextViewEvent> = PublishSubject.create<ExpandableTextViewEvent>()
    private var textStyles = emptyList<StylingInfo>()

    /**
     * Attached to the appended ellipsis or action label, so a tap toggles between the two states.
     */
    internal open val clickStyling = Styling.Clickable(
        enableUnderline = false,
        onClick = {
            when (collapseState) {
                CollapseState.EXPANDED -> collapse()
                CollapseState.COLLAPSED -> expand()
            }
        }
    )

    init {
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    it, PrismAttrs.ExpandableTextStyleable, 0, 0
                )

            ellipsisText = typedArray.getString(PrismAttrs.EllipsisTextAttr) ?: ellipsisText

            // defaults to empty state
            actionText = typedArray.getString(PrismAttrs.ActionTextAttr) ?: ""

            collapseMaxLines = typedArray.getInteger(PrismAttrs.CollapseMaxLinesAttr, collapseMaxLines)

            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (enableExpandableBehavior) {
            updateViewState(widthMeasureSpec)
        }
        // The text is rewritten before super.onMeasure so the measured height reflects the
        // collapsed or expanded content.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun setCurrentCollapseState(value: CollapseState) {
        when (value) {
            // The event is emitted before collapseState is assigned, so a subscriber reading
            // collapseState synchronously still sees the old value.
            CollapseState.EXPANDED -> expandableTextViewEvent.onNext(ExpandableTextViewEvent.ExpandTextView)
            CollapseState.COLLAPSED -> expandableTextViewEvent.onNext(ExpandableTextViewEvent.CollapseTextView)
        }

        collapseState = value

        if (enableExpandableBehavior) {
            // With no measure spec at hand, this reuses the last measured width.
            updateViewState()
        }
    }

    /**
     * Exposed to expand to switch to expanded state
     */
    fun expand() {
        setCurrentCollapseState(CollapseState.EXPANDED)
    }

    /**
     * Exposed to collapse to switch to collapsed state
     */
    fun collapse() {
        setCurrentCollapseState(CollapseState.COLLAPSED)
    }


    /**
     * Sets styled text, after so many lines, it will be ellipsized
     */
    fun setText(text: String, textStyles: List<StylingInfo> = emptyList()) {
        this.fullText = text
        this.textStyles = textStyles

        if (enableExpandableBehavior) {
            updateViewState()
        } else {
            applyText()
        }

        // Accessibility gets the full text whatever the collapse state.
        contentDescription = text
    }

    @SuppressLint("WrongConstant", "RestrictedApi")
    fun buildStaticLayout(screenWidth: Int): StaticLayout {
        // Lays out fullText in at most collapseMaxLines lines using the view's ellipsize mode and
        // spacing. Its line widths feed ellipsizeText, and its text tells updateViewState whether
        // anything was cut.
        return StaticLayout.Builder.obtain(fullText, 0, fullText.length, paint, screenWidth)
            .setMaxLines(collapseMaxLines)
            .setIncludePad(false)
            .setEllipsize(ellipsize)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .build()
    }

    fun ellipsizeText(staticLayout: StaticLayout): CharSequence {
        var currentLength = 0
        // Summing the line widths gives the total width the collapsed lines can hold; toInt
        // truncates each line's width.
        repeat(staticLayout.lineCount) {
            currentLength += staticLayout.getLineWidth(it).toInt()
        }
        // Reserves room for the space and ellipsis appended later. For example, lines of 300 and
        // 280 px with " …" measuring 20 px leave 560 px.
        val ellipsizedText = currentLength - paint.measureText(" $ellipsisText")

        // Fits fullText into that width as if it were a single line.
        return TextUtils.ellipsize(fullText, paint, ellipsizedText, ellipsize)
    }

    fun applyText() {
        if (textStyles.isEmpty()) {
            super.setText(fullText)
        } else {
            setStyledText(fullText, textStyles)
        }
    }

    fun updateTextContent(displayText: String, actionText: String) {
        val newFullText = StringBuilder()
            .append(displayText)
            .append(" ")
            .append(actionText)
            .toString()

        // Skips the separating space, so the style covers exactly actionText.
        val startIndex = displayText.length + 1
        val actionTextStyle = StylingInfo(clickStyling, startIndex, actionText.length)

        // Keeps caller styles only inside displayText. For example, with a displayText length of
        // 10, a style at 8 with length 5 becomes length 2, and one starting at 12 is dropped.
        val newTextStyles = textStyles
            .asSequence()
            .filter { it.startIndex < displayText.length }
            .map {
                if (it.startIndex + it.length > displayText.length) {
                    it.copy(length = displayText.length - it.startIndex)
                } else {
                    it
                }
            }
            .plus(actionTextStyle)
            .plus(createBoldStyle(displayText.length, actionText.length))
            .toList()

        setStyledText(newFullText, newTextStyles)
    }

    fun updateViewState(widthMeasureSpec: Int = measuredWidth) {
        val screenWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Compound padding is subtracted and the result clamped at 0, so a narrow view never
        // yields a negative layout width.
        val staticLayout = buildStaticLayout(
            screenWidth = (screenWidth -
                    compoundPaddingLeft -
                    compoundPaddingRight).coerceAtLeast(0)
        )
        val ellipsizedText = ellipsizeText(staticLayout)

        // If the layout text still equals fullText, nothing was cut within collapseMaxLines, so
        // the text is shown as given.
        val sameStaticLayoutText =
            (staticLayout.text.toString() == fullText)

        if (sameStaticLayoutText || fullText.isEmpty()) {
            applyText()
        } else {
            if (collapseState == CollapseState.COLLAPSED) {
                // Collapsed: the truncated text, a space, then the clickable ellipsis.
                updateTextContent(ellipsizedText.toString(), ellipsisText)
            } else {
                // Expanded: the full text, a space, then the clickable action label.
                updateTextContent(fullText, actionText)
            }
        }
    }

    fun createBoldStyle(startIndex: Int, length: Int): StylingInfo {
        // Starts one past startIndex to skip the separating space, matching the span of the
        // clickable style.
        return StylingInfo(
            styling = Styling.TextStyle(
                typefaceStyle = TypefaceStyle.BOLD
            ),
            startIndex = startIndex + 1,
            length = length
        )
    }
}
