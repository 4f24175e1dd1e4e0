/*
 * Builds a row of clickable text actions inside actionContainer. For each action, render inflates
 * a view, gives it a generated id, sets the separator and text, and sends clicks to the subject.
 * It then positions the views with a ConstraintSet: one action is pinned to both sides, while two
 * or more are joined in a packed horizontal chain.
 */
package com.evtetec.commerce.screen.view.items.legacy

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.evtetec.commerce.screen.view.ScreenEvent
import com.evtetec.commerce.screen.view.TextActionData
import com.evtetec.libCommerce.R
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.Subject

internal class ScreenActionViewManager(private val itemView: View) {

    private val container: ConstraintLayout = itemView.findViewById(R.id.actionContainer)
    private val compositeDisposable = CompositeDisposable()

    internal fun render(action: TextActionData, eventSubject: Subject<ScreenEvent>) {
        render(listOf(action), eventSubject)
    }

    internal fun render(
        actions: List<TextActionData>,
        intentSubject: Subject<ScreenEvent>
    ) {
        // Removes the old views and their click subscriptions before building new ones.
        container.removeAllViews()
        compositeDisposable.clear()
        // Holds the id of the view added just before, for left-to-right links; 0 means no view
        // yet.
        var keyView = 0
        val actionViewIds = IntArray(actions.size)
        val constraintSet = ConstraintSet()

        actions.forEachIndexed { index, data ->
            val actionView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.commerce_screen_action, null)

            // ConstraintSet finds views by id, so every inflated view needs a unique one.
            actionView.id = View.generateViewId()

            actionViewIds[index] = actionView.id

            actionView.findViewById<TextView>(R.id.separatorTv)
                .text = itemView.context.getText(R.string.screen_action_separator)

            // The separator shows on index 0 and on odd indices, but never on the last. For
            // example, with 4 actions: index 0 shown, 1 shown, 2 hidden, 3 hidden. A single action
            // never shows one.
            actionView.findViewById<TextView>(R.id.separatorTv)
                .visibility = if (actions.size > 1 && (index == 0 || index % 2 != 0) && index != actions.size - 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            actionView.findViewById<TextView>(R.id.actionTv).text = data.actionText

            // A lone action has its padding removed.
            if (actions.size == 1) {
                actionView.findViewById<TextView>(R.id.actionTv).setPadding(0, 0, 0, 0)
            }

            actionView.findViewById<TextView>(R.id.actionTv).clicks()
                .subscribe { intentSubject.onNext(data.event) }
                .addTo(compositeDisposable)

            // The view is added before the constraints are built, because applyConstraints clones
            // the container and reads its current children.
            container.addView(actionView)

            applyConstraints(
                index,
                actions.size,
                constraintSet,
                actionView.id,
                keyView
            )

            keyView = actionView.id
        }

        if (actions.size > 1) {
            chainActionViews(constraintSet, actionViewIds)
        } else {
            constraintSet.applyTo(container)
        }
    }

    private fun applyConstraints(
        index: Int,
        actionsSize: Int,
        constraintSet: ConstraintSet,
        actionViewId: Int,
        previousParentId: Int
    ) {
        // start from the container's current constraints before connecting each action view
        constraintSet.clone(container)

        // The first view, or the only one, is linked to the container's left. If it is also the
        // last, that is, the only view, it is linked to the right as well, which centers it.
        if (index == 0 || actionsSize == 1) {
            constraintSet.connect(
                actionViewId,
                ConstraintSet.LEFT,
                container.id,
                ConstraintSet.LEFT,
                0
            )

            // the last action is also constrained to the parent's right side
            if (index == actionsSize - 1) {
                constraintSet.connect(
                    actionViewId,
                    ConstraintSet.RIGHT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT,
                    0
                )
            }
        } else {
            // Every later view starts at the right edge of the view before it.
            constraintSet.connect(
                actionViewId,
                ConstraintSet.LEFT,
                previousParentId,
                ConstraintSet.RIGHT,
                0
            )
        }
    }

    /**
     * Links the ids in order between the parent's left and right, with no weights. CHAIN_PACKED
     * keeps the views side by side as one centered group, and applyTo writes the result onto the
     * container.
     */
    private fun chainActionViews(constraintSet: ConstraintSet, actionViewIds: IntArray) {
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            actionViewIds,
            null,
            ConstraintSet.CHAIN_PACKED
        )
        constraintSet.applyTo(container)
    }
}
