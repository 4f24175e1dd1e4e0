/*
 * Implements CommerceNavigator by starting an activity from the held Activity, with an intent
 * built by createDecisionContextIntent from the container and the local decision context.
 */
package com.evtetec.commerce.container

import android.app.Activity
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext

class CommerceContainerLauncher(private val activity: Activity) :
    CommerceNavigator {

    override fun openCommerce(
        commerceContainer: CommerceContainer,
        localDecisionContext: LocalDecisionContext
    ) {
        activity.startActivity(
            createDecisionContextIntent(
                activity,
                commerceContainer,
                localDecisionContext
            )
        )
    }
}
