/*
 * Provides the base for multi-step actions: attach replaces the view's click listener with one
 * that calls the subclass's execute with the clicked view and the DynaUi passed to attach, and
 * detach clears it again.
 */
package com.fentatia.dyna_ui.model.multistep

import android.view.View
import com.fentatia.dyna_ui.DynaUi
import com.fentatia.dyna_ui.model.multistep.models.SupportNoExtraNothing

/**
 * Handles attaching and detaching of click listeners to views.
 */
abstract class AbstractPaywallMultiStepAction<MT : SupportNoExtraNothing> : PaywallMultiStepAction<MT> {

    private var dynaUi: DynaUi? = null

    override fun detach(view: View) {
        view.setOnClickListener(null)
    }

    override fun attach(view: View, paywallItem: MT, dynaUi: DynaUi) {
        this.dynaUi = dynaUi
        view.setOnClickListener { v -> execute(v, dynaUi) }
    }
}
