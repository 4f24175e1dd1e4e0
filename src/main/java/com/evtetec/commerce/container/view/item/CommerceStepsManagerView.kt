/*
 * Draws a horizontal progress stepper: a row of numbered circles joined by short lines, with a
 * larger highlighted circle that sits over the current step and slides to another step on request.
 * The init block reads the step count, highlight size and starting index from XML. It then builds
 * the circles and lines into one packed ConstraintSet chain, adds the highlight, and commits
 * everything with a single applyTo call. stepViews holds each circle and its label by 0-based
 * index, and the public methods read it, so an index outside 0 until stepsNumber throws.
 */
package com.evtetec.commerce.container.view.item

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.evtetec.libCommerce.R
import com.evtetec.log.DevLog
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

private const val DEFAULT_SELECTED_ITEM = 0
/**
 * View IDs follow a fixed scheme: the highlight gets 300, step n gets 100 + n and the line after
 * step n gets 200 + n, so the IDs stay distinct while there are fewer than 100 steps.
 */
private const val SELECTED_ITEM_ID = 300
private const val PREFIX_STEP_ID = 100
private const val PREFIX_LINE_ID = 200
private const val ANIMATION_DELAY = android.R.integer.config_mediumAnimTime

class CommerceStepsManagerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var stepsNumber: Int = 3,
    private var selectedIndex: Int = DEFAULT_SELECTED_ITEM
) : ConstraintLayout(context, attr, defStyleAttr) {

    /**
     * Circles and lines in on-screen order, used only to build the chain; for 3 steps it holds
     * step1, line1, step2, line2, step3.
     */
    private val views: MutableList<View> = mutableListOf()
    /**
     * Each circle paired with its number label, indexed from 0, so index 0 holds the circle
     * labelled "1".
     */
    private val stepViews: MutableList<Pair<CardView, TextView>> = mutableListOf()

    /**
     * Single highlight card and label, reused for every step; only the label text and the card
     * position change.
     */
    private var selectedTextView: TextView = TextView(context)
    private var selectedStep: CardView = CardView(context)

    private var selectedViewSize = resources.getDimensionPixelSize(R.dimen.paywall_stepper_selected_step_circles_size)

    // Half the size difference between the selected circle and a regular step circle
    private val selectedItemPadding: Float
        get() = (resources.getDimensionPixelSize(R.dimen.paywall_stepper_selected_step_circles_size) -
                resources.getDimensionPixelSize(R.dimen.paywall_stepper_step_circles_size)).toFloat() / 2

    /**
     * Attributes are read before any view is built because stepsNumber and selectedIndex decide
     * what gets built; the clone captures the layout while it is still empty.
     */
    init {
        context.obtainStyledAttributes(attr, R.styleable.CommerceStepsManagerView)
            .apply {
                stepsNumber = getInteger(R.styleable.CommerceStepsManagerView_stepperSteps, stepsNumber)
                selectedViewSize = getDimensionPixelSize(
                    R.styleable.CommerceStepsManagerView_stepperStepSelectedItemSize,
                    selectedViewSize
                )
                selectedIndex = getInteger(R.styleable.CommerceStepsManagerView_selectedStep, selectedIndex)
                recycle()
            }

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        // Order matters: addSelectedView reads stepViews[selectedIndex], and its applyTo also
        // commits the step and line constraints recorded here.
        addStepsCircles(constraintSet)
        addSelectedView(constraintSet)
    }

    /**
     * The label is prepared first so the card can wrap it; the radius of half the size makes the
     * card round, and the card is added after every step circle.
     */
    private fun addSelectedView(constraintSet: ConstraintSet) {
        addSelectedTextField()

        selectedStep.apply {
            isClickable = true
            layoutParams = LayoutParams(selectedViewSize, selectedViewSize)
            id = SELECTED_ITEM_ID
            background = ContextCompat.getDrawable(context, R.drawable.commerce_selected_step_circle)
            radius = (selectedViewSize / 2).toFloat()
            addView(selectedTextView)
        }

        addView(selectedStep)
        applyConstraintsToSelectedView(constraintSet)
    }

    private fun applyConstraintsToSelectedView(constraintSet: ConstraintSet) {
        constraintSet.run {
            connect(selectedStep.id, TOP, PARENT_ID, TOP)
            connect(selectedStep.id, BOTTOM, PARENT_ID, BOTTOM)
            // Only the start edge is tied to the selected circle, so the larger card grows
            // rightwards and needs the translation below.
            connect(selectedStep.id, START, stepViewFromList(selectedIndex).id, START)
            constrainHeight(selectedStep.id, selectedViewSize)
            constrainWidth(selectedStep.id, selectedViewSize)
        }
        // This is the only applyTo, so the step, line and highlight constraints all take effect
        // together here.
        constraintSet.applyTo(this)

        // Shifts left by half the size difference so the larger circle centres on the smaller one;
        // a 40px highlight over a 30px step gives a padding of 5 and a translationX of -5. The
        // padding comes from the two dimension resources, so an XML override of the selected size
        // does not change it.
        selectedStep.translationX = -selectedItemPadding
    }

    private fun addSelectedTextField() {
        selectedTextView.apply {
            // Copies the chosen step's label, so selectedIndex 1 shows "2".
            text = stepViews[selectedIndex].second.text
            applyRobotoBoldFontType(this)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.screen_stepper_step_selected_text_color))
            includeFontPadding = false
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.paywall_stepper_steps_font_size).toFloat()
            )
        }
    }

    /**
     * Loads the font asynchronously; the view keeps its default typeface until onFontRetrieved
     * runs, and a failure is only logged.
     */
    private fun applyRobotoBoldFontType(textView: TextView) {
        val callback = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrievalFailed(reason: Int) {
                DevLog.error("Failed to retrieve font: {$reason}")
            }

            override fun onFontRetrieved(typeface: Typeface) {
                textView.typeface = typeface
            }
        }
        ResourcesCompat.getFont(context, R.font.roboto_bold, callback, null)
    }

    /**
     * Click stream for the circle at a 0-based index; an index out of range throws at call time,
     * not on subscribe.
     */
    fun stepClickListener(index: Int): Observable<Unit> = stepViewFromList(index).clicks()

    /**
     * Animates x, which includes translationX, from its current value to the target circle's x
     * minus the same padding used at layout, so the resting offset matches the initial one. The
     * text and selectedIndex change at once, before the slide finishes.
     */
    fun setCurrentStep(index: Int) {
        // animation
        val newPosition = stepViews[index].first
        val moveViewAnimator = ValueAnimator.ofFloat(selectedStep.x, newPosition.x - selectedItemPadding)
        moveViewAnimator.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        moveViewAnimator.addUpdateListener { animation -> selectedStep.x = animation.animatedValue as Float }
        moveViewAnimator.start()

        selectedTextView.text = stepViews[index].second.text
        selectedIndex = index
    }

    /**
     * Returns the 0-based index, one less than the number shown.
     */
    fun currentStep(): Int = selectedIndex

    private fun stepViewFromList(index: Int) = stepViews[index].first

    /**
     * A stepsNumber below 1 builds nothing, and the chain step then fails on the empty list.
     */
    private fun addStepsCircles(constraintSet: ConstraintSet) {
        (1..stepsNumber).forEach {

            val step = CardView(context)
            val stepText = buildStepText("$it")

            step.run {
                layoutParams = LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.paywall_stepper_step_circles_size),
                    resources.getDimensionPixelSize(R.dimen.paywall_stepper_step_circles_size)
                )
                id = it + PREFIX_STEP_ID
                background = ContextCompat.getDrawable(context, R.drawable.commerce_step_circle)
                radius = (resources.getDimensionPixelSize(R.dimen.paywall_stepper_step_circles_size) / 2).toFloat()
                addView(stepText)
            }

            constraintSet.run {
                connect(step.id, TOP, PARENT_ID, TOP)
                connect(step.id, BOTTOM, PARENT_ID, BOTTOM)

                constrainHeight(step.id, resources.getDimensionPixelSize(R.dimen.paywall_stepper_step_circles_size))
                constrainWidth(step.id, resources.getDimensionPixelSize(R.dimen.paywall_stepper_step_circles_size))
            }

            // Only the first and last circles get an outer margin.
            addStartEndMargin(it, constraintSet, step)

            addView(step)
            views.add(step)

            stepViews.add(step to stepText)

            // Added after the circle so the views list alternates circle and line.
            addLine(it, constraintSet)
        }

        applyConstraintSetToStepView(constraintSet)
    }

    /**
     * With a single step both branches match 1, and the first one wins, so only the start margin
     * is set.
     */
    private fun addStartEndMargin(it: Int, constraintSet: ConstraintSet, card: CardView) = when (it) {
        1 -> {
            constraintSet.setMargin(
                card.id, START,
                resources.getDimensionPixelSize(R.dimen.paywall_left_right_steps_margin)
            )
        }
        stepsNumber -> {
            constraintSet.setMargin(
                card.id, END,
                resources.getDimensionPixelSize(R.dimen.paywall_left_right_steps_margin)
            )
        }
        else -> { /* nothing */
        }
    }

    /**
     * Records the chain without applying it. A single circle is centred between the parent edges.
     * Otherwise the pairs are linked both ways; for 5 views, index 1 ties the first view to the
     * parent start and packs the chain, and index 4 ties the last view to the parent end.
     */
    private fun applyConstraintSetToStepView(constraintSet: ConstraintSet) {
        if (views.size == 1) {
            val view = views.first()
            constraintSet.connect(view.id, START, PARENT_ID, START)
            constraintSet.connect(view.id, END, PARENT_ID, END)
        } else {
            views.reduceIndexed { index, previous, current ->
                // constraints
                if (index == 1) {
                    constraintSet.run {
                        connect(previous.id, START, PARENT_ID, START)
                        setHorizontalChainStyle(previous.id, ConstraintSet.CHAIN_PACKED)
                    }
                }
                constraintSet.connect(previous.id, END, current.id, START)
                constraintSet.connect(current.id, START, previous.id, END)

                if (index == views.size - 1) {
                    constraintSet.connect(current.id, END, PARENT_ID, END)
                }
                // Returning current makes it the previous view of the next pair.
                return@reduceIndexed current
            }
        }
    }

    /**
     * Only steps before the last get a trailing line, so n steps give n - 1 lines.
     */
    private fun addLine(stepNumber: Int, constraintSet: ConstraintSet) {
        if (stepNumber != stepsNumber) {
            val textView = ImageView(context)
            textView.run {
                id = stepNumber + PREFIX_LINE_ID
                setBackgroundColor(ContextCompat.getColor(context, R.color.screen_stepper_step_circle_border_color))
                layoutParams = LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.paywall_stepper_steps_line_width),
                    resources.getDimensionPixelSize(R.dimen.paywall_stepper_steps_line_height)
                )
            }

            constraintSet.run {
                constrainHeight(textView.id, resources.getDimensionPixelSize(R.dimen.paywall_stepper_steps_line_height))
                constrainWidth(textView.id, resources.getDimensionPixelSize(R.dimen.paywall_stepper_steps_line_width))
                connect(textView.id, TOP, PARENT_ID, TOP)
                connect(textView.id, BOTTOM, PARENT_ID, BOTTOM)
            }

            addView(textView)
            views.add(textView)
        }
    }

    /**
     * Label for a step circle, styled like the highlight label apart from its colour.
     */
    private fun buildStepText(textContent: String) =
        TextView(context).apply {
            text = textContent
            applyRobotoBoldFontType(this)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.screen_stepper_step_text_color))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.paywall_stepper_steps_font_size).toFloat())
        }
}
