package com.fentatia.dyna_ui.model.multistep

import android.view.View
import com.fentatia.dyna_ui.DynaUi

/**
 * An action attached to a view for one model item; execute runs when the view is selected.
 */
interface PaywallMultiStepAction<MT> {
    fun attach(view: View, paywallItem: MT, dynaUi: DynaUi)

    fun detach(view: View)

    fun execute(view: View, dynaUi: DynaUi)
}
