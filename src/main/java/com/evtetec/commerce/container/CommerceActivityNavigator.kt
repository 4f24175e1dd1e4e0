/*
 * Opens the commerce screen from a plain Activity, building the decision-context intent and
 * launching it without requesting a result.
 */
package com.evtetec.commerce.container

import android.app.Activity
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext

class CommerceActivityNavigator(private val activity: Activity) : CommerceNavigator {

    override fun openCommerce(commerceContainer: CommerceContainer, localDecisionContext: LocalDecisionContext) {
        // No result comes back to this activity.
        activity.startActivity(createDecisionContextIntent(activity, commerceContainer, localDecisionContext))
    }

}
