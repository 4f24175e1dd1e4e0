/*
 * Builds a focusable card from a TvCardModel by creating one child view per content item and
 * stacking the children vertically with a ConstraintSet. bind must run first. It adds the children
 * with generated ids, clones the layout into constraintSet, pins ribbon items to the top right and
 * links the other items to the parent sides using the model margins. It then chains those items
 * from parent top to bottom and applies the set. Child index and model index line up because
 * children are added in content order, and the focus handler relies on this when it switches the
 * last child between its normal and selected backgrounds.
 */
package com.fentatia.dyna_ui.view.group

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.BackgroundEntity
import com.fentatia.dyna_ui.model.GradientModel
import com.fentatia.dyna_ui.model.group.TvCardModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.model.item.TextModel
import com.fentatia.dyna_ui.model.multistep.OnSelectUpdatePropertyMultiStepAction
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.item.DynaTextView

class DynaCardView : ConstraintLayout, OnSelectUpdatePropertyMultiStepAction.Provider {

    private var listener: View.OnClickListener? = null

    /**
     * Content of the bound model, in the same order as the child views.
     */
    var itemModels: List<ItemModel> = listOf()
    private var viewCreator: ViewCreator? = null
    /**
     * Latest focus state from onFocusChanged; it decides which background updateButtonState
     * applies.
     */
    private var focused: Boolean = false
    private var horizontalSet: ConstraintSet? = null

    /**
     * Created only in bind, so reading it earlier throws.
     */
    internal lateinit var constraintSet: ConstraintSet
    private var model: TvCardModel? = null

    constructor(context: Context) : super(context) {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isFocusableInTouchMode = true

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        isFocusable = true
        isFocusableInTouchMode = true
    }


    /**
     * Restyles the last child when it is a DynaTextView whose model at the same index is a
     * TextModel with both backgrounds set: selectedBackground while focused, background otherwise.
     * With no children, getChildAt(-1) returns null and nothing happens. If either background is
     * missing, the view is left as it is.
     */
    private fun updateButtonState() {
        (getChildAt(childCount - 1) as? DynaTextView)?.let { textView ->
            val itemModel = itemModels[childCount - 1]
            if (itemModel is TextModel) {
                val model = itemModel
                if (model.selectedBackground != null && model.background != null) {
                    if (focused) {
                        model.selectedBackground?.applyDrawable(textView, viewCreator)
                    } else {
                        model.background?.applyDrawable(textView, viewCreator)
                    }
                }
            }
        }
    }

    fun bind(
        tvCardModel: TvCardModel,
        viewCreator: ViewCreator
    ) {
        model = tvCardModel
        this.viewCreator = viewCreator
        val params =
            LayoutParams(model?.width ?: 0, model?.height ?: 0)
        tvCardModel.margins?.let { params.setMargins(it[0], it[1], it[2], it[3]) }
        layoutParams = params

        model?.background?.also {
            viewCreator.applyBackground(it, this, null)
        }

        val ids = IntArray(model?.content?.size ?: 0)
        model?.content?.also {
            itemModels = it
            for (i in itemModels.indices) {
                val view = viewCreator.createPaywallViewForType(itemModels[i])

                // Each child gets a freshly generated id so the ConstraintSet can address it, and
                // ids[i] belongs to itemModels[i].
                val viewID = View.generateViewId()
                view.id = viewID
                ids[i] = viewID
                addView(view)
            }
        }

        // Cloned after all children are added, so the set starts from their current params.
        constraintSet = ConstraintSet()
        constraintSet.clone(this)

        // -1 means no chained item has been placed yet. Ribbons never change it, because their
        // continue skips the assignment at the end of the loop.
        var previousItemId = -1
        val sequenceIds = ArrayList<Int>()

        for (i in ids.indices) {
            val isLast = i == ids.size - 1
            val background: BackgroundEntity? = itemModels[i].background?.getComplexDrawable()
            // Ribbons are pinned to the top right and kept out of the chain
            if (background is GradientModel && background.isRibbon) {
                constraintSet.connect(ids[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(
                    ids[i],
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT,
                    itemModels[i].margins!![2])
                continue
            }
            sequenceIds.add(ids[i])


            // The first non-ribbon item, which need not be index 0, goes to the parent top, with
            // its sides tied to the parent using left margin [0] and right margin [2]. A null
            // margins list makes the !! throw.
            if (previousItemId == -1) {
                constraintSet.connect(ids[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(
                    ids[i],
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT,
                    itemModels[i].margins!![0])
                constraintSet.connect(
                    ids[i],
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT,
                    itemModels[i].margins!![2])
            } else if (isLast) {
                // Only the item at the final index of ids gets the bottom link with margin [3].
                // When that item is a ribbon, the continue above means this branch never runs.
                constraintSet.connect(
                    ids[i],
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    itemModels[i].margins!![3])
                constraintSet.connect(
                    ids[i],
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT,
                    itemModels[i].margins!![0])
                constraintSet.connect(
                    ids[i],
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT,
                    itemModels[i].margins!![2])
            } else {
                // Middle items start top-to-top with the previous chained item using top margin
                // [1]. The chain built below reconnects these top edges.
                constraintSet.connect(
                    ids[i],
                    ConstraintSet.TOP,
                    previousItemId,
                    ConstraintSet.TOP,
                    itemModels[i].margins!![1]
                )


                constraintSet.connect(
                    ids[i],
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT,
                    itemModels[i].margins!![0])
                constraintSet.connect(
                    ids[i],
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT,
                    itemModels[i].margins!![2])
            }
            previousItemId = ids[i]
        }

        // With two or more chained items, the items are spread from parent top to bottom with the
        // ends at the edges. The loop then sets the model's top margin on the interior items only,
        // mapping back with indexOf because ribbons shift positions. For content A, ribbon, B, C,
        // D the chain is A, B, C, D, and j = 1, 2 picks B and C at model indices 2 and 3.
        if (sequenceIds.size >= 2) {
            constraintSet.createVerticalChain(ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, sequenceIds.toIntArray(), null, ConstraintSet.CHAIN_SPREAD_INSIDE)
            for (j in 1 until sequenceIds.size - 1) {
                val i = ids.indexOf(sequenceIds[j])
                constraintSet.setMargin(sequenceIds[j], ConstraintSet.TOP, itemModels[i].margins!![1])
            }
        }

        // The model is stored both as the plain tag and under KEY_VIEW_MODEL, so it can be read
        // either way.
        tag = model
        setTag(R.string.KEY_VIEW_MODEL, model)

        // Applied last, so all connections, the chain and the margins above take effect together.
        constraintSet.applyTo(this)
    }

    /**
     * Records focus and restyles the last child before the default focus handling runs.
     */
    public override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        focused = gainFocus
        updateButtonState()
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    /**
     * Returns a new action on every call.
     */
    override fun provide(): OnSelectUpdatePropertyMultiStepAction =
        OnSelectUpdatePropertyMultiStepAction()
}
