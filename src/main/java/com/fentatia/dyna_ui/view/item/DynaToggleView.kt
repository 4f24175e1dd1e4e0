/*
 * Builds a segmented choice control in a ConstraintLayout from a ToggleModel. bind adds a
 * full-size background view, an optional highlight view and one text view per choice, and lays
 * them out through one shared ConstraintSet. Options are later looked up by child position, so
 * this order of adding is relied on by both click handling and restyling. A click moves the
 * highlight under the chosen option with a ChangeBounds transition, swaps text styling between the
 * old and new options, and then calls the chained listener. The model is kept under a keyed tag
 * that getStringId and the click handler read.
 */
package com.fentatia.dyna_ui.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager

import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.model.item.TextModel
import com.fentatia.dyna_ui.model.item.ToggleModel
import com.fentatia.dyna_ui.model.multistep.OnSelectExecuteMethodMultiStepAction
import com.fentatia.dyna_ui.model.multistep.OnSelectUpdatePropertyMultiStepAction
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal

import kotlin.math.roundToInt

class DynaToggleView : ConstraintLayout, OnSelectUpdatePropertyMultiStepAction.Provider, OnSelectExecuteMethodMultiStepAction.Provider,
        SupportsStringIdTraversal {

    override fun getStringId(): String?
        {
            val tag = getTag(R.string.KEY_VIEW_MODEL)
            val model = if (tag is ToggleModel) tag else null
            return model?.itemId
        }

    /**
     * Holds the first listener passed in, or a wrapper chaining several; it is called only after a
     * selection changes.
     */
    private var listener: View.OnClickListener? = null
    /**
     * Null when the model has no highlight; then the highlight is never positioned.
     */
    private var highlightTextView: View? = null
    /**
     * Created fresh in bind, so the constraint helpers below must only run after bind has started.
     */
    internal lateinit var constraintSet: ConstraintSet

    /**
     * Transition length in milliseconds for the highlight move, replaced by the model value in
     * bind.
     */
    private var animDuration = 500L

    /**
     * Position of the selected option among the choices, not among all children; option 0 starts
     * selected.
     */
    private var selectedIndex: Int = 0
    var density: Float = 0.toFloat()
    /**
     * Extra padding in dp, read as start, top, right, bottom and scaled by density before use.
     */
    var extraPadding: IntArray? = null

    /**
     * Each call returns a new action instance.
     */
    override fun provide(): OnSelectUpdatePropertyMultiStepAction {
        return OnSelectUpdatePropertyMultiStepAction()
    }

    override fun provideExecuteAction(): OnSelectExecuteMethodMultiStepAction {
        return OnSelectExecuteMethodMultiStepAction()
    }

    /**
     * Reports no children, even though option views are added as child views.
     */
    override fun getChildren(): Array<Any> =
        arrayOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bind(toggleModel: ToggleModel, viewHelper: ViewCreator) {
        val paywallView = ConstraintLayout.LayoutParams(toggleModel.width, toggleModel.height)


        val margins = toggleModel.margins
        paywallView.setMargins(DynaTextView.valueAtIndexOrDefI(margins, 0, 0),
                DynaTextView.valueAtIndexOrDefI(margins, 1, 0), DynaTextView.valueAtIndexOrDefI(margins, 2, 0), DynaTextView.valueAtIndexOrDefI(margins, 3, 0))
        layoutParams = paywallView
        visibility = toggleModel.visibility
        animDuration = toggleModel.hltSelectorAnimDuration
        // Zero when the model has no choice texts, which gives an empty chain.
        val choiceCount = toggleModel.choiceText?.size ?: 0

        constraintSet = ConstraintSet()
        density = resources.displayMetrics.density

        val button = toggleModel.button

        // The button model itself is used only when it has a background; otherwise a blank
        // TextModel is used. In both cases the background is wrapped in a new BackgroundModel.
        val buttonText: ItemModel = if (button?.background != null) toggleModel.button!! else TextModel()
        buttonText.background = BackgroundModel().apply { drawableEntity = toggleModel.button?.background }

        val button1: View = viewHelper.createGenericPaywallView(buttonText)
        button1.id = ViewCompat.generateViewId()
        button1.tag = buttonText
        addView(button1)

        // Zero width and height with all four sides tied to the parent make the background view
        // fill this layout.
        constrainToView(button1, this)

        if (toggleModel.highlight != null) {
            val createGenericPaywallView = viewHelper.createGenericPaywallView(TextModel.from(toggleModel.highlight!!))

            highlightTextView = createGenericPaywallView

            if (createGenericPaywallView != null) {
                createGenericPaywallView.id = ViewCompat.generateViewId()
            }

            this.addView(highlightTextView)
        }

        val choiceIds = IntArray(choiceCount)

        // Must be set before the loop below, since constrainForSelectableOption reads extraPadding
        // for each option.
        if (toggleModel.button?.background != null && toggleModel.button?.background!!.containsExtraPadding()) {
            extraPadding = toggleModel.button?.background?.extraPadding
        }

        for (i in 0 until choiceCount) {
            // Each option copies the button model but gets an empty background, so only the shared
            // background view draws one; button must be non-null whenever there are choices.
            val choiceTextModel: TextModel = TextModel.from(toggleModel.button!!)
            choiceTextModel.background = BackgroundModel()
            choiceTextModel.text = toggleModel.choiceText?.get(i)

            val textView: View = viewHelper.createPaywallTextView(choiceTextModel)
            textView.id = ViewCompat.generateViewId()

            textView.setOnClickListener { view -> internalOnViewClicked(view, viewHelper) }
            // The tag holds the option's index, which the click handler uses as the new
            // selectedIndex.
            textView.tag = i

            constrainForSelectableOption(textView, toggleModel.width)

            choiceIds[i] = textView.id

            if (i == 0) {
                textView.isSelected = true
            }

            addView(textView)
        }

        // Spread chain from the parent's left to right; with equal weights of 1, three
        // matched-width options each take a third of the width.
        constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, choiceIds, null, ConstraintSet.CHAIN_SPREAD)

        // Places the highlight under option 0, since selectedIndex starts at 0.
        constraintHighlightToSelected(toggleModel)


        tag = toggleModel
        setTag(R.string.KEY_VIEW_MODEL, toggleModel)

        constraintSet.applyTo(this)
    }

    private fun constrainForSelectableOption(view: View, width: Int) {
        val childId = view.id
        // A WRAP_CONTENT toggle keeps options at their own width; any other width uses 0 (match
        // constraint), so the chain weights share the space.
        if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            constraintSet.constrainWidth(childId, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            constraintSet.constrainWidth(childId, 0)
        }
        constraintSet.constrainHeight(childId, ViewGroup.LayoutParams.WRAP_CONTENT)
        constraintSet.setHorizontalWeight(childId, 1.0f)
        // Ignored unless there are at least four entries; e.g. [4, 2, 4, 2] at density 2.0 adds 8,
        // 4, 8, 4 px to the current padding.
        extraPadding?.takeIf { it.size >= 4}?.let {
            view.setPadding(
                    view.paddingStart + (it[0] * density).roundToInt(),
                    view.paddingTop + (it[1] * density).roundToInt(),
                    view.paddingRight + (it[2] * density).roundToInt(),
                    view.paddingBottom + (it[3] * density).roundToInt()
            )
        }
    }

    private fun constrainToView(target: View, constrainTo: View) {
        val targetId = target.id
        // Connecting to this layout itself must use PARENT_ID rather than its view id.
        val constrainToId = if (constrainTo == this) ConstraintSet.PARENT_ID else constrainTo.id

        constraintSet.constrainWidth(targetId, 0)
        constraintSet.constrainHeight(targetId, 0)
        constraintSet.connect(targetId, ConstraintSet.START, constrainToId, ConstraintSet.START)
        constraintSet.connect(targetId, ConstraintSet.TOP, constrainToId, ConstraintSet.TOP)
        constraintSet.connect(targetId, ConstraintSet.END, constrainToId, ConstraintSet.END)
        constraintSet.connect(targetId, ConstraintSet.BOTTOM, constrainToId, ConstraintSet.BOTTOM)
    }

    private fun constraintHighlightToSelected(toggleModel: ToggleModel) {
        // Skips the move when there is no highlight view or when the index falls outside the
        // choice list.
        if (highlightTextView == null || selectedIndex < 0 || selectedIndex >= toggleModel.choiceText!!.size) return

        // option views come after the background view and the highlight view
        val selectedTextView = getChildAt(selectedIndex + 2)
        // Does nothing unless the child at that position is a DynaTextView.
        if (selectedTextView is DynaTextView) {
            val selectedChildId = selectedTextView.id
            val highlightTextViewId = highlightTextView!!.id

            // Clearing first removes the constraints to the previously selected option before new
            // ones are added.
            constraintSet.clear(highlightTextViewId)
            constraintSet.constrainWidth(highlightTextViewId, 0)
            constraintSet.constrainHeight(highlightTextViewId, 0)
            constraintSet.connect(highlightTextViewId, ConstraintSet.START, selectedChildId, ConstraintSet.START)
            constraintSet.connect(highlightTextViewId, ConstraintSet.END, selectedChildId, ConstraintSet.END)
            constraintSet.connect(highlightTextViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(highlightTextViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            // Highlight margins are read as start, top, end, bottom and need four entries when
            // present.
            if (toggleModel.highlight?.margins != null) {
                constraintSet.setMargin(highlightTextViewId, ConstraintSet.START, toggleModel.highlight?.margins!![0])
                constraintSet.setMargin(highlightTextViewId, ConstraintSet.TOP, toggleModel.highlight?.margins!![1])
                constraintSet.setMargin(highlightTextViewId, ConstraintSet.END, toggleModel.highlight?.margins!![2])
                constraintSet.setMargin(highlightTextViewId, ConstraintSet.BOTTOM, toggleModel.highlight?.margins!![3])
            }

            constraintSet.applyTo(this)
            extraPadding?.takeIf { it.size >= 4}?.let {
                highlightTextView?.let { highlight ->
                    highlight.setPadding(
                            highlight.paddingStart + (it[0] * density).roundToInt(),
                            highlight.paddingTop + (it[1] * density).roundToInt(),
                            highlight.paddingRight + (it[2] * density).roundToInt(),
                            highlight.paddingBottom + (it[3] * density).roundToInt()
                    )
                }
            }

            // The highlight's bounds change is animated with the model duration and a
            // fast-out-slow-in curve.
            val transition = androidx.transition.ChangeBounds()
            transition.setDuration(animDuration)
            transition.setInterpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator())
            TransitionManager.beginDelayedTransition(this, transition)
        }
    }

    // listeners are chained here and invoked from internalOnViewClicked when an option is selected
    override fun setOnClickListener(l: View.OnClickListener?) {
        // The first listener is stored; a later different listener is wrapped so the earlier one
        // runs first. Passing the same listener again does nothing, and null does not clear an
        // existing one.
        if (listener == null) {
            listener = l
        } else if (listener !== l) {
            val callChain = listener!!
            val internalListener = View.OnClickListener { view ->
                callChain.onClick(view)
                l?.onClick(view)
            }
            listener = internalListener
        }
    }

 private fun internalOnViewClicked(v: View, viewCreator: ViewCreator) {
        val prevIndex = selectedIndex

        // The keyed tag is read because the plain tag may have been replaced by an index on an
        // earlier click.
        val toggleModel = getTag(R.string.KEY_VIEW_MODEL) as ToggleModel
        if (isEnabled && v is DynaTextView) {
        val tagToInt = v.tag as Int
        // Clicking the already selected option changes nothing and does not notify the listener.
        if (selectedIndex == tagToInt) return

            selectedIndex = tagToInt

            constraintHighlightToSelected(toggleModel)
            // The new option is styled before the old one is restored, both before the listener
            // runs.
            updateTextColorForOption(selectedIndex, toggleModel, true)
            updateTextColorForOption(prevIndex, toggleModel, false)

            if (listener != null) {
                // The listener reads the selected index from this view's plain tag, which keeps
                // that index afterwards.
                setTag(selectedIndex)
                listener?.onClick(this)
                setTag(R.string.KEY_VIEW_MODEL, toggleModel)
            }
        }
    }

    private fun updateTextColorForOption(index: Int, toggleModel: ToggleModel, useHighlightColor: Boolean) {
        // Uses the same index-plus-two child position as the highlight lookup.
        val textView = getChildAt(index + 2)
        if (textView is DynaTextView) {
            // The selected option takes the highlight model's text attributes, and a deselected
            // one returns to the button's.
            val textModel = if (useHighlightColor) {
                toggleModel.highlight
            } else {
                toggleModel.button
            }
            textView.isSelected = useHighlightColor
            if (textModel != null) {
                DynaTextHelper(textView, textModel).applyTextAttributes()
            }
        }
    }
}
