/*
 * Changes properties of other views when an item is selected. attach caches the model's update
 * rules. On click, the clicked view's tag, cast to Int, gives the selected index, and each rule
 * whose selected value equals it applies its PropertyUpdate entries to the views found by id.
 * updateViewProperty then maps the property and value strings onto each target view.
 */
package com.fentatia.dyna_ui.model.multistep

import android.util.Log
import android.view.View
import com.fentatia.dyna_ui.DynaUi
import com.fentatia.dyna_ui.model.multistep.models.PropertyUpdate
import com.fentatia.dyna_ui.model.multistep.models.SelectionUpdatesActionModel
import com.fentatia.dyna_ui.model.multistep.models.SupportsOnSelectUpdatePropertyActionMethods

class OnSelectUpdatePropertyMultiStepAction : AbstractPaywallMultiStepAction<SupportsOnSelectUpdatePropertyActionMethods<*>>() {

    private var actions: List<SelectionUpdatesActionModel>? = null

    override fun execute(view: View, dynaUi: DynaUi) {
        // Unlike the execute-method action, the view type isn't checked here, and the tag must be
        // an Int or the cast throws.
        val childIndex = view.tag as Int

        if (actions != null && !actions!!.isEmpty()) {
            for (sui in actions!!) {
                if (sui.selected == childIndex) {

                    if (sui.updates != null) {
                        for (ai in sui.updates!!) {

                            val targetView = dynaUi.uiView.getPaywallHierarchyViewById(ai.id)

                            // A missing target view is logged and skipped, and the remaining
                            // updates still run.
                            if (targetView == null) {
                                Log.w(OnSelectUpdatePropertyMultiStepAction::class.java.simpleName, "WARNING! action doesn't have a target view!")
                            } else {
                                updateViewProperty(targetView, ai)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun attach(view: View, modelItem: SupportsOnSelectUpdatePropertyActionMethods<*>, dynaUi: DynaUi) {
        super.attach(view, modelItem, dynaUi)
        // Replaces any list from an earlier attach, and clicks on every view this instance is
        // attached to use the new list.
        actions = modelItem.selectionUpdateActionItems
    }

    private fun updateViewProperty(view: View?, update: PropertyUpdate) {
        if (view == null) return
        val propertyString = update.property
        val valueString = update.value

        // Null or empty property names do nothing, and unrecognized names fall through the when
        // without any change.
        if (propertyString.isNullOrEmpty())
            return

        // SUPPORTED PROPERTIES (so far)
        // - visibility: one of [visible, gone, invisible] (NOTE: includes some extra things around toggling, for the toggle-feel)
        when {

            "visibility".equals(propertyString, ignoreCase = true) -> when {
                "gone".equals(valueString, ignoreCase = true) -> view.visibility = View.GONE
                "invisible".equals(valueString, ignoreCase = true) -> view.visibility = View.INVISIBLE
                "toggle".equals(valueString, ignoreCase = true) -> {
                    // Example: toggle on a GONE or INVISIBLE view makes it VISIBLE, and on a
                    // VISIBLE view makes it GONE.
                    if (view.visibility == View.VISIBLE) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                    }
                }
                "toggle_invisible".equals(valueString, ignoreCase = true) -> {
                    // Hidden views of either kind come back as VISIBLE, so toggle_invisible on a
                    // GONE view shows it rather than leaving it hidden.
                    if (view.visibility == View.VISIBLE) {
                        view.visibility = View.INVISIBLE
                    } else {

                        view.visibility = View.VISIBLE
                    }
                }
                else ->
                    // default for visibility + unknown
                    // NOTE: unknown value is used here for anything with a default
                    view.visibility = View.VISIBLE
            }
            // Declare more supported properties, right here.
        }
    }

    interface Provider {
        fun provide(): OnSelectUpdatePropertyMultiStepAction
    }
}
