/*
 * Builds in code a horizontal row of numbered circular step cards joined by connector bars, plus a
 * larger circular selector that sits centred over the current step and repeats its number. The
 * init block reads attributes, records the constraints for steps, connectors and selector into one
 * ConstraintSet, and applies that set only once, at the end of setupSelector. Cards are kept in
 * stepPairs with their labels and addressed by a 0-based index, while step numbers and view ids
 * count from 1. setCurrentStep later moves the selector by animating its x position; it does not
 * change constraints.
 */
package com.evtetec.commerce.prism.components.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.evtetec.libCommerce.R

/**
 * A class that visually shows the steps in a process.
 *
 * Each step is a numbered card, joined to the next one by a connector. A larger selector card sits over the
 * current step and shows its number; choosing another step slides the selector over to it.
 */
class CommerceStepsManagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    stepsNumber: Int = 3,
    selectedIndex: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val selectorCard = CardView(context)
    /**
     * Cards and connectors in on-screen order (card, connector, card, and so on, ending with a
     * card); for 3 steps it holds 5 views, and chainSteps links them in this order.
     */
    private val stepViews = arrayListOf<View>()
    /**
     * Holds only the step cards and their labels, so index i here is step number i + 1.
     */
    private val stepPairs = arrayListOf<Pair<CardView, TextView>>()
    private val stepLabel = TextView(context)

    private var stepsCount = stepsNumber
    private var selectorSize = resources.getDimensionPixelSize(R.dimen.steps_selector_size)

    /**
     * 0-based index into stepPairs; it must be below stepsCount, or the lookups throw.
     */
    private var currentStep = selectedIndex

    /**
     * Move the step indicator to the corresponding step and change the current step label accordingly.
     */
    fun setCurrentStep(index: Int) {
        // x already includes translationX, so subtracting the offset centres the larger selector
        // on the card: a 48 px selector and a 32 px card give an offset of 8, so a card at x 100
        // puts the selector at 92. The card's x only holds a real value after layout.
        val target = stepPairs[index].first.x - selectorOffset

        // Animates from the selector's current x to the target over the platform's medium
        // animation time.
        ValueAnimator.ofFloat(selectorCard.x, target).apply {
            duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            addUpdateListener { animator ->
                selectorCard.x = (animator.animatedValue as Float)
            }
            start()
        }

        // The selector label copies the chosen card's label text.
        stepLabel.text = stepPairs[index].second.text
        currentStep = index
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CommerceStepsManagerView)
            .apply {
                // Attribute values override the constructor arguments, which act as the defaults.
                stepsCount = getInteger(R.styleable.CommerceStepsManagerView_stepsNumber, stepsCount)
                selectorSize = getDimensionPixelSize(R.styleable.CommerceStepsManagerView_selectorSize, selectorSize)
                currentStep = getInteger(R.styleable.CommerceStepsManagerView_selectedIndex, currentStep)
                recycle()
            }

        ConstraintSet().apply {
            // No children exist yet, so the cloned set holds no step constraints until createSteps
            // records them.
            clone(this@CommerceStepsManagerView)

            createSteps(this)

            setupSelector(this)
        }
    }

    private fun addConnector(index: Int, constraintSet: ConstraintSet) {
        // No connector follows the last step, so connectors only sit between cards.
        if (index != stepsCount) {
            ImageView(context)
                .apply {
                    // Connector ids run from 201 upward, card ids from 101 upward, and the
                    // selector uses 300.
                    id = index + INDEX_BASE_PLUS_CONNECTOR_ID
                    setBackgroundColor(ContextCompat.getColor(context, R.color.steps_connector))
                    layoutParams = ConstraintLayout.LayoutParams(
                            resources.getDimensionPixelSize(R.dimen.steps_connector_width),
                            resources.getDimensionPixelSize(R.dimen.steps_connector_height)
                    )

                    // applyTo uses the sizes recorded in the constraint set; they match the layout
                    // params.
                    constraintSet.constrainHeight(id, resources.getDimensionPixelSize(R.dimen.steps_connector_height))
                    constraintSet.constrainWidth(id, resources.getDimensionPixelSize(R.dimen.steps_connector_width))
                    // Connecting top and bottom to the parent centres the bar vertically.
                    constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }
                .also {
                    addView(it)
                    stepViews += it
                }
        }
    }

    private fun updateStepLabel() {
        stepLabel.text = stepPairs[currentStep].second.text
        // The font arrives through a callback, so the label can first appear in the default
        // typeface.
        stepLabel.loadFont()
        stepLabel.gravity = Gravity.CENTER
        stepLabel.setTextColor(ContextCompat.getColor(stepLabel.context, R.color.steps_selected_text))
        stepLabel.includeFontPadding = false
        stepLabel.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            stepLabel.resources.getDimensionPixelSize(R.dimen.steps_text_size).toFloat()
        )
    }

    private fun setupSelector(constraintSet: ConstraintSet) {
        updateStepLabel()

        selectorCard
            .apply {
                isClickable = true
                layoutParams = ConstraintLayout.LayoutParams(selectorSize, selectorSize)
                id = INDEX_BASE_PLUS_CONTAINER_ID
                background = ContextCompat.getDrawable(context, R.drawable.steps_selector_background)
                // A radius of half the side turns the square card into a circle; integer division
                // drops the half pixel for odd sizes.
                radius = (selectorSize / 2).toFloat()
                addView(stepLabel)
                // Added after all step views, so it comes later in the child order than the cards.
                this@CommerceStepsManagerView.addView(this)
                /* Constraint selector to current item*/
                constrainSelector(constraintSet)
            }
    }

    /**
     * index is the 1-based step number: the first card gets a start margin and the last card an
     * end margin from the parent edge.
     */
    private fun constrainEdgeStep(
        index: Int,
        constraintSet: ConstraintSet,
        card: CardView
    ) {
        if (index == 1) {
            constraintSet.setMargin(card.id, ConstraintSet.START, resources.getDimensionPixelSize(R.dimen.steps_edge_margin))
        } else if (index == stepsCount) {
            constraintSet.setMargin(card.id, ConstraintSet.END, resources.getDimensionPixelSize(R.dimen.steps_edge_margin))
        }
    }

    private fun createSteps(constraintSet: ConstraintSet) {
        // Step numbers start at 1 and are the text each card shows.
        for (index in (1..stepsCount)) {
            val stepCard = CardView(context)
            val stepLabel = createStepLabel(index.toString())

            stepCard
                .apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.steps_step_size),
                        resources.getDimensionPixelSize(R.dimen.steps_step_size)
                    )
                    // Card ids are 100 plus the step number.
                    id = index + INDEX_BASE_ID
                    background = ContextCompat.getDrawable(context, R.drawable.steps_step_background)
                    radius = (resources.getDimensionPixelSize(R.dimen.steps_step_size) / 2).toFloat()
                    addView(stepLabel)
                }.also {
                    constraintSet.connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.constrainHeight(it.id, resources.getDimensionPixelSize(R.dimen.steps_step_size))
                    constraintSet.constrainWidth(it.id, resources.getDimensionPixelSize(R.dimen.steps_step_size))

                    constrainEdgeStep(index, constraintSet, it)

                    // Each card is added before its connector, which is the order chainSteps links
                    // them in.
                    addView(it)
                    stepViews += it
                    stepPairs += it to stepLabel
                }

            addConnector(index, constraintSet)
        }

        chainSteps(constraintSet)
    }

    private fun chainSteps(constraintSet: ConstraintSet) {
        // A single step has no neighbour, so it is centred between the parent edges.
        if (stepViews.size == 1) {
            stepViews.first()
                .apply {
                    constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
        } else {
            // reduceIndexed passes the index of stepView starting at 1, with the previous view as
            // accumulator; each pair is linked both ways, which ConstraintLayout needs in order to
            // form a horizontal chain. The head is tied to the parent start and carries the chain
            // style, and the last view is tied to the parent end.
            stepViews
                .reduceIndexed { index, previous, stepView ->
                    previous
                        .apply {
                            if (index == 1) {
                                constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                                constraintSet.setHorizontalChainStyle(id, 2)
                            }
                            constraintSet.connect(id, ConstraintSet.END, stepView.id, ConstraintSet.START)
                        }

                    stepView
                        .apply {
                            constraintSet.connect(id, ConstraintSet.START, previous.id, ConstraintSet.END)

                            if (index == stepViews.size - 1) {
                                constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                            }
                        }

                    // Returned so that it becomes previous for the next pair.
                    stepView
                }
        }
    }

    private fun constrainSelector(constraintSet: ConstraintSet) {
        constraintSet.connect(selectorCard.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(selectorCard.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // Aligns the selector's start with the current card's start; the translationX set below
        // then shifts it left by the offset, so it ends up centred over the card.
        constraintSet.connect(selectorCard.id, ConstraintSet.START, getStepCard(currentStep).id, ConstraintSet.START)
        constraintSet.constrainHeight(selectorCard.id, selectorSize)
        constraintSet.constrainWidth(selectorCard.id, selectorSize)

        // This is the only applyTo call, so it also applies the step and connector constraints
        // recorded earlier.
        constraintSet.applyTo(this)

        selectorCard.translationX = -selectorOffset
    }

    private fun TextView.loadFont() {
        // A null handler is passed; the callback sets the typeface once loading finishes.
        ResourcesCompat.getFont(context, R.font.steps_font, FontLoadCallback(this), null)
    }

    private fun createStepLabel(textContent: String): TextView {
        return TextView(context)
            .apply {
                text = textContent
                loadFont()
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.steps_text))
                setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.steps_text_size).toFloat()
                )
            }
    }

    private val selectorOffset: Float
        get() {
            // Half the size difference between selector and card, recomputed on every access; the
            // card size always comes from the dimen resource, never from an attribute.
            val selectorMargin = selectorSize -
                    resources.getDimensionPixelSize(R.dimen.steps_step_size)
            return selectorMargin.toFloat() / 2
        }

    private fun getStepCard(index: Int) = stepPairs[index].first

    companion object {
        private const val INDEX_BASE_ID = 100

        private const val INDEX_BASE_PLUS_CONTAINER_ID = 300
        private const val INDEX_BASE_PLUS_CONNECTOR_ID = 200
    }
}
